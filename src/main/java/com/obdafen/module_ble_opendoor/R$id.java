/*
 * Maps several hundred names to fixed int values that follow the Android resource ID layout, in
 * which the top byte 0x7F marks the application package, the next byte the resource type and the
 * low two bytes the entry index. The class holds only these constants and a private constructor,
 * so it has no state, no call order and nothing to initialise: callers just read a static field.
 * Values rise strictly from the first field to the last, in step with a raw character-code sort of
 * the names, and skip indexes that have no field here. Each field is a compile-time constant, so
 * its value is copied into every class that reads it, and changing a number here only reaches
 * callers once they are recompiled.
 */
package com.obdafen.module_ble_opendoor;

/**
 * Every value lies between 2131361793 and 2131363620, inside the block that starts at 0x7F0A0000
 * (2131361792), so a field's entry index is its value minus 2131361792. For example, BOTTOM_END is
 * 2131361793 = 0x7F0A0001, which is entry 1. No value equals 0 or -1, so none can be mistaken for
 * an absent ID. Because the fields are static final int constants, they are legal as switch case
 * labels.
 */
public final class R$id {
  /**
   * Lowest value in the table. Names are compared by raw character code and are case-sensitive, so
   * every name starting with a capital (BOTTOM_END through Translate) takes a lower value than any
   * name starting with a lowercase letter.
   */
  public static final int BOTTOM_END = 2131361793;
  
  /**
   * BOTTOM_END sorts before BOTTOM_START because 'E' comes before 'S', so its value is exactly one
   * lower.
   */
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * 'O' (0x4F) sorts below 'a' (0x61), so the BaseQuickAdapter_ names follow the BOTTOM_ names
   * even though a case-insensitive sort would put them first. The four BaseQuickAdapter_ values,
   * 2131361795 to 2131361798, are consecutive.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361796;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361797;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361798;
  
  /**
   * No field holds 2131361799 or 2131361800, so FixedBehind is three above the last
   * BaseQuickAdapter_ value. Gaps like this run through the whole table. They only mean that those
   * entry indexes have no name in this class.
   */
  public static final int FixedBehind = 2131361801;
  
  public static final int FixedFront = 2131361802;
  
  public static final int MULTI = 2131361804;
  
  public static final int MatchLayout = 2131361805;
  
  /**
   * NONE (2131361806) and the lowercase none further down (2131362789) are separate constants with
   * different values. Java names are case-sensitive, so writing one where the other was meant
   * still compiles but points at a different entry.
   */
  public static final int NONE = 2131361806;
  
  public static final int NO_DEBUG = 2131361807;
  
  /**
   * 2131361808 is skipped between NO_DEBUG and SHOW_ALL. SHOW_ALL, SHOW_PATH and SHOW_PROGRESS
   * then take three consecutive values.
   */
  public static final int SHOW_ALL = 2131361809;
  
  public static final int SHOW_PATH = 2131361810;
  
  public static final int SHOW_PROGRESS = 2131361811;
  
  public static final int SINGLE = 2131361812;
  
  public static final int SINGLE_IRREVOCABLY = 2131361813;
  
  /**
   * Scale is entry 23 (2131361815 − 2131361792), while the lowercase scale is entry 1288
   * (2131363080 − 2131361792). The two are unrelated values despite sharing a spelling apart from
   * case.
   */
  public static final int Scale = 2131361815;
  
  public static final int TOP_END = 2131361816;
  
  public static final int TOP_START = 2131361817;
  
  /**
   * Last of the capitalised names. 'T' is the highest leading capital used, so the lowercase
   * names, starting with accelerate, follow it.
   */
  public static final int Translate = 2131361818;
  
  /**
   * The eight values 2131361819 through 2131361826 sit between Translate and accelerate and have
   * no field.
   */
  public static final int accelerate = 2131361827;
  
  public static final int accessibility_action_clickable_span = 2131361829;
  
  /**
   * The 32 fields accessibility_custom_action_0 to _31 fill the contiguous range 2131361830 to
   * 2131361861, but they are ordered as strings, not numbers. _1 is 2131361831, _10 is 2131361832,
   * and _2 only comes at 2131361842. A field's value therefore cannot be reached by adding its
   * suffix to _0's value; each one has to be named directly.
   */
  public static final int accessibility_custom_action_0 = 2131361830;
  
  public static final int accessibility_custom_action_1 = 2131361831;
  
  public static final int accessibility_custom_action_10 = 2131361832;
  
  public static final int accessibility_custom_action_11 = 2131361833;
  
  public static final int accessibility_custom_action_12 = 2131361834;
  
  public static final int accessibility_custom_action_13 = 2131361835;
  
  public static final int accessibility_custom_action_14 = 2131361836;
  
  public static final int accessibility_custom_action_15 = 2131361837;
  
  public static final int accessibility_custom_action_16 = 2131361838;
  
  public static final int accessibility_custom_action_17 = 2131361839;
  
  public static final int accessibility_custom_action_18 = 2131361840;
  
  public static final int accessibility_custom_action_19 = 2131361841;
  
  /**
   * Comes after _19 because the first differing character, '2', sorts above '1'. This gives it
   * 2131361842 rather than the 2131361832 that numeric order would suggest.
   */
  public static final int accessibility_custom_action_2 = 2131361842;
  
  public static final int accessibility_custom_action_20 = 2131361843;
  
  public static final int accessibility_custom_action_21 = 2131361844;
  
  public static final int accessibility_custom_action_22 = 2131361845;
  
  public static final int accessibility_custom_action_23 = 2131361846;
  
  public static final int accessibility_custom_action_24 = 2131361847;
  
  public static final int accessibility_custom_action_25 = 2131361848;
  
  public static final int accessibility_custom_action_26 = 2131361849;
  
  public static final int accessibility_custom_action_27 = 2131361850;
  
  public static final int accessibility_custom_action_28 = 2131361851;
  
  public static final int accessibility_custom_action_29 = 2131361852;
  
