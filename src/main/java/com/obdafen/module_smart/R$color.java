/*
 * Maps color resource names to the int IDs that the Android resource system uses to look up each
 * color. Callers read these constants, such as R$color.common_white, and pass them to a Context,
 * Resources or ContextCompat color lookup, which returns the actual color for the current
 * configuration. Each field is an independent compile-time constant: there is no shared mutable
 * state and no required call order. Every value shown carries 0x7f06 in its upper 16 bits and
 * differs only in the lower 16-bit entry index.
 */
package com.obdafen.module_smart;

/**
 * The class is final, and its only constructor is private, so it serves purely as a namespace of
 * static constants. Because it is a top-level class whose name contains a dollar sign, Java source
 * must refer to it as R$color.name rather than R.color.name. Each field is a static final int
 * initialised with a literal, so javac copies the number into every class that reads it. Any class
 * compiled against an older value keeps that old number until it is recompiled. Read down the
 * file, the shown IDs rise in the same order in which the field names sort by character code.
 */
public final class R$color {
  /**
   * The upper byte 0x7f is the package ID that Android gives an app's own resources, and the next
   * byte, 0x06, is the type slot that every field in this class shares. The low 16 bits are the
   * entry index, so this first field has entry 0. It sorts first because the uppercase "I" (0x49)
   * comes before every lowercase letter in character-code order.
   */
  public static final int Indigo_colorPrimary = 0x7f060000;

  public static final int Indigo_colorPrimaryDark = 0x7f060001;

  public static final int Indigo_nav_color = 0x7f060002;

  /**
   * Unlike the Indigo_ fields above, these names start with lowercase letters, so they follow the
   * uppercase-initial name in the ID sequence. This one takes entry 0x0003, which is 3.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060003;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060004;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060005;

  public static final int abc_btn_colored_text_material = 0x7f060006;

  public static final int abc_color_highlight_material = 0x7f060007;

  public static final int abc_decor_view_status_guard = 0x7f060008;

  public static final int abc_decor_view_status_guard_light = 0x7f060009;

  public static final int abc_hint_foreground_material_dark = 0x7f06000a;

  public static final int abc_hint_foreground_material_light = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;

  public static final int abc_primary_text_material_dark = 0x7f06000e;

  public static final int abc_primary_text_material_light = 0x7f06000f;

  public static final int abc_search_url_text = 0x7f060010;

  public static final int abc_search_url_text_normal = 0x7f060011;

  public static final int abc_search_url_text_pressed = 0x7f060012;

  public static final int abc_search_url_text_selected = 0x7f060013;

  public static final int abc_secondary_text_material_dark = 0x7f060014;

  public static final int abc_secondary_text_material_light = 0x7f060015;

  public static final int abc_tint_btn_checkable = 0x7f060016;

  public static final int abc_tint_default = 0x7f060017;

  public static final int abc_tint_edittext = 0x7f060018;

  public static final int abc_tint_seek_thumb = 0x7f060019;

  public static final int abc_tint_spinner = 0x7f06001a;

  public static final int abc_tint_switch_track = 0x7f06001b;

  public static final int accent_material_dark = 0x7f06001c;

  public static final int accent_material_light = 0x7f06001d;

  public static final int actionsheet_blue = 0x7f06001e;

  public static final int actionsheet_gray = 0x7f06001f;

  public static final int alertdialog_line = 0x7f060020;

  public static final int androidx_core_ripple_material_light = 0x7f060021;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;

  public static final int application_bg = 0x7f060023;

  public static final int auto_tip_text = 0x7f060024;

  /**
   * The field's value is a resource ID, not a color. Passing 0x7f060025 directly to a method that
   * expects an ARGB int would paint with that number instead of the color defined under this name.
   */
  public static final int background = 0x7f060025;

  public static final int background_dark_color = 0x7f060026;

  public static final int background_floating_material_dark = 0x7f060027;

  public static final int background_floating_material_light = 0x7f060028;

  public static final int background_material_dark = 0x7f060029;

  public static final int background_material_light = 0x7f06002a;

  public static final int barcode_green = 0x7f06002b;

  public static final int base_background_color = 0x7f06002c;

  public static final int base_bg_gray = 0x7f06002d;

  public static final int base_blue = 0x7f06002e;

  public static final int base_blue_108 = 0x7f06002f;

  public static final int base_blue_h = 0x7f060030;

  public static final int base_border_color = 0x7f060031;

  public static final int base_lightblue = 0x7f060032;

  public static final int base_lightblue_h = 0x7f060033;

  public static final int base_text_color = 0x7f060034;

  public static final int bgColor_actionsheet_cancel_nor = 0x7f060035;

  public static final int bgColor_alert_button_press = 0x7f060036;

  public static final int bgColor_alertview_alert = 0x7f060037;

  public static final int bgColor_alertview_alert_start = 0x7f060038;

  public static final int bgColor_divier = 0x7f060039;

  public static final int bgColor_overlay = 0x7f06003a;

  public static final int bg_line = 0x7f06003b;

  public static final int bg_qcloud_wait_answer = 0x7f06003c;

  /**
   * Hex digits in names such as black_040404 are part of the identifier only. The field still
   * holds a lookup ID like its neighbours, here 0x7f06003d, and the color itself comes only from
   * resolving that ID.
   */
  public static final int black = 0x7f06003d;

  public static final int black20 = 0x7f06003e;

  public static final int black_040404 = 0x7f06003f;

  public static final int black_32 = 0x7f060040;

  public static final int black_474644 = 0x7f060041;

  public static final int black_mask = 0x7f060042;

  public static final int black_mask_10 = 0x7f060043;

  public static final int black_mask_30 = 0x7f060044;

  public static final int black_mask_70 = 0x7f060045;

  public static final int black_mask_80 = 0x7f060046;

  public static final int blue = 0x7f060048;

  public static final int blue_0074ff = 0x7f060049;

  public static final int blue_007aff = 0x7f06004a;

  public static final int blue_009CFB = 0x7f06004b;

  public static final int blue_00A0FB = 0x7f06004c;

  public static final int blue_00a6f9 = 0x7f06004d;

  public static final int blue_0153fb = 0x7f06004e;

