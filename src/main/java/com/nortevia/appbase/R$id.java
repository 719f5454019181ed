package com.nortevia.appbase;

/**
 * View ids for the warn dialog, the loading and empty views, and the xlistview header and footer.
 * Views are looked up by this int, so each value must stay unique among the 0x7f08 ids.
 */
public final class R$id {
    public static final int base_warn_com_dialog_btn_cancle=0x7f080062;
    public static final int base_warn_com_dialog_btn_ok=0x7f080063;
    public static final int base_warn_com_dialog_text_hint=0x7f080064;
    public static final int base_warn_com_dialog_top_iv=0x7f080065;
    /**  加载框的父类布局
     */
    public static final int clayout_loading=0x7f080090;
    public static final int content_ll=0x7f08009e;
    public static final int ll_empty=0x7f080134;
    /**  显示加载信息的textview
     */
    public static final int loading_msg_tv=0x7f080139;
    /**  加载框的ProgressBar
     */
    public static final int progress_loading=0x7f0801c9;
    public static final int trigger_last_time_id=0x7f08025b;
    public static final int tv_empty=0x7f080263;
    public static final int tv_refresh=0x7f080272;
    public static final int xlistview_footer_content=0x7f0802a9;
    public static final int xlistview_footer_hint_textview=0x7f0802aa;
    public static final int xlistview_footer_progressbar=0x7f0802ab;
    public static final int xlistview_header_arrow=0x7f0802ac;
    public static final int xlistview_header_content=0x7f0802ad;
    public static final int xlistview_header_hint_textview=0x7f0802ae;
    public static final int xlistview_header_progressbar=0x7f0802af;
    public static final int xlistview_header_text=0x7f0802b0;
    public static final int xlistview_header_time=0x7f0802b1;
  }
