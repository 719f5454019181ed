package com.nortevia.appbase;

/**
 * Layout ids under the 0x7f0b prefix, ascending with their names.
 */
public final class R$layout {
    public static final int base_layout_warn_com_dialog=0x7f0b002b;
    /**  加载框的布局文件
     */
    public static final int layout_loading=0x7f0b004c;
    public static final int layout_loading_empty=0x7f0b004d;
    public static final int layout_loading_view=0x7f0b004e;
    public static final int layout_transparent_loading=0x7f0b0055;
    public static final int xlistview_footer=0x7f0b00ad;
    public static final int xlistview_header=0x7f0b00ae;
  }