  public static final int blue_0187ee = 0x7f06004f;

  public static final int blue_0a8aed = 0x7f060050;

  public static final int blue_1296db = 0x7f060051;

  public static final int blue_1AA6FB = 0x7f060052;

  public static final int blue_1c96f5 = 0x7f060053;

  public static final int blue_2196f3 = 0x7f060054;

  public static final int blue_236EC5 = 0x7f060055;

  public static final int blue_24B694 = 0x7f060056;

  public static final int blue_2d527c = 0x7f060057;

  public static final int blue_2f8 = 0x7f060058;

  public static final int blue_348df9 = 0x7f060059;

  public static final int blue_359df5 = 0x7f06005a;

  public static final int blue_3B80D1 = 0x7f06005b;

  public static final int blue_4492f2 = 0x7f06005c;

  public static final int blue_4a90e2 = 0x7f06005d;

  public static final int blue_5284d6 = 0x7f06005e;

  public static final int blue_5EC0FC = 0x7f06005f;

  public static final int blue_5ebdef = 0x7f060060;

  public static final int blue_63C7FF = 0x7f060061;

  public static final int blue_68CDFF = 0x7f060062;

  public static final int blue_97c0ff = 0x7f060063;

  public static final int blue_9AC8FF = 0x7f060064;

  public static final int blue_C0D8F4 = 0x7f060065;

  public static final int blue_def2fe = 0x7f060066;

  public static final int blue_ff2f8 = 0x7f060067;

  public static final int bright_foreground_disabled_material_dark = 0x7f060068;

  public static final int bright_foreground_disabled_material_light = 0x7f060069;

  public static final int bright_foreground_inverse_material_dark = 0x7f06006a;

  public static final int bright_foreground_inverse_material_light = 0x7f06006b;

  public static final int bright_foreground_material_dark = 0x7f06006c;

  public static final int bright_foreground_material_light = 0x7f06006d;

  public static final int button_material_dark = 0x7f06006e;

  public static final int button_material_light = 0x7f06006f;

  public static final int cameralist_gray = 0x7f060070;

  public static final int cardview_dark_background = 0x7f060071;

  public static final int cardview_light_background = 0x7f060072;

  public static final int cardview_shadow_end_color = 0x7f060073;

  public static final int cardview_shadow_start_color = 0x7f060074;

  public static final int center_yellow = 0x7f060075;

  public static final int checkbox_themeable_attribute_color = 0x7f060076;

  /**
   * This name sorts before color_000 because "A" (0x41) has a lower character code than "_"
   * (0x5f). The resulting entry index is 0x7b, which is 123.
   */
  public static final int colorAccent = 0x7f06007b;

  public static final int colorLine = 0x7f06007c;

  public static final int colorPrimary = 0x7f06007d;

  public static final int colorPrimaryDark = 0x7f06007e;

  public static final int colorText = 0x7f06007f;

  public static final int color_000 = 0x7f060080;

  public static final int color_000000 = 0x7f060081;

  /**
   * Java field names are case sensitive, so this field and the next one are two separate resources
   * with two separate IDs. This one has entry 0x82 (130) and the lowercase form has entry 0x83
   * (131). Swapping one for the other changes which resource is loaded.
   */
  public static final int color_0074FF = 0x7f060082;

  /**
   * This lowercase twin sorts directly after the uppercase form because "F" (0x46) precedes "f"
   * (0x66).
   */
  public static final int color_0074ff = 0x7f060083;

  public static final int color_01B3FF = 0x7f060085;

  public static final int color_06000000 = 0x7f060086;

  public static final int color_11000000 = 0x7f06008a;

  public static final int color_1F8E8E93 = 0x7f060090;

  public static final int color_202020 = 0x7f060091;

  public static final int color_212121 = 0x7f060092;

  public static final int color_292929 = 0x7f060093;

  /**
   * The name suffix matches common_333333 further down, but the IDs differ: 0x7f060094 here and
   * 0x7f06010b there. The two can therefore hold different colors, and one cannot stand in for the
   * other by ID.
   */
  public static final int color_333333 = 0x7f060094;

  public static final int color_3E3E3E = 0x7f060098;

  public static final int color_424242 = 0x7f06009b;

  public static final int color_4A4A4A = 0x7f06009c;

  public static final int color_4c333333 = 0x7f06009e;

  public static final int color_517FF7 = 0x7f0600a0;

  public static final int color_517FF8 = 0x7f0600a1;

  public static final int color_598DF3 = 0x7f0600a4;

  public static final int color_5F62FF = 0x7f0600a5;

  public static final int color_666666 = 0x7f0600a6;

  public static final int color_66d3d3d3 = 0x7f0600a7;

  public static final int color_80fcfcfc = 0x7f0600ad;

  public static final int color_80ffffff = 0x7f0600ae;

  public static final int color_8a000000 = 0x7f0600b0;

  public static final int color_909090 = 0x7f0600b1;

  public static final int color_99333333 = 0x7f0600b4;

  public static final int color_993E3E3E = 0x7f0600b5;

  public static final int color_9CFFFFFF = 0x7f0600b7;

  public static final int color_9E9E9E = 0x7f0600b8;

  public static final int color_9c8c78 = 0x7f0600bb;

  public static final int color_9f9f9f = 0x7f0600bc;

  public static final int color_A5A5A5 = 0x7f0600bd;

  public static final int color_AEAEAE = 0x7f0600c0;

  public static final int color_B59D7E = 0x7f0600c2;

  public static final int color_BFC4CC = 0x7f0600c4;

  public static final int color_CC333333 = 0x7f0600c6;

  public static final int color_CCFFFFFF = 0x7f0600c7;

  public static final int color_D5D5D5 = 0x7f0600c9;

  public static final int color_DBEBFF = 0x7f0600cb;

  public static final int color_DE000000 = 0x7f0600cc;

  public static final int color_DEE0E3 = 0x7f0600cd;

  public static final int color_E5E5E5 = 0x7f0600cf;

  public static final int color_E8E8E8 = 0x7f0600d0;

  public static final int color_EAEAEA = 0x7f0600d3;

  public static final int color_EBEBEB = 0x7f0600d4;

