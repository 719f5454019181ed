package com.nortevia.appbase;

/** Resource ids of the base module; values must match the app's packaged resources. */
public final class R {
    /**
     * Ids for the four slide animations. All share the 0x7f01 prefix and ascend in name order.
     */
    public static final class anim {
        public static final int slide_left_in = 0x7f01002e;
        public static final int slide_left_out = 0x7f01002f;
        public static final int slide_right_in = 0x7f010030;
        public static final int slide_right_out = 0x7f010031;
      }

    /**
     * Theme attribute ids, ascending with their names, and no two may be equal. These are compile-time
     * constants, so each value is copied into every class that reads it. A changed value reaches only
     * callers rebuilt afterwards.
     */
    public static final class attr {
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

    /**
     * Most colors come in _day and _night pairs, with the _day id one below its partner, for example
     * 0x7f050025 and 0x7f050026. The base_view_bg_corner_color_* colors carry no corner size, unlike
     * the corner-specific attributes in R$attr, so one color pair can serve several of those
     * attributes.
     */
    public static final class color {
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

    /**
     * Holds a single dimension id, the Toast size, under the 0x7f06 prefix.
     */
    public static final class dimen {
        /**  自定义Toast的大小
         */
        public static final int custom_toast_size=0x7f06005c;
      }

    /**
     * Names follow base_bg_corner{5,10,20,30}_color_{deep,shallow}_{day,night}. Because ids ascend in
     * name order, corner10 comes before corner5, so the order runs 10, 20, 30, 5.
     */
    public static final class drawable {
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

    /**
     * View ids for the warn dialog, the loading and empty views, and the xlistview header and footer.
     * Views are looked up by this int, so each value must stay unique among the 0x7f08 ids.
     */
    public static final class id {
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

    /**
     * Layout ids under the 0x7f0b prefix, ascending with their names.
     */
    public static final class layout {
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

    /**
     * Image ids. The day and night arrow images come in pairs, with the _day id one below the _night
     * id.
     */
    public static final class mipmap {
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