  public static final int accessibility_custom_action_3 = 2131361853;
  
  /**
   * _30 and _31 sit between _3 and _4, so the run ends with _4 through _9 at 2131361856 to
   * 2131361861.
   */
  public static final int accessibility_custom_action_30 = 2131361854;
  
  public static final int accessibility_custom_action_31 = 2131361855;
  
  public static final int accessibility_custom_action_4 = 2131361856;
  
  public static final int accessibility_custom_action_5 = 2131361857;
  
  public static final int accessibility_custom_action_6 = 2131361858;
  
  public static final int accessibility_custom_action_7 = 2131361859;
  
  public static final int accessibility_custom_action_8 = 2131361860;
  
  public static final int accessibility_custom_action_9 = 2131361861;
  
  /**
   * A run of sixteen indexes without fields, 2131361862 to 2131361877, ends here. action0 sorts
   * before every action_ name because the digit '0' (0x30) is below '_' (0x5F).
   */
  public static final int action0 = 2131361878;
  
  public static final int action_bar = 2131361879;
  
  public static final int action_bar_activity_content = 2131361880;
  
  public static final int action_bar_container = 2131361881;
  
  public static final int action_bar_root = 2131361882;
  
  public static final int action_bar_spinner = 2131361883;
  
  public static final int action_bar_subtitle = 2131361884;
  
  public static final int action_bar_title = 2131361885;
  
  public static final int action_container = 2131361886;
  
  public static final int action_context_bar = 2131361887;
  
  public static final int action_divider = 2131361888;
  
  public static final int action_image = 2131361889;
  
  public static final int action_menu_divider = 2131361890;
  
  public static final int action_menu_presenter = 2131361891;
  
  public static final int action_mode_bar = 2131361892;
  
  public static final int action_mode_bar_stub = 2131361893;
  
  public static final int action_mode_close_button = 2131361894;
  
  public static final int action_text = 2131361895;
  
  /**
   * Lowercase 'b' sorts above '_', so the mixed-case actionbarLayoutId follows every action_ name.
   * It comes before actions because 'b' is below 's'.
   */
  public static final int actionbarLayoutId = 2131361896;
  
  public static final int actions = 2131361897;
  
  public static final int activity_chooser_view_content = 2131361898;
  
  public static final int add = 2131361899;
  
  /**
   * Four indexes, 2131361900 to 2131361903, are skipped after add.
   */
  public static final int agentweb_webview_id = 2131361904;
  
  public static final int albumIv = 2131361912;
  
  public static final int albumLayout = 2131361913;
  
  /**
   * The camel-case alert names, from alertBtnDriver through alertTopBottomDriver, come before
   * alert_editText because every uppercase letter sorts below '_'.
   */
  public static final int alertBtnDriver = 2131361914;
  
  public static final int alertButtonListView = 2131361915;
  
  public static final int alertLeftBtn = 2131361916;
  
  public static final int alertMessage = 2131361917;
  
  public static final int alertRightBtn = 2131361918;
  
  public static final int alertTitle = 2131361919;
  
  public static final int alertTitleLayout = 2131361920;
  
  public static final int alertTopBottomDriver = 2131361921;
  
  public static final int alert_editText = 2131361922;
  
  public static final int aligned = 2131361923;
  
  public static final int always = 2131361925;
  
  public static final int animateToEnd = 2131361926;
  
  public static final int animateToStart = 2131361927;
  
  public static final int answer = 2131361932;
  
  public static final int answer_end = 2131361933;
  
  public static final int answer_left = 2131361934;
  
  public static final int answer_right = 2131361935;
  
  public static final int answer_voice = 2131361936;
  
  /**
   * Fourteen indexes, 2131361937 to 2131361950, lie between answer_voice and asConfigured.
   */
  public static final int asConfigured = 2131361951;
  
  public static final int async = 2131361952;
  
  public static final int auto = 2131361964;
  
  public static final int autoComplete = 2131361965;
  
  public static final int autoCompleteToEnd = 2131361966;
  
  public static final int autoCompleteToStart = 2131361967;
  
  public static final int automatic = 2131361969;
  
  public static final int backIv = 2131361971;
  
  public static final int banner_body = 2131361973;
  
  public static final int banner_content_root = 2131361974;
  
  public static final int banner_data_key = 2131361975;
  
  public static final int banner_image = 2131361976;
  
  public static final int banner_image_only = 2131361977;
  
  public static final int banner_pos_key = 2131361978;
  
  public static final int banner_root = 2131361979;
  
  public static final int banner_text_container = 2131361980;
  
  public static final int banner_title = 2131361981;
  
  public static final int base_content = 2131361983;
  
  public static final int baseline = 2131361988;
  
  public static final int beginning = 2131361990;
  
  public static final int ble_dialog_colose = 2131361995;
  
  public static final int blocking = 2131361996;
  
  public static final int bottom = 2131361997;
  
  public static final int bottomLayout = 2131361998;
  
  public static final int bottom_common_dialog_recycleView = 2131361999;
  
  public static final int bottom_common_dialog_text = 2131362000;
  
  public static final int bounce = 2131362003;
  
  /**
   * btnCancel (2131362004) and btn_cancel (2131362006) are distinct IDs that differ in one
   * character; btnSubmit and btn_confirm are likewise separate. A reference with the wrong
   * spelling compiles but targets another entry.
   */
  public static final int btnCancel = 2131362004;
  
  public static final int btnSubmit = 2131362005;
  
  public static final int btn_cancel = 2131362006;
  
  public static final int btn_confirm = 2131362007;
  
  public static final int btn_neg = 2131362012;
  
  public static final int btn_pos = 2131362015;
  
  public static final int buttonPanel = 2131362028;
  
  public static final int call_audio_constraint = 2131362030;
  
  public static final int call_listening_constraint = 2131362032;
  
  public static final int call_outer_door = 2131362033;
  
  public static final int call_status = 2131362035;
  
  public static final int call_video_constraint = 2131362036;
  
  public static final int call_waiting_constraint = 2131362037;
  
