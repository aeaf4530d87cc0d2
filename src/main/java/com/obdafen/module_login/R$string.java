/*
 * Maps each string resource name used by the login module to the fixed int ID that Android uses to
 * find that string's text at run time. Callers read a field such as login_login and pass the int
 * to a resource lookup, for example Resources.getString or TextView.setText(int). The class holds
 * only static final int constants and a private constructor, so it has no state, needs no call
 * order and is never instantiated. Every value is a compile-time constant, so code that uses a
 * field gets the number itself copied into its own compiled class.
 */
package com.obdafen.module_login;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated. Every member is reached statically, as in R$string.login_tips. The fields appear
 * in alphabetical order by name, and their values rise from top to bottom: the first is 2131820544
 * and the last is 2131821511. There are 421 fields but 968 whole numbers in that span, so many
 * numbers in between belong to no field here.
 */
public final class R$string
{
    /**
     * Read as hexadecimal, 2131820544 is 0x7F110000. Android resource IDs use a package-type-entry
     * layout. Here the top byte 0x7F is the app package, the next byte 0x11 is the type shared by
     * every field in this class, and the low 16 bits give the entry, which is 0 for this first
     * field. The last field, 2131821511, is 0x7F1103C7. The same top two bytes show that all
     * fields here belong to one resource type.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    /**
     * The next field jumps from 2131820570 to 2131820572, skipping 2131820571, which no field here
     * uses. Code must therefore never work out one string's ID by adding an offset to a
     * neighbour's, such as abc_toolbar_collapse_description + 1. That sum holds no ID from this
     * class, and across wider gaps an offset could land on an unrelated entry. Always refer to
     * each string by its own field.
     */
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The agentweb_ group runs without gaps from 2131820572 to 2131820588, one ID per name in
     * alphabetical order. Its names are used as they stand, agentweb_trickter included; nothing in
     * this class says what text they hold.
     */
    public static final int agentweb_camera = 2131820572;
    public static final int agentweb_cancel = 2131820573;
    public static final int agentweb_click_open = 2131820574;
    public static final int agentweb_coming_soon_download = 2131820575;
    public static final int agentweb_current_downloading_progress = 2131820576;
    public static final int agentweb_download = 2131820577;
    public static final int agentweb_download_fail = 2131820578;
    public static final int agentweb_download_task_has_been_exist = 2131820579;
    public static final int agentweb_file_chooser = 2131820580;
    public static final int agentweb_file_download = 2131820581;
    public static final int agentweb_honeycomblow = 2131820582;
    public static final int agentweb_leave = 2131820583;
    public static final int agentweb_leave_app_and_go_other_page = 2131820584;
    public static final int agentweb_loading = 2131820585;
    public static final int agentweb_max_file_length_limit = 2131820586;
    public static final int agentweb_tips = 2131820587;
    public static final int agentweb_trickter = 2131820588;
    /**
     * app_name is 2131820645, 57 above the previous field's 2131820588. That wide gap is another
     * sign that the numbers in this class are not a dense sequence and must not be stepped through
     * by index.
     */
    public static final int app_name = 2131820645;
    public static final int appbar_scrolling_view_behavior = 2131820648;
    /**
     * banner_adapter_null_error is 2131820650, and the blue_ names that follow start at
     * 2131820658. Each name still gets its own fixed number even where neighbours are not
     * consecutive.
     */
    public static final int banner_adapter_null_error = 2131820650;
    public static final int blue_dialog_cancel = 2131820658;
    public static final int blue_dialog_confirm = 2131820659;
    public static final int blue_open_ble = 2131820663;
    public static final int blue_open_ble_title = 2131820664;
    public static final int blue_open_location = 2131820667;
    public static final int bottom_sheet_behavior = 2131820672;
    public static final int brvah_app_name = 2131820674;
    public static final int brvah_load_end = 2131820675;
    public static final int brvah_load_failed = 2131820676;
    public static final int brvah_loading = 2131820677;
    public static final int character_counter_content_description = 2131820679;
    public static final int character_counter_overflowed_content_description = 2131820680;
    public static final int character_counter_pattern = 2131820681;
    public static final int chip_text = 2131820682;
    public static final int clear_text_end_icon_content_description = 2131820683;
    /**
     * cloud_answer, cloud_invite and cloud_noisturb are spread out: 2131820686, 2131820704 and
     * 2131820713. The gaps of 18 and 9 show that names sharing a prefix need not get neighbouring
     * IDs.
     */
    public static final int cloud_answer = 2131820686;
    public static final int cloud_invite = 2131820704;
    public static final int cloud_noisturb = 2131820713;
    /**
     * The common_ group runs without gaps from 2131820718 at common_ai_waring to 2131820857 at
     * common_zhi, which is 140 consecutive IDs. Short names such as common_dcl, common_ddd,
     * common_dfp, common_dxx, common_yxx and common_zdsj are used as they stand. Nothing shown
     * here gives their text, so check the string resource for the text before reusing one.
     */
    public static final int common_ai_waring = 2131820718;
    public static final int common_cancel = 2131820719;
    public static final int common_complaint = 2131820720;
    public static final int common_confirm = 2131820721;
    public static final int common_confirm_password_cannot_null = 2131820722;
    /**
     * common_date_rule and its numbered forms _2 to _7 hold the seven consecutive IDs 2131820723
     * to 2131820729. Because the suffixes sort in the same order as the IDs, a caller could
     * compute one from another at present. Referring to each by its field keeps the code correct
     * if names are added or removed.
     */
    public static final int common_date_rule = 2131820723;
    public static final int common_date_rule_2 = 2131820724;
    public static final int common_date_rule_3 = 2131820725;
    public static final int common_date_rule_4 = 2131820726;
    public static final int common_date_rule_5 = 2131820727;
    public static final int common_date_rule_6 = 2131820728;
    public static final int common_date_rule_7 = 2131820729;
    public static final int common_day = 2131820730;
    public static final int common_dcl = 2131820731;
    public static final int common_ddd = 2131820732;
    public static final int common_delete = 2131820733;
    public static final int common_dfp = 2131820734;
    public static final int common_dialog_loading = 2131820735;
    public static final int common_door_report = 2131820736;
    public static final int common_dxx = 2131820737;
    public static final int common_equip_device = 2131820738;
    public static final int common_error_image = 2131820739;
    public static final int common_error_network = 2131820740;
    public static final int common_error_network_2 = 2131820741;
    public static final int common_error_not_image = 2131820742;
    public static final int common_exception_network = 2131820743;
    public static final int common_face_contorl = 2131820744;
    public static final int common_fri = 2131820745;
    public static final int common_get_photo = 2131820746;
    public static final int common_goto = 2131820747;
    public static final int common_hours = 2131820748;
    /**
     * common_http_error_msg is 2131820749, while the similar-looking http_error_msg further down
     * is 2131820934. They are separate entries, so swapping one name for the other shows whatever
     * text the other entry holds, not necessarily the same message.
     */
    public static final int common_http_error_msg = 2131820749;
    public static final int common_in_door_report = 2131820750;
    public static final int common_incident_artificial = 2131820751;
    public static final int common_incident_cloud_talk = 2131820752;
    public static final int common_incident_mcu = 2131820753;
    public static final int common_input_length = 2131820754;
    public static final int common_input_phone = 2131820755;
    public static final int common_invite_you = 2131820756;
    public static final int common_invite_you_in = 2131820757;
    /**
     * common_json_parse_error is 2131820758, but json_parse_error further down is 2131820943. Like
     * the error-message pair above, these are two distinct IDs that merely have similar names.
     */
    public static final int common_json_parse_error = 2131820758;
    public static final int common_licensing_protocol = 2131820759;
    public static final int common_licensing_protocol_tips = 2131820760;
    public static final int common_loading = 2131820761;
    public static final int common_loading_hard = 2131820762;
    public static final int common_logout_message = 2131820763;
    public static final int common_logout_title = 2131820764;
    public static final int common_minutes = 2131820765;
    public static final int common_mon = 2131820766;
    public static final int common_month = 2131820767;
    public static final int common_name_left = 2131820768;
    public static final int common_name_right = 2131820769;
    public static final int common_next = 2131820770;
    public static final int common_next_step = 2131820771;
    public static final int common_no_content = 2131820772;
    public static final int common_no_data = 2131820773;
    public static final int common_null = 2131820774;
    public static final int common_open_door_link = 2131820775;
    public static final int common_origin_h5 = 2131820776;
    public static final int common_origin_hnswt = 2131820777;
    public static final int common_origin_hwt = 2131820778;
    public static final int common_origin_hwt_app = 2131820779;
    public static final int common_origin_klfw = 2131820780;
    public static final int common_origin_klzj = 2131820781;
    public static final int common_origin_plfw = 2131820782;
    public static final int common_origin_plsh = 2131820783;
    public static final int common_origin_rmfw = 2131820784;
    public static final int common_origin_rmzj = 2131820785;
    public static final int common_origin_stzy = 2131820786;
    public static final int common_origin_wz = 2131820787;
    public static final int common_origin_xg = 2131820788;
    public static final int common_origin_xqdj = 2131820789;
    public static final int common_origin_xqzj = 2131820790;
    public static final int common_origin_xstart = 2131820791;
    public static final int common_origin_yqj = 2131820792;
    public static final int common_password_cannot_null = 2131820793;
    public static final int common_permission_audio = 2131820794;
    public static final int common_permission_audio_camera_phone = 2131820795;
    public static final int common_permission_camera = 2131820796;
    public static final int common_permission_camera_audio = 2131820797;
    public static final int common_permission_camera_storage = 2131820798;
    public static final int common_permission_contacts = 2131820799;
    public static final int common_permission_go_on = 2131820800;
    public static final int common_permission_go_setting = 2131820801;
    public static final int common_permission_location = 2131820802;
    /**
     * common_permission_message_permission_rationale, at 2131820803, is distinct from
     * permission_message_permission_rationale, at 2131821270. The same split applies to
     * common_permission_title_permission_rationale (2131820807) and
     * permission_title_permission_rationale (2131821274). Choose the field whose entry holds the
     * text the screen needs.
     */
    public static final int common_permission_message_permission_rationale = 2131820803;
    public static final int common_permission_phone = 2131820804;
    public static final int common_permission_request_per = 2131820805;
    public static final int common_permission_storage = 2131820806;
    public static final int common_permission_title_permission_rationale = 2131820807;
    public static final int common_phone_number_cannot_null = 2131820808;
    public static final int common_please_choose_again = 2131820809;
    public static final int common_please_input_phone_number = 2131820810;
    public static final int common_please_install_qq_first = 2131820811;
    public static final int common_please_install_wechat_first = 2131820812;
    public static final int common_press_again_exit = 2131820813;
    public static final int common_protocol = 2131820814;
    public static final int common_protocol_tips = 2131820815;
    public static final int common_public_report = 2131820816;
    public static final int common_qrcode_link = 2131820817;
    public static final int common_quality_inspection = 2131820818;
    public static final int common_refresh = 2131820819;
    public static final int common_refresh_2 = 2131820820;
    public static final int common_report = 2131820821;
    public static final int common_request_camera_permission = 2131820822;
    public static final int common_request_failed = 2131820823;
    public static final int common_request_failed_click_pic_retry = 2131820824;
    public static final int common_sat = 2131820825;
    public static final int common_seconds = 2131820826;
    public static final int common_security_protocol = 2131820827;
    public static final int common_security_protocol_tips = 2131820828;
    public static final int common_share_cancel = 2131820829;
    public static final int common_share_success = 2131820830;
    public static final int common_submit = 2131820831;
    public static final int common_suggestions = 2131820832;
    public static final int common_sun = 2131820833;
    public static final int common_sure = 2131820834;
    public static final int common_surrounding = 2131820835;
    public static final int common_take_photo = 2131820836;
    public static final int common_text_search = 2131820837;
    public static final int common_thur = 2131820838;
    public static final int common_to = 2131820839;
    public static final int common_tues = 2131820840;
    public static final int common_twice_password_not_same = 2131820841;
    public static final int common_uploading_photo = 2131820842;
    public static final int common_uploading_video = 2131820843;
    public static final int common_use_qrcode_in_residential_area = 2131820844;
    public static final int common_use_qrcode_in_residential_area2 = 2131820845;
    public static final int common_user_protocol = 2131820846;
    public static final int common_user_protocol_tips = 2131820847;
    public static final int common_version = 2131820848;
    public static final int common_version_name = 2131820849;
    public static final int common_video_inspect = 2131820850;
    public static final int common_wed = 2131820851;
    public static final int common_year = 2131820852;
    public static final int common_your_best_friend = 2131820853;
    public static final int common_yt_waring = 2131820854;
    public static final int common_yxx = 2131820855;
    public static final int common_zdsj = 2131820856;
    public static final int common_zhi = 2131820857;
    /**
     * dialog_alert_title at 2131820859 follows common_zhi at 2131820857, skipping 2131820858. The
     * numbers continue to rise in step with alphabetical order.
     */
    public static final int dialog_alert_title = 2131820859;
    public static final int error_icon_content_description = 2131820860;
    public static final int exposed_dropdown_menu_content_description = 2131820861;
    public static final int fab_transformation_scrim_behavior = 2131820862;
    public static final int fab_transformation_sheet_behavior = 2131820863;
    /**
     * The fgh_ names start at 2131820907, 44 above the previous field's 2131820863. Within the
     * group the seven IDs run without gaps up to 2131820913.
     */
    public static final int fgh_mask_bottom = 2131820907;
    public static final int fgh_mask_top_pull = 2131820908;
    public static final int fgh_mask_top_release = 2131820909;
    public static final int fgh_text_game_over = 2131820910;
    public static final int fgh_text_loading = 2131820911;
    public static final int fgh_text_loading_failed = 2131820912;
    public static final int fgh_text_loading_finish = 2131820913;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820918;
    public static final int home_callin = 2131820919;
    public static final int home_monitor = 2131820932;
    public static final int http_error_msg = 2131820934;
    public static final int http_request_error = 2131820935;
    public static final int icon_content_description = 2131820936;
    public static final int indicator_color_error = 2131820937;
    public static final int item_view_role_description = 2131820938;
    /**
     * The four jg_channel_name_p_ fields, from _default through _min, hold the consecutive IDs
     * 2131820939 to 2131820942. Their order follows the alphabetical order of their suffixes, not
     * any ranking their names might suggest.
     */
    public static final int jg_channel_name_p_default = 2131820939;
    public static final int jg_channel_name_p_high = 2131820940;
    public static final int jg_channel_name_p_low = 2131820941;
    public static final int jg_channel_name_p_min = 2131820942;
    public static final int json_parse_error = 2131820943;
    /**
     * The login_ group runs without gaps from 2131820945 to 2131821014, which is 70 IDs. It holds
     * the strings most closely tied to this module's own screens. Abbreviated names such as
     * login_yys_agree, login_yzm_agree and login_yzm_unreg are used as they stand, so read their
     * text in the string resource rather than relying on the name.
     */
    public static final int login_account_safe = 2131820945;
    public static final int login_bind_account = 2131820946;
    public static final int login_bind_can_use_qq_login = 2131820947;
    public static final int login_bind_can_use_wechat_login = 2131820948;
    public static final int login_bind_can_use_weibo_login = 2131820949;
    public static final int login_bind_phone = 2131820950;
    public static final int login_bind_success = 2131820951;
    public static final int login_can_modify = 2131820952;
    public static final int login_china_pre_code = 2131820953;
    public static final int login_finish = 2131820954;
    public static final int login_forget_password = 2131820955;
    public static final int login_forgetpwd = 2131820956;
    public static final int login_get_verify_code = 2131820957;
    public static final int login_guide_page = 2131820958;
    public static final int login_login = 2131820959;
    public static final int login_login_success = 2131820960;
    public static final int login_logout = 2131820961;
    public static final int login_logout_cannot_accept_notification = 2131820962;
    public static final int login_logout_success = 2131820963;
    public static final int login_modify_password = 2131820964;
    public static final int login_modify_success = 2131820965;
    public static final int login_next_step = 2131820966;
    public static final int login_not_open_please_expect = 2131820967;
    public static final int login_other_login_type = 2131820968;
    public static final int login_password = 2131820969;
    public static final int login_password_userphone = 2131820970;
    public static final int login_password_userpwd = 2131820971;
    public static final int login_phone_number = 2131820972;
    public static final int login_please_bind_phone_number = 2131820973;
    public static final int login_please_confirm_new_password = 2131820974;
    public static final int login_please_input_new_password = 2131820975;
    public static final int login_please_input_new_password_again = 2131820976;
    public static final int login_please_input_old_password = 2131820977;
    /**
     * login_please_input_old_password2 (2131820978) is a different entry from
     * login_please_input_old_password (2131820977). In the same way, login_unbind_account2 is
     * 2131820999 and login_unbind_account is 2131820998. A trailing 2 marks a separate string, not
     * an alias for the one without it.
     */
    public static final int login_please_input_old_password2 = 2131820978;
    public static final int login_please_input_password_again = 2131820979;
    public static final int login_please_input_verify_code = 2131820980;
    public static final int login_please_install_qq = 2131820981;
    public static final int login_please_install_wechat = 2131820982;
    public static final int login_please_install_weibo = 2131820983;
    public static final int login_please_set_new_password = 2131820984;
    public static final int login_please_set_password = 2131820985;
    public static final int login_reget = 2131820986;
    public static final int login_register_success = 2131820987;
    public static final int login_reset_success = 2131820988;
    public static final int login_second = 2131820989;
    public static final int login_security_policy = 2131820990;
    public static final int login_send_verify_code = 2131820991;
    public static final int login_set_password = 2131820992;
    public static final int login_this_qq_account_unbind_any_user_please_bind = 2131820993;
    public static final int login_this_wechat_account_unbind_any_user_please_bind = 2131820994;
    public static final int login_this_weibo_account_unbind_any_user_please_bind = 2131820995;
    public static final int login_tips = 2131820996;
    public static final int login_unbind = 2131820997;
    public static final int login_unbind_account = 2131820998;
    public static final int login_unbind_account2 = 2131820999;
    public static final int login_unbind_cannot_login_by_qq = 2131821000;
    public static final int login_unbind_cannot_login_by_wechat = 2131821001;
    public static final int login_unbind_cannot_login_by_weibo = 2131821002;
    public static final int login_unbind_success = 2131821003;
    public static final int login_user_not_visit_permission_please_contact_manager = 2131821004;
    public static final int login_user_protocol = 2131821005;
    public static final int login_verify_code_already_send = 2131821006;
    public static final int login_version_update = 2131821007;
    public static final int login_wechat = 2131821008;
    public static final int login_weibo = 2131821009;
    public static final int login_with = 2131821010;
    public static final int login_yys_agree = 2131821011;
    public static final int login_yzm_agree = 2131821012;
    public static final int login_yzm_agreement = 2131821013;
    public static final int login_yzm_unreg = 2131821014;
    public static final int material_slider_range_end = 2131821021;
    public static final int material_slider_range_start = 2131821022;
    /**
     * The monitor_ fields run without gaps from 2131821055 to 2131821070. Because each is a
     * compile-time constant, any of them can serve as a case label in a switch over a resource ID.
     * The same holds for every field in this class.
     */
    public static final int monitor_accept = 2131821055;
    public static final int monitor_audio = 2131821056;
    public static final int monitor_busy = 2131821057;
    public static final int monitor_called = 2131821058;
    public static final int monitor_calling = 2131821059;
    public static final int monitor_calling_door = 2131821060;
    public static final int monitor_connecting = 2131821061;
    public static final int monitor_connection = 2131821062;
    public static final int monitor_hangup = 2131821063;
    public static final int monitor_ignore = 2131821064;
    public static final int monitor_offline = 2131821065;
    public static final int monitor_snapshot = 2131821066;
    public static final int monitor_speaker = 2131821067;
    public static final int monitor_unlock = 2131821068;
    public static final int monitor_unlock_success = 2131821069;
    public static final int monitor_video = 2131821070;
    /**
     * The mtrl_ fields take 2131821072 to 2131821106, 35 consecutive IDs. Many of these names read
     * as accessibility descriptions and date-picker labels; check the text in the string resource
     * before reusing one elsewhere.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821072;
    public static final int mtrl_chip_close_icon_content_description = 2131821073;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821074;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821075;
    public static final int mtrl_picker_a11y_next_month = 2131821076;
    public static final int mtrl_picker_a11y_prev_month = 2131821077;
    public static final int mtrl_picker_announce_current_selection = 2131821078;
    public static final int mtrl_picker_cancel = 2131821079;
    public static final int mtrl_picker_confirm = 2131821080;
    public static final int mtrl_picker_date_header_selected = 2131821081;
    public static final int mtrl_picker_date_header_title = 2131821082;
    public static final int mtrl_picker_date_header_unselected = 2131821083;
    public static final int mtrl_picker_day_of_week_column_header = 2131821084;
    public static final int mtrl_picker_invalid_format = 2131821085;
    public static final int mtrl_picker_invalid_format_example = 2131821086;
    public static final int mtrl_picker_invalid_format_use = 2131821087;
    public static final int mtrl_picker_invalid_range = 2131821088;
    public static final int mtrl_picker_navigate_to_year_description = 2131821089;
    public static final int mtrl_picker_out_of_range = 2131821090;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821091;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821092;
    public static final int mtrl_picker_range_header_selected = 2131821093;
    public static final int mtrl_picker_range_header_title = 2131821094;
    public static final int mtrl_picker_range_header_unselected = 2131821095;
    public static final int mtrl_picker_save = 2131821096;
    public static final int mtrl_picker_text_input_date_hint = 2131821097;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821098;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821099;
    public static final int mtrl_picker_text_input_day_abbr = 2131821100;
    public static final int mtrl_picker_text_input_month_abbr = 2131821101;
    public static final int mtrl_picker_text_input_year_abbr = 2131821102;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821103;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821104;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821105;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821106;
    /**
     * net_error, net_error_server, net_error_timeout and net_error_unknow hold the consecutive IDs
     * 2131821108 to 2131821111. net_error_unknow is used as the name stands; renaming a field
     * changes the name every caller must use, not its number.
     */
    public static final int net_error = 2131821108;
    public static final int net_error_server = 2131821109;
    public static final int net_error_timeout = 2131821110;
    public static final int net_error_unknow = 2131821111;
    /**
     * password_toggle_content_description is 2131821263, 152 above net_error_unknow at 2131821111.
     * That is the largest gap in this class and again rules out finding IDs by counting.
     */
    public static final int password_toggle_content_description = 2131821263;
    public static final int path_password_eye = 2131821264;
    public static final int path_password_eye_mask_strike_through = 2131821265;
    public static final int path_password_eye_mask_visible = 2131821266;
    public static final int path_password_strike_through = 2131821267;
    public static final int permission_cancel = 2131821268;
    public static final int permission_message_permission_failed = 2131821269;
    public static final int permission_message_permission_rationale = 2131821270;
    public static final int permission_resume = 2131821271;
    public static final int permission_setting = 2131821272;
    public static final int permission_title_permission_failed = 2131821273;
    public static final int permission_title_permission_rationale = 2131821274;
    /**
     * The pickerview_ fields hold 2131821295 to 2131821302. They are distinct from the common_
     * day, hours, minutes, month, seconds and year fields, so the two sets of names point to
     * different entries.
     */
    public static final int pickerview_cancel = 2131821295;
    public static final int pickerview_day = 2131821296;
    public static final int pickerview_hours = 2131821297;
    public static final int pickerview_minutes = 2131821298;
    public static final int pickerview_month = 2131821299;
    public static final int pickerview_seconds = 2131821300;
    public static final int pickerview_submit = 2131821301;
    public static final int pickerview_year = 2131821302;
    public static final int picture__request_camera_permission = 2131821303;
    public static final int picture_cancel = 2131821304;
    public static final int picture_check_store_permission = 2131821305;
    public static final int picture_delete_success = 2131821306;
    public static final int picture_download_go_to_look = 2131821307;
    public static final int picture_pic_tip = 2131821308;
    public static final int picture_please_go_to_look = 2131821309;
    public static final int picture_saveing_wait = 2131821310;
    public static final int picture_select_upload_way = 2131821311;
    public static final int picture_upload_photo_done = 2131821312;
    public static final int picture_upload_video_done = 2131821313;
    public static final int picture_video_short_warning = 2131821314;
    public static final int picture_video_tip = 2131821315;
    public static final int picture_video_tip2 = 2131821316;
    /**
     * qcloud_running_suggest is 2131821361, 45 above picture_video_tip2 at 2131821316. The next
     * field, scan_back, jumps a further 102 to 2131821463.
     */
    public static final int qcloud_running_suggest = 2131821361;
    public static final int scan_back = 2131821463;
    /**
     * scan_ok is 2131821466, three above scan_back at 2131821463. The two numbers in between
     * belong to no field here.
     */
    public static final int scan_ok = 2131821466;
    public static final int search_menu_title = 2131821469;
    /**
     * The srl_ fields run without gaps from 2131821475 to 2131821491. Their names split into
     * content, footer and header entries, and each keeps its own ID.
     */
    public static final int srl_component_falsify = 2131821475;
    public static final int srl_content_empty = 2131821476;
    public static final int srl_footer_failed = 2131821477;
    public static final int srl_footer_finish = 2131821478;
    public static final int srl_footer_loading = 2131821479;
    public static final int srl_footer_nothing = 2131821480;
    public static final int srl_footer_pulling = 2131821481;
    public static final int srl_footer_refreshing = 2131821482;
    public static final int srl_footer_release = 2131821483;
    public static final int srl_header_failed = 2131821484;
    public static final int srl_header_finish = 2131821485;
    public static final int srl_header_loading = 2131821486;
    public static final int srl_header_pulling = 2131821487;
    public static final int srl_header_refreshing = 2131821488;
    public static final int srl_header_release = 2131821489;
    public static final int srl_header_secondary = 2131821490;
    public static final int srl_header_update = 2131821491;
    public static final int status_bar_notification_info_overflow = 2131821492;
    public static final int user_offline = 2131821504;
    public static final int waiting_answer = 2131821505;
    public static final int waiting_invite = 2131821506;
    /**
     * The last five fields, x_recycler_ names, hold 2131821507 to 2131821511. The last value is
     * still 15662136 below Integer.MAX_VALUE (2147483647), so every ID here is a positive int.
     */
    public static final int x_recycler_click_load_more = 2131821507;
    public static final int x_recycler_data_empty = 2131821508;
    public static final int x_recycler_load_error = 2131821509;
    public static final int x_recycler_load_more_message = 2131821510;
    public static final int x_recycler_more_not = 2131821511;

    /**
     * The private constructor has no body, and nothing in the class calls it. With the class
     * marked final, no instance of R$string can be created from outside this class.
     */
    private R$string() {}
}