  public static final int color_EBEDF0 = 0x7f0600d5;

  public static final int color_EDEDED = 0x7f0600d7;

  public static final int color_EEEEEE = 0x7f0600d8;

  public static final int color_F0F4FE = 0x7f0600d9;

  public static final int color_F2AA60 = 0x7f0600db;

  public static final int color_F6F7FB = 0x7f0600dd;

  public static final int color_F7F9FC = 0x7f0600df;

  public static final int color_F8F8F8 = 0x7f0600e0;

  public static final int color_F8F9FB = 0x7f0600e1;

  public static final int color_F9F9F9 = 0x7f0600e2;

  public static final int color_F9FBFF = 0x7f0600e3;

  public static final int color_FD6D05 = 0x7f0600e5;

  public static final int color_FECD76 = 0x7f0600e6;

  public static final int color_FF6060 = 0x7f0600e7;

  public static final int color_FF7E00 = 0x7f0600e9;

  public static final int color_FF830F = 0x7f0600ea;

  public static final int color_aaaaab = 0x7f0600eb;

  public static final int color_b2d3d3d3 = 0x7f0600ec;

  public static final int color_black = 0x7f0600ed;

  public static final int color_black_status_bar_bg = 0x7f0600ee;

  public static final int color_c4c4c4 = 0x7f0600ef;

  public static final int color_device_all = 0x7f0600f0;

  public static final int color_e5e5e5 = 0x7f0600f1;

  public static final int color_f5f8fd = 0x7f0600f2;

  public static final int color_ff000000 = 0x7f0600f3;

  public static final int color_line = 0x7f0600f5;

  public static final int color_scene_used = 0x7f0600fc;

  public static final int color_text_blue_white_selector = 0x7f0600fd;

  /**
   * The common_ prefix sorts after color_ because "m" comes after "l". That places this block's
   * entries from 0x fe (254) onward.
   */
  public static final int common_0074FF = 0x7f0600fe;

  public static final int common_05000000 = 0x7f0600ff;

  public static final int common_141414 = 0x7f060100;

  public static final int common_15000000 = 0x7f060101;

  public static final int common_1AEBEDF0 = 0x7f060102;

  public static final int common_202020 = 0x7f060103;

  public static final int common_20D3D3D3 = 0x7f060104;

  public static final int common_212121 = 0x7f060105;

  public static final int common_212429 = 0x7f060106;

  public static final int common_282828 = 0x7f060107;

  public static final int common_2A2A2A = 0x7f060108;

  public static final int common_2F82FF = 0x7f060109;

  public static final int common_33000000 = 0x7f06010a;

  public static final int common_333333 = 0x7f06010b;

  public static final int common_33FFFFFF = 0x7f06010c;

  public static final int common_353535 = 0x7f06010d;

  public static final int common_3871EA = 0x7f06010e;

  public static final int common_3E3E3E = 0x7f06010f;

  public static final int common_3F91E8 = 0x7f060110;

  public static final int common_403c46 = 0x7f060111;

  public static final int common_404040 = 0x7f060112;

  public static final int common_40D3D3D3 = 0x7f060113;

  public static final int common_42D084 = 0x7f060114;

  public static final int common_4E66FF = 0x7f060115;

  public static final int common_50212121 = 0x7f060116;

  public static final int common_504947 = 0x7f060117;

  public static final int common_52000000 = 0x7f060118;

  public static final int common_52FFFFFF = 0x7f060119;

  public static final int common_54FFFFFF = 0x7f06011a;

  public static final int common_555555 = 0x7f06011b;

  public static final int common_5698ff = 0x7f06011c;

  public static final int common_5797FF = 0x7f06011d;

  public static final int common_598DF3 = 0x7f06011e;

  public static final int common_5B5B5B = 0x7f06011f;

  public static final int common_5F62FF = 0x7f060120;

  public static final int common_60000000 = 0x7f060121;

  public static final int common_646566 = 0x7f060122;

  public static final int common_666666 = 0x7f060123;

  public static final int common_70D3D3D3 = 0x7f060124;

  public static final int common_72000000 = 0x7f060125;

  public static final int common_747474 = 0x7f060126;

  public static final int common_757575 = 0x7f060127;

  public static final int common_7f7f7f = 0x7f060128;

  public static final int common_80DBEBFF = 0x7f060129;

  public static final int common_80F2AA60 = 0x7f06012a;

  public static final int common_80FFFFFF = 0x7f06012b;

  public static final int common_838688 = 0x7f06012c;

  public static final int common_858585 = 0x7f06012d;

  public static final int common_88000000 = 0x7f06012e;

  public static final int common_8A000000 = 0x7f06012f;

  public static final int common_8AFFFFFF = 0x7f060130;

  public static final int common_90000000 = 0x7f060131;

  public static final int common_969799 = 0x7f060132;

  public static final int common_99151515 = 0x7f060133;

  public static final int common_99333333 = 0x7f060134;

  public static final int common_999999 = 0x7f060135;

  public static final int common_9E9E9E = 0x7f060136;

  public static final int common_9F9F9F = 0x7f060137;

  public static final int common_A5A5A5 = 0x7f060138;

  public static final int common_A9B7B7 = 0x7f060139;

  public static final int common_AAAAAB = 0x7f06013a;

  public static final int common_ACACAC = 0x7f06013b;

  public static final int common_BFC4CC = 0x7f06013c;

  public static final int common_C9C9C9 = 0x7f06013d;

  public static final int common_CC333333 = 0x7f06013e;

  public static final int common_CC3E3E3E = 0x7f06013f;

  public static final int common_CCCCCCCC = 0x7f060140;

  public static final int common_D3D3D3 = 0x7f060141;

  public static final int common_D5D5D5 = 0x7f060142;

  public static final int common_DBEBFF = 0x7f060143;

  public static final int common_DDE0E6 = 0x7f060144;

  public static final int common_DE000000 = 0x7f060145;

  public static final int common_DEFFFFFF = 0x7f060146;

  public static final int common_E4E4E4 = 0x7f060147;

  public static final int common_E5E5E5 = 0x7f060148;

  public static final int common_E8B672 = 0x7f060149;

  public static final int common_E9E9E9 = 0x7f06014a;