  public static final int call_wall = 2131362038;
  
  public static final int camera_preview = 2131362039;
  
  public static final int cancel_action = 2131362041;
  
  public static final int cancel_button = 2131362042;
  
  public static final int center = 2131362047;
  
  /**
   * Twenty-one indexes, 2131362048 to 2131362068, are skipped after center.
   */
  public static final int chain = 2131362069;
  
  public static final int chanageCamera = 2131362071;
  
  public static final int checkbox = 2131362072;
  
  public static final int checked = 2131362074;
  
  /**
   * chip, chip1, chip2, chip3 and chip_group take 2131362078 to 2131362082 in that order. A name
   * sorts before any longer name it is a prefix of, and digits sort before '_', which puts
   * chip_group last.
   */
  public static final int chip = 2131362078;
  
  public static final int chip1 = 2131362079;
  
  public static final int chip2 = 2131362080;
  
  public static final int chip3 = 2131362081;
  
  public static final int chip_group = 2131362082;
  
  public static final int chronometer = 2131362083;
  
  public static final int circle_menu_item_liner = 2131362084;
  
  public static final int cl_video = 2131362094;
  
  public static final int clear_text = 2131362096;
  
  public static final int close_video = 2131362100;
  
  public static final int cloud_talk_icon = 2131362102;
  
  public static final int cloud_talk_time = 2131362103;
  
  public static final int collapseActionView = 2131362104;
  
  /**
   * column and column_reverse are adjacent, 2131362105 and 2131362106, following the same
   * prefix-first rule.
   */
  public static final int column = 2131362105;
  
  public static final int column_reverse = 2131362106;
  
  public static final int common_include = 2131362107;
  
  public static final int common_title_back_iv = 2131362108;
  
  public static final int common_title_left_tv = 2131362109;
  
  public static final int common_title_name_tv = 2131362110;
  
  public static final int common_title_right_iv = 2131362111;
  
  public static final int common_title_right_tv = 2131362112;
  
  public static final int confirm_button = 2131362126;
  
  public static final int container = 2131362129;
  
  public static final int content = 2131362130;
  
  public static final int contentPanel = 2131362131;
  
  public static final int content_container = 2131362132;
  
  public static final int content_layout = 2131362133;
  
  public static final int coordinator = 2131362134;
  
  public static final int cos = 2131362136;
  
  public static final int custom = 2131362146;
  
  public static final int customPanel = 2131362147;
  
  public static final int cut = 2131362148;
  
  public static final int dataBinding = 2131362153;
  
  public static final int date_picker_actions = 2131362154;
  
  public static final int day = 2131362155;
  
  public static final int debug_view = 2131362156;
  
  public static final int decelerate = 2131362157;
  
  public static final int decelerateAndComplete = 2131362158;
  
  public static final int decor_content_parent = 2131362159;
  
  public static final int default_activity_button = 2131362160;
  
  public static final int delete = 2131362161;
  
  public static final int deltaRelative = 2131362162;
  
  public static final int design_bottom_sheet = 2131362164;
  
  public static final int design_menu_item_action_area = 2131362165;
  
  public static final int design_menu_item_action_area_stub = 2131362166;
  
  public static final int design_menu_item_text = 2131362167;
  
  public static final int design_navigation_view = 2131362168;
  
  /**
   * Twenty-three indexes, 2131362169 to 2131362191, have no field between design_navigation_view
   * and device_name.
   */
  public static final int device_name = 2131362192;
  
  public static final int dialog_ble_doorlist_rv = 2131362196;
  
  public static final int dialog_button = 2131362197;
  
  public static final int dialog_cancel_btn = 2131362198;
  
  public static final int dialog_confirm_btn = 2131362200;
  
  public static final int dialog_item = 2131362202;
  
  public static final int dialog_item_door_name = 2131362203;
  
  public static final int dialog_loading_tv = 2131362205;
  
  public static final int dialog_role_select_wheel = 2131362214;
  
  public static final int dialog_tip_tv = 2131362217;
  
  public static final int dialog_tip_xing = 2131362218;
  
  public static final int dialog_title_tv = 2131362220;
  
  public static final int disableHome = 2131362224;
  
  public static final int disturb_room_rv_list = 2131362227;
  
  public static final int divider_content = 2131362228;
  
  public static final int door_list_item = 2131362232;
  
  public static final int down_load_iv = 2131362234;
  
  public static final int dragDown = 2131362235;
  
  public static final int dragEnd = 2131362236;
  
  public static final int dragLeft = 2131362237;
  
  public static final int dragRight = 2131362238;
  
  public static final int dragStart = 2131362239;
  
  public static final int dragUp = 2131362240;
  
  public static final int dropdown_menu = 2131362242;
  
  public static final int easeIn = 2131362243;
  
  public static final int easeInOut = 2131362244;
  
  public static final int easeOut = 2131362245;
  
  public static final int editText = 2131362246;
  
  public static final int edit_query = 2131362249;
  
  public static final int edit_view_common = 2131362250;
  
  public static final int el_pager = 2131362251;
  
  public static final int empty_retry_view = 2131362252;
  
  public static final int empty_view = 2131362255;
  
  public static final int empty_view_btn = 2131362256;
  
  public static final int empty_view_tv = 2131362258;
  
  public static final int end = 2131362259;
  
  public static final int end_padder = 2131362260;
  
  /**
   * error_retry_view2 is one above error_retry_view because a name that is a prefix of another
   * sorts first. The same pattern gives error_view_tv and error_view_tv2, no_network_retry_view
   * and its 2 form, and view and view2.
   */
  public static final int error_retry_view = 2131362263;
  
  public static final int error_retry_view2 = 2131362264;
  
  public static final int error_view = 2131362265;
  
  public static final int error_view_tv = 2131362266;
  
  public static final int error_view_tv2 = 2131362267;
  
  public static final int et_content = 2131362273;
  
  public static final int et_input = 2131362274;
  
  public static final int et_search = 2131362276;
  
