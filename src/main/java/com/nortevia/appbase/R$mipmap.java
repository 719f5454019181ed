package com.nortevia.appbase;

/**
 * Image ids. The day and night arrow images come in pairs, with the _day id one below the _night
 * id.
 */
public final class R$mipmap {
    public static final int aihualogo=0x7f0d0000;
    public static final int base_general_arrows_right_day=0x7f0d0001;
    public static final int base_general_arrows_right_night=0x7f0d0002;
    public static final int base_general_left_arrows_day=0x7f0d0003;
    public static final int base_general_left_arrows_night=0x7f0d0004;
    public static final int base_listview_thumb_drable=0x7f0d0005;
    /**
     * These two images share the base_warn_com_dialog_top_iv stem with the view id in R$id.
     */
    public static final int base_warn_com_dialog_top_iv_dg=0x7f0d0006;
    public static final int base_warn_com_dialog_top_iv_gth=0x7f0d0007;
    public static final int ic_load_empty=0x7f0d001e;
    /**  加载失败的图片
     */
    public static final int ic_load_fail=0x7f0d001f;
    /**  加载框的图片
     */
    public static final int ic_loading=0x7f0d0020;
    public static final int numbercountdown_bg=0x7f0d0052;
  }