  public static final int common_ECECEC = 0x7f06014b;

  public static final int common_EDB569 = 0x7f06014c;

  public static final int common_EEAC37 = 0x7f06014d;

  public static final int common_EEEEEE = 0x7f06014e;

  public static final int common_F2000000 = 0x7f06014f;

  public static final int common_F2AA60 = 0x7f060150;

  public static final int common_F3F3F3 = 0x7f060151;

  public static final int common_F5F5F5 = 0x7f060152;

  public static final int common_F6F6F6 = 0x7f060153;

  public static final int common_F7382A = 0x7f060154;

  public static final int common_F9F9F9 = 0x7f060155;

  public static final int common_FA6757 = 0x7f060156;

  public static final int common_FEC235 = 0x7f060157;

  public static final int common_FECD76 = 0x7f060158;

  public static final int common_FF4385F5 = 0x7f060159;

  public static final int common_FF5513 = 0x7f06015a;

  public static final int common_FF598DF3 = 0x7f06015b;

  public static final int common_FF5F62FF = 0x7f06015c;

  public static final int common_FF6060 = 0x7f06015d;

  public static final int common_FF7363 = 0x7f06015e;

  public static final int common_FFEEEEEE = 0x7f06015f;

  /**
   * This name follows common_FFEEEEEE because the lowercase "a" (0x61) sorts after the uppercase
   * hex digits and letters used in the preceding names.
   */
  public static final int common_app_base_color = 0x7f060160;

  public static final int common_background_color = 0x7f060161;

  public static final int common_base_blue = 0x7f060162;

  public static final int common_base_text_color = 0x7f060163;

  public static final int common_base_text_theme = 0x7f060164;

  public static final int common_base_theme_blue = 0x7f060165;

  public static final int common_base_theme_gray = 0x7f060166;

  public static final int common_bg = 0x7f060167;

  public static final int common_bg_color = 0x7f060168;

  public static final int common_black = 0x7f060169;

  public static final int common_black_33 = 0x7f06016a;

  public static final int common_btn_pressed_color = 0x7f06016b;

  public static final int common_button_color = 0x7f06016c;

  public static final int common_button_enable_color = 0x7f06016d;

  public static final int common_button_transparent_color = 0x7f06016e;

  public static final int common_c6c6c6 = 0x7f06016f;

  public static final int common_clear_btn = 0x7f060170;

  public static final int common_color_line = 0x7f060171;

  public static final int common_color_red = 0x7f060172;

  public static final int common_divider_color = 0x7f060173;

  public static final int common_divider_line_color = 0x7f060174;

  public static final int common_ff88 = 0x7f060175;

  public static final int common_ff8b = 0x7f060176;

  public static final int common_ffa20c = 0x7f060177;

  public static final int common_ffd8 = 0x7f060178;

  public static final int common_gray = 0x7f060179;

  public static final int common_gray_dcdcdc = 0x7f06017a;

  public static final int common_gray_disable_color = 0x7f06017b;

  public static final int common_gray_e5 = 0x7f06017c;

  public static final int common_icon_special_color = 0x7f06017d;

  public static final int common_lighter_gray = 0x7f06017e;

  public static final int common_navigationBar_color = 0x7f06017f;

  public static final int common_pickerview_bgColor_default = 0x7f060180;

  public static final int common_pickerview_bg_topbar = 0x7f060181;

  public static final int common_pickerview_timebtn_nor = 0x7f060182;

  public static final int common_pickerview_timebtn_pre = 0x7f060183;

  public static final int common_pickerview_topbar_title = 0x7f060184;

  public static final int common_pickerview_wheelview_textcolor_center = 0x7f060185;

  public static final int common_pickerview_wheelview_textcolor_divider = 0x7f060186;

  public static final int common_pickerview_wheelview_textcolor_out = 0x7f060187;

  public static final int common_press_trans_gray = 0x7f060188;

  public static final int common_red = 0x7f060189;

  public static final int common_text = 0x7f06018a;

  public static final int common_text_assist_gray = 0x7f06018b;

  public static final int common_text_content_color = 0x7f06018c;

  public static final int common_text_hint_color = 0x7f06018d;

  public static final int common_text_minor_gray = 0x7f06018e;

  public static final int common_text_title_color = 0x7f06018f;

  public static final int common_text_title_gray = 0x7f060190;

  public static final int common_title_bg = 0x7f060191;

  public static final int common_transparent = 0x7f060192;

  public static final int common_white = 0x7f060193;

  public static final int common_white_80 = 0x7f060194;

  public static final int common_white_FAFAEBEB = 0x7f060195;

  public static final int cornsilk = 0x7f060197;

  public static final int dark_transparent = 0x7f060198;

  public static final int design_bottom_navigation_shadow_color = 0x7f0601a0;

  public static final int design_box_stroke_color = 0x7f0601a1;

  public static final int design_dark_default_color_background = 0x7f0601a2;

  public static final int design_dark_default_color_error = 0x7f0601a3;

  public static final int design_dark_default_color_on_background = 0x7f0601a4;

  public static final int design_dark_default_color_on_error = 0x7f0601a5;

  public static final int design_dark_default_color_on_primary = 0x7f0601a6;

  public static final int design_dark_default_color_on_secondary = 0x7f0601a7;

  public static final int design_dark_default_color_on_surface = 0x7f0601a8;

  public static final int design_dark_default_color_primary = 0x7f0601a9;

  public static final int design_dark_default_color_primary_dark = 0x7f0601aa;

  public static final int design_dark_default_color_primary_variant = 0x7f0601ab;

  public static final int design_dark_default_color_secondary = 0x7f0601ac;

  public static final int design_dark_default_color_secondary_variant = 0x7f0601ad;

  public static final int design_dark_default_color_surface = 0x7f0601ae;

  public static final int design_default_color_background = 0x7f0601af;

  public static final int design_default_color_error = 0x7f0601b0;

  public static final int design_default_color_on_background = 0x7f0601b1;

  public static final int design_default_color_on_error = 0x7f0601b2;

  public static final int design_default_color_on_primary = 0x7f0601b3;

  public static final int design_default_color_on_secondary = 0x7f0601b4;