  public static final int expand_activities_button = 2131362278;
  
  public static final int expanded_menu = 2131362280;
  
  public static final int fade = 2131362294;
  
  /**
   * fill (2131362311), fill_parent (2131362313) and filled (2131362315) are ordered this way
   * because '_' sorts below 'e'. The values in between have no field.
   */
  public static final int fill = 2131362311;
  
  public static final int fill_parent = 2131362313;
  
  public static final int filled = 2131362315;
  
  public static final int fixed = 2131362317;
  
  public static final int fl_root = 2131362321;
  
  public static final int flashLightIv = 2131362324;
  
  public static final int flashLightLayout = 2131362325;
  
  public static final int flashLightTv = 2131362326;
  
  public static final int flex_end = 2131362327;
  
  public static final int flex_start = 2131362328;
  
  public static final int flip = 2131362329;
  
  public static final int floating = 2131362330;
  
  public static final int forever = 2131362331;
  
  public static final int fragment_container_view_tag = 2131362336;
  
  public static final int fullWebView = 2131362339;
  
  public static final int g_video = 2131362340;
  
  public static final int ghost_view = 2131362343;
  
  public static final int ghost_view_holder = 2131362344;
  
  public static final int glide_custom_view_target_tag = 2131362348;
  
  public static final int gone = 2131362349;
  
  public static final int group_divider = 2131362362;
  
  public static final int hardware = 2131362368;
  
  public static final int headerLayout = 2131362370;
  
  public static final int history_item = 2131362374;
  
  public static final int home = 2131362375;
  
  public static final int homeAsUp = 2131362376;
  
  public static final int honorRequest = 2131362381;
  
  public static final int horizontal = 2131362382;
  
  public static final int hour = 2131362383;
  
  public static final int icon = 2131362389;
  
  public static final int icon_group = 2131362392;
  
  public static final int icon_reload_btn = 2131362393;
  
  public static final int icon_wifi_image = 2131362395;
  
  public static final int id_circle_menu_item_image = 2131362396;
  
  public static final int id_circle_menu_item_text = 2131362397;
  
  public static final int ifRoom = 2131362398;
  
  public static final int ignore = 2131362399;
  
  public static final int ignoreRequest = 2131362400;
  
  public static final int image = 2131362401;
  
  public static final int imgBack = 2131362409;
  
  public static final int imgFinish = 2131362410;
  
  public static final int imgRichpushBtnBack = 2131362411;
  
  public static final int imgView = 2131362412;
  
  public static final int img_iv = 2131362413;
  
  public static final int img_line = 2131362414;
  
  public static final int img_search = 2131362417;
  
  public static final int immersion_fits_layout_overlap = 2131362419;
  
  public static final int immersion_navigation_bar_view = 2131362420;
  
  public static final int immersion_status_bar_view = 2131362421;
  
  public static final int info = 2131362428;
  
  public static final int invisible = 2131362454;
  
  /**
   * Forty-five indexes, 2131362455 to 2131362499, lie unnamed between invisible and italic.
   */
  public static final int italic = 2131362500;
  
  public static final int item = 2131362501;
  
  /**
   * Thirty-seven indexes are skipped between item (2131362501) and this field (2131362539).
   */
  public static final int item_touch_helper_previous_elevation = 2131362539;
  
  public static final int iv_close = 2131362560;
  
  public static final int iv_del = 2131362563;
  
  public static final int iv_display_vp = 2131362567;
  
  public static final int iv_empty = 2131362569;
  
  public static final int iv_network_error = 2131362580;
  
  public static final int iv_play = 2131362589;
  
  public static final int iv_qr = 2131362590;
  
  public static final int iv_record = 2131362591;
  
  public static final int iv_right_arrow = 2131362595;
  
  public static final int iv_right_edit_arrow = 2131362596;
  
  public static final int iv_switch = 2131362601;
  
  public static final int iv_video = 2131362602;
  
  public static final int iv_video_delete = 2131362603;
  
  public static final int jumpToEnd = 2131362605;
  
  public static final int jumpToStart = 2131362606;
  
  /**
   * lLayout_bg sorts before labeled because its second character 'L' (0x4C) is below 'a'.
   */
  public static final int lLayout_bg = 2131362608;
  
  public static final int labeled = 2131362609;
  
  public static final int largeLabel = 2131362611;
  
  public static final int large_video_view_layout = 2131362612;
  
  public static final int layout = 2131362613;
  
  public static final int layoutBack = 2131362614;
  
  public static final int layout_version_2 = 2131362615;
  
  public static final int left = 2131362616;
  
  /**
   * line1 and line3 hold the consecutive values 2131362619 and 2131362620. The digit in the name
   * says nothing about the value, and no line2 field exists.
   */
  public static final int line1 = 2131362619;
  
  public static final int line3 = 2131362620;
  
  public static final int line_alert = 2131362621;
  
  public static final int linear = 2131362622;
  
  public static final int linearLayout_bottom = 2131362628;
  
  public static final int listMode = 2131362629;
  
  public static final int list_item = 2131362630;
  
  public static final int ll_empty_view = 2131362648;
  
  public static final int ll_icon = 2131362655;
  
  public static final int ll_network_error_view = 2131362658;
  
  public static final int ll_prpperty_pic = 2131362663;
  
  public static final int ll_root = 2131362664;
  
  public static final int ll_switch = 2131362665;
  
  public static final int ll_top = 2131362666;
  
  public static final int loAlertButtons = 2131362667;
  
  public static final int loAlertHeader = 2131362668;
  
  public static final int load_more_load_end_view = 2131362669;
  
  public static final int load_more_load_fail_view = 2131362670;
  
  public static final int load_more_loading_view = 2131362671;
  
  public static final int loading_progress = 2131362672;
  
  public static final int loading_text = 2131362673;
  
  public static final int loading_view = 2131362674;
  
  public static final int lottie_layer_name = 2131362688;
  
  public static final int main_sv_container = 2131362690;
  
  public static final int mainframe_error_container_id = 2131362691;
  