    /**
     * String ids, sorted by name, so the blue_, chm_, edit_, fireware_, general_ and str_ groups each
     * take their own range. These are compile-time constants, so a class compiled against an older
     * value keeps that value until it is rebuilt.
     */
    public static final class string {
        /**
         * The 25 blue_ strings run without a gap from 0x7f0f001d here to 0x7f0f0035 at blue_wait.
         */
        public static final int blue_be_matching=0x7f0f001d;
        public static final int blue_bind_fail=0x7f0f001e;
        public static final int blue_blue_device=0x7f0f001f;
        public static final int blue_cancel_match=0x7f0f0020;
        public static final int blue_cancel_match_and_try=0x7f0f0021;
        public static final int blue_click_cancel_bind=0x7f0f0022;
        public static final int blue_click_confirm_to_bind=0x7f0f0023;
        public static final int blue_connect_fail_reboot_printer=0x7f0f0024;
        public static final int blue_disconnect=0x7f0f0025;
        public static final int blue_finish_matched=0x7f0f0026;
        public static final int blue_finish_search=0x7f0f0027;
        public static final int blue_has_binder_device=0x7f0f0028;
        public static final int blue_has_clsoe_to_turn_on=0x7f0f0029;
        public static final int blue_has_connected=0x7f0f002a;
        public static final int blue_no_bind_blue_device=0x7f0f002b;
        public static final int blue_no_blue_model=0x7f0f002c;
        public static final int blue_no_connect_blue_printer=0x7f0f002d;
        public static final int blue_no_turn_on=0x7f0f002e;
        public static final int blue_plz_connect_blue=0x7f0f002f;
        public static final int blue_search_agian=0x7f0f0030;
        public static final int blue_search_blue_after_click=0x7f0f0031;
        public static final int blue_start_connect=0x7f0f0032;
        public static final int blue_unbind=0x7f0f0033;
        public static final int blue_unbind_fail=0x7f0f0034;
        public static final int blue_unknow_device=0x7f0f0035;
        public static final int blue_wait=0x7f0f0036;
        public static final int chm_explanation_of_nouns=0x7f0f0041;
        public static final int chm_help=0x7f0f0042;
        public static final int chm_qa=0x7f0f0043;
        public static final int edit_between_digit=0x7f0f0046;
        public static final int edit_cant_input_illega_char=0x7f0f0047;
        public static final int edit_digit_char=0x7f0f0048;
        public static final int edit_only_input=0x7f0f0049;
        public static final int edit_plz_input=0x7f0f004a;
        public static final int fireware_finish_update=0x7f0f0051;
        public static final int fireware_finish_update_2=0x7f0f0052;
        public static final int fireware_is_newest_version=0x7f0f0053;
        public static final int fireware_need_update_start=0x7f0f0054;
        /**
         * The general_ ids run contiguously from 0x7f0f0055 here to 0x7f0f0087 at
         * general_uniformly_spaced, 51 entries in all.
         */
        public static final int general_activity_skip_hud_hint=0x7f0f0055;
        /**  修正
         */
        public static final int general_amend=0x7f0f0056;
        /**  自动
         */
        public static final int general_auto=0x7f0f0057;
        /**  等待
         */
        public static final int general_await=0x7f0f0058;
        public static final int general_bluetooth=0x7f0f0059;
        /**  校准
         */
        public static final int general_calibration=0x7f0f005a;
        /**  取消
         */
        public static final int general_cancel=0x7f0f005b;
        public static final int general_chart_no_data=0x7f0f005c;
        /**  全选
         */
        public static final int general_checkall=0x7f0f005d;
        public static final int general_close=0x7f0f005e;
        public static final int general_connect=0x7f0f005f;
        /**  继续
         */
        public static final int general_continue=0x7f0f0060;
        public static final int general_dc=0x7f0f0061;
        /**  延时
         */
        public static final int general_delayed=0x7f0f0062;
        public static final int general_delete=0x7f0f0063;
        public static final int general_diffusion_field=0x7f0f0064;
        public static final int general_dot=0x7f0f0065;
        /**  自由场
         */
        public static final int general_free_field=0x7f0f0066;
        public static final int general_got_it=0x7f0f0067;
        public static final int general_graph=0x7f0f0068;
        public static final int general_hint_no_data=0x7f0f0069;
        public static final int general_history_record=0x7f0f006a;
        public static final int general_home=0x7f0f006b;
        public static final int general_hz=0x7f0f006c;
        public static final int general_interflow=0x7f0f006d;
        public static final int general_interflow_weight=0x7f0f006e;
        /**  间隔
         */
        public static final int general_interval=0x7f0f006f;
        public static final int general_justnow=0x7f0f0070;
        public static final int general_keypad=0x7f0f0071;
        public static final int general_limit=0x7f0f0072;
        public static final int general_list=0x7f0f0073;
        public static final int general_manual=0x7f0f0074;
        public static final int general_more=0x7f0f0075;
        public static final int general_num=0x7f0f0076;
        public static final int general_ok=0x7f0f0077;
        public static final int general_onestep=0x7f0f0078;
        public static final int general_postion=0x7f0f0079;
        /**  打印
         */
        public static final int general_print=0x7f0f007a;
        public static final int general_save=0x7f0f007b;
        public static final int general_set=0x7f0f007c;
        public static final int general_setting=0x7f0f007d;
        public static final int general_standard=0x7f0f007e;
        public static final int general_start_module=0x7f0f007f;
        public static final int general_stress_field=0x7f0f0080;
        public static final int general_subjoin=0x7f0f0081;
        public static final int general_switch_textoff=0x7f0f0082;
        public static final int general_switch_texton=0x7f0f0083;
        public static final int general_syn=0x7f0f0084;
        /**  目标
         */
        public static final int general_target=0x7f0f0085;
        public static final int general_time_duration=0x7f0f0086;
        public static final int general_uniformly_spaced=0x7f0f0087;
        /**
         * key_view_clear stands alone between the general_ and measure_ groups.
         */
        public static final int key_view_clear=0x7f0f008d;
        public static final int measure_center_frequency=0x7f0f00bd;
        public static final int measure_t_wei=0x7f0f00be;
        public static final int measure_u_wei=0x7f0f00bf;
        public static final int net_setting_fail=0x7f0f00e5;
        public static final int net_setting_success=0x7f0f00e6;
        /**
         * This name starts with sti_, so it sorts here and not beside str_sti_times and
         * str_sti_times_test.
         */
        public static final int sti_test_times=0x7f0f0114;
        public static final int str_app_will_reboot=0x7f0f0115;
        public static final int str_auto_boot_must_ten_min_late=0x7f0f0116;
        public static final int str_average=0x7f0f0117;
        public static final int str_blue_tooth=0x7f0f0118;
        public static final int str_cant_load_file=0x7f0f0119;
        public static final int str_cant_select=0x7f0f011b;
        public static final int str_chaneg_storage_fial=0x7f0f011c;
        public static final int str_change_storage_will_reboot=0x7f0f011d;
        public static final int str_com_no=0x7f0f011e;
        public static final int str_connect_success=0x7f0f011f;
        public static final int str_connecting=0x7f0f0120;
        public static final int str_current_page_cant_measure=0x7f0f0121;
        public static final int str_current_vol=0x7f0f0122;
        public static final int str_definitions=0x7f0f0123;
        public static final int str_device_model=0x7f0f0124;
        public static final int str_end_time_must_large_than_start_time=0x7f0f0125;
        public static final int str_expose_level=0x7f0f0126;
        public static final int str_expose_record=0x7f0f0127;
        public static final int str_expose_times=0x7f0f0128;
        public static final int str_expose_voice_note=0x7f0f0129;
        public static final int str_extender=0x7f0f012a;
        public static final int str_file_loading=0x7f0f012b;
        public static final int str_finish_save_go_to_recall=0x7f0f012c;
        public static final int str_get_data_intevl=0x7f0f012d;
        public static final int str_has_set=0x7f0f012e;
        public static final int str_invalid_ip_address_no_save=0x7f0f012f;
        public static final int str_invalid_port_no_save=0x7f0f0130;
        public static final int str_invalid_url_no_save=0x7f0f0131;
        public static final int str_is_charging=0x7f0f0132;
        public static final int str_is_overload_n=0x7f0f0133;
        public static final int str_is_overload_y=0x7f0f0134;
        public static final int str_light_cant_less_50=0x7f0f0135;
        public static final int str_lp_finish_measure=0x7f0f0136;
        public static final int str_measure_not_complete_try_again=0x7f0f0137;
        public static final int str_measure_period=0x7f0f0138;
        public static final int str_no_more=0x7f0f0139;
        public static final int str_not_connect=0x7f0f013a;
        public static final int str_not_finish_measure_cant_save=0x7f0f013b;
        public static final int str_not_obtain=0x7f0f013c;
        public static final int str_open_com_printer=0x7f0f013d;
        public static final int str_overrun_record=0x7f0f013e;
        public static final int str_port_cant_setting=0x7f0f013f;
        public static final int str_rever_record=0x7f0f0140;
        public static final int str_sample_rate=0x7f0f0141;
        public static final int str_save_fail=0x7f0f0142;
        public static final int str_send_interval_must_160=0x7f0f0143;
        public static final int str_shut_down=0x7f0f0144;
        public static final int str_shut_down_time_three_min_late=0x7f0f0145;
        public static final int str_start_time_less_than_end_time=0x7f0f0146;
        public static final int str_sti_no=0x7f0f0147;
        public static final int str_sti_times=0x7f0f0148;
        /**  sti测试
         */
        public static final int str_sti_times_test=0x7f0f0149;
        public static final int str_switcher=0x7f0f014a;
        public static final int str_timing_start=0x7f0f014b;
        public static final int str_up_large_down_18=0x7f0f014c;
        public static final int str_uplaod_interval_cant_zero=0x7f0f014d;
        public static final int str_usb_connect=0x7f0f014e;
        public static final int str_voice_note=0x7f0f014f;
        public static final int str_weather_test_fail=0x7f0f0150;
        /**
         * The xlistview_ strings cover the footer hints normal and ready, the header hints loading,
         * normal and ready, and the last-time label, from 0x7f0f0152 to 0x7f0f0157.
         */
        public static final int xlistview_footer_hint_normal=0x7f0f0152;
        public static final int xlistview_footer_hint_ready=0x7f0f0153;
        public static final int xlistview_header_hint_loading=0x7f0f0154;
        public static final int xlistview_header_hint_normal=0x7f0f0155;
        public static final int xlistview_header_hint_ready=0x7f0f0156;
        public static final int xlistview_header_last_time=0x7f0f0157;
      }

