/*
 * Holds one int handle per string resource. Other code passes each handle to Android calls such as
 * Context.getString(int) or TextView.setText(int), which look up the text from the app's resource
 * table. The class has no methods, no mutable state and no call order; it is only a table of
 * constants read by name. The values rise strictly in the same order as the field names run
 * alphabetically, so no two fields share a value. The gaps between neighbours vary, so a handle
 * can never be worked out from another by arithmetic.
 */
package com.obdafen.module_renovation;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * every use is a static read such as R$string.common_cancel. Each field is a compile-time
 * constant, so Java copies its value into any class that reads it. If a number here is edited,
 * callers built earlier keep the old number until they are recompiled too.
 */
public final class R$string {
    /**
     * The smallest handle in the table is 0x7f110000, which is 2131820544 in decimal. That is
     * below Integer.MAX_VALUE, so every value here fits as a positive int and can be compared or
     * stored without sign trouble.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * agentweb_camera is 0x7f11001c, while the field before it is 0x7f11001a: a step of 2, not 1.
     * Code that steps from one handle to the "next" by adding one would land on a value that no
     * field here holds.
     */
    public static final int agentweb_camera = 0x7f11001c;
    public static final int agentweb_cancel = 0x7f11001d;
    public static final int agentweb_click_open = 0x7f11001e;
    public static final int agentweb_coming_soon_download = 0x7f11001f;
    public static final int agentweb_current_downloading_progress = 0x7f110020;
    public static final int agentweb_download = 0x7f110021;
    public static final int agentweb_download_fail = 0x7f110022;
    public static final int agentweb_download_task_has_been_exist = 0x7f110023;
    public static final int agentweb_file_chooser = 0x7f110024;
    public static final int agentweb_file_download = 0x7f110025;
    public static final int agentweb_honeycomblow = 0x7f110026;
    public static final int agentweb_leave = 0x7f110027;
    public static final int agentweb_leave_app_and_go_other_page = 0x7f110028;
    public static final int agentweb_loading = 0x7f110029;
    public static final int agentweb_max_file_length_limit = 0x7f11002a;
    public static final int agentweb_tips = 0x7f11002b;
    public static final int agentweb_trickter = 0x7f11002c;
    /**
     * app_name is 0x7f110065 and the previous field is 0x7f11002c, a jump of 57. This is one of
     * the widest gaps in the table and another reason to reach handles only by field name.
     */
    public static final int app_name = 0x7f110065;
    public static final int appbar_scrolling_view_behavior = 0x7f110068;
    /**
     * Like every field here, this is a plain int. Resources.getString throws
     * Resources.NotFoundException when handed a number that the packaged resource table does not
     * contain, so handles should come from these fields rather than from literals.
     */
    public static final int banner_adapter_null_error = 0x7f11006a;
    public static final int blue_dialog_cancel = 0x7f110072;
    public static final int blue_dialog_confirm = 0x7f110073;
    public static final int blue_open_ble = 0x7f110077;
    public static final int blue_open_ble_title = 0x7f110078;
    public static final int blue_open_location = 0x7f11007b;
    public static final int bottom_sheet_behavior = 0x7f110080;
    public static final int brvah_app_name = 0x7f110082;
    public static final int brvah_load_end = 0x7f110083;
    public static final int brvah_load_failed = 0x7f110084;
    public static final int brvah_loading = 0x7f110085;
    public static final int character_counter_content_description = 0x7f110087;
    public static final int character_counter_overflowed_content_description = 0x7f110088;
    public static final int character_counter_pattern = 0x7f110089;
    public static final int chip_text = 0x7f11008a;
    public static final int clear_text_end_icon_content_description = 0x7f11008b;
    /**
     * The cloud_ handles are 0x7f11008e, 0x7f1100a0 and 0x7f1100a9, so even fields sharing a
     * prefix are not always adjacent in value.
     */
    public static final int cloud_answer = 0x7f11008e;
    public static final int cloud_invite = 0x7f1100a0;
    public static final int cloud_noisturb = 0x7f1100a9;
    /**
     * From here to common_zhi, the common_ fields run without a gap from 0x7f1100ae to 0x7f110139.
     * That is 0x139 - 0xae + 1 = 140 values for the 140 fields. Adding or removing one field here
     * would shift that run, which is why callers should not hard-code any of the numbers.
     */
    public static final int common_ai_waring = 0x7f1100ae;
    public static final int common_cancel = 0x7f1100af;
    public static final int common_complaint = 0x7f1100b0;
    public static final int common_confirm = 0x7f1100b1;
    public static final int common_confirm_password_cannot_null = 0x7f1100b2;
    /**
     * common_date_rule through common_date_rule_7 are seven separate fields with consecutive
     * values. The class offers no array or lookup by index, so code choosing among them by a
     * number must map that number to a field itself, for example with a switch.
     */
    public static final int common_date_rule = 0x7f1100b3;
    public static final int common_date_rule_2 = 0x7f1100b4;
    public static final int common_date_rule_3 = 0x7f1100b5;
    public static final int common_date_rule_4 = 0x7f1100b6;
    public static final int common_date_rule_5 = 0x7f1100b7;
    public static final int common_date_rule_6 = 0x7f1100b8;
    public static final int common_date_rule_7 = 0x7f1100b9;
    public static final int common_day = 0x7f1100ba;
    /**
     * Short names such as common_dcl, common_ddd, common_dfp and common_dxx are used as they
     * stand. Their handles, 0x7f1100bb, 0x7f1100bc, 0x7f1100be and 0x7f1100c1, are fixed values
     * like any other here.
     */
    public static final int common_dcl = 0x7f1100bb;
    public static final int common_ddd = 0x7f1100bc;
    public static final int common_delete = 0x7f1100bd;
    public static final int common_dfp = 0x7f1100be;
    public static final int common_dialog_loading = 0x7f1100bf;
    public static final int common_door_report = 0x7f1100c0;
    public static final int common_dxx = 0x7f1100c1;
    public static final int common_equip_device = 0x7f1100c2;
    public static final int common_error_image = 0x7f1100c3;
    public static final int common_error_network = 0x7f1100c4;
    public static final int common_error_network_2 = 0x7f1100c5;
    public static final int common_error_not_image = 0x7f1100c6;
    public static final int common_exception_network = 0x7f1100c7;
    public static final int common_face_contorl = 0x7f1100c8;
    public static final int common_fri = 0x7f1100c9;
    public static final int common_get_photo = 0x7f1100ca;
    public static final int common_goto = 0x7f1100cb;
    public static final int common_hours = 0x7f1100cc;
    public static final int common_http_error_msg = 0x7f1100cd;
    public static final int common_in_door_report = 0x7f1100ce;
    public static final int common_incident_artificial = 0x7f1100cf;
    public static final int common_incident_cloud_talk = 0x7f1100d0;
    public static final int common_incident_mcu = 0x7f1100d1;
    public static final int common_input_length = 0x7f1100d2;
    public static final int common_input_phone = 0x7f1100d3;
    public static final int common_invite_you = 0x7f1100d4;
    public static final int common_invite_you_in = 0x7f1100d5;
    public static final int common_json_parse_error = 0x7f1100d6;
    public static final int common_licensing_protocol = 0x7f1100d7;
    public static final int common_licensing_protocol_tips = 0x7f1100d8;
    public static final int common_loading = 0x7f1100d9;
    public static final int common_loading_hard = 0x7f1100da;
    public static final int common_logout_message = 0x7f1100db;
    public static final int common_logout_title = 0x7f1100dc;
    public static final int common_minutes = 0x7f1100dd;
    public static final int common_mon = 0x7f1100de;
    public static final int common_month = 0x7f1100df;
    public static final int common_name_left = 0x7f1100e0;
    public static final int common_name_right = 0x7f1100e1;
    public static final int common_next = 0x7f1100e2;
    public static final int common_next_step = 0x7f1100e3;
    public static final int common_no_content = 0x7f1100e4;
    public static final int common_no_data = 0x7f1100e5;
    public static final int common_null = 0x7f1100e6;
    public static final int common_open_door_link = 0x7f1100e7;
    /**
     * The common_origin_ fields, from common_origin_h5 to common_origin_yqj, take seventeen
     * consecutive values from 0x7f1100e8 to 0x7f1100f8.
     */
    public static final int common_origin_h5 = 0x7f1100e8;
    public static final int common_origin_hnswt = 0x7f1100e9;
    public static final int common_origin_hwt = 0x7f1100ea;
    public static final int common_origin_hwt_app = 0x7f1100eb;
    public static final int common_origin_klfw = 0x7f1100ec;
    public static final int common_origin_klzj = 0x7f1100ed;
    public static final int common_origin_plfw = 0x7f1100ee;
    public static final int common_origin_plsh = 0x7f1100ef;
    public static final int common_origin_rmfw = 0x7f1100f0;
    public static final int common_origin_rmzj = 0x7f1100f1;
    public static final int common_origin_stzy = 0x7f1100f2;
    public static final int common_origin_wz = 0x7f1100f3;
    public static final int common_origin_xg = 0x7f1100f4;
    public static final int common_origin_xqdj = 0x7f1100f5;
    public static final int common_origin_xqzj = 0x7f1100f6;
    public static final int common_origin_xstart = 0x7f1100f7;
    public static final int common_origin_yqj = 0x7f1100f8;
    public static final int common_password_cannot_null = 0x7f1100f9;
    /**
     * Because each handle is a compile-time constant, the permission-related fields from here to
     * common_permission_title_permission_rationale can serve as case labels in a switch over a
     * handle value, such as one chosen to pick a rationale message.
     */
    public static final int common_permission_audio = 0x7f1100fa;
    public static final int common_permission_audio_camera_phone = 0x7f1100fb;
    public static final int common_permission_camera = 0x7f1100fc;
    public static final int common_permission_camera_audio = 0x7f1100fd;
    public static final int common_permission_camera_storage = 0x7f1100fe;
    public static final int common_permission_contacts = 0x7f1100ff;
    public static final int common_permission_go_on = 0x7f110100;
    public static final int common_permission_go_setting = 0x7f110101;
    public static final int common_permission_location = 0x7f110102;
    public static final int common_permission_message_permission_rationale = 0x7f110103;
    public static final int common_permission_phone = 0x7f110104;
    public static final int common_permission_request_per = 0x7f110105;
    public static final int common_permission_storage = 0x7f110106;
    public static final int common_permission_title_permission_rationale = 0x7f110107;
    public static final int common_phone_number_cannot_null = 0x7f110108;
    public static final int common_please_choose_again = 0x7f110109;
    public static final int common_please_input_phone_number = 0x7f11010a;
    public static final int common_please_install_qq_first = 0x7f11010b;
    public static final int common_please_install_wechat_first = 0x7f11010c;
    public static final int common_press_again_exit = 0x7f11010d;
    public static final int common_protocol = 0x7f11010e;
    public static final int common_protocol_tips = 0x7f11010f;
    public static final int common_public_report = 0x7f110110;
    public static final int common_qrcode_link = 0x7f110111;
    public static final int common_quality_inspection = 0x7f110112;
    public static final int common_refresh = 0x7f110113;
    public static final int common_refresh_2 = 0x7f110114;
    public static final int common_report = 0x7f110115;
    public static final int common_request_camera_permission = 0x7f110116;
    public static final int common_request_failed = 0x7f110117;
    public static final int common_request_failed_click_pic_retry = 0x7f110118;
    public static final int common_sat = 0x7f110119;
    public static final int common_seconds = 0x7f11011a;
    public static final int common_security_protocol = 0x7f11011b;
    public static final int common_security_protocol_tips = 0x7f11011c;
    public static final int common_share_cancel = 0x7f11011d;
    public static final int common_share_success = 0x7f11011e;
    public static final int common_submit = 0x7f11011f;
    public static final int common_suggestions = 0x7f110120;
    public static final int common_sun = 0x7f110121;
    public static final int common_sure = 0x7f110122;
    public static final int common_surrounding = 0x7f110123;
    public static final int common_take_photo = 0x7f110124;
    public static final int common_text_search = 0x7f110125;
    public static final int common_thur = 0x7f110126;
    public static final int common_to = 0x7f110127;
    public static final int common_tues = 0x7f110128;
    public static final int common_twice_password_not_same = 0x7f110129;
    public static final int common_uploading_photo = 0x7f11012a;
    public static final int common_uploading_video = 0x7f11012b;
    public static final int common_use_qrcode_in_residential_area = 0x7f11012c;
    public static final int common_use_qrcode_in_residential_area2 = 0x7f11012d;
    public static final int common_user_protocol = 0x7f11012e;
    public static final int common_user_protocol_tips = 0x7f11012f;
    public static final int common_version = 0x7f110130;
    public static final int common_version_name = 0x7f110131;
    public static final int common_video_inspect = 0x7f110132;
    public static final int common_wed = 0x7f110133;
    public static final int common_year = 0x7f110134;
    public static final int common_your_best_friend = 0x7f110135;
    public static final int common_yt_waring = 0x7f110136;
    public static final int common_yxx = 0x7f110137;
    public static final int common_zdsj = 0x7f110138;
    public static final int common_zhi = 0x7f110139;
    /**
     * dialog_alert_title is 0x7f11013b, two above common_zhi at 0x7f110139, so the contiguous
     * common_ run ends on the field before this one.
     */
    public static final int dialog_alert_title = 0x7f11013b;
    public static final int error_icon_content_description = 0x7f11013c;
    public static final int exposed_dropdown_menu_content_description = 0x7f11013d;
    public static final int fab_transformation_scrim_behavior = 0x7f11013e;
    public static final int fab_transformation_sheet_behavior = 0x7f11013f;
    /**
     * The fgh_ fields start at 0x7f11016b, 44 above fab_transformation_sheet_behavior at
     * 0x7f11013f. They then run without a gap through 0x7f110171 for their seven fields.
     */
    public static final int fgh_mask_bottom = 0x7f11016b;
    public static final int fgh_mask_top_pull = 0x7f11016c;
    public static final int fgh_mask_top_release = 0x7f11016d;
    public static final int fgh_text_game_over = 0x7f11016e;
    public static final int fgh_text_loading = 0x7f11016f;
    public static final int fgh_text_loading_failed = 0x7f110170;
    public static final int fgh_text_loading_finish = 0x7f110171;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110176;
    public static final int home_callin = 0x7f110177;
    public static final int home_monitor = 0x7f110184;
    public static final int http_error_msg = 0x7f110186;
    public static final int http_request_error = 0x7f110187;
    public static final int icon_content_description = 0x7f110188;
    public static final int indicator_color_error = 0x7f110189;
    public static final int item_view_role_description = 0x7f11018a;
    /**
     * The four jg_channel_name_p_ fields hold 0x7f11018b to 0x7f11018e in the order default, high,
     * low, min. That is alphabetical order of the suffixes, so the numbers say nothing about any
     * ranking among them.
     */
    public static final int jg_channel_name_p_default = 0x7f11018b;
    public static final int jg_channel_name_p_high = 0x7f11018c;
    public static final int jg_channel_name_p_low = 0x7f11018d;
    public static final int jg_channel_name_p_min = 0x7f11018e;
    public static final int json_parse_error = 0x7f11018f;
    /**
     * material_slider_range_end is 0x7f1101dd, 78 above json_parse_error at 0x7f11018f. The two
     * material_slider_range_ fields sit in value order end before start, following their names.
     */
    public static final int material_slider_range_end = 0x7f1101dd;
    public static final int material_slider_range_start = 0x7f1101de;
    /**
     * The monitor_ fields run without a gap from 0x7f1101ff to 0x7f11020e, sixteen values for
     * sixteen fields.
     */
    public static final int monitor_accept = 0x7f1101ff;
    public static final int monitor_audio = 0x7f110200;
    public static final int monitor_busy = 0x7f110201;
    public static final int monitor_called = 0x7f110202;
    public static final int monitor_calling = 0x7f110203;
    public static final int monitor_calling_door = 0x7f110204;
    public static final int monitor_connecting = 0x7f110205;
    public static final int monitor_connection = 0x7f110206;
    public static final int monitor_hangup = 0x7f110207;
    public static final int monitor_ignore = 0x7f110208;
    public static final int monitor_offline = 0x7f110209;
    public static final int monitor_snapshot = 0x7f11020a;
    public static final int monitor_speaker = 0x7f11020b;
    public static final int monitor_unlock = 0x7f11020c;
    public static final int monitor_unlock_success = 0x7f11020d;
    public static final int monitor_video = 0x7f11020e;
    /**
     * The mtrl_ fields run from 0x7f110210 to 0x7f110232 with no gap, 35 values in all.
     * mtrl_picker_a11y_next_month and mtrl_picker_a11y_prev_month are adjacent, at 0x7f110214 and
     * 0x7f110215.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110210;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110211;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110212;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110213;
    public static final int mtrl_picker_a11y_next_month = 0x7f110214;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110215;
    public static final int mtrl_picker_announce_current_selection = 0x7f110216;
    public static final int mtrl_picker_cancel = 0x7f110217;
    public static final int mtrl_picker_confirm = 0x7f110218;
    public static final int mtrl_picker_date_header_selected = 0x7f110219;
    public static final int mtrl_picker_date_header_title = 0x7f11021a;
    public static final int mtrl_picker_date_header_unselected = 0x7f11021b;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f11021c;
    public static final int mtrl_picker_invalid_format = 0x7f11021d;
    public static final int mtrl_picker_invalid_format_example = 0x7f11021e;
    public static final int mtrl_picker_invalid_format_use = 0x7f11021f;
    public static final int mtrl_picker_invalid_range = 0x7f110220;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110221;
    public static final int mtrl_picker_out_of_range = 0x7f110222;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110223;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110224;
    public static final int mtrl_picker_range_header_selected = 0x7f110225;
    public static final int mtrl_picker_range_header_title = 0x7f110226;
    public static final int mtrl_picker_range_header_unselected = 0x7f110227;
    public static final int mtrl_picker_save = 0x7f110228;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110229;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11022a;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11022b;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f11022c;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f11022d;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f11022e;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11022f;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110230;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110231;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110232;
    /**
     * net_error is 0x7f110234, two above the last mtrl_ field at 0x7f110232. The four net_error
     * fields then follow one another up to 0x7f110237.
     */
    public static final int net_error = 0x7f110234;
    public static final int net_error_server = 0x7f110235;
    public static final int net_error_timeout = 0x7f110236;
    public static final int net_error_unknow = 0x7f110237;
    /**
     * password_toggle_content_description is 0x7f1102cf, 152 above net_error_unknow at 0x7f110237.
     * That is the widest gap between neighbouring fields in the table.
     */
    public static final int password_toggle_content_description = 0x7f1102cf;
    /**
     * The path_ fields sit between password_toggle_content_description and permission_cancel at
     * 0x7f1102d0 to 0x7f1102d3, consistent with the alphabetical ordering of all the names.
     */
    public static final int path_password_eye = 0x7f1102d0;
    public static final int path_password_eye_mask_strike_through = 0x7f1102d1;
    public static final int path_password_eye_mask_visible = 0x7f1102d2;
    public static final int path_password_strike_through = 0x7f1102d3;
    /**
     * These permission_ fields are separate handles from the common_permission_ ones above.
     * permission_title_permission_rationale is 0x7f1102da and
     * common_permission_title_permission_rationale is 0x7f110107, so swapping one name for the
     * other changes which resource is fetched.
     */
    public static final int permission_cancel = 0x7f1102d4;
    public static final int permission_message_permission_failed = 0x7f1102d5;
    public static final int permission_message_permission_rationale = 0x7f1102d6;
    public static final int permission_resume = 0x7f1102d7;
    public static final int permission_setting = 0x7f1102d8;
    public static final int permission_title_permission_failed = 0x7f1102d9;
    public static final int permission_title_permission_rationale = 0x7f1102da;
    /**
     * The pickerview_ fields run from 0x7f1102ef to 0x7f1102f6. Their names are sorted
     * alphabetically, so day, hours, minutes, month, seconds, submit and year are not in calendar
     * order by value.
     */
    public static final int pickerview_cancel = 0x7f1102ef;
    public static final int pickerview_day = 0x7f1102f0;
    public static final int pickerview_hours = 0x7f1102f1;
    public static final int pickerview_minutes = 0x7f1102f2;
    public static final int pickerview_month = 0x7f1102f3;
    public static final int pickerview_seconds = 0x7f1102f4;
    public static final int pickerview_submit = 0x7f1102f5;
    public static final int pickerview_year = 0x7f1102f6;
    /**
     * picture__request_camera_permission has a double underscore and is used as it stands. Its
     * handle 0x7f1102f7 differs from renovation_request_camera_permission at 0x7f110381 and
     * common_request_camera_permission at 0x7f110116.
     */
    public static final int picture__request_camera_permission = 0x7f1102f7;
    public static final int picture_cancel = 0x7f1102f8;
    public static final int picture_check_store_permission = 0x7f1102f9;
    public static final int picture_delete_success = 0x7f1102fa;
    public static final int picture_download_go_to_look = 0x7f1102fb;
    public static final int picture_pic_tip = 0x7f1102fc;
    public static final int picture_please_go_to_look = 0x7f1102fd;
    public static final int picture_saveing_wait = 0x7f1102fe;
    public static final int picture_select_upload_way = 0x7f1102ff;
    public static final int picture_upload_photo_done = 0x7f110300;
    public static final int picture_upload_video_done = 0x7f110301;
    public static final int picture_video_short_warning = 0x7f110302;
    public static final int picture_video_tip = 0x7f110303;
    public static final int picture_video_tip2 = 0x7f110304;
    /**
     * qcloud_running_suggest is 0x7f110331, 45 above picture_video_tip2 at 0x7f110304.
     */
    public static final int qcloud_running_suggest = 0x7f110331;
    /**
     * The renovation_ fields run without a gap from 0x7f110332 to 0x7f110396, which is 101 values
     * for the 101 fields through renovation_wait_for_check.
     */
    public static final int renovation_add = 0x7f110332;
    public static final int renovation_apply = 0x7f110333;
    public static final int renovation_apply_check = 0x7f110334;
    public static final int renovation_apply_detail = 0x7f110335;
    public static final int renovation_apply_list_already_del = 0x7f110336;
    public static final int renovation_apply_time = 0x7f110337;
    public static final int renovation_approval_invalid = 0x7f110338;
    public static final int renovation_approval_pass = 0x7f110339;
    public static final int renovation_approval_refuse = 0x7f11033a;
    public static final int renovation_approval_status = 0x7f11033b;
    public static final int renovation_approvaling = 0x7f11033c;
    public static final int renovation_basic_inf = 0x7f11033d;
    public static final int renovation_basic_info = 0x7f11033e;
    public static final int renovation_cancel = 0x7f11033f;
    public static final int renovation_check_apply = 0x7f110340;
    public static final int renovation_check_apply_list = 0x7f110341;
    public static final int renovation_check_pass = 0x7f110342;
    public static final int renovation_check_refuse = 0x7f110343;
    public static final int renovation_check_status = 0x7f110344;
    /**
     * renovation_del at 0x7f110349 and renovation_del_data at 0x7f11034a are distinct handles, as
     * are renovation_confirm_to_del_renovation_apply and renovation_apply_list_already_del. A
     * caller has to pick the exact field it means.
     */
    public static final int renovation_confirm_to_del_renovation_apply = 0x7f110345;
    public static final int renovation_contacts_telephone = 0x7f110346;
    public static final int renovation_contacts_telephone_two = 0x7f110347;
    public static final int renovation_create_renovation_apply = 0x7f110348;
    public static final int renovation_del = 0x7f110349;
    public static final int renovation_del_data = 0x7f11034a;
    public static final int renovation_explain = 0x7f11034b;
    public static final int renovation_finish_time = 0x7f11034c;
    /**
     * Names ending in _two, _three, _four, _five or _six are separate fields, not indexes.
     * Alphabetical sorting puts them out of numeric order by value:
     * renovation_renovation_tips_five is 0x7f110379 and renovation_renovation_tips_two is
     * 0x7f11037d.
     */
    public static final int renovation_finish_time_need_greater_than_start_time = 0x7f11034d;
    public static final int renovation_finish_time_two = 0x7f11034e;
    public static final int renovation_goods_explain = 0x7f11034f;
    public static final int renovation_i_know = 0x7f110350;
    public static final int renovation_new_add = 0x7f110351;
    public static final int renovation_next_step = 0x7f110352;
    public static final int renovation_not_support_format = 0x7f110353;
    public static final int renovation_please_choose_again = 0x7f110354;
    public static final int renovation_please_input_approach_count = 0x7f110355;
    public static final int renovation_please_input_count = 0x7f110356;
    public static final int renovation_please_input_not = 0x7f110357;
    public static final int renovation_please_input_renovation_company_name = 0x7f110358;
    public static final int renovation_please_input_renovation_company_principal_name = 0x7f110359;
    public static final int renovation_please_input_renovation_company_principal_phone = 0x7f11035a;
    public static final int renovation_please_input_room_code = 0x7f11035b;
    public static final int renovation_please_select = 0x7f11035c;
    public static final int renovation_please_select_finish_time = 0x7f11035d;
    public static final int renovation_please_select_renovation_explain = 0x7f11035e;
    public static final int renovation_please_select_renovation_room = 0x7f11035f;
    public static final int renovation_please_select_renovation_type = 0x7f110360;
    public static final int renovation_please_select_start_date = 0x7f110361;
    public static final int renovation_please_select_start_time = 0x7f110362;
    public static final int renovation_please_upload_renovation_apply_file = 0x7f110363;
    public static final int renovation_pre_step = 0x7f110364;
    public static final int renovation_refuse = 0x7f110365;
    public static final int renovation_relevant_data = 0x7f110366;
    /**
     * renovation_renovation_apply_list_submit_success repeats its prefix and is used as it stands.
     * Its handle 0x7f110367 is distinct from renovation_submit_success at 0x7f11038f.
     */
    public static final int renovation_renovation_apply_list_submit_success = 0x7f110367;
    public static final int renovation_renovation_apply_table = 0x7f110368;
    public static final int renovation_renovation_charge_name = 0x7f110369;
    public static final int renovation_renovation_charge_telephone = 0x7f11036a;
    public static final int renovation_renovation_company = 0x7f11036b;
    public static final int renovation_renovation_company1 = 0x7f11036c;
    public static final int renovation_renovation_company_name = 0x7f11036d;
    public static final int renovation_renovation_company_two = 0x7f11036e;
    public static final int renovation_renovation_explain = 0x7f11036f;
    public static final int renovation_renovation_finish_please_check = 0x7f110370;
    public static final int renovation_renovation_info = 0x7f110371;
    public static final int renovation_renovation_name = 0x7f110372;
    public static final int renovation_renovation_name_two = 0x7f110373;
    public static final int renovation_renovation_room_code = 0x7f110374;
    public static final int renovation_renovation_room_code_two = 0x7f110375;
    public static final int renovation_renovation_service_procedure = 0x7f110376;
    public static final int renovation_renovation_telephone = 0x7f110377;
    public static final int renovation_renovation_tips = 0x7f110378;
    public static final int renovation_renovation_tips_five = 0x7f110379;
    public static final int renovation_renovation_tips_four = 0x7f11037a;
    public static final int renovation_renovation_tips_six = 0x7f11037b;
    public static final int renovation_renovation_tips_three = 0x7f11037c;
    public static final int renovation_renovation_tips_two = 0x7f11037d;
    public static final int renovation_renovation_type = 0x7f11037e;
    public static final int renovation_renovation_type_three = 0x7f11037f;
    public static final int renovation_renovation_type_two = 0x7f110380;
    public static final int renovation_request_camera_permission = 0x7f110381;
    public static final int renovation_request_permission = 0x7f110382;
    public static final int renovation_resubmit = 0x7f110383;
    public static final int renovation_room_code = 0x7f110384;
    public static final int renovation_select = 0x7f110385;
    public static final int renovation_select_upload_way = 0x7f110386;
    public static final int renovation_space = 0x7f110387;
    /**
     * renovation_star_symbol at 0x7f110388 and renovation_space at 0x7f110387 are ordinary handles
     * like the rest. Whatever text they resolve to is fetched through the same lookup path.
     */
    public static final int renovation_star_symbol = 0x7f110388;
    public static final int renovation_start_nums = 0x7f110389;
    public static final int renovation_start_nums_two = 0x7f11038a;
    public static final int renovation_start_time = 0x7f11038b;
    public static final int renovation_start_time_two = 0x7f11038c;
    public static final int renovation_stop = 0x7f11038d;
    public static final int renovation_submit = 0x7f11038e;
    public static final int renovation_submit_success = 0x7f11038f;
    public static final int renovation_support_upload_file_type = 0x7f110390;
    public static final int renovation_update_apply_list = 0x7f110391;
    public static final int renovation_upload_data = 0x7f110392;
    public static final int renovation_upload_done = 0x7f110393;
    public static final int renovation_user_name = 0x7f110394;
    public static final int renovation_wait_for_approval = 0x7f110395;
    public static final int renovation_wait_for_check = 0x7f110396;
    /**
     * scan_back is 0x7f110397 and scan_ok is 0x7f11039a, a step of 3 between two fields sharing a
     * prefix.
     */
    public static final int scan_back = 0x7f110397;
    public static final int scan_ok = 0x7f11039a;
    public static final int search_menu_title = 0x7f11039d;
    /**
     * The srl_ fields run without a gap from 0x7f1103a3 to 0x7f1103b3, which is 17 values for 17
     * fields. The footer and header sets interleave only by alphabetical name, not by any pairing
     * of values.
     */
    public static final int srl_component_falsify = 0x7f1103a3;
    public static final int srl_content_empty = 0x7f1103a4;
    public static final int srl_footer_failed = 0x7f1103a5;
    public static final int srl_footer_finish = 0x7f1103a6;
    public static final int srl_footer_loading = 0x7f1103a7;
    public static final int srl_footer_nothing = 0x7f1103a8;
    public static final int srl_footer_pulling = 0x7f1103a9;
    public static final int srl_footer_refreshing = 0x7f1103aa;
    public static final int srl_footer_release = 0x7f1103ab;
    public static final int srl_header_failed = 0x7f1103ac;
    public static final int srl_header_finish = 0x7f1103ad;
    public static final int srl_header_loading = 0x7f1103ae;
    public static final int srl_header_pulling = 0x7f1103af;
    public static final int srl_header_refreshing = 0x7f1103b0;
    public static final int srl_header_release = 0x7f1103b1;
    public static final int srl_header_secondary = 0x7f1103b2;
    public static final int srl_header_update = 0x7f1103b3;
    public static final int status_bar_notification_info_overflow = 0x7f1103b4;
    /**
     * user_offline is 0x7f1103c0, twelve above status_bar_notification_info_overflow at
     * 0x7f1103b4. From here to the end the values run without further gaps.
     */
    public static final int user_offline = 0x7f1103c0;
    public static final int waiting_answer = 0x7f1103c1;
    public static final int waiting_invite = 0x7f1103c2;
    /**
     * The x_recycler_ fields end the table. x_recycler_more_not is 0x7f1103c7, which is 2131821511
     * in decimal and the largest handle here, so every value lies between 2131820544 and
     * 2131821511.
     */
    public static final int x_recycler_click_load_more = 0x7f1103c3;
    public static final int x_recycler_data_empty = 0x7f1103c4;
    public static final int x_recycler_load_error = 0x7f1103c5;
    public static final int x_recycler_load_more_message = 0x7f1103c6;
    public static final int x_recycler_more_not = 0x7f1103c7;

    /**
     * The private constructor with an empty body stops any other class from making an instance.
     * Combined with the final modifier, the fields above are the only surface the class exposes.
     */
    private R$string() {
    }
}