  public static final int mainframe_error_viewsub_id = 2131362692;
  
  public static final int masked = 2131362695;
  
  /**
   * match_parent (2131362696) and fill_parent (2131362313) are separate entries with unrelated
   * values.
   */
  public static final int match_parent = 2131362696;
  
  public static final int media_actions = 2131362697;
  
  public static final int message = 2131362698;
  
  public static final int middle = 2131362700;
  
  public static final int min = 2131362701;
  
  public static final int mini = 2131362702;
  
  /**
   * Twenty-eight indexes, 2131362703 to 2131362730, are skipped after mini. The monitor_ fields
   * then run contiguously from 2131362731 to 2131362741.
   */
  public static final int monitor_btn_hangup = 2131362731;
  
  public static final int monitor_btn_openlock = 2131362732;
  
  public static final int monitor_btn_voice = 2131362733;
  
  public static final int monitor_calling_door = 2131362734;
  
  public static final int monitor_frame_hangup = 2131362735;
  
  public static final int monitor_iv_capture = 2131362736;
  
  public static final int monitor_linear_hangup = 2131362737;
  
  public static final int monitor_surface_video = 2131362738;
  
  public static final int monitor_surface_video_layout = 2131362739;
  
  public static final int monitor_tv_callstate = 2131362740;
  
  public static final int monitor_tv_dooropen = 2131362741;
  
  public static final int month = 2131362742;
  
  public static final int month_grid = 2131362743;
  
  public static final int month_navigation_bar = 2131362744;
  
  public static final int month_navigation_fragment_toggle = 2131362745;
  
  public static final int month_navigation_next = 2131362746;
  
  public static final int month_navigation_previous = 2131362747;
  
  public static final int month_title = 2131362748;
  
  public static final int motion_base = 2131362749;
  
  /**
   * The mtrl_ fields form one unbroken run, 2131362750 to 2131362770, so their values follow their
   * string order exactly.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362750;
  
  public static final int mtrl_calendar_days_of_week = 2131362751;
  
  public static final int mtrl_calendar_frame = 2131362752;
  
  public static final int mtrl_calendar_main_pane = 2131362753;
  
  public static final int mtrl_calendar_months = 2131362754;
  
  public static final int mtrl_calendar_selection_frame = 2131362755;
  
  public static final int mtrl_calendar_text_input_frame = 2131362756;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362757;
  
  public static final int mtrl_card_checked_layer_id = 2131362758;
  
  public static final int mtrl_child_content_container = 2131362759;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362760;
  
  public static final int mtrl_motion_snapshot_view = 2131362761;
  
  public static final int mtrl_picker_fullscreen = 2131362762;
  
  public static final int mtrl_picker_header = 2131362763;
  
  public static final int mtrl_picker_header_selection_text = 2131362764;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362765;
  
  public static final int mtrl_picker_header_toggle = 2131362766;
  
  public static final int mtrl_picker_text_input_date = 2131362767;
  
  public static final int mtrl_picker_text_input_range_end = 2131362768;
  
  public static final int mtrl_picker_text_input_range_start = 2131362769;
  
  public static final int mtrl_picker_title_text = 2131362770;
  
  public static final int multiple_state_view = 2131362771;
  
  public static final int multiply = 2131362772;
  
  public static final int multiply_display_ll = 2131362773;
  
  public static final int name = 2131362775;
  
  public static final int navigation_header_container = 2131362776;
  
  public static final int net_check = 2131362778;
  
  public static final int net_connection_fail = 2131362779;
  
  public static final int never = 2131362780;
  
  public static final int no = 2131362781;
  
  public static final int no_network_retry_view = 2131362784;
  
  public static final int no_network_retry_view2 = 2131362785;
  
  public static final int no_network_view = 2131362786;
  
  public static final int no_network_view_tv = 2131362787;
  
  public static final int no_network_view_tv2 = 2131362788;
  
  public static final int none = 2131362789;
  
  public static final int normal = 2131362790;
  
  public static final int notification_background = 2131362794;
  
  public static final int notification_main_column = 2131362795;
  
  public static final int notification_main_column_container = 2131362796;
  
  public static final int nowrap = 2131362797;
  
  public static final int number = 2131362798;
  
  public static final int off = 2131362807;
  
  public static final int on = 2131362808;
  
  public static final int onAttachStateChangeListener = 2131362809;
  
  public static final int onDateChanged = 2131362810;
  
  public static final int open_door = 2131362813;
  
  public static final int open_door_success = 2131362814;
  
  public static final int opendoor_img = 2131362815;
  
  /**
   * options1 to options3 and optionspicker take 2131362820 to 2131362823, because digits sort
   * before letters.
   */
  public static final int options1 = 2131362820;
  
  public static final int options2 = 2131362821;
  
  public static final int options3 = 2131362822;
  
  public static final int optionspicker = 2131362823;
  
  public static final int outer_door = 2131362826;
  
  public static final int outline = 2131362829;
  
  public static final int outmost_container = 2131362830;
  
  public static final int packed = 2131362832;
  
  public static final int parallax = 2131362833;
  
  public static final int parent = 2131362834;
  
  public static final int parentPanel = 2131362835;
  
  public static final int parentRelative = 2131362836;
  
  public static final int parent_matrix = 2131362837;
  
  public static final int password_toggle = 2131362838;
  
  public static final int path = 2131362839;
  
  public static final int pathRelative = 2131362840;
  
  /**
   * Twenty-three indexes, 2131362841 to 2131362863, sit between pathRelative and percent.
   */
  public static final int percent = 2131362864;
  
  public static final int phone = 2131362865;
  
  public static final int pic_iv = 2131362866;
  
  public static final int picture_iv_default_pic = 2131362867;
  
  public static final int picture_picker_root = 2131362868;
  
  public static final int picture_rl_pic = 2131362869;
  
  public static final int pin = 2131362870;
  
  public static final int popLayoutId = 2131362875;
  
  public static final int position = 2131362876;
  
