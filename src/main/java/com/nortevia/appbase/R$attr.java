package com.nortevia.appbase;

/**
 * Theme attribute ids, ascending with their names, and no two may be equal. These are compile-time
 * constants, so each value is copied into every class that reads it. A changed value reaches only
 * callers rebuilt afterwards.
 */
public final class R$attr {
    /**  10弧度的背景深色
     */
    public static final int base_view_bg_corner10_color_deep=0x7f03005a;
    /**  10弧度的背景浅色
     */
    public static final int base_view_bg_corner10_color_shallow=0x7f03005b;
    /**  20弧度的背景深色
     */
    public static final int base_view_bg_corner20_color_deep=0x7f03005c;
    /**  20弧度的背景浅色
     */
    public static final int base_view_bg_corner20_color_shallow=0x7f03005d;
    /**  30弧度的背景深色
     */
    public static final int base_view_bg_corner30_color_deep=0x7f03005e;
    /**  30弧度的背景深蓝色带边框
     */
    public static final int base_view_bg_corner30_color_deep_blue_stroke=0x7f03005f;
    /**  30弧度的背景浅色
     */
    public static final int base_view_bg_corner30_color_shallow=0x7f030060;
    /**  5圆角背景深色
     */
    public static final int base_view_bg_corner5_color_deep=0x7f030061;
    /**  5圆角背景浅色
     */
    public static final int base_view_bg_corner5_color_shallow=0x7f030062;
    /**  toolbar左边的导航图片
     */
    public static final int custom_bitmap_app_toolbar_leftiv=0x7f030144;
    /**  对应UnitConvertItemView的rightiv的背景图片
     */
    public static final int custom_bitmap_uciv_rightiv=0x7f030145;
    /**  总的背景色
     */
    public static final int custom_color_app_bg=0x7f030146;
    /**  app保存按钮颜色
     */
    public static final int custom_color_app_btmsave=0x7f030147;
    /**  app的取消按钮背景图片
     */
    public static final int custom_color_app_btn_cancel_bg=0x7f030148;
    /**  app的删除按钮背景图片
     */
    public static final int custom_color_app_btn_delete=0x7f030149;
    /**  app的确定按钮背景图片
     */
    public static final int custom_color_app_btn_ok_bg=0x7f03014a;
    /**  app的打印按钮背景图片
     */
    public static final int custom_color_app_btn_print=0x7f03014b;
    /**  app的修改按钮背景图片
     */
    public static final int custom_color_app_btn_update=0x7f03014c;
    /**  字体01
     */
    public static final int custom_color_app_set_color0=0x7f03014d;
    /**  字体02
     */
    public static final int custom_color_app_set_color1=0x7f03014e;
    /**  字体03
     */
    public static final int custom_color_app_set_color2=0x7f03014f;
    /**  系统栏颜色
     */
    public static final int custom_color_app_sysba=0x7f030150;
    /**  toolbar的背景颜色
     */
    public static final int custom_color_app_toolbar_bg=0x7f030151;
    /**  toolbar中间文字的颜色
     */
    public static final int custom_color_app_toolbar_midtv=0x7f030152;
    /**  滚动条虚拟滑块颜色
     */
    public static final int custom_color_scrollbar_vertical_thumb=0x7f030153;
    /**  滚动条虚拟轨道颜色
     */
    public static final int custom_color_scrollbar_vertical_track=0x7f030154;
    /**  对应UnitConvertItemView的背景颜色
     */
    public static final int custom_color_uciv_bg=0x7f030155;
    /**  对应UnitConvertItemView的btmtvtxt的字体颜色
     */
    public static final int custom_color_uciv_btmtvcolor=0x7f030156;
    /**  对应UnitConvertItemView的左边textview的字体颜色
     */
    public static final int custom_color_uciv_lefttvcolor=0x7f030157;
    /**  对应UnitConvertItemView的右边textview的字体颜色
     */
    public static final int custom_color_uciv_righttvcolor=0x7f030158;
    /**
     * Its value 0x7f0302e3 is also element 0 of R$styleable.MyNumEditText, so the two must change
     * together.
     */
    public static final int mnet_dec=0x7f0302e3;
    /**
     * Equals element 1 of R$styleable.MyNumEditText (0x7f0302e4). The five mnet_* ids run
     * consecutively from 0x7f0302e3 to 0x7f0302e7, matching offsets 0 to 4 there.
     */
    public static final int mnet_isTszf=0x7f0302e4;
    /**  数字最大值
     */
    public static final int mnet_max=0x7f0302e5;
    /**  数字最小值
     */
    public static final int mnet_min=0x7f0302e6;
    /**  输入框的字体大小
     */
    public static final int mnet_size=0x7f0302e7;
  }