  public static final int design_default_color_on_surface = 0x7f0601b5;

  public static final int design_default_color_primary = 0x7f0601b6;

  public static final int design_default_color_primary_dark = 0x7f0601b7;

  public static final int design_default_color_primary_variant = 0x7f0601b8;

  public static final int design_default_color_secondary = 0x7f0601b9;

  public static final int design_default_color_secondary_variant = 0x7f0601ba;

  public static final int design_default_color_surface = 0x7f0601bb;

  public static final int design_error = 0x7f0601bc;

  public static final int design_fab_shadow_end_color = 0x7f0601bd;

  public static final int design_fab_shadow_mid_color = 0x7f0601be;

  public static final int design_fab_shadow_start_color = 0x7f0601bf;

  public static final int design_fab_stroke_end_inner_color = 0x7f0601c0;

  public static final int design_fab_stroke_end_outer_color = 0x7f0601c1;

  public static final int design_fab_stroke_top_inner_color = 0x7f0601c2;

  public static final int design_fab_stroke_top_outer_color = 0x7f0601c3;

  public static final int design_icon_tint = 0x7f0601c4;

  public static final int design_snackbar_background_color = 0x7f0601c5;

  public static final int devicelist_tv_color = 0x7f0601c6;

  public static final int dialog_alert_btncolor = 0x7f0601c7;

  public static final int dim_foreground_disabled_material_dark = 0x7f0601c8;

  public static final int dim_foreground_disabled_material_light = 0x7f0601c9;

  public static final int dim_foreground_material_dark = 0x7f0601ca;

  public static final int dim_foreground_material_light = 0x7f0601cb;

  public static final int drop_pop_menu_bg_color = 0x7f0601cc;

  public static final int error_color_material_dark = 0x7f0601ce;

  public static final int error_color_material_light = 0x7f0601cf;

  public static final int foreground_material_dark = 0x7f0601d0;

  public static final int foreground_material_light = 0x7f0601d1;

  /**
   * The bare name comes first, then gray98, then the gray_ names, because a shorter prefix sorts
   * first and "9" (0x39) precedes "_" (0x5f).
   */
  public static final int gray = 0x7f0601d4;

  public static final int gray98 = 0x7f0601d5;

  public static final int gray_181818 = 0x7f0601d6;

  public static final int gray_262626 = 0x7f0601d7;

  public static final int gray_282828 = 0x7f0601d8;

  public static final int gray_3 = 0x7f0601d9;

  public static final int gray_323232 = 0x7f0601da;

  public static final int gray_3b3b3b = 0x7f0601db;

  public static final int gray_3c3c3c = 0x7f0601dc;

  public static final int gray_3d425a = 0x7f0601dd;

  public static final int gray_3e = 0x7f0601de;

  public static final int gray_434343 = 0x7f0601df;

  public static final int gray_494949 = 0x7f0601e0;

  public static final int gray_4a4a4a = 0x7f0601e1;

  public static final int gray_4c4c4c = 0x7f0601e2;

  public static final int gray_525252 = 0x7f0601e3;

  public static final int gray_555555 = 0x7f0601e4;

  public static final int gray_59 = 0x7f0601e5;

  /**
   * This field and gray_5a5a5a on the next line differ only in letter case. They have consecutive
   * IDs, 0x7f0601e6 and 0x7f0601e7, and each refers to its own resource.
   */
  public static final int gray_5A5A5A = 0x7f0601e6;

  public static final int gray_5a5a5a = 0x7f0601e7;

  public static final int gray_6 = 0x7f0601e8;

  public static final int gray_646464 = 0x7f0601e9;

  public static final int gray_6E6E6E = 0x7f0601ea;

  public static final int gray_7 = 0x7f0601eb;

  public static final int gray_787878 = 0x7f0601ec;

  public static final int gray_7a = 0x7f0601ed;

  public static final int gray_7a9198 = 0x7f0601ee;

  public static final int gray_80 = 0x7f0601ef;

  public static final int gray_80CDFD = 0x7f0601f0;

  public static final int gray_828282 = 0x7f0601f1;

  public static final int gray_848484 = 0x7f0601f2;

  public static final int gray_888888 = 0x7f0601f3;

  public static final int gray_9 = 0x7f0601f4;

  public static final int gray_919191 = 0x7f0601f5;

  public static final int gray_969696 = 0x7f0601f6;

  public static final int gray_979797 = 0x7f0601f7;

  public static final int gray_98fcfcfc = 0x7f0601f8;

  public static final int gray_98ffffff = 0x7f0601f9;

  public static final int gray_9CA0A4 = 0x7f0601fa;

  public static final int gray_9affffff = 0x7f0601fb;

  public static final int gray_9b9b9b = 0x7f0601fc;

  public static final int gray_F6F6F6 = 0x7f0601fd;

  public static final int gray_FCFDFE = 0x7f0601fe;

  public static final int gray_a0a0a0 = 0x7f0601ff;

  public static final int gray_a2a2a2 = 0x7f060200;

  public static final int gray_a5 = 0x7f060201;

  public static final int gray_aaaaaa = 0x7f060202;

  public static final int gray_aaab = 0x7f060203;

  public static final int gray_ac = 0x7f060204;

  public static final int gray_b4b4b4 = 0x7f060205;

  public static final int gray_b5b5b5 = 0x7f060206;

  public static final int gray_bbbbbb = 0x7f060207;

  public static final int gray_bdbdbd = 0x7f060208;

  public static final int gray_bebebe = 0x7f060209;

  public static final int gray_bfbfbf = 0x7f06020a;

  public static final int gray_c = 0x7f06020b;

  public static final int gray_c6c6c6 = 0x7f06020c;

  public static final int gray_c7 = 0x7f06020d;

  public static final int gray_c8c8c8 = 0x7f06020e;

  public static final int gray_d3d3d3 = 0x7f06020f;

  public static final int gray_da = 0x7f060210;

  public static final int gray_dcdcdc = 0x7f060211;

  public static final int gray_dddddd = 0x7f060212;

  public static final int gray_e = 0x7f060213;

  public static final int gray_e0000000 = 0x7f060214;

  public static final int gray_e1 = 0x7f060215;