  public static final int postLayout = 2131362877;
  
  public static final int pressed = 2131362879;
  
  public static final int preview_view = 2131362880;
  
  public static final int progress = 2131362886;
  
  public static final int progress_bar = 2131362887;
  
  public static final int progress_circular = 2131362888;
  
  public static final int progress_horizontal = 2131362889;
  
  public static final int progress_text = 2131362890;
  
  /**
   * pushPrograssBar (2131362895) precedes every push_ name because 'P' sorts below '_'. The push_
   * block that follows has no gaps, running from 2131362896 to push_root_view at 2131362927.
   */
  public static final int pushPrograssBar = 2131362895;
  
  public static final int push_notification_banner_icon = 2131362896;
  
  public static final int push_notification_banner_img = 2131362897;
  
  public static final int push_notification_banner_layout = 2131362898;
  
  public static final int push_notification_big_icon = 2131362899;
  
  public static final int push_notification_content = 2131362900;
  
  public static final int push_notification_content_one_line = 2131362901;
  
  public static final int push_notification_date = 2131362902;
  
  public static final int push_notification_dot = 2131362903;
  
  public static final int push_notification_fb_content = 2131362904;
  
  public static final int push_notification_fb_content_no_like1 = 2131362905;
  
  public static final int push_notification_fb_content_no_like2 = 2131362906;
  
  public static final int push_notification_fb_content_no_like3 = 2131362907;
  
  public static final int push_notification_fb_content_no_like4 = 2131362908;
  
  public static final int push_notification_for_bottom_margin = 2131362909;
  
  public static final int push_notification_header_expand = 2131362910;
  
  public static final int push_notification_header_neg_fb = 2131362911;
  
  public static final int push_notification_layout_lefttop = 2131362912;
  
  public static final int push_notification_layout_time = 2131362913;
  
  public static final int push_notification_main_layout = 2131362914;
  
  public static final int push_notification_null = 2131362915;
  
  public static final int push_notification_small_icon = 2131362916;
  
  /**
   * push_notification_style_1 sorts ahead of its longer _style_1_ forms, and those in turn precede
   * push_notification_style_default because '1' is below 'd'.
   */
  public static final int push_notification_style_1 = 2131362917;
  
  public static final int push_notification_style_1_banner_icon = 2131362918;
  
  public static final int push_notification_style_1_big_icon = 2131362919;
  
  public static final int push_notification_style_1_content = 2131362920;
  
  public static final int push_notification_style_1_date = 2131362921;
  
  public static final int push_notification_style_1_main_layout = 2131362922;
  
  public static final int push_notification_style_1_title = 2131362923;
  
  public static final int push_notification_style_default = 2131362924;
  
  public static final int push_notification_sub_title = 2131362925;
  
  public static final int push_notification_title = 2131362926;
  
  public static final int push_root_view = 2131362927;
  
  public static final int radio = 2131362928;
  
  public static final int rating_bar = 2131362929;
  
  public static final int rc_video = 2131362931;
  
  public static final int recordVideo = 2131362950;
  
  public static final int rectangles = 2131362952;
  
  public static final int recycler_view = 2131362954;
  
  public static final int refresh_layout = 2131362955;
  
  public static final int reg_req_code_gif_view = 2131362958;
  
  public static final int reject = 2131362959;
  
  public static final int reject_voice = 2131362966;
  
  public static final int reload_view = 2131362980;
  
  /**
   * Fifty indexes, 2131362981 to 2131363030, lie unnamed between reload_view and restart, the
   * widest gap in the table.
   */
  public static final int restart = 2131363031;
  
  public static final int reverse = 2131363033;
  
  public static final int reverseSawtooth = 2131363034;
  
  public static final int right = 2131363035;
  
  public static final int right_icon = 2131363036;
  
  public static final int right_side = 2131363037;
  
  /**
   * rlRichpushTitleBar (2131363038) comes before rl_container (2131363040) because 'R' sorts below
   * '_'.
   */
  public static final int rlRichpushTitleBar = 2131363038;
  
  public static final int rl_container = 2131363040;
  
  public static final int rl_edit = 2131363043;
  
  public static final int rl_title = 2131363049;
  
  public static final int road_address = 2131363050;
  
  public static final int root_rl = 2131363067;
  
  public static final int rounded = 2131363068;
  
  /**
   * row, row_index_key and row_reverse take 2131363069 to 2131363071, each name sorting ahead of
   * any longer name it is a prefix of.
   */
  public static final int row = 2131363069;
  
  public static final int row_index_key = 2131363070;
  
  public static final int row_reverse = 2131363071;
  
  public static final int rv = 2131363072;
  
  public static final int rv_data = 2131363073;
  
  public static final int rv_topbar = 2131363075;
  
  public static final int save_non_transition_alpha = 2131363076;
  
  public static final int save_overlay_view = 2131363077;
  
  public static final int sawtooth = 2131363079;
  
  public static final int scale = 2131363080;
  
  /**
   * Forty-two indexes, 2131363081 to 2131363122, are skipped between scale and screen.
   */
  public static final int screen = 2131363123;
  
  public static final int scrollIndicatorDown = 2131363125;
  
  public static final int scrollIndicatorUp = 2131363126;
  
  public static final int scrollView = 2131363127;
  
  public static final int scrollable = 2131363128;
  
  public static final int search_badge = 2131363129;
  
  public static final int search_bar = 2131363130;
  
  public static final int search_button = 2131363131;
  
  public static final int search_close_btn = 2131363132;
  
  public static final int search_edit_frame = 2131363133;
  
  public static final int search_go_btn = 2131363135;
  
  public static final int search_mag_icon = 2131363136;
  
  public static final int search_plate = 2131363137;
  
  public static final int search_src_text = 2131363138;
  
  public static final int search_voice_btn = 2131363139;
  
  public static final int second = 2131363140;
  
  public static final int select_dialog_listview = 2131363141;
  
  public static final int select_list_item_city = 2131363144;
  
