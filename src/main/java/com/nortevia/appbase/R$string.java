package com.nortevia.appbase;

/**
 * String ids, sorted by name, so the blue_, chm_, edit_, fireware_, general_ and str_ groups each
 * take their own range. These are compile-time constants, so a class compiled against an older
 * value keeps that value until it is rebuilt.
 */
public final class R$string {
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
