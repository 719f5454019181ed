package com.nortevia.appbase;

/**
 * Most colors come in _day and _night pairs, with the _day id one below its partner, for example
 * 0x7f050025 and 0x7f050026. The base_view_bg_corner_color_* colors carry no corner size, unlike
 * the corner-specific attributes in R$attr, so one color pair can serve several of those
 * attributes.
 */
public final class R$color {
    /**  背景深色
     */
    public static final int base_view_bg_corner_color_deep_day=0x7f050025;
    /**  背景深色
     */
    public static final int base_view_bg_corner_color_deep_night=0x7f050026;
    /**  背景浅色
     */
    public static final int base_view_bg_corner_color_shallow_day=0x7f050027;
    /**  背景浅色
     */
    public static final int base_view_bg_corner_color_shallow_night=0x7f050028;
    /**
     * Day and night app background. The stem matches the R$attr attribute custom_color_app_bg.
     */
    public static final int custom_color_app_bg_day=0x7f05008b;
    public static final int custom_color_app_bg_night=0x7f05008c;
    /**
     * These names add _color, which the R$attr attribute custom_color_app_btmsave lacks. A search
     * by the full attribute name will not find them.
     */
    public static final int custom_color_app_btmsave_color_day=0x7f05008d;
    public static final int custom_color_app_btmsave_color_night=0x7f05008e;
    /**
     * Button colors for cancel, delete, ok and print. Each pair sits directly above the previous
     * one.
     */
    public static final int custom_color_app_btn_cancel_bg_day=0x7f05008f;
    public static final int custom_color_app_btn_cancel_bg_night=0x7f050090;
    public static final int custom_color_app_btn_delete_day=0x7f050091;
    public static final int custom_color_app_btn_delete_night=0x7f050092;
    public static final int custom_color_app_btn_ok_bg_day=0x7f050093;
    public static final int custom_color_app_btn_ok_bg_night=0x7f050094;
    public static final int custom_color_app_btn_print_day=0x7f050095;
    public static final int custom_color_app_btn_print_night=0x7f050096;
    /**  app的修改按钮背景图片
     */
    public static final int custom_color_app_btn_update_day=0x7f050097;
    /**  app的修改按钮背景图片
     */
    public static final int custom_color_app_btn_update_night=0x7f050098;
    /**  字体颜色01
     */
    public static final int custom_color_app_set_color0_day=0x7f050099;
    /**  字体颜色01
     */
    public static final int custom_color_app_set_color0_night=0x7f05009a;
    /**  字体颜色02
     */
    public static final int custom_color_app_set_color1_day=0x7f05009b;
    /**  字体颜色02
     */
    public static final int custom_color_app_set_color1_night=0x7f05009c;
    /**  字体颜色03
     */
    public static final int custom_color_app_set_color2_day=0x7f05009d;
    /**  字体颜色03
     */
    public static final int custom_color_app_set_color2_night=0x7f05009e;
    /**  spanner 的文字颜色
     */
    public static final int custom_color_app_spanner_night=0x7f05009f;
    /**
     * These names end in sysbar_color, while the R$attr attribute is custom_color_app_sysba.
     * Search by the shorter stem to find both.
     */
    public static final int custom_color_app_sysbar_color_day=0x7f0500a0;
    public static final int custom_color_app_sysbar_color_night=0x7f0500a1;
    /**  对应toolbar中ToolBarBg的显示颜色
     */
    public static final int custom_color_app_toolbar_bg_color_day=0x7f0500a2;
    /**  对应toolbar中ToolBarBg的显示颜色
     */
    public static final int custom_color_app_toolbar_bg_color_night=0x7f0500a3;
    /**  对应toolbar中ToolbarMidtv的显示颜色
     */
    public static final int custom_color_app_toolbar_midtv_color_day=0x7f0500a4;
    /**  对应toolbar中ToolbarMidtv的显示颜色
     */
    public static final int custom_color_app_toolbar_midtv_color_night=0x7f0500a5;
    /**
     * No R$attr constant carries the measure_base_btm_bg stem, so these colors are not tied to a
     * theme attribute defined in this class set.
     */
    public static final int custom_color_measure_base_btm_bg_day=0x7f0500a6;
    public static final int custom_color_measure_base_btm_bg_night=0x7f0500a7;
    /**  滚动条虚拟滑块颜色
     */
    public static final int custom_color_scrollbar_vertical_thumb_day=0x7f0500a8;
    /**  滚动条虚拟滑块颜色
     */
    public static final int custom_color_scrollbar_vertical_thumb_night=0x7f0500a9;
    /**  滚动条虚拟轨道颜色
     */
    public static final int custom_color_scrollbar_vertical_track_day=0x7f0500aa;
    /**  滚动条虚拟轨道颜色
     */
    public static final int custom_color_scrollbar_vertical_track_night=0x7f0500ab;
    /**  对应UnitConvertItemView的Bg的显示颜色
     */
    public static final int custom_color_uciv_bg_day=0x7f0500ac;
    /**  对应UnitConvertItemView的Bg的显示颜色
     */
    public static final int custom_color_uciv_bg_night=0x7f0500ad;
    /**  对应UnitConvertItemView的btmtvcolor的显示颜色
     */
    public static final int custom_color_uciv_btmtvcolor_day=0x7f0500ae;
    /**  对应UnitConvertItemView的btmtvcolor的显示颜色
     */
    public static final int custom_color_uciv_btmtvcolor_night=0x7f0500af;
    /**  对应UnitConvertItemView的lefttvcolor的显示颜色
     */
    public static final int custom_color_uciv_lefttvcolor_day=0x7f0500b0;
    /**  对应UnitConvertItemView的lefttvcolor的显示颜色
     */
    public static final int custom_color_uciv_lefttvcolor_night=0x7f0500b1;
    /**  对应UnitConvertItemView的righttvcolor的显示颜色
     */
    public static final int custom_color_uciv_righttvcolor_day=0x7f0500b2;
    /**  对应UnitConvertItemView的righttvcolor的显示颜色
     */
    public static final int custom_color_uciv_righttvcolor_night=0x7f0500b3;
  }