  public static final int select_list_item_proname = 2131363145;
  
  public static final int selected = 2131363147;
  
  public static final int server_center = 2131363148;
  
  public static final int share_qq = 2131363161;
  
  public static final int share_sms = 2131363162;
  
  public static final int share_wechat = 2131363163;
  
  public static final int shortcut = 2131363164;
  
  public static final int showCustom = 2131363165;
  
  public static final int showHome = 2131363166;
  
  public static final int showTitle = 2131363167;
  
  public static final int sin = 2131363169;
  
  public static final int slide = 2131363173;
  
  public static final int smallLabel = 2131363174;
  
  public static final int small_video_view_layout = 2131363175;
  
  public static final int snackbar_action = 2131363178;
  
  public static final int snackbar_text = 2131363179;
  
  public static final int software = 2131363182;
  
  public static final int space_around = 2131363184;
  
  public static final int space_between = 2131363185;
  
  public static final int spacer = 2131363187;
  
  public static final int spline = 2131363188;
  
  public static final int split_action_bar = 2131363189;
  
  public static final int spread = 2131363190;
  
  public static final int spread_inside = 2131363191;
  
  public static final int square = 2131363192;
  
  /**
   * src_atop, src_in and src_over are consecutive values, 2131363193 to 2131363195.
   */
  public static final int src_atop = 2131363193;
  
  public static final int src_in = 2131363194;
  
  public static final int src_over = 2131363195;
  
  public static final int standard = 2131363196;
  
  public static final int start = 2131363197;
  
  public static final int startHorizontal = 2131363198;
  
  public static final int startVertical = 2131363199;
  
  public static final int staticLayout = 2131363200;
  
  public static final int staticPostLayout = 2131363201;
  
  public static final int status_bar_latest_event_content = 2131363202;
  
  public static final int stop = 2131363203;
  
  public static final int stretch = 2131363204;
  
  public static final int submenuarrow = 2131363205;
  
  public static final int submit_area = 2131363206;
  
  public static final int surface_view = 2131363216;
  
  public static final int sv_container = 2131363217;
  
  public static final int swipe_content = 2131363218;
  
  public static final int swipe_left = 2131363219;
  
  public static final int swipe_right = 2131363220;
  
  public static final int switch_video = 2131363228;
  
  public static final int tabMode = 2131363231;
  
  public static final int tab_item_line = 2131363232;
  
  public static final int tab_item_red_tv = 2131363233;
  
  public static final int tab_item_tv = 2131363234;
  
  /**
   * tab_item_tv_x is one above tab_item_tv because a name sorts directly after its own prefix.
   */
  public static final int tab_item_tv_x = 2131363235;
  
  public static final int tab_layout = 2131363236;
  
  public static final int tag_accessibility_actions = 2131363240;
  
  public static final int tag_accessibility_clickable_spans = 2131363241;
  
  public static final int tag_accessibility_heading = 2131363242;
  
  public static final int tag_accessibility_pane_title = 2131363243;
  
  public static final int tag_key_data = 2131363244;
  
  public static final int tag_key_position = 2131363245;
  
  public static final int tag_screen_reader_focusable = 2131363246;
  
  public static final int tag_transition_group = 2131363247;
  
  public static final int tag_unhandled_key_event_manager = 2131363248;
  
  public static final int tag_unhandled_key_listeners = 2131363249;
  
  public static final int test_checkbox_android_button_tint = 2131363253;
  
  public static final int test_checkbox_app_button_tint = 2131363254;
  
  public static final int test_radiobutton_android_button_tint = 2131363255;
  
  public static final int test_radiobutton_app_button_tint = 2131363256;
  
  public static final int text = 2131363257;
  
  public static final int text2 = 2131363258;
  
  public static final int textSpacerNoButtons = 2131363260;
  
  public static final int textSpacerNoTitle = 2131363261;
  
  public static final int textWatcher = 2131363263;
  
  public static final int text_input_end_icon = 2131363264;
  
  public static final int text_input_start_icon = 2131363265;
  
  public static final int textinput_counter = 2131363266;
  
  public static final int textinput_error = 2131363267;
  
  public static final int textinput_helper_text = 2131363268;
  
  public static final int textinput_placeholder = 2131363269;
  
  public static final int textinput_prefix_text = 2131363270;
  
  public static final int textinput_suffix_text = 2131363271;
  
  /**
   * time and timepicker are three apart, 2131363273 and 2131363276; the two indexes between them
   * have no field.
   */
  public static final int time = 2131363273;
  
  public static final int timepicker = 2131363276;
  
  public static final int tip = 2131363277;
  
  public static final int title = 2131363278;
  
  public static final int title2_lay = 2131363279;
  
  public static final int titleDividerNoCustom = 2131363280;
  
  public static final int titleLine = 2131363281;
  
  public static final int title_back_iv = 2131363282;
  
  public static final int title_bar = 2131363283;
  
  public static final int title_lay = 2131363284;
  
  public static final int title_layout = 2131363285;
  
  public static final int title_line = 2131363286;
  
  public static final int title_template = 2131363287;
  
  public static final int toast_custom_iv = 2131363288;
  
  public static final int toast_custom_tv = 2131363289;
  
  public static final int top = 2131363291;
  
  public static final int topPanel = 2131363292;
  
  public static final int top_back = 2131363294;
  
  public static final int top_back_img = 2131363295;
  
  public static final int top_btn = 2131363296;
  
  public static final int top_record = 2131363297;
  
  public static final int top_second_title = 2131363298;
  
  public static final int top_title = 2131363299;
  
  public static final int touch_outside = 2131363302;
  
  /**
   * The five transition_ fields take the unbroken range 2131363306 to 2131363310.
   */
  public static final int transition_current_scene = 2131363306;
  
  public static final int transition_layout_save = 2131363307;
  
  public static final int transition_position = 2131363308;
  
  public static final int transition_scene_layoutid_cache = 2131363309;
  
  public static final int transition_transform = 2131363310;
  
  public static final int triangle = 2131363311;
  