    /**
     * The themes come as day and night, each with a 24Hr variant. The four theme ids run from
     * 0x7f10011d to 0x7f100120.
     */
    public static final class style {
        public static final int Animation_Activity=0x7f100009;
        public static final int CustomDialog=0x7f10011c;
        public static final int CustomThemeDay=0x7f10011d;
        public static final int CustomThemeDay24Hr=0x7f10011e;
        public static final int CustomThemeNight=0x7f10011f;
        public static final int CustomThemeNight24Hr=0x7f100120;
      }

    /**
     * The offsets below index the MyNumEditText array. For example, offset 2 (mnet_max) reads
     * 0x7f0302e5, the same value as R$attr.mnet_max. The values ascend in offset order. Reordering the
     * array without renumbering the offsets makes each read fetch a different attribute.
     */
    public static final class styleable {
        /**  Attributes that can be used with a MyNumEditText,
          indexed by the MyNumEditText_* constants.
          @see #MyNumEditText_mnet_dec
          @see #MyNumEditText_mnet_isTszf
          @see #MyNumEditText_mnet_max
          @see #MyNumEditText_mnet_min
          @see #MyNumEditText_mnet_size
         */
        public static final int[] MyNumEditText = {
    			0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6,
    			0x7f0302e7
    		};
        /**
          <p>This symbol is the offset where the mnet_dec
          attribute's value can be found in the {@link #MyNumEditText} array.
        */
        public static final int MyNumEditText_mnet_dec = 0;
        /**
          <p>This symbol is the offset where the mnet_isTszf
          attribute's value can be found in the {@link #MyNumEditText} array.
        */
        public static final int MyNumEditText_mnet_isTszf = 1;
        /**
          <p>This symbol is the offset where the mnet_max
          attribute's value can be found in the {@link #MyNumEditText} array.
        */
        public static final int MyNumEditText_mnet_max = 2;
        /**
          <p>This symbol is the offset where the mnet_min
          attribute's value can be found in the {@link #MyNumEditText} array.
        */
        public static final int MyNumEditText_mnet_min = 3;
        /**
          <p>This symbol is the offset where the mnet_size
          attribute's value can be found in the {@link #MyNumEditText} array.
        */
        public static final int MyNumEditText_mnet_size = 4;
      }
}
