/*
 * Maps a long list of names to fixed int identifiers, held as public static final fields of a
 * final class that cannot be instantiated. Most fields carry their value in the declaration
 * itself. The rest are declared blank and get their value in the static block at the end, which
 * runs once when the class is initialized. Every value shares the high half 0x7f0a. The low half
 * rises in the same order as the field names, which are sorted by character code, so uppercase
 * letters and digits sort before underscores and lowercase letters.
 */
package com.obdafen.module_parking_payment;

/**
 * Holds only int fields and a private constructor, so it has no behavior and no instance state. A
 * caller only ever reads a field such as R$id.tv_title. A field that has an initializer is a
 * compile-time constant, and its number is copied into every class compiled against it. Changing
 * such a value therefore does nothing for callers until they are recompiled too. A blank field in
 * the static block is read at run time instead.
 */
public final class R$id {
  /**
   * The values start at 0x7f0a0001 and are not contiguous. BaseQuickAdapter_viewholder_support is
   * 0x7f0a0006 and the next field, FixedBehind, is 0x7f0a0009. So a neighbour's id cannot be
   * worked out by adding one, and code must name each field it needs.
   */
  public static final int BOTTOM_END = 0x7f0a0001;
  public static final int BOTTOM_START = 0x7f0a0002;
  /**
   * BaseQuickAdapter_databinding_support (0x7f0a0003) comes right after BOTTOM_START (0x7f0a0002).
   * The second letters differ: 'O' is 0x4F and 'a' is 0x61, so the all-caps name sorts first. A
   * new entry has to follow this character-code order if the rising-value pattern is to hold.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
  public static final int FixedBehind = 0x7f0a0009;
  public static final int FixedFront = 0x7f0a000a;
  public static final int MULTI = 0x7f0a000c;
  public static final int MatchLayout = 0x7f0a000d;
  /**
   * NONE (0x7f0a000e) is placed before NO_DEBUG (0x7f0a000f) because after the shared "NO" the
   * next characters compare 'N' (0x4E) against '_' (0x5F). This is plain character-code ordering,
   * not dictionary order that would ignore the underscore.
   */
  public static final int NONE = 0x7f0a000e;
  public static final int NO_DEBUG = 0x7f0a000f;
  public static final int SHOW_ALL = 0x7f0a0011;
  public static final int SHOW_PATH = 0x7f0a0012;
  public static final int SHOW_PROGRESS = 0x7f0a0013;
  /**
   * SINGLE (0x7f0a0014) comes before SINGLE_IRREVOCABLY (0x7f0a0015) because a name that is a
   * prefix of another sorts first. The same rule puts banner before banner_body and number before
   * number_0 further down.
   */
  public static final int SINGLE = 0x7f0a0014;
  public static final int SINGLE_IRREVOCABLY = 0x7f0a0015;
  public static final int Scale = 0x7f0a0017;
  public static final int TOP_END = 0x7f0a0018;
  public static final int TOP_START = 0x7f0a0019;
  public static final int Translate = 0x7f0a001a;
  /**
   * The lowercase names begin here at 0x7f0a0023, after the last uppercase name, Translate, at
   * 0x7f0a001a. The gap between them is again unused.
   */
  public static final int accelerate = 0x7f0a0023;
  public static final int accessibility_action_clickable_span = 0x7f0a0025;
  /**
   * The thirty-two accessibility_custom_action fields fill 0x7f0a0026 through 0x7f0a0045 with no
   * gap, since 0x45 - 0x26 = 31. They sort as strings, so _10 comes straight after _1. Worked
   * through: _0 = 0x26, _1 = 0x27, _10 = 0x28, and _19 = 0x31, which puts _2 at 0x32, not 0x28. A
   * loop that built an id as _0's value plus the action number would get a wrong id for every
   * number from 2 upward.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0026;
  public static final int accessibility_custom_action_1 = 0x7f0a0027;
  public static final int accessibility_custom_action_10 = 0x7f0a0028;
  public static final int accessibility_custom_action_11 = 0x7f0a0029;
  public static final int accessibility_custom_action_12 = 0x7f0a002a;
  public static final int accessibility_custom_action_13 = 0x7f0a002b;
  public static final int accessibility_custom_action_14 = 0x7f0a002c;
  public static final int accessibility_custom_action_15 = 0x7f0a002d;
  public static final int accessibility_custom_action_16 = 0x7f0a002e;
  public static final int accessibility_custom_action_17 = 0x7f0a002f;
  public static final int accessibility_custom_action_18 = 0x7f0a0030;
  public static final int accessibility_custom_action_19 = 0x7f0a0031;
  public static final int accessibility_custom_action_2 = 0x7f0a0032;
  public static final int accessibility_custom_action_20 = 0x7f0a0033;
  public static final int accessibility_custom_action_21 = 0x7f0a0034;
  public static final int accessibility_custom_action_22 = 0x7f0a0035;
  public static final int accessibility_custom_action_23 = 0x7f0a0036;
  public static final int accessibility_custom_action_24 = 0x7f0a0037;
  public static final int accessibility_custom_action_25 = 0x7f0a0038;
  public static final int accessibility_custom_action_26 = 0x7f0a0039;
  public static final int accessibility_custom_action_27 = 0x7f0a003a;
  public static final int accessibility_custom_action_28 = 0x7f0a003b;
  public static final int accessibility_custom_action_29 = 0x7f0a003c;
  public static final int accessibility_custom_action_3 = 0x7f0a003d;
  public static final int accessibility_custom_action_30 = 0x7f0a003e;
  public static final int accessibility_custom_action_31 = 0x7f0a003f;
  public static final int accessibility_custom_action_4 = 0x7f0a0040;
  public static final int accessibility_custom_action_5 = 0x7f0a0041;
  public static final int accessibility_custom_action_6 = 0x7f0a0042;
  public static final int accessibility_custom_action_7 = 0x7f0a0043;
  public static final int accessibility_custom_action_8 = 0x7f0a0044;
  public static final int accessibility_custom_action_9 = 0x7f0a0045;
  /**
   * The action-prefixed names run from 0x7f0a0056 to 0x7f0a0067 without a break. actionbarLayoutId
   * (0x7f0a0068) still follows action_text, because '_' (0x5F) is lower than 'b' (0x62).
   */
  public static final int action0 = 0x7f0a0056;
  public static final int action_bar = 0x7f0a0057;
  public static final int action_bar_activity_content = 0x7f0a0058;
  public static final int action_bar_container = 0x7f0a0059;
  public static final int action_bar_root = 0x7f0a005a;
  public static final int action_bar_spinner = 0x7f0a005b;
  public static final int action_bar_subtitle = 0x7f0a005c;
  public static final int action_bar_title = 0x7f0a005d;
  public static final int action_container = 0x7f0a005e;
  public static final int action_context_bar = 0x7f0a005f;
  public static final int action_divider = 0x7f0a0060;
  public static final int action_image = 0x7f0a0061;
  public static final int action_menu_divider = 0x7f0a0062;
  public static final int action_menu_presenter = 0x7f0a0063;
  public static final int action_mode_bar = 0x7f0a0064;
  public static final int action_mode_bar_stub = 0x7f0a0065;
  public static final int action_mode_close_button = 0x7f0a0066;
  public static final int action_text = 0x7f0a0067;
  public static final int actionbarLayoutId = 0x7f0a0068;
  public static final int actions = 0x7f0a0069;
  public static final int activity_chooser_view_content = 0x7f0a006a;
  public static final int add = 0x7f0a006b;
  /**
   * agentweb_webview_id (0x7f0a0070) follows add (0x7f0a006b) with four values skipped. It is one
   * of several ids whose names suggest a third-party component, and like the others here it is a
   * plain constant.
   */
  public static final int agentweb_webview_id = 0x7f0a0070;
  /**
   * In the alert group, alertBtnDriver through alertTopBottomDriver are 0x7f0a007a to 0x7f0a0081.
   * The camel-case names sort before alert_editText (0x7f0a0082) because their capital letters are
   * lower than '_'.
   */
  public static final int alertBtnDriver = 0x7f0a007a;
  public static final int alertButtonListView = 0x7f0a007b;
  public static final int alertLeftBtn = 0x7f0a007c;
  public static final int alertMessage = 0x7f0a007d;
  public static final int alertRightBtn = 0x7f0a007e;
  public static final int alertTitle = 0x7f0a007f;
  public static final int alertTitleLayout = 0x7f0a0080;
  public static final int alertTopBottomDriver = 0x7f0a0081;
  public static final int alert_editText = 0x7f0a0082;
  public static final int aligned = 0x7f0a0083;
  public static final int always = 0x7f0a0085;
  public static final int animateToEnd = 0x7f0a0086;
  public static final int animateToStart = 0x7f0a0087;
  public static final int answer = 0x7f0a008c;
  public static final int answer_end = 0x7f0a008d;
  public static final int answer_left = 0x7f0a008e;
  public static final int answer_right = 0x7f0a008f;
  public static final int answer_voice = 0x7f0a0090;
  public static final int asConfigured = 0x7f0a009f;
  public static final int async = 0x7f0a00a0;
  public static final int auto = 0x7f0a00ac;
  public static final int autoComplete = 0x7f0a00ad;
  public static final int autoCompleteToEnd = 0x7f0a00ae;
  public static final int autoCompleteToStart = 0x7f0a00af;
  public static final int automatic = 0x7f0a00b1;
  /**
   * banner has no initializer and is assigned 0x7f0a00b4 in the static block, which slots it
   * between automatic (0x00b1) and banner_body (0x00b5). Because it is blank it is not a constant
   * expression. It cannot be used as a switch case label or an annotation value. Reading it from
   * another class triggers initialization of this class, whereas reading banner_body does not.
   */
  public static final int banner;
  public static final int banner_body = 0x7f0a00b5;
  public static final int banner_content_root = 0x7f0a00b6;
  public static final int banner_data_key = 0x7f0a00b7;
  public static final int banner_image = 0x7f0a00b8;
  public static final int banner_image_only = 0x7f0a00b9;
  public static final int banner_pos_key = 0x7f0a00ba;
  public static final int banner_root = 0x7f0a00bb;
  public static final int banner_text_container = 0x7f0a00bc;
  public static final int banner_title = 0x7f0a00bd;
  public static final int base_content = 0x7f0a00bf;
  public static final int baseline = 0x7f0a00c4;
  public static final int beginning = 0x7f0a00c6;
  public static final int blocking = 0x7f0a00cc;
  public static final int bottom = 0x7f0a00cd;
  public static final int bottom_common_dialog_recycleView = 0x7f0a00cf;
  public static final int bottom_common_dialog_text = 0x7f0a00d0;
  public static final int bounce = 0x7f0a00d3;
  /**
   * btnCancel and btnSubmit (0x7f0a00d4, 0x7f0a00d5) differ from btn_cancel (0x7f0a00d6) and
   * btn_submit (0x7f0a00e2) only in spelling. They are separate ids with separate values, so code
   * that looks up one spelling will not match a view tagged with the other.
   */
  public static final int btnCancel = 0x7f0a00d4;
  public static final int btnSubmit = 0x7f0a00d5;
  public static final int btn_cancel = 0x7f0a00d6;
  /**
   * The button group mixes both kinds of field. btn_cancel (0x00d6), btn_neg and btn_pos are
   * constants. btn_confirm (0x00d7), btn_confirm_s (0x00d8), btn_pay (0x00de) and btn_submit
   * (0x00e2) are blank and set in the static block. A switch over clicked button ids can therefore
   * use btn_cancel as a case label but not btn_confirm; those need if/else comparisons.
   */
  public static final int btn_confirm;
  public static final int btn_confirm_s;
  public static final int btn_neg = 0x7f0a00dc;
  public static final int btn_pay;
  public static final int btn_pos = 0x7f0a00df;
  public static final int btn_submit;
  public static final int buttonPanel = 0x7f0a00ec;
  /**
   * The call_ and camera fields (0x7f0a00ee to 0x7f0a00f7) are ordinary constants. Their values
   * skip 0x00ef and 0x00f2, so the group is not a contiguous range either.
   */
  public static final int call_audio_constraint = 0x7f0a00ee;
  public static final int call_listening_constraint = 0x7f0a00f0;
  public static final int call_outer_door = 0x7f0a00f1;
  public static final int call_status = 0x7f0a00f3;
  public static final int call_video_constraint = 0x7f0a00f4;
  public static final int call_waiting_constraint = 0x7f0a00f5;
  public static final int call_wall = 0x7f0a00f6;
  public static final int camera_preview = 0x7f0a00f7;
  public static final int cancel_action = 0x7f0a00f9;
  public static final int cancel_button = 0x7f0a00fa;
  public static final int center = 0x7f0a00ff;
  public static final int chain = 0x7f0a0115;
  public static final int chanageCamera = 0x7f0a0117;
  public static final int checkbox = 0x7f0a0118;
  public static final int checked = 0x7f0a011a;
  public static final int chip = 0x7f0a011e;
  /**
   * chip1, chip2 and chip3 are consecutive (0x7f0a011f to 0x7f0a0121) only because no other name
   * sorts between them. The digit in the name is not tied to the value by any rule in this class.
   */
  public static final int chip1 = 0x7f0a011f;
  public static final int chip2 = 0x7f0a0120;
  public static final int chip3 = 0x7f0a0121;
  public static final int chip_group = 0x7f0a0122;
  public static final int chronometer = 0x7f0a0123;
  /**
   * The four cl_ fields before cl_video are blank and receive 0x0126, 0x0128, 0x012a and 0x012c in
   * the static block. They sit one value apart, and cl_video, a constant, takes 0x012e.
   */
  public static final int cl_car_number;
  public static final int cl_container;
  public static final int cl_header;
  public static final int cl_root;
  public static final int cl_video = 0x7f0a012e;
  public static final int clear_text = 0x7f0a0130;
  public static final int close_video = 0x7f0a0134;
  public static final int cloud_talk_icon = 0x7f0a0136;
  public static final int cloud_talk_time = 0x7f0a0137;
  public static final int collapseActionView = 0x7f0a0138;
  public static final int column = 0x7f0a0139;
  public static final int column_reverse = 0x7f0a013a;
  public static final int common_include = 0x7f0a013b;
  /**
   * The common_title fields take five consecutive values, 0x7f0a013c to 0x7f0a0140, right after
   * common_include (0x013b). The order is set by the letters after "common_title_": back, left,
   * name, right_iv, right_tv.
   */
  public static final int common_title_back_iv = 0x7f0a013c;
  public static final int common_title_left_tv = 0x7f0a013d;
  public static final int common_title_name_tv = 0x7f0a013e;
  public static final int common_title_right_iv = 0x7f0a013f;
  public static final int common_title_right_tv = 0x7f0a0140;
  public static final int confirm_button = 0x7f0a014e;
  public static final int container = 0x7f0a0151;
  public static final int content = 0x7f0a0152;
  public static final int contentPanel = 0x7f0a0153;
  public static final int content_container = 0x7f0a0154;
  /**
   * content_layout is blank and becomes 0x7f0a0155 in the static block. That is exactly one above
   * content_container (0x0154) and one below coordinator (0x0156), so the sort order still holds
   * across the two ways of assigning.
   */
  public static final int content_layout;
  public static final int coordinator = 0x7f0a0156;
  public static final int cos = 0x7f0a0158;
  public static final int custom = 0x7f0a0162;
  public static final int customPanel = 0x7f0a0163;
  public static final int cut = 0x7f0a0164;
  public static final int dataBinding = 0x7f0a0169;
  public static final int date_picker_actions = 0x7f0a016a;
  /**
   * day, and later hour, min, month, second and year, are blank and set in the static block. They
   * only sort alphabetically, so their values do not follow calendar order. day is 0x016b, hour
   * 0x024f, min 0x038d, month 0x03b6, second 0x0544 and year 0x0720.
   */
  public static final int day;
  public static final int debug_view = 0x7f0a016c;
  public static final int decelerate = 0x7f0a016d;
  public static final int decelerateAndComplete = 0x7f0a016e;
  public static final int decor_content_parent = 0x7f0a016f;
  public static final int default_activity_button = 0x7f0a0170;
  public static final int delete = 0x7f0a0171;
  public static final int deltaRelative = 0x7f0a0172;
  public static final int design_bottom_sheet = 0x7f0a0174;
  public static final int design_menu_item_action_area = 0x7f0a0175;
  public static final int design_menu_item_action_area_stub = 0x7f0a0176;
  public static final int design_menu_item_text = 0x7f0a0177;
  public static final int design_navigation_view = 0x7f0a0178;
  public static final int dialog_button = 0x7f0a0195;
  public static final int dialog_cancel_btn = 0x7f0a0196;
  public static final int dialog_confirm_btn = 0x7f0a0198;
  public static final int dialog_loading_tv = 0x7f0a019d;
  public static final int dialog_role_select_wheel = 0x7f0a01a6;
  public static final int dialog_tip_tv = 0x7f0a01a9;
  public static final int dialog_tip_xing = 0x7f0a01aa;
  public static final int dialog_title_tv = 0x7f0a01ac;
  public static final int disableHome = 0x7f0a01b0;
  public static final int disturb_room_rv_list = 0x7f0a01b3;
  public static final int divider_content = 0x7f0a01b4;
  public static final int door_list_item = 0x7f0a01b8;
  public static final int down_load_iv = 0x7f0a01ba;
  public static final int dragDown = 0x7f0a01bb;
  public static final int dragEnd = 0x7f0a01bc;
  public static final int dragLeft = 0x7f0a01bd;
  public static final int dragRight = 0x7f0a01be;
  public static final int dragStart = 0x7f0a01bf;
  public static final int dragUp = 0x7f0a01c0;
  public static final int dropdown_menu = 0x7f0a01c2;
  public static final int easeIn = 0x7f0a01c3;
  public static final int easeInOut = 0x7f0a01c4;
  public static final int easeOut = 0x7f0a01c5;
  public static final int editText = 0x7f0a01c6;
  public static final int edit_query = 0x7f0a01c9;
  /**
   * edit_view_common (0x7f0a01ca) is blank and lies between edit_query (0x01c9) and el_pager
   * (0x01cb). Because every blank value fits this way between its declared neighbours, the static
   * block never breaks the rising order.
   */
  public static final int edit_view_common;
  public static final int el_pager = 0x7f0a01cb;
  public static final int empty_retry_view = 0x7f0a01cc;
  public static final int empty_view = 0x7f0a01cf;
  public static final int empty_view_btn = 0x7f0a01d0;
  /**
   * empty_view_new (0x01d1) is blank while its neighbours empty_view_btn (0x01d0) and
   * empty_view_tv (0x01d2) are constants. Each of these fields is independent; grouping by prefix
   * implies nothing about shared behavior.
   */
  public static final int empty_view_new;
  public static final int empty_view_tv = 0x7f0a01d2;
  public static final int end = 0x7f0a01d3;
  public static final int end_padder = 0x7f0a01d4;
  public static final int error_retry_view = 0x7f0a01d7;
  public static final int error_retry_view2 = 0x7f0a01d8;
  public static final int error_view = 0x7f0a01d9;
  public static final int error_view_tv = 0x7f0a01da;
  public static final int error_view_tv2 = 0x7f0a01db;
  public static final int et_content = 0x7f0a01e1;
  public static final int et_input = 0x7f0a01e2;
  /**
   * et_input_money is blank (0x7f0a01e3), between the constants et_input (0x01e2) and et_search
   * (0x01e4). The et_ prefix alone does not tell which fields are constant expressions, so each
   * field's declaration has to be checked.
   */
  public static final int et_input_money;
  public static final int et_search = 0x7f0a01e4;
  public static final int expand_activities_button = 0x7f0a01e6;
  public static final int expanded_menu = 0x7f0a01e8;
  public static final int fade = 0x7f0a01f6;
  public static final int fill = 0x7f0a0207;
  public static final int fill_parent = 0x7f0a0209;
  public static final int filled = 0x7f0a020b;
  public static final int fixed = 0x7f0a020d;
  public static final int fl_container;
  public static final int fl_root = 0x7f0a0211;
  public static final int flex_end = 0x7f0a0217;
  public static final int flex_start = 0x7f0a0218;
  public static final int flip = 0x7f0a0219;
  public static final int floating = 0x7f0a021a;
  public static final int forever = 0x7f0a021b;
  public static final int fragment_container_view_tag = 0x7f0a0220;
  public static final int fullWebView = 0x7f0a0223;
  public static final int g_video = 0x7f0a0224;
  public static final int ghost_view = 0x7f0a0227;
  public static final int ghost_view_holder = 0x7f0a0228;
  public static final int glide_custom_view_target_tag = 0x7f0a022c;
  public static final int gone = 0x7f0a022d;
  public static final int group_divider = 0x7f0a023a;
  public static final int hardware = 0x7f0a0240;
  public static final int history_item = 0x7f0a0246;
  public static final int home = 0x7f0a0247;
  public static final int homeAsUp = 0x7f0a0248;
  public static final int honorRequest = 0x7f0a024d;
  public static final int horizontal = 0x7f0a024e;
  /**
   * hour (0x7f0a024f) follows horizontal (0x024e) because "hor" equals "hor" and then 'i' sorts
   * before 'u'.
   */
  public static final int hour;
  public static final int icon = 0x7f0a0255;
  public static final int icon_group = 0x7f0a0258;
  public static final int icon_reload_btn;
  public static final int icon_wifi_image = 0x7f0a025b;
  public static final int ifRoom = 0x7f0a025e;
  public static final int ignore = 0x7f0a025f;
  public static final int ignoreRequest = 0x7f0a0260;
  public static final int image = 0x7f0a0261;
  public static final int imgBack = 0x7f0a0269;
  public static final int imgFinish = 0x7f0a026a;
  public static final int imgRichpushBtnBack = 0x7f0a026b;
  public static final int imgView = 0x7f0a026c;
  public static final int img_iv = 0x7f0a026d;
  public static final int img_line = 0x7f0a026e;
  public static final int img_search = 0x7f0a0271;
  public static final int immersion_fits_layout_overlap = 0x7f0a0273;
  public static final int immersion_navigation_bar_view = 0x7f0a0274;
  public static final int immersion_status_bar_view = 0x7f0a0275;
  public static final int indicator;
  public static final int info = 0x7f0a027c;
  public static final int invisible = 0x7f0a0296;
  public static final int italic = 0x7f0a02c4;
  public static final int item = 0x7f0a02c5;
  public static final int item_touch_helper_previous_elevation = 0x7f0a02eb;
  /**
   * In the iv_ group most fields are blank: iv_camera (0x02fe) up to iv_success (0x0328).
   * iv_display_vp, iv_empty, iv_network_error, iv_play, iv_record and iv_right_edit_arrow are
   * constants between them. iv_right_arrow (0x0323) and iv_right_edit_arrow (0x0324) differ by
   * one.
   */
  public static final int iv_camera;
  public static final int iv_close;
  public static final int iv_coming_type;
  public static final int iv_del;
  public static final int iv_display_vp = 0x7f0a0307;
  public static final int iv_driving_license;
  public static final int iv_empty = 0x7f0a0309;
  public static final int iv_img;
  public static final int iv_network_error = 0x7f0a0314;
  public static final int iv_pay;
  public static final int iv_pay_type;
  public static final int iv_picture;
  public static final int iv_play = 0x7f0a031d;
  public static final int iv_record = 0x7f0a031f;
  public static final int iv_right_arrow;
  public static final int iv_right_edit_arrow = 0x7f0a0324;
  public static final int iv_search;
  public static final int iv_select;
  public static final int iv_success;
  public static final int iv_video = 0x7f0a032a;
  public static final int iv_video_delete = 0x7f0a032b;
  public static final int jumpToEnd = 0x7f0a032d;
  public static final int jumpToStart = 0x7f0a032e;
  /**
   * keyboard_wrapper_id is blank and becomes 0x7f0a032f in the static block. That is one above
   * jumpToStart (0x032e) and one below lLayout_bg (0x0330).
   */
  public static final int keyboard_wrapper_id;
  /**
   * lLayout_bg (0x0330) sorts before labeled (0x0331) because its second character 'L' (0x4C) is
   * lower than 'a' (0x61), even though both names start with 'l'.
   */
  public static final int lLayout_bg = 0x7f0a0330;
  public static final int labeled = 0x7f0a0331;
  public static final int labels;
  public static final int largeLabel = 0x7f0a0333;
  public static final int large_video_view_layout = 0x7f0a0334;
  public static final int layout = 0x7f0a0335;
  public static final int layoutBack = 0x7f0a0336;
  public static final int layout_version_2 = 0x7f0a0337;
  public static final int left = 0x7f0a0338;
  public static final int line1 = 0x7f0a033b;
  public static final int line3 = 0x7f0a033c;
  public static final int line_alert = 0x7f0a033d;
  public static final int linear = 0x7f0a033e;
  public static final int linearLayout_bottom = 0x7f0a0344;
  public static final int listMode = 0x7f0a0345;
  public static final int list_item = 0x7f0a0346;
  /**
   * The ll_ group runs from ll_authorization_message (0x034d) to ll_top (0x036a). The constants
   * ll_empty_view (0x0358), ll_network_error_view (0x0362), ll_prpperty_pic (0x0367) and ll_root
   * (0x0368) are interleaved with blank fields set in the static block.
   */
  public static final int ll_authorization_message;
  public static final int ll_basic_info;
  public static final int ll_body;
  public static final int ll_car_pay_info;
  public static final int ll_content;
  public static final int ll_custom;
  public static final int ll_des;
  public static final int ll_empty_view = 0x7f0a0358;
  public static final int ll_input;
  public static final int ll_network_error_view = 0x7f0a0362;
  public static final int ll_parking;
  public static final int ll_prpperty_pic = 0x7f0a0367;
  public static final int ll_root = 0x7f0a0368;
  public static final int ll_top = 0x7f0a036a;
  public static final int loAlertButtons = 0x7f0a036b;
  public static final int loAlertHeader = 0x7f0a036c;
  public static final int load_more_load_end_view = 0x7f0a036d;
  public static final int load_more_load_fail_view = 0x7f0a036e;
  public static final int load_more_loading_view = 0x7f0a036f;
  public static final int loading_progress = 0x7f0a0370;
  public static final int loading_text = 0x7f0a0371;
  public static final int loading_view = 0x7f0a0372;
  public static final int lottie_layer_name = 0x7f0a0380;
  public static final int main_sv_container = 0x7f0a0382;
  public static final int mainframe_error_container_id = 0x7f0a0383;
  public static final int mainframe_error_viewsub_id = 0x7f0a0384;
  public static final int masked = 0x7f0a0387;
  public static final int match_parent = 0x7f0a0388;
  public static final int media_actions = 0x7f0a0389;
  public static final int message = 0x7f0a038a;
  public static final int middle = 0x7f0a038c;
  public static final int min;
  public static final int mini = 0x7f0a038e;
  public static final int monitor_btn_hangup = 0x7f0a03ab;
  public static final int monitor_btn_openlock = 0x7f0a03ac;
  public static final int monitor_btn_voice = 0x7f0a03ad;
  public static final int monitor_calling_door = 0x7f0a03ae;
  public static final int monitor_frame_hangup = 0x7f0a03af;
  public static final int monitor_iv_capture = 0x7f0a03b0;
  public static final int monitor_linear_hangup = 0x7f0a03b1;
  public static final int monitor_surface_video = 0x7f0a03b2;
  public static final int monitor_surface_video_layout = 0x7f0a03b3;
  public static final int monitor_tv_callstate = 0x7f0a03b4;
  public static final int monitor_tv_dooropen = 0x7f0a03b5;
  public static final int month;
  public static final int month_grid = 0x7f0a03b7;
  public static final int month_navigation_bar = 0x7f0a03b8;
  public static final int month_navigation_fragment_toggle = 0x7f0a03b9;
  public static final int month_navigation_next = 0x7f0a03ba;
  public static final int month_navigation_previous = 0x7f0a03bb;
  public static final int month_title = 0x7f0a03bc;
  public static final int motion_base = 0x7f0a03bd;
  /**
   * The mtrl_ fields are consecutive from 0x7f0a03be to 0x7f0a03d2, twenty-one values with no gap,
   * all with constant initializers.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a03be;
  public static final int mtrl_calendar_days_of_week = 0x7f0a03bf;
  public static final int mtrl_calendar_frame = 0x7f0a03c0;
  public static final int mtrl_calendar_main_pane = 0x7f0a03c1;
  public static final int mtrl_calendar_months = 0x7f0a03c2;
  public static final int mtrl_calendar_selection_frame = 0x7f0a03c3;
  public static final int mtrl_calendar_text_input_frame = 0x7f0a03c4;
  public static final int mtrl_calendar_year_selector_frame = 0x7f0a03c5;
  public static final int mtrl_card_checked_layer_id = 0x7f0a03c6;
  public static final int mtrl_child_content_container = 0x7f0a03c7;
  public static final int mtrl_internal_children_alpha_tag = 0x7f0a03c8;
  public static final int mtrl_motion_snapshot_view = 0x7f0a03c9;
  public static final int mtrl_picker_fullscreen = 0x7f0a03ca;
  public static final int mtrl_picker_header = 0x7f0a03cb;
  public static final int mtrl_picker_header_selection_text = 0x7f0a03cc;
  public static final int mtrl_picker_header_title_and_selection = 0x7f0a03cd;
  public static final int mtrl_picker_header_toggle = 0x7f0a03ce;
  public static final int mtrl_picker_text_input_date = 0x7f0a03cf;
  public static final int mtrl_picker_text_input_range_end = 0x7f0a03d0;
  public static final int mtrl_picker_text_input_range_start = 0x7f0a03d1;
  public static final int mtrl_picker_title_text = 0x7f0a03d2;
  public static final int multiple_state_view = 0x7f0a03d3;
  public static final int multiply = 0x7f0a03d4;
  public static final int multiply_display_ll = 0x7f0a03d5;
  public static final int name = 0x7f0a03d7;
  public static final int navigation_header_container = 0x7f0a03d8;
  public static final int net_check = 0x7f0a03da;
  public static final int net_connection_fail = 0x7f0a03db;
  public static final int never = 0x7f0a03dc;
  public static final int no = 0x7f0a03dd;
  public static final int no_network_retry_view = 0x7f0a03e0;
  public static final int no_network_retry_view2 = 0x7f0a03e1;
  public static final int no_network_view = 0x7f0a03e2;
  public static final int no_network_view_tv = 0x7f0a03e3;
  public static final int no_network_view_tv2 = 0x7f0a03e4;
  public static final int none = 0x7f0a03e5;
  public static final int normal = 0x7f0a03e6;
  public static final int notification_background = 0x7f0a03ea;
  public static final int notification_main_column = 0x7f0a03eb;
  public static final int notification_main_column_container = 0x7f0a03ec;
  public static final int nowrap = 0x7f0a03ed;
  public static final int number = 0x7f0a03ee;
  /**
   * number_0 to number_7 are blank and get the consecutive values 0x03ef to 0x03f6, directly after
   * number (0x03ee). For k from 0 to 7 the value equals 0x7f0a03ef + k; for example number_5 is
   * 0x03ef + 5 = 0x03f4. Code that computed an id this way instead of naming the field would
   * depend on no new name ever sorting inside this run.
   */
  public static final int number_0;
  public static final int number_1;
  public static final int number_2;
  public static final int number_3;
  public static final int number_4;
  public static final int number_5;
  public static final int number_6;
  public static final int number_7;
  public static final int off = 0x7f0a03f7;
  public static final int on = 0x7f0a03f8;
  public static final int onAttachStateChangeListener = 0x7f0a03f9;
  public static final int onDateChanged = 0x7f0a03fa;
  public static final int open_door = 0x7f0a03fd;
  /**
   * options1 to options3 take 0x0404 to 0x0406, and optionspicker takes 0x0407, because the digits
   * '1' to '3' sort below 'p'.
   */
  public static final int options1 = 0x7f0a0404;
  public static final int options2 = 0x7f0a0405;
  public static final int options3 = 0x7f0a0406;
  public static final int optionspicker = 0x7f0a0407;
  public static final int outer_door = 0x7f0a040a;
  public static final int outline = 0x7f0a040d;
  public static final int outmost_container = 0x7f0a040e;
  public static final int packed = 0x7f0a0410;
  public static final int parallax = 0x7f0a0411;
  public static final int parent = 0x7f0a0412;
  public static final int parentPanel = 0x7f0a0413;
  public static final int parentRelative = 0x7f0a0414;
  public static final int parent_matrix = 0x7f0a0415;
  public static final int password_toggle = 0x7f0a0416;
  public static final int path = 0x7f0a0417;
  public static final int pathRelative = 0x7f0a0418;
  public static final int percent = 0x7f0a0430;
  public static final int phone = 0x7f0a0431;
  public static final int pic_iv = 0x7f0a0432;
  public static final int picture_iv_default_pic = 0x7f0a0433;
  public static final int picture_picker_root = 0x7f0a0434;
  public static final int picture_rl_pic = 0x7f0a0435;
  public static final int pin = 0x7f0a0436;
  public static final int popLayoutId = 0x7f0a043b;
  public static final int position = 0x7f0a043c;
  public static final int postLayout = 0x7f0a043d;
  public static final int pressed = 0x7f0a043f;
  public static final int progress = 0x7f0a0446;
  public static final int progress_bar = 0x7f0a0447;
  public static final int progress_circular = 0x7f0a0448;
  public static final int progress_horizontal = 0x7f0a0449;
  public static final int progress_text = 0x7f0a044a;
  public static final int pushPrograssBar = 0x7f0a044f;
  /**
   * The push_notification fields take thirty consecutive values, from banner_icon at 0x0450 to
   * title at 0x046e. Names such as style_1_content sort by each character after the common prefix,
   * which is why _style_1_ entries come between _small_icon and _style_default.
   */
  public static final int push_notification_banner_icon = 0x7f0a0450;
  public static final int push_notification_banner_img = 0x7f0a0451;
  public static final int push_notification_banner_layout = 0x7f0a0452;
  public static final int push_notification_big_icon = 0x7f0a0453;
  public static final int push_notification_content = 0x7f0a0454;
  public static final int push_notification_content_one_line = 0x7f0a0455;
  public static final int push_notification_date = 0x7f0a0456;
  public static final int push_notification_dot = 0x7f0a0457;
  public static final int push_notification_fb_content = 0x7f0a0458;
  public static final int push_notification_fb_content_no_like1 = 0x7f0a0459;
  public static final int push_notification_fb_content_no_like2 = 0x7f0a045a;
  public static final int push_notification_fb_content_no_like3 = 0x7f0a045b;
  public static final int push_notification_fb_content_no_like4 = 0x7f0a045c;
  public static final int push_notification_for_bottom_margin = 0x7f0a045d;
  public static final int push_notification_header_expand = 0x7f0a045e;
  public static final int push_notification_header_neg_fb = 0x7f0a045f;
  public static final int push_notification_layout_lefttop = 0x7f0a0460;
  public static final int push_notification_layout_time = 0x7f0a0461;
  public static final int push_notification_main_layout = 0x7f0a0462;
  public static final int push_notification_null = 0x7f0a0463;
  public static final int push_notification_small_icon = 0x7f0a0464;
  public static final int push_notification_style_1 = 0x7f0a0465;
  public static final int push_notification_style_1_banner_icon = 0x7f0a0466;
  public static final int push_notification_style_1_big_icon = 0x7f0a0467;
  public static final int push_notification_style_1_content = 0x7f0a0468;
  public static final int push_notification_style_1_date = 0x7f0a0469;
  public static final int push_notification_style_1_main_layout = 0x7f0a046a;
  public static final int push_notification_style_1_title = 0x7f0a046b;
  public static final int push_notification_style_default = 0x7f0a046c;
  public static final int push_notification_sub_title = 0x7f0a046d;
  public static final int push_notification_title = 0x7f0a046e;
  public static final int push_root_view = 0x7f0a046f;
  public static final int radio = 0x7f0a0470;
  public static final int rating_bar = 0x7f0a0471;
  public static final int rc_video = 0x7f0a0473;
  public static final int recordVideo = 0x7f0a0486;
  public static final int rectangles = 0x7f0a0488;
  /**
   * recycler_view (0x048a) is blank, yet rectangles (0x0488) sorts before it because 'c' is lower
   * than 'y'. refresh_layout follows at 0x048b.
   */
  public static final int recycler_view;
  public static final int refresh_layout;
  public static final int reg_req_code_gif_view = 0x7f0a048e;
  public static final int reject = 0x7f0a048f;
  public static final int reject_voice = 0x7f0a0496;
  public static final int reload_view = 0x7f0a04a4;
  public static final int restart = 0x7f0a04d7;
  public static final int reverse = 0x7f0a04d9;
  public static final int reverseSawtooth = 0x7f0a04da;
  public static final int right = 0x7f0a04db;
  public static final int right_icon = 0x7f0a04dc;
  public static final int right_side = 0x7f0a04dd;
  public static final int rlRichpushTitleBar = 0x7f0a04de;
  /**
   * rl_container (0x04e0) and rl_edit (0x04e3) come after rlRichpushTitleBar (0x04de) because 'R'
   * (0x52) sorts below '_' (0x5F).
   */
  public static final int rl_container;
  public static final int rl_edit;
  public static final int road_address = 0x7f0a04ea;
  public static final int root_rl = 0x7f0a04fb;
  public static final int rounded = 0x7f0a04fc;
  public static final int row = 0x7f0a04fd;
  public static final int row_index_key = 0x7f0a04fe;
  public static final int row_reverse = 0x7f0a04ff;
  public static final int rv = 0x7f0a0500;
  public static final int rv_data = 0x7f0a0501;
  public static final int rv_topbar = 0x7f0a0503;
  public static final int save_non_transition_alpha = 0x7f0a0504;
  public static final int save_overlay_view = 0x7f0a0505;
  public static final int sawtooth = 0x7f0a0507;
  public static final int scale = 0x7f0a0508;
  public static final int screen = 0x7f0a0533;
  public static final int scrollIndicatorDown = 0x7f0a0535;
  public static final int scrollIndicatorUp = 0x7f0a0536;
  /**
   * scrollView is blank (0x0537) and falls between scrollIndicatorUp (0x0536) and scrollable
   * (0x0538). The capital 'V' sorts before lowercase 'a', so scrollView comes before scrollable.
   */
  public static final int scrollView;
  public static final int scrollable = 0x7f0a0538;
  public static final int search_badge = 0x7f0a0539;
  public static final int search_bar = 0x7f0a053a;
  public static final int search_button = 0x7f0a053b;
  public static final int search_close_btn = 0x7f0a053c;
  public static final int search_edit_frame = 0x7f0a053d;
  public static final int search_et;
  public static final int search_go_btn = 0x7f0a053f;
  public static final int search_mag_icon = 0x7f0a0540;
  public static final int search_plate = 0x7f0a0541;
  public static final int search_src_text = 0x7f0a0542;
  public static final int search_voice_btn = 0x7f0a0543;
  /**
   * second (0x0544) lies just below select_dialog_listview (0x0545). "sec" sorts before "sel"
   * because 'c' comes before 'l'.
   */
  public static final int second;
  public static final int select_dialog_listview = 0x7f0a0545;
  public static final int select_list_item_city = 0x7f0a0548;
  public static final int select_list_item_proname = 0x7f0a0549;
  public static final int selected = 0x7f0a054b;
  public static final int server_center = 0x7f0a054c;
  public static final int share_qq = 0x7f0a0559;
  public static final int share_sms = 0x7f0a055a;
  public static final int share_wechat = 0x7f0a055b;
  public static final int shortcut = 0x7f0a055c;
  public static final int showCustom = 0x7f0a055d;
  public static final int showHome = 0x7f0a055e;
  public static final int showTitle = 0x7f0a055f;
  public static final int sin = 0x7f0a0561;
  public static final int slide = 0x7f0a0565;
  public static final int smallLabel = 0x7f0a0566;
  public static final int small_video_view_layout = 0x7f0a0567;
  public static final int snackbar_action = 0x7f0a056a;
  public static final int snackbar_text = 0x7f0a056b;
  public static final int software = 0x7f0a056e;
  public static final int space_around = 0x7f0a0570;
  public static final int space_between = 0x7f0a0571;
  public static final int spacer = 0x7f0a0573;
  public static final int spline = 0x7f0a0574;
  public static final int split_action_bar = 0x7f0a0575;
  public static final int spread = 0x7f0a0576;
  public static final int spread_inside = 0x7f0a0577;
  public static final int square = 0x7f0a0578;
  public static final int src_atop = 0x7f0a0579;
  public static final int src_in = 0x7f0a057a;
  public static final int src_over = 0x7f0a057b;
  public static final int standard = 0x7f0a057c;
  public static final int start = 0x7f0a057d;
  public static final int startHorizontal = 0x7f0a057e;
  public static final int startVertical = 0x7f0a057f;
  public static final int staticLayout = 0x7f0a0580;
  public static final int staticPostLayout = 0x7f0a0581;
  public static final int status_bar_latest_event_content = 0x7f0a0582;
  public static final int stop = 0x7f0a0583;
  public static final int stretch = 0x7f0a0584;
  public static final int submenuarrow = 0x7f0a0585;
  public static final int submit_area = 0x7f0a0586;
  public static final int surface_view = 0x7f0a0590;
  public static final int sv_container = 0x7f0a0591;
  public static final int swipe_content = 0x7f0a0592;
  public static final int swipe_left = 0x7f0a0593;
  public static final int swipe_right = 0x7f0a0594;
  public static final int switch_video = 0x7f0a059c;
  public static final int tabMode = 0x7f0a059f;
  public static final int tab_item_line = 0x7f0a05a0;
  public static final int tab_item_red_tv = 0x7f0a05a1;
  /**
   * tab_item_tv (0x05a2) and tab_layout (0x05a4) are blank. tab_item_tv_x stays a constant at
   * 0x05a3 between them, so two names with the same stem can differ in whether they are
   * compile-time constants.
   */
  public static final int tab_item_tv;
  public static final int tab_item_tv_x = 0x7f0a05a3;
  public static final int tab_layout;
  /**
   * The tag_ fields run from 0x05a8 to 0x05b1 without a gap. Like every field here they are plain
   * ints, and the class attaches no meaning or type to them.
   */
  public static final int tag_accessibility_actions = 0x7f0a05a8;
  public static final int tag_accessibility_clickable_spans = 0x7f0a05a9;
  public static final int tag_accessibility_heading = 0x7f0a05aa;
  public static final int tag_accessibility_pane_title = 0x7f0a05ab;
  public static final int tag_key_data = 0x7f0a05ac;
  public static final int tag_key_position = 0x7f0a05ad;
  public static final int tag_screen_reader_focusable = 0x7f0a05ae;
  public static final int tag_transition_group = 0x7f0a05af;
  public static final int tag_unhandled_key_event_manager = 0x7f0a05b0;
  public static final int tag_unhandled_key_listeners = 0x7f0a05b1;
  public static final int test_checkbox_android_button_tint = 0x7f0a05b5;
  public static final int test_checkbox_app_button_tint = 0x7f0a05b6;
  public static final int test_radiobutton_android_button_tint = 0x7f0a05b7;
  public static final int test_radiobutton_app_button_tint = 0x7f0a05b8;
  public static final int text = 0x7f0a05b9;
  public static final int text2 = 0x7f0a05ba;
  public static final int textSpacerNoButtons = 0x7f0a05bc;
  public static final int textSpacerNoTitle = 0x7f0a05bd;
  public static final int textWatcher = 0x7f0a05bf;
  public static final int text_input_end_icon = 0x7f0a05c0;
  public static final int text_input_start_icon = 0x7f0a05c1;
  public static final int textinput_counter = 0x7f0a05c2;
  public static final int textinput_error = 0x7f0a05c3;
  public static final int textinput_helper_text = 0x7f0a05c4;
  public static final int textinput_placeholder = 0x7f0a05c5;
  public static final int textinput_prefix_text = 0x7f0a05c6;
  public static final int textinput_suffix_text = 0x7f0a05c7;
  public static final int time = 0x7f0a05c9;
  /**
   * timepicker is blank (0x05cc) and sits between time (0x05c9) and tip (0x05cd). The values
   * 0x05ca and 0x05cb are not used by any field.
   */
  public static final int timepicker;
  public static final int tip = 0x7f0a05cd;
  public static final int title = 0x7f0a05ce;
  public static final int title2_lay = 0x7f0a05cf;
  public static final int titleDividerNoCustom = 0x7f0a05d0;
  public static final int titleLine = 0x7f0a05d1;
  public static final int title_back_iv = 0x7f0a05d2;
  public static final int title_bar = 0x7f0a05d3;
  public static final int title_lay = 0x7f0a05d4;
  public static final int title_layout = 0x7f0a05d5;
  public static final int title_line = 0x7f0a05d6;
  public static final int title_template = 0x7f0a05d7;
  public static final int toast_custom_iv = 0x7f0a05d8;
  public static final int toast_custom_tv = 0x7f0a05d9;
  public static final int top = 0x7f0a05db;
  public static final int topPanel = 0x7f0a05dc;
  public static final int top_back = 0x7f0a05de;
  public static final int top_back_img = 0x7f0a05df;
  public static final int top_btn = 0x7f0a05e0;
  public static final int top_record = 0x7f0a05e1;
  public static final int top_second_title = 0x7f0a05e2;
  public static final int top_title = 0x7f0a05e3;
  public static final int top_view = 0x7f0a05e4;
  public static final int touch_outside = 0x7f0a05e6;
  public static final int transition_current_scene = 0x7f0a05ea;
  public static final int transition_layout_save = 0x7f0a05eb;
  public static final int transition_position = 0x7f0a05ec;
  public static final int transition_scene_layoutid_cache = 0x7f0a05ed;
  public static final int transition_transform = 0x7f0a05ee;
  public static final int triangle = 0x7f0a05ef;
  public static final int tv = 0x7f0a05f0;
  public static final int tvAlert = 0x7f0a05f1;
  public static final int tvAlertCancel = 0x7f0a05f2;
  public static final int tvAlertMsg = 0x7f0a05f3;
  public static final int tvAlertTitle = 0x7f0a05f4;
  public static final int tvAlertTitleRight = 0x7f0a05f5;
  public static final int tvRichpushTitle = 0x7f0a05f6;
  public static final int tvTitle = 0x7f0a05f7;
  /**
   * The tv_ names start at 0x05fa after tvTitle (0x05f7), since 'T' is lower than '_'. Most of the
   * tv_ fields are blank and given their values in the static block. Only tv_content,
   * tv_empty_content, tv_later_to_say, tv_load_more_message, tv_network_error_content,
   * tv_no_more_remind, tv_pic_tip, tv_prompt, tv_reset_password, tv_select_camera,
   * tv_select_gallery, tv_time, tv_uneditable_hint, tv_video_tip, tv_video_tip2 and tv_xing are
   * constants.
   */
  public static final int tv_apply_car_card;
  public static final int tv_authorization_message;
  public static final int tv_basic_info;
  public static final int tv_cancel;
  public static final int tv_car_not_open;
  public static final int tv_car_number;
  public static final int tv_car_number_title;
  public static final int tv_car_phone;
  public static final int tv_car_type;
  public static final int tv_confirm;
  /**
   * tv_content (0x060b) is a constant immediately after the blank tv_confirm (0x060a). A switch
   * can branch on tv_content but must compare tv_confirm with ==.
   */
  public static final int tv_content = 0x7f0a060b;
  public static final int tv_empty_content = 0x7f0a0611;
  public static final int tv_end_time;
  public static final int tv_flag;
  public static final int tv_input;
  public static final int tv_last_pay;
  public static final int tv_later_to_say = 0x7f0a061a;
  public static final int tv_left;
  public static final int tv_load_more_message = 0x7f0a061c;
  public static final int tv_month;
  public static final int tv_my_car;
  public static final int tv_name;
  public static final int tv_network_error_content = 0x7f0a062b;
  public static final int tv_no_cars;
  public static final int tv_no_more_remind = 0x7f0a062f;
  public static final int tv_no_pay_cars;
  public static final int tv_parking_sub_title;
  public static final int tv_parking_title;
  public static final int tv_pay_money;
  public static final int tv_pay_name;
  public static final int tv_pay_time;
  public static final int tv_pay_type_money;
  public static final int tv_pay_type_name;
  public static final int tv_pay_way;
  public static final int tv_period_of_validity;
  public static final int tv_pic_tip = 0x7f0a063f;
  public static final int tv_prompt = 0x7f0a0643;
  public static final int tv_property;
  public static final int tv_recharge;
  public static final int tv_reset_password = 0x7f0a0651;
  public static final int tv_revise;
  public static final int tv_select_camera = 0x7f0a0658;
  public static final int tv_select_gallery = 0x7f0a0659;
  public static final int tv_standard;
  public static final int tv_start_time;
  public static final int tv_status;
  /**
   * tv_time (0x0663) is a constant between tv_status (0x065f) and tv_tips (0x0665), both blank.
   * The sort order runs through the constant and blank fields alike.
   */
  public static final int tv_time = 0x7f0a0663;
  public static final int tv_tips;
  public static final int tv_title;
  public static final int tv_top;
  public static final int tv_top_tips;
  public static final int tv_uneditable_hint = 0x7f0a066d;
  public static final int tv_upload_tips;
  public static final int tv_video_tip = 0x7f0a0670;
  public static final int tv_video_tip2 = 0x7f0a0671;
  public static final int tv_visitor_car_number;
  public static final int tv_visitor_name;
  public static final int tv_visitor_reason;
  public static final int tv_visitor_time;
  public static final int tv_xing = 0x7f0a0678;
  public static final int txt_msg = 0x7f0a0679;
  public static final int txt_title = 0x7f0a067a;
  public static final int unchecked = 0x7f0a067b;
  public static final int uniform = 0x7f0a067c;
  public static final int unlabeled = 0x7f0a067f;
  public static final int up = 0x7f0a0680;
  public static final int useLogo = 0x7f0a0681;
  public static final int user_face = 0x7f0a0682;
  public static final int user_info_cloud_item = 0x7f0a0683;
  public static final int user_info_cloud_proname = 0x7f0a0684;
  public static final int user_info_cloud_switch = 0x7f0a0685;
  public static final int user_name = 0x7f0a068b;
  public static final int v = 0x7f0a0698;
  public static final int v21 = 0x7f0a0699;
  public static final int v_line = 0x7f0a069b;
  public static final int vertical = 0x7f0a06a0;
  public static final int videoView = 0x7f0a06a1;
  public static final int video_icon = 0x7f0a06a3;
  public static final int video_play = 0x7f0a06a4;
  public static final int video_time = 0x7f0a06a5;
  public static final int video_view = 0x7f0a06a6;
  public static final int video_view_rl = 0x7f0a06a7;
  public static final int video_wait_call = 0x7f0a06a8;
  /**
   * The videocall fields are consecutive, 0x06a9 to 0x06ad, with answer and answer_liner first
   * because "answer" is a prefix of "answer_liner".
   */
  public static final int videocall_answer = 0x7f0a06a9;
  public static final int videocall_answer_liner = 0x7f0a06aa;
  public static final int videocall_btn_liner = 0x7f0a06ab;
  public static final int videocall_door_name = 0x7f0a06ac;
  public static final int videocall_refuse = 0x7f0a06ad;
  public static final int view = 0x7f0a06ae;
  public static final int view2 = 0x7f0a06af;
  public static final int viewStubHorizontal = 0x7f0a06b3;
  public static final int viewStubVertical = 0x7f0a06b4;
  /**
   * From view_a_month_money (0x06b5) to view_visitor_time (0x06ea), nearly every view_ field is
   * blank and set in the static block. view_offset_helper (0x06d4) is the only constant among
   * them. viewstub_webview_error (0x06ec) also follows in the static block, after the view_ run.
   */
  public static final int view_a_month_money;
  public static final int view_aisle_authority;
  public static final int view_area_authority;
  public static final int view_auto_upload;
  public static final int view_car_card_type;
  public static final int view_car_charge_pay_items;
  public static final int view_car_color;
  public static final int view_car_number;
  public static final int view_car_owner_color;
  public static final int view_car_owner_name;
  public static final int view_car_owner_number;
  public static final int view_car_owner_telephone;
  public static final int view_car_owner_type;
  public static final int view_car_pay_items;
  public static final int view_car_site;
  public static final int view_car_type;
  public static final int view_cl;
  public static final int view_coming_time;
  public static final int view_container;
  public static final int view_input;
  public static final int view_line;
  public static final int view_line_space;
  /**
   * view_offset_helper keeps a constant initializer while its neighbours view_line_space (0x06d1)
   * and view_parking_lot (0x06d6) are blank. Its value 0x06d4 still fits their order.
   */
  public static final int view_offset_helper = 0x7f0a06d4;
  public static final int view_parking_lot;
  public static final int view_parking_time;
  public static final int view_pay_money;
  public static final int view_pay_type;
  public static final int view_renew_month;
  public static final int view_space;
  public static final int view_space_two;
  public static final int view_valid_until;
  public static final int view_visitor_car_number;
  public static final int view_visitor_car_type;
  public static final int view_visitor_end_time;
  public static final int view_visitor_start_time;
  public static final int view_visitor_time;
  public static final int viewstub_webview_error;
  public static final int visible = 0x7f0a06ed;
  public static final int visible_removing_fragment_view_tag = 0x7f0a06ee;
  public static final int wait_join_talk_text = 0x7f0a06f1;
  public static final int wall_recycler_view = 0x7f0a06f8;
  public static final int web_parent_layout_id = 0x7f0a0708;
  /**
   * webview_pb is blank (0x0709) and follows web_parent_layout_id (0x0708) because "web_" sorts
   * before "webv".
   */
  public static final int webview_pb;
  public static final int widdog_opendoor_layout = 0x7f0a0712;
  public static final int widdog_voice_layout = 0x7f0a0713;
  public static final int withText = 0x7f0a071a;
  public static final int withinBounds = 0x7f0a071b;
  public static final int wrap = 0x7f0a071c;
  public static final int wrap_content = 0x7f0a071d;
  public static final int wrap_reverse = 0x7f0a071e;
  public static final int wvPopwin = 0x7f0a071f;
  /**
   * year is blank and becomes 0x0720 between wvPopwin (0x071f) and yes (0x0721). zero_corner_chip,
   * at 0x7f0a0724, is the highest value in the class.
   */
  public static final int year;
  public static final int yes = 0x7f0a0721;
  public static final int zero_corner_chip = 0x7f0a0724;