  public static final int gray_e2e3e5 = 0x7f060216;

  public static final int gray_e3 = 0x7f060217;

  public static final int gray_e5 = 0x7f060218;

  public static final int gray_e5e5e5 = 0x7f060219;

  public static final int gray_e6e6e6 = 0x7f06021a;

  public static final int gray_e7e7e7 = 0x7f06021b;

  public static final int gray_ea = 0x7f06021c;

  public static final int gray_ec = 0x7f06021d;

  public static final int gray_ecdf = 0x7f06021e;

  public static final int gray_ed = 0x7f06021f;

  public static final int gray_efeff4 = 0x7f060220;

  public static final int gray_f0f0f0 = 0x7f060221;

  public static final int gray_f1 = 0x7f060222;

  public static final int gray_f2 = 0x7f060223;

  public static final int gray_f2f2f2 = 0x7f060224;

  public static final int gray_f3 = 0x7f060225;

  public static final int gray_f4 = 0x7f060226;

  public static final int gray_f533 = 0x7f060227;

  public static final int gray_f5f5f5 = 0x7f060228;

  public static final int gray_f7 = 0x7f060229;

  public static final int gray_f9 = 0x7f06022a;

  public static final int gray_f9f8f8 = 0x7f06022b;

  public static final int gray_fa = 0x7f06022c;

  public static final int gray_ff61 = 0x7f06022d;

  public static final int gray_ff79 = 0x7f06022e;

  public static final int gray_ff7d = 0x7f06022f;

  public static final int gray_ff91 = 0x7f060230;

  public static final int gray_ffa3a = 0x7f060231;

  public static final int gray_ffb5 = 0x7f060232;

  public static final int gray_ffb6b = 0x7f060233;

  public static final int gray_line = 0x7f060234;

  public static final int gray_text = 0x7f060235;

  public static final int gray_time_bbbbbb = 0x7f060236;

  public static final int green = 0x7f060237;

  /**
   * Like every field here, this value is positive, because 0x7f060238 is below 0x80000000. It is
   * also nonzero, which lets Android lookups keep 0 free to mean that no resource is given.
   */
  public static final int green_00ff00 = 0x7f060238;

  public static final int green_01f0ff = 0x7f060239;

  public static final int green_09BB07 = 0x7f06023a;

  public static final int green_1fbd22 = 0x7f06023b;

  public static final int green_32b7e2 = 0x7f06023c;

  public static final int green_48cc23 = 0x7f06023d;

  public static final int green_58E9F3 = 0x7f06023e;

  public static final int green_599e00 = 0x7f06023f;

  public static final int green_5E98BC = 0x7f060240;

  public static final int green_63CD9B = 0x7f060241;

  public static final int green_7ac281 = 0x7f060242;

  public static final int green_83dac9 = 0x7f060243;

  public static final int green_8fb13d = 0x7f060244;

  public static final int green_99d1ae = 0x7f060245;

  public static final int green_c8e5f0 = 0x7f060246;

  public static final int green_dbf6b8 = 0x7f060247;

  public static final int green_water = 0x7f060248;

  public static final int grey = 0x7f060249;

  public static final int highlighted_text_material_dark = 0x7f06024a;

  public static final int highlighted_text_material_light = 0x7f06024b;

  public static final int home_bottom_1 = 0x7f06024c;

  public static final int layout_gray = 0x7f06024d;

  public static final int light_transparent = 0x7f06024e;

  public static final int line_color = 0x7f06024f;

  public static final int material_blue_grey_800 = 0x7f060252;

  public static final int material_blue_grey_900 = 0x7f060253;

  public static final int material_blue_grey_950 = 0x7f060254;

  public static final int material_deep_teal_200 = 0x7f060255;

  public static final int material_deep_teal_500 = 0x7f060256;

  public static final int material_grey_100 = 0x7f060257;

  public static final int material_grey_300 = 0x7f060258;

  public static final int material_grey_50 = 0x7f060259;

  public static final int material_grey_600 = 0x7f06025a;

  public static final int material_grey_800 = 0x7f06025b;

  public static final int material_grey_850 = 0x7f06025c;

  public static final int material_grey_900 = 0x7f06025d;

  public static final int material_on_background_disabled = 0x7f06025e;

  public static final int material_on_background_emphasis_high_type = 0x7f06025f;

  public static final int material_on_background_emphasis_medium = 0x7f060260;

  public static final int material_on_primary_disabled = 0x7f060261;

  public static final int material_on_primary_emphasis_high_type = 0x7f060262;

  public static final int material_on_primary_emphasis_medium = 0x7f060263;

  public static final int material_on_surface_disabled = 0x7f060264;

  public static final int material_on_surface_emphasis_high_type = 0x7f060265;

  public static final int material_on_surface_emphasis_medium = 0x7f060266;

  public static final int material_on_surface_stroke = 0x7f060267;

  public static final int material_slider_active_tick_marks_color = 0x7f060268;

  public static final int material_slider_active_track_color = 0x7f060269;

  public static final int material_slider_halo_color = 0x7f06026a;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06026b;

  public static final int material_slider_inactive_track_color = 0x7f06026c;

  public static final int material_slider_thumb_color = 0x7f06026d;

  public static final int message_bg = 0x7f06026e;

  public static final int moccasin = 0x7f06026f;

  public static final int monitor_btn_text = 0x7f060270;

  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060271;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060272;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060273;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060274;

  public static final int mtrl_btn_bg_color_selector = 0x7f060275;

  public static final int mtrl_btn_ripple_color = 0x7f060276;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060277;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060278;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060279;

  public static final int mtrl_btn_text_color_disabled = 0x7f06027a;

  public static final int mtrl_btn_text_color_selector = 0x7f06027b;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06027c;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06027d;

  public static final int mtrl_calendar_selected_range = 0x7f06027e;

  public static final int mtrl_card_view_foreground = 0x7f06027f;

  public static final int mtrl_card_view_ripple = 0x7f060280;

  public static final int mtrl_chip_background_color = 0x7f060281;

  public static final int mtrl_chip_close_icon_tint = 0x7f060282;

  public static final int mtrl_chip_ripple_color = 0x7f060283;

  public static final int mtrl_chip_surface_color = 0x7f060284;