  public static final int tv = 2131363312;
  
  /**
   * tvAlert through tvTitle (2131363313 to 2131363319) come before tv_ble_open at 2131363325
   * because uppercase letters sort below '_'.
   */
  public static final int tvAlert = 2131363313;
  
  public static final int tvAlertCancel = 2131363314;
  
  public static final int tvAlertMsg = 2131363315;
  
  public static final int tvAlertTitle = 2131363316;
  
  public static final int tvAlertTitleRight = 2131363317;
  
  public static final int tvRichpushTitle = 2131363318;
  
  public static final int tvTitle = 2131363319;
  
  public static final int tv_ble_open = 2131363325;
  
  public static final int tv_cancel = 2131363328;
  
  public static final int tv_confirm = 2131363338;
  
  public static final int tv_content = 2131363339;
  
  public static final int tv_empty_content = 2131363345;
  
  public static final int tv_later_to_say = 2131363354;
  
  public static final int tv_left = 2131363355;
  
  public static final int tv_load_more_message = 2131363356;
  
  public static final int tv_name = 2131363370;
  
  public static final int tv_network_error_content = 2131363371;
  
  public static final int tv_no_more_remind = 2131363375;
  
  public static final int tv_no_qr = 2131363377;
  
  public static final int tv_pic_tip = 2131363391;
  
  public static final int tv_prompt = 2131363395;
  
  public static final int tv_property = 2131363396;
  
  public static final int tv_qr_open = 2131363401;
  
  public static final int tv_reset_password = 2131363409;
  
  public static final int tv_select_camera = 2131363416;
  
  public static final int tv_select_gallery = 2131363417;
  
  public static final int tv_set = 2131363419;
  
  public static final int tv_switch = 2131363424;
  
  public static final int tv_time = 2131363427;
  
  public static final int tv_tip = 2131363428;
  
  public static final int tv_title = 2131363430;
  
  public static final int tv_try_again = 2131363435;
  
  public static final int tv_uneditable_hint = 2131363437;
  
  public static final int tv_video_tip = 2131363440;
  
  public static final int tv_video_tip2 = 2131363441;
  
  public static final int tv_xing = 2131363448;
  
  public static final int txt_msg = 2131363449;
  
  public static final int txt_title = 2131363450;
  
  public static final int unchecked = 2131363451;
  
  public static final int uniform = 2131363452;
  
  public static final int unlabeled = 2131363455;
  
  public static final int up = 2131363456;
  
  public static final int useLogo = 2131363457;
  
  public static final int user_face = 2131363458;
  
  public static final int user_info_cloud_item = 2131363459;
  
  public static final int user_info_cloud_proname = 2131363460;
  
  public static final int user_info_cloud_switch = 2131363461;
  
  /**
   * Five indexes, 2131363462 to 2131363466, are skipped after user_info_cloud_switch.
   */
  public static final int user_name = 2131363467;
  
  public static final int v = 2131363480;
  
  public static final int v21 = 2131363481;
  
  public static final int v_line = 2131363483;
  
  public static final int vertical = 2131363488;
  
  /**
   * videoView (2131363489) sorts before video_icon because 'V' (0x56) is below '_'. The videocall_
   * names come after every video_ name because '_' (0x5F) is below 'c'.
   */
  public static final int videoView = 2131363489;
  
  public static final int video_icon = 2131363491;
  
  public static final int video_play = 2131363492;
  
  public static final int video_time = 2131363493;
  
  public static final int video_view = 2131363494;
  
  public static final int video_view_rl = 2131363495;
  
  public static final int video_wait_call = 2131363496;
  
  public static final int videocall_answer = 2131363497;
  
  public static final int videocall_answer_liner = 2131363498;
  
  public static final int videocall_btn_liner = 2131363499;
  
  public static final int videocall_door_name = 2131363500;
  
  public static final int videocall_refuse = 2131363501;
  
  public static final int view = 2131363502;
  
  public static final int view2 = 2131363503;
  
  /**
   * Thirty-one indexes, 2131363504 to 2131363534, are skipped between view2 and view_line.
   */
  public static final int view_line = 2131363535;
  
  public static final int view_offset_helper = 2131363540;
  
  /**
   * Twenty-two indexes, 2131363541 to 2131363562, lie between view_offset_helper and
   * viewfinder_view.
   */
  public static final int viewfinder_view = 2131363563;
  
  public static final int viewstub_webview_error = 2131363564;
  
  public static final int visible = 2131363565;
  
  /**
   * visible_removing_fragment_view_tag is one above visible because it extends that name.
   */
  public static final int visible_removing_fragment_view_tag = 2131363566;
  
  public static final int wait_join_talk_text = 2131363569;
  
  public static final int wall_recycler_view = 2131363576;
  
  public static final int web_parent_layout_id = 2131363592;
  
  public static final int webview_pb = 2131363593;
  
  public static final int widdog_opendoor_layout = 2131363602;
  
  public static final int widdog_voice_layout = 2131363603;
  
  public static final int withText = 2131363610;
  
  public static final int withinBounds = 2131363611;
  
  /**
   * wrap, wrap_content and wrap_reverse are consecutive, 2131363612 to 2131363614.
   */
  public static final int wrap = 2131363612;
  
  public static final int wrap_content = 2131363613;
  
  public static final int wrap_reverse = 2131363614;
  
  /**
   * wvPopwin follows the wrap names because 'v' sorts above 'r'.
   */
  public static final int wvPopwin = 2131363615;
  
  public static final int year = 2131363616;
  
  public static final int yes = 2131363617;
  
  /**
   * Highest value, 2131363620 = 0x7F0A0724, which is entry 1828. Together with BOTTOM_END at entry
   * 1, the 734 fields here are spread over 1828 indexes, and the rest are the gaps noted above.
   */
  public static final int zero_corner_chip = 2131363620;
  
  /**
   * Private and empty, so no code outside the class can create an instance. Every field is static,
   * so none is ever needed.
   */
  private R$id() {}
}