  static {
    // Assigns every blank final field exactly once, in the same order the fields are declared. The
    // language requires each blank static final to be definitely assigned here. Leaving one out,
    // or assigning one twice, fails compilation. The block runs once, on the first access that
    // initializes the class, such as reading banner. Reading a constant field like tv_content from
    // another class does not run it, because that value is already copied into the caller.
    banner = 0x7f0a00b4;
    btn_confirm = 0x7f0a00d7;
    btn_confirm_s = 0x7f0a00d8;
    btn_pay = 0x7f0a00de;
    btn_submit = 0x7f0a00e2;
    cl_car_number = 0x7f0a0126;
    cl_container = 0x7f0a0128;
    cl_header = 0x7f0a012a;
    cl_root = 0x7f0a012c;
    content_layout = 0x7f0a0155;
    day = 0x7f0a016b;
    edit_view_common = 0x7f0a01ca;
    empty_view_new = 0x7f0a01d1;
    et_input_money = 0x7f0a01e3;
    fl_container = 0x7f0a020e;
    hour = 0x7f0a024f;
    icon_reload_btn = 0x7f0a0259;
    indicator = 0x7f0a0277;
    iv_camera = 0x7f0a02fe;
    iv_close = 0x7f0a0300;
    iv_coming_type = 0x7f0a0301;
    iv_del = 0x7f0a0303;
    iv_driving_license = 0x7f0a0308;
    iv_img = 0x7f0a030e;
    iv_pay = 0x7f0a0317;
    iv_pay_type = 0x7f0a0318;
    iv_picture = 0x7f0a031c;
    iv_right_arrow = 0x7f0a0323;
    iv_search = 0x7f0a0325;
    iv_select = 0x7f0a0327;
    iv_success = 0x7f0a0328;
    keyboard_wrapper_id = 0x7f0a032f;
    labels = 0x7f0a0332;
    ll_authorization_message = 0x7f0a034d;
    ll_basic_info = 0x7f0a034f;
    ll_body = 0x7f0a0350;
    ll_car_pay_info = 0x7f0a0351;
    ll_content = 0x7f0a0353;
    ll_custom = 0x7f0a0356;
    ll_des = 0x7f0a0357;
    ll_input = 0x7f0a0360;
    ll_parking = 0x7f0a0365;
    min = 0x7f0a038d;
    month = 0x7f0a03b6;
    number_0 = 0x7f0a03ef;
    number_1 = 0x7f0a03f0;
    number_2 = 0x7f0a03f1;
    number_3 = 0x7f0a03f2;
    number_4 = 0x7f0a03f3;
    number_5 = 0x7f0a03f4;
    number_6 = 0x7f0a03f5;
    number_7 = 0x7f0a03f6;
    recycler_view = 0x7f0a048a;
    refresh_layout = 0x7f0a048b;
    rl_container = 0x7f0a04e0;
    rl_edit = 0x7f0a04e3;
    scrollView = 0x7f0a0537;
    search_et = 0x7f0a053e;
    second = 0x7f0a0544;
    tab_item_tv = 0x7f0a05a2;
    tab_layout = 0x7f0a05a4;
    timepicker = 0x7f0a05cc;
    tv_apply_car_card = 0x7f0a05fa;
    tv_authorization_message = 0x7f0a05fb;
    tv_basic_info = 0x7f0a05fc;
    tv_cancel = 0x7f0a0600;
    tv_car_not_open = 0x7f0a0602;
    tv_car_number = 0x7f0a0603;
    tv_car_number_title = 0x7f0a0604;
    tv_car_phone = 0x7f0a0607;
    tv_car_type = 0x7f0a0608;
    tv_confirm = 0x7f0a060a;
    tv_end_time = 0x7f0a0613;
    tv_flag = 0x7f0a0616;
    tv_input = 0x7f0a0618;
    tv_last_pay = 0x7f0a0619;
    tv_left = 0x7f0a061b;
    tv_month = 0x7f0a0628;
    tv_my_car = 0x7f0a0629;
    tv_name = 0x7f0a062a;
    tv_no_cars = 0x7f0a062d;
    tv_no_pay_cars = 0x7f0a0630;
    tv_parking_sub_title = 0x7f0a0635;
    tv_parking_title = 0x7f0a0636;
    tv_pay_money = 0x7f0a0637;
    tv_pay_name = 0x7f0a0638;
    tv_pay_time = 0x7f0a0639;
    tv_pay_type_money = 0x7f0a063a;
    tv_pay_type_name = 0x7f0a063b;
    tv_pay_way = 0x7f0a063c;
    tv_period_of_validity = 0x7f0a063d;
    tv_property = 0x7f0a0644;
    tv_recharge = 0x7f0a064a;
    tv_revise = 0x7f0a0652;
    tv_standard = 0x7f0a065d;
    tv_start_time = 0x7f0a065e;
    tv_status = 0x7f0a065f;
    tv_tips = 0x7f0a0665;
    tv_title = 0x7f0a0666;
    tv_top = 0x7f0a0669;
    tv_top_tips = 0x7f0a066a;
    tv_upload_tips = 0x7f0a066e;
    tv_visitor_car_number = 0x7f0a0672;
    tv_visitor_name = 0x7f0a0673;
    tv_visitor_reason = 0x7f0a0674;
    tv_visitor_time = 0x7f0a0675;
    view_a_month_money = 0x7f0a06b5;
    view_aisle_authority = 0x7f0a06b6;
    view_area_authority = 0x7f0a06b8;
    view_auto_upload = 0x7f0a06b9;
    view_car_card_type = 0x7f0a06bb;
    view_car_charge_pay_items = 0x7f0a06bc;
    view_car_color = 0x7f0a06bd;
    view_car_number = 0x7f0a06be;
    view_car_owner_color = 0x7f0a06bf;
    view_car_owner_name = 0x7f0a06c0;
    view_car_owner_number = 0x7f0a06c1;
    view_car_owner_telephone = 0x7f0a06c2;
    view_car_owner_type = 0x7f0a06c3;
    view_car_pay_items = 0x7f0a06c4;
    view_car_site = 0x7f0a06c5;
    view_car_type = 0x7f0a06c6;
    view_cl = 0x7f0a06c7;
    view_coming_time = 0x7f0a06c9;
    view_container = 0x7f0a06ca;
    view_input = 0x7f0a06ce;
    view_line = 0x7f0a06cf;
    view_line_space = 0x7f0a06d1;
    view_parking_lot = 0x7f0a06d6;
    view_parking_time = 0x7f0a06d7;
    view_pay_money = 0x7f0a06d8;
    view_pay_type = 0x7f0a06d9;
    view_renew_month = 0x7f0a06da;
    view_space = 0x7f0a06e2;
    view_space_two = 0x7f0a06e3;
    view_valid_until = 0x7f0a06e5;
    view_visitor_car_number = 0x7f0a06e6;
    view_visitor_car_type = 0x7f0a06e7;
    view_visitor_end_time = 0x7f0a06e8;
    view_visitor_start_time = 0x7f0a06e9;
    view_visitor_time = 0x7f0a06ea;
    viewstub_webview_error = 0x7f0a06ec;
    webview_pb = 0x7f0a0709;
    year = 0x7f0a0720;
  }

  /**
   * Private so that no code outside can create an instance. Together with the final class
   * modifier, this leaves the static fields as the only way to use the class.
   */
  private R$id() {}
}