  public static final int mtrl_chip_text_color = 0x7f060285;

  public static final int mtrl_choice_chip_background_color = 0x7f060286;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060287;

  public static final int mtrl_choice_chip_text_color = 0x7f060288;

  /**
   * This name and error_color_material_light, design_error and the red_ names each have their own
   * ID. Choosing among them by their apparent meaning has no effect on lookup; only the exact
   * field used decides which resource loads.
   */
  public static final int mtrl_error = 0x7f060289;

  public static final int mtrl_fab_bg_color_selector = 0x7f06028a;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f06028b;

  public static final int mtrl_fab_ripple_color = 0x7f06028c;

  public static final int mtrl_filled_background_color = 0x7f06028d;

  public static final int mtrl_filled_icon_tint = 0x7f06028e;

  public static final int mtrl_filled_stroke_color = 0x7f06028f;

  public static final int mtrl_indicator_text_color = 0x7f060290;

  public static final int mtrl_navigation_item_background_color = 0x7f060291;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060292;

  public static final int mtrl_navigation_item_text_color = 0x7f060293;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060294;

  public static final int mtrl_outlined_icon_tint = 0x7f060295;

  public static final int mtrl_outlined_stroke_color = 0x7f060296;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060297;

  public static final int mtrl_scrim_color = 0x7f060298;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060299;

  public static final int mtrl_tabs_icon_color_selector = 0x7f06029a;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06029b;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06029c;

  public static final int mtrl_tabs_ripple_color = 0x7f06029d;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06029e;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06029f;

  public static final int mtrl_textinput_disabled_color = 0x7f0602a0;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0602a1;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0602a2;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0602a3;

  public static final int notification_action_color_filter = 0x7f0602a4;

  public static final int notification_icon_bg_color = 0x7f0602a5;

  public static final int notification_material_background_media_default_color = 0x7f0602a6;

  public static final int orange = 0x7f0602a7;

  public static final int orange_FFA755 = 0x7f0602a8;

  public static final int pickerview_bgColor_default = 0x7f0602b6;

  public static final int pickerview_bgColor_overlay = 0x7f0602b7;

  public static final int pickerview_bg_topbar = 0x7f0602b8;

  public static final int pickerview_timebtn_nor = 0x7f0602b9;

  public static final int pickerview_timebtn_pre = 0x7f0602ba;

  public static final int pickerview_topbar_title = 0x7f0602bb;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0602bc;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0602bd;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0602be;

  public static final int picture_000000 = 0x7f0602bf;

  public static final int picture_00000000 = 0x7f0602c0;

  public static final int picture_007aff = 0x7f0602c1;

  public static final int picture_3f91e8 = 0x7f0602c2;

  public static final int picture_40000000 = 0x7f0602c3;

  public static final int picture_60000000 = 0x7f0602c4;

  public static final int picture_8f8f8f = 0x7f0602c5;

  public static final int picture_EAEAEA = 0x7f0602c6;

  public static final int picture_EFF2F5 = 0x7f0602c7;

  public static final int picture_F9F9F9 = 0x7f0602c8;

  public static final int picture_FF333333 = 0x7f0602c9;

  public static final int picture_bebebe = 0x7f0602ca;

  public static final int picture_black = 0x7f0602cb;

  public static final int picture_d7d7db = 0x7f0602cc;

  public static final int picture_f0f0f0 = 0x7f0602cd;

  public static final int picture_f8f8f8 = 0x7f0602ce;

  public static final int picture_ff000000 = 0x7f0602cf;

  public static final int picture_ff3b30 = 0x7f0602d0;

  public static final int picture_pickerview_bgColor_overlay = 0x7f0602d1;

  public static final int picture_white = 0x7f0602d2;

  public static final int possible_result_points = 0x7f0602d3;

  public static final int press_trans = 0x7f0602d4;

  public static final int primary_dark_material_dark = 0x7f0602d5;

  public static final int primary_dark_material_light = 0x7f0602d6;

  public static final int primary_material_dark = 0x7f0602d7;

  public static final int primary_material_light = 0x7f0602d8;

  public static final int primary_text_default_material_dark = 0x7f0602d9;

  public static final int primary_text_default_material_light = 0x7f0602da;

  public static final int primary_text_disabled_material_dark = 0x7f0602db;

  public static final int primary_text_disabled_material_light = 0x7f0602dc;

  /**
   * The underscore spelling sorts ahead of radiobutton_themeable_attribute_color because "_"
   * (0x5f) precedes "b" (0x62). That gives this field entry 0x2e3 and the other 0x2e5.
   */
  public static final int radio_button_selected_color = 0x7f0602e3;

  public static final int radio_button_unselected_color = 0x7f0602e4;

  public static final int radiobutton_themeable_attribute_color = 0x7f0602e5;

  public static final int recycle_de = 0x7f0602e7;

  public static final int red = 0x7f0602e8;

  public static final int red_FA5151 = 0x7f0602e9;

  public static final int red_FF6E6E = 0x7f0602ea;

  public static final int red_d30a19 = 0x7f0602eb;

  public static final int red_d724d9 = 0x7f0602ec;

  public static final int red_dc312d = 0x7f0602ed;

  public static final int red_df1928 = 0x7f0602ee;

  public static final int red_e01928 = 0x7f0602ef;

  public static final int red_e04c4c = 0x7f0602f0;

  public static final int red_e31939 = 0x7f0602f1;

  public static final int red_e70012 = 0x7f0602f2;

  public static final int red_eb3f4c = 0x7f0602f3;

  public static final int red_f17370 = 0x7f0602f4;

  public static final int red_f30 = 0x7f0602f5;

  public static final int red_f44 = 0x7f0602f6;

  public static final int red_f52a25 = 0x7f0602f7;

  public static final int red_fe6001 = 0x7f0602f8;

  public static final int red_ff3700 = 0x7f0602f9;

  public static final int red_ff6262 = 0x7f0602fa;

  public static final int red_ff8000 = 0x7f0602fb;

  public static final int red_ffe0c9 = 0x7f0602fc;

  public static final int red_fff4ec = 0x7f0602fd;

  public static final int red_water = 0x7f0602fe;

