package com.nortevia.appbase;

/**
 * Names follow base_bg_corner{5,10,20,30}_color_{deep,shallow}_{day,night}. Because ids ascend in
 * name order, corner10 comes before corner5, so the order runs 10, 20, 30, 5.
 */
public final class R$drawable {
    public static final int base_bg_corner10_color_deep_day=0x7f070062;
    public static final int base_bg_corner10_color_deep_night=0x7f070063;
    public static final int base_bg_corner10_color_shallow_day=0x7f070064;
    public static final int base_bg_corner10_color_shallow_night=0x7f070065;
    public static final int base_bg_corner20_color_deep_day=0x7f070066;
    public static final int base_bg_corner20_color_deep_night=0x7f070067;
    public static final int base_bg_corner20_color_shallow_day=0x7f070068;
    public static final int base_bg_corner20_color_shallow_night=0x7f070069;
    public static final int base_bg_corner30_color_deep_day=0x7f07006a;
    public static final int base_bg_corner30_color_deep_night=0x7f07006b;
    /**
     * This is the only stroked variant. It pairs by name with the R$attr attribute
     * base_view_bg_corner30_color_deep_blue_stroke, which adds "blue".
     */
    public static final int base_bg_corner30_color_deep_stroke_day=0x7f07006c;
    public static final int base_bg_corner30_color_deep_stroke_night=0x7f07006d;
    public static final int base_bg_corner30_color_shallow_day=0x7f07006e;
    public static final int base_bg_corner30_color_shallow_night=0x7f07006f;
    public static final int base_bg_corner5_color_deep_day=0x7f070070;
    public static final int base_bg_corner5_color_deep_night=0x7f070071;
    public static final int base_bg_corner5_color_shallow_day=0x7f070072;
    public static final int base_bg_corner5_color_shallow_night=0x7f070073;
    /**
     * Switch images come as a gray, a green and a plain thumb/track pair. Each thumb id is one
     * below its track id.
     */
    public static final int base_switch_gray_thumb=0x7f070074;
    public static final int base_switch_gray_track=0x7f070075;
    public static final int base_switch_green_thumb=0x7f070076;
    public static final int base_switch_green_track=0x7f070077;
    public static final int base_switch_thumb=0x7f070078;
    public static final int base_switch_track=0x7f070079;
    /**  加载框的图片
     */
    public static final int icon_loading=0x7f0700b8;
    /**  滚动条虚拟滑块颜色
     */
    public static final int scrollbar_vertical_thumb=0x7f0700eb;
    /**  滚动条虚拟轨道颜色
     */
    public static final int scrollbar_vertical_track=0x7f0700ec;
    /**  自定义加载的边界
     */
    public static final int shape_loading_border=0x7f0700ef;
    /**  加载view的自定义边界
     */
    public static final int shape_loadingview_border=0x7f0700f0;
    /**  xlistview的箭头
     */
    public static final int xlistview_arrow=0x7f0700fe;
  }