  public static final int result_view = 0x7f060302;

  public static final int ripple_color = 0x7f060303;

  public static final int ripple_material_dark = 0x7f060304;

  public static final int ripple_material_light = 0x7f060305;

  public static final int secondary_text_default_material_dark = 0x7f060307;

  public static final int secondary_text_default_material_light = 0x7f060308;

  public static final int secondary_text_disabled_material_dark = 0x7f060309;

  public static final int secondary_text_disabled_material_light = 0x7f06030a;

  public static final int select_color = 0x7f06030b;

  public static final int select_pro_bg = 0x7f06030c;

  public static final int select_pro_city_text = 0x7f06030d;

  public static final int select_proname_text = 0x7f06030e;

  public static final int selector_decorator_blue_gray = 0x7f06030f;

  public static final int setting_hint_text = 0x7f060310;

  public static final int shimmer_color = 0x7f060311;

  public static final int smart_home_line = 0x7f060312;

  public static final int smart_home_line_bg = 0x7f060313;

  public static final int start_yellow = 0x7f060314;

  public static final int switch_thumb_disabled_material_dark = 0x7f060316;

  public static final int switch_thumb_disabled_material_light = 0x7f060317;

  public static final int switch_thumb_material_dark = 0x7f060318;

  public static final int switch_thumb_material_light = 0x7f060319;

  public static final int switch_thumb_normal_material_dark = 0x7f06031a;

  public static final int switch_thumb_normal_material_light = 0x7f06031b;

  public static final int test_mtrl_calendar_day = 0x7f06031e;

  public static final int test_mtrl_calendar_day_selected = 0x7f06031f;

  /**
   * text57 and text58 come before textColor_actionsheet_msg because the digit "5" (0x35) sorts
   * before "C" (0x43). The underscore names then follow the camel-case ones because "C" precedes
   * "_".
   */
  public static final int text57 = 0x7f060320;

  public static final int text58 = 0x7f060321;

  public static final int textColor_actionsheet_msg = 0x7f060322;

  public static final int textColor_actionsheet_title = 0x7f060323;

  public static final int textColor_alert_button_cancel = 0x7f060324;

  public static final int textColor_alert_button_destructive = 0x7f060325;

  public static final int textColor_alert_button_others = 0x7f060326;

  public static final int textColor_alert_msg = 0x7f060327;

  public static final int textColor_alert_title = 0x7f060328;

  public static final int text_black = 0x7f060329;

  public static final int text_black_white_selector = 0x7f06032a;

  public static final int text_dark_color = 0x7f06032b;

  public static final int text_gray_9e_color = 0x7f06032c;

  public static final int text_gray_a5_color = 0x7f06032d;

  public static final int text_gray_blue = 0x7f06032e;

  public static final int text_gray_blue_selector = 0x7f06032f;

  public static final int text_gray_color = 0x7f060330;

  public static final int text_gray_whitle = 0x7f060331;

  public static final int text_light_color = 0x7f060332;

  public static final int text_white_color = 0x7f060333;

  public static final int tooltip_background_dark = 0x7f060335;

  public static final int tooltip_background_light = 0x7f060336;

  public static final int top_background = 0x7f060337;

  public static final int top_layout_right_title = 0x7f060338;

  public static final int top_layout_title = 0x7f060339;

  public static final int translucent = 0x7f06033a;

  public static final int translucent_80 = 0x7f06033b;

  /**
   * These IDs come out of a resource build, so a change to the set of colors can shift the entry
   * indexes. Code that stores these numbers outside the running app, for example in saved files or
   * preferences, may read back a different color after such a change.
   */
  public static final int transparent = 0x7f06033c;

  public static final int transparent_3 = 0x7f06033d;

  public static final int transparent_5 = 0x7f06033e;

  public static final int transparent_6 = 0x7f06033f;

  public static final int transparent_8 = 0x7f060340;

  public static final int transparent_88 = 0x7f060341;

  public static final int tv_my_blue = 0x7f060342;

  public static final int unlocked_black = 0x7f060343;

  public static final int viewfinder_laser = 0x7f060344;

  public static final int viewfinder_mask = 0x7f060345;

  /**
   * Many names here, such as white, common_white and picture_white, share a word, but each has its
   * own ID. Changing the color stored under one name leaves the colors under the others untouched.
   */
  public static final int white = 0x7f060346;

  public static final int white_1 = 0x7f060347;

  public static final int white_40 = 0x7f060348;

  public static final int x_recycler_color_loading_color1 = 0x7f060349;

  public static final int x_recycler_color_loading_color2 = 0x7f06034a;

  public static final int x_recycler_color_loading_color3 = 0x7f06034b;

  public static final int x_recycler_color_text_gray = 0x7f06034c;

  public static final int yellow = 0x7f06034d;

  public static final int yellow_F7ABAF = 0x7f06034e;

  public static final int yellow_FFA800 = 0x7f06034f;

  public static final int yellow_db5800 = 0x7f060350;

  public static final int yellow_ea4a25 = 0x7f060351;

  public static final int yellow_f06c0 = 0x7f060352;

  public static final int yellow_f3e2cc = 0x7f060353;

  public static final int yellow_f50b = 0x7f060354;

  public static final int yellow_f5a816 = 0x7f060355;

  public static final int yellow_f69805 = 0x7f060356;

  public static final int yellow_f730 = 0x7f060357;

  public static final int yellow_f8be21 = 0x7f060358;

  public static final int yellow_f90 = 0x7f060359;

  public static final int yellow_fac02e = 0x7f06035a;

  public static final int yellow_fbc02d = 0x7f06035b;

  public static final int yellow_fda429 = 0x7f06035c;

  public static final int yellow_ff500b = 0x7f06035d;

  public static final int yellow_ffa755 = 0x7f06035e;

  public static final int yellow_ffbf15 = 0x7f06035f;

  /**
   * The last entry shown has index 0x360, which works out to 3 × 256 + 96 = 864.
   */
  public static final int yellow_ffc718 = 0x7f060360;

  /**
   * Keeping the constructor private stops code outside this class from creating instances.
   * Together with the final class modifier, it means the constants can only be reached as static
   * fields.
   */
  private R$color() {}
}
