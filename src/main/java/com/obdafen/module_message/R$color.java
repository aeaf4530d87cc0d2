/*
 * Holds one named int constant per colour resource. Module code passes these constants to the
 * Android resource system in place of literal colour values. Each field is only a lookup key: a
 * caller hands it to Context.getColor, Resources.getColor or getColorStateList, and that call
 * returns the colour or state list the app's resources define for it. Nothing changes after class
 * initialisation and there are no methods, so reads need no ordering or locking. The names follow
 * character-code order, and the numbers grow as the list goes down, with gaps between some
 * neighbours.
 */
package com.obdafen.module_message;

/**
 * The class is final and has only a private constructor, so it can be neither extended nor
 * instantiated; its sole use is reading the static fields. Each field is a static final int with a
 * constant initialiser, so Java treats it as a compile-time constant. A caller's class file
 * therefore holds the number itself rather than a reference to the field. Editing a value here has
 * no effect on callers compiled earlier until they are rebuilt. Because they are constants, these
 * fields may also appear as case labels in a switch.
 */
public final class R$color {
    /**
     * Ids follow the standard Android resource id layout: the top byte is the package, the next
     * byte is the type, and the low 16 bits are the entry index. Worked example: 2131099648 is
     * 0x7F060000 in hex, so this entry has package byte 0x7F, type byte 0x06 and entry index 0.
     * The range 0x7F060000 to 0x7F06FFFF covers 2131099648 to 2131165183. The first and last
     * values in this class both lie in that range.
     */
    public static final int Indigo_colorPrimary = 2131099648;
    public static final int Indigo_colorPrimaryDark = 2131099649;
    public static final int Indigo_nav_color = 2131099650;
    /**
     * Indigo_ names come before abc_ names because the list follows character codes, where
     * uppercase letters (65 to 90) rank below lowercase ones (97 to 122). The ids follow the same
     * order. Indigo_nav_color is 2131099650, and the next name,
     * abc_background_cache_hint_selector_material_dark, is 2131099651.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
    public static final int abc_background_cache_hint_selector_material_light = 2131099652;
    /**
     * Names ending in selector, tint or material are only names. Whether an id points to one
     * colour or to a colour state list depends on the resource it names, not on this class.
     * Context.getColor on a state-list id returns only the list's default colour.
     * getColorStateList keeps the separate colours for pressed, checked, disabled and other
     * states, so a widget that must react to its state should be given the list.
     */
    public static final int abc_btn_colored_borderless_text_material = 2131099653;
    public static final int abc_btn_colored_text_material = 2131099654;
    public static final int abc_color_highlight_material = 2131099655;
    public static final int abc_decor_view_status_guard = 2131099656;
    public static final int abc_decor_view_status_guard_light = 2131099657;
    public static final int abc_hint_foreground_material_dark = 2131099658;
    public static final int abc_hint_foreground_material_light = 2131099659;
    public static final int abc_primary_text_disable_only_material_dark = 2131099660;
    public static final int abc_primary_text_disable_only_material_light = 2131099661;
    public static final int abc_primary_text_material_dark = 2131099662;
    public static final int abc_primary_text_material_light = 2131099663;
    public static final int abc_search_url_text = 2131099664;
    public static final int abc_search_url_text_normal = 2131099665;
    public static final int abc_search_url_text_pressed = 2131099666;
    public static final int abc_search_url_text_selected = 2131099667;
    public static final int abc_secondary_text_material_dark = 2131099668;
    public static final int abc_secondary_text_material_light = 2131099669;
    public static final int abc_tint_btn_checkable = 2131099670;
    public static final int abc_tint_default = 2131099671;
    public static final int abc_tint_edittext = 2131099672;
    public static final int abc_tint_seek_thumb = 2131099673;
    public static final int abc_tint_spinner = 2131099674;
    public static final int abc_tint_switch_track = 2131099675;
    /**
     * accent_material_dark (2131099676) and accent_material_light (2131099677) are separate ids,
     * and choosing between them is up to the caller. The id itself carries no theme or night-mode
     * information. A single id can still resolve to different colours under different device
     * configurations if its resource has qualified alternatives, so the result depends on the
     * Context used for the lookup.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int actionsheet_blue = 2131099678;
    public static final int actionsheet_gray = 2131099679;
    public static final int alertdialog_line = 2131099680;
    public static final int androidx_core_ripple_material_light = 2131099681;
    public static final int androidx_core_secondary_text_default_material_light = 2131099682;
    /**
     * Ids are not contiguous. androidx_core_secondary_text_default_material_light is 2131099682
     * (entry 0x22, or 34), and background_dark_color is 2131099686 (entry 0x26, or 38), a jump of
     * four. Code must not derive one colour id from another by adding an offset, or walk a numeric
     * range expecting every value to be a field here. A computed id that matches no resource makes
     * Resources.getColor throw Resources.NotFoundException.
     */
    public static final int background_dark_color = 2131099686;
    public static final int background_floating_material_dark = 2131099687;
    public static final int background_floating_material_light = 2131099688;
    public static final int background_material_dark = 2131099689;
    public static final int background_material_light = 2131099690;
    public static final int barcode_green = 2131099691;
    public static final int base_background_color = 2131099692;
    public static final int base_blue = 2131099694;
    public static final int base_blue_108 = 2131099695;
    public static final int base_blue_h = 2131099696;
    public static final int base_border_color = 2131099697;
    public static final int base_lightblue = 2131099698;
    public static final int base_lightblue_h = 2131099699;
    public static final int base_text_color = 2131099700;
    public static final int bgColor_actionsheet_cancel_nor = 2131099701;
    public static final int bgColor_alert_button_press = 2131099702;
    public static final int bgColor_alertview_alert = 2131099703;
    public static final int bgColor_alertview_alert_start = 2131099704;
    public static final int bgColor_divier = 2131099705;
    public static final int bgColor_overlay = 2131099706;
    public static final int bg_qcloud_wait_answer = 2131099708;
    /**
     * This constant is an id, not a colour. 2131099709 is 0x7F06003D. Passing it straight to a
     * method that takes a colour int, such as TextView.setTextColor(int) or Paint.setColor, would
     * paint with those bits read as ARGB, at alpha 0x7F (roughly half opacity), rather than with
     * the resolved colour. Resolve the id first, for example with ContextCompat.getColor(context,
     * black) or Context.getColor.
     */
    public static final int black = 2131099709;
    public static final int black20 = 2131099710;
    public static final int black_040404 = 2131099711;
    public static final int black_32 = 2131099712;
    public static final int black_474644 = 2131099713;
    public static final int black_mask = 2131099714;
    public static final int black_mask_10 = 2131099715;
    public static final int black_mask_30 = 2131099716;
    public static final int black_mask_70 = 2131099717;
    public static final int black_mask_80 = 2131099718;
    public static final int blue = 2131099720;
    public static final int blue_0074ff = 2131099721;
    public static final int blue_007aff = 2131099722;
    public static final int blue_009CFB = 2131099723;
    public static final int blue_00A0FB = 2131099724;
    public static final int blue_00a6f9 = 2131099725;
    public static final int blue_0153fb = 2131099726;
    public static final int blue_0187ee = 2131099727;
    public static final int blue_0a8aed = 2131099728;
    public static final int blue_1296db = 2131099729;
    public static final int blue_1AA6FB = 2131099730;
    public static final int blue_1c96f5 = 2131099731;
    public static final int blue_2196f3 = 2131099732;
    public static final int blue_236EC5 = 2131099733;
    public static final int blue_24B694 = 2131099734;
    public static final int blue_2d527c = 2131099735;
    public static final int blue_2f8 = 2131099736;
    public static final int blue_348df9 = 2131099737;
    public static final int blue_359df5 = 2131099738;
    public static final int blue_3B80D1 = 2131099739;
    public static final int blue_4492f2 = 2131099740;
    public static final int blue_4a90e2 = 2131099741;
    public static final int blue_5284d6 = 2131099742;
    public static final int blue_5EC0FC = 2131099743;
    public static final int blue_5ebdef = 2131099744;
    public static final int blue_63C7FF = 2131099745;
    public static final int blue_68CDFF = 2131099746;
    public static final int blue_97c0ff = 2131099747;
    public static final int blue_9AC8FF = 2131099748;
    public static final int blue_C0D8F4 = 2131099749;
    public static final int blue_def2fe = 2131099750;
    public static final int blue_ff2f8 = 2131099751;
    public static final int bright_foreground_disabled_material_dark = 2131099752;
    public static final int bright_foreground_disabled_material_light = 2131099753;
    public static final int bright_foreground_inverse_material_dark = 2131099754;
    public static final int bright_foreground_inverse_material_light = 2131099755;
    public static final int bright_foreground_material_dark = 2131099756;
    public static final int bright_foreground_material_light = 2131099757;
    public static final int button_material_dark = 2131099758;
    public static final int button_material_light = 2131099759;
    public static final int cardview_dark_background = 2131099761;
    public static final int cardview_light_background = 2131099762;
    public static final int cardview_shadow_end_color = 2131099763;
    public static final int cardview_shadow_start_color = 2131099764;
    public static final int checkbox_themeable_attribute_color = 2131099766;
    /**
     * colorAccent sorts before color_000 because uppercase A (code 65) ranks below the underscore
     * (code 95). As a result, colorLine, colorPrimary, colorPrimaryDark and colorText (2131099772
     * to 2131099775) sit between colorAccent at 2131099771 and color_000 at 2131099776.
     */
    public static final int colorAccent = 2131099771;
    public static final int colorLine = 2131099772;
    /**
     * colorPrimary (2131099773) and Indigo_colorPrimary (2131099648) are unrelated entries, as are
     * colorPrimaryDark and Indigo_colorPrimaryDark. Code that reads one gets nothing from a change
     * made to the resource behind the other.
     */
    public static final int colorPrimary = 2131099773;
    public static final int colorPrimaryDark = 2131099774;
    public static final int colorText = 2131099775;
    /**
     * color_000 (2131099776) and color_000000 (2131099777) are two separate constants with
     * adjacent ids. The shared prefix in their names does not make them aliases; each resolves to
     * its own resource.
     */
    public static final int color_000 = 2131099776;
    public static final int color_000000 = 2131099777;
    public static final int color_0074ff = 2131099779;
    public static final int color_202020 = 2131099793;
    public static final int color_212121 = 2131099794;
    public static final int color_333333 = 2131099796;
    public static final int color_3E3E3E = 2131099800;
    public static final int color_3F3F3F = 2131099801;
    public static final int color_4A4A4A = 2131099804;
    public static final int color_517FF7 = 2131099808;
    public static final int color_517FF8 = 2131099809;
    public static final int color_598DF3 = 2131099812;
    public static final int color_5F62FF = 2131099813;
    public static final int color_666666 = 2131099814;
    public static final int color_6B6B6B = 2131099816;
    public static final int color_747474 = 2131099817;
    public static final int color_969696 = 2131099826;
    public static final int color_99333333 = 2131099828;
    public static final int color_993E3E3E = 2131099829;
    public static final int color_9CFFFFFF = 2131099831;
    public static final int color_9E9E9E = 2131099832;
    /**
     * color_9F9F9F (2131099834) and color_9f9f9f (2131099836) differ only in letter case. Java
     * field names are case-sensitive, so these are two constants with two ids, and they may
     * resolve to different resources. Swapping one for the other in calling code changes which
     * resource is read, even though the names look alike.
     */
    public static final int color_9F9F9F = 2131099834;
    public static final int color_9f9f9f = 2131099836;
    public static final int color_A5A5A5 = 2131099837;
    public static final int color_ADADAD = 2131099839;
    public static final int color_AEAEAE = 2131099840;
    public static final int color_CC333333 = 2131099846;
    public static final int color_CCFFFFFF = 2131099847;
    public static final int color_D5D5D5 = 2131099849;
    public static final int color_DEE0E3 = 2131099853;
    public static final int color_E5E5E5 = 2131099855;
    public static final int color_E8E8E8 = 2131099856;
    public static final int color_EAEAEA = 2131099859;
    public static final int color_EBEBEB = 2131099860;
    public static final int color_EBEDF0 = 2131099861;
    public static final int color_EEEEEE = 2131099864;
    public static final int color_F6F7FB = 2131099869;
    public static final int color_F9F9F9 = 2131099874;
    public static final int color_F9FBFF = 2131099875;
    public static final int color_FF6060 = 2131099879;
    public static final int color_FF7E00 = 2131099881;
    public static final int color_FF830F = 2131099882;
    public static final int color_aaaaab = 2131099883;
    public static final int color_black_status_bar_bg = 2131099886;
    /**
     * color_e5e5e5 (2131099889) is the lowercase counterpart of color_E5E5E5 (2131099855). The two
     * lie 34 entries apart. Both also differ from common_E5E5E5 (2131099976) and gray_e5e5e5
     * (2131100185), so four similar-looking names point at four separate slots.
     */
    public static final int color_e5e5e5 = 2131099889;
    public static final int color_ff000000 = 2131099891;
    public static final int color_line = 2131099893;
    public static final int color_text_blue_white_selector = 2131099901;
    /**
     * The common_ prefix starts a second run of names. common_0074FF (2131099902) is not the same
     * entry as color_0074ff (2131099779) or blue_0074ff (2131099721). Three fields that look alike
     * point at three separate resources, and editing the resource behind one does not affect code
     * that reads another.
     */
    public static final int common_0074FF = 2131099902;
    public static final int common_05000000 = 2131099903;
    public static final int common_141414 = 2131099904;
    public static final int common_15000000 = 2131099905;
    public static final int common_1AEBEDF0 = 2131099906;
    public static final int common_202020 = 2131099907;
    public static final int common_20D3D3D3 = 2131099908;
    public static final int common_212121 = 2131099909;
    public static final int common_212429 = 2131099910;
    public static final int common_282828 = 2131099911;
    public static final int common_2A2A2A = 2131099912;
    public static final int common_2F82FF = 2131099913;
    public static final int common_33000000 = 2131099914;
    public static final int common_333333 = 2131099915;
    public static final int common_33FFFFFF = 2131099916;
    public static final int common_353535 = 2131099917;
    public static final int common_3871EA = 2131099918;
    public static final int common_3E3E3E = 2131099919;
    public static final int common_3F91E8 = 2131099920;
    public static final int common_403c46 = 2131099921;
    public static final int common_404040 = 2131099922;
    public static final int common_40D3D3D3 = 2131099923;
    public static final int common_42D084 = 2131099924;
    public static final int common_4E66FF = 2131099925;
    public static final int common_50212121 = 2131099926;
    public static final int common_504947 = 2131099927;
    public static final int common_52000000 = 2131099928;
    public static final int common_52FFFFFF = 2131099929;
    public static final int common_54FFFFFF = 2131099930;
    public static final int common_555555 = 2131099931;
    public static final int common_5698ff = 2131099932;
    public static final int common_5797FF = 2131099933;
    public static final int common_598DF3 = 2131099934;
    public static final int common_5B5B5B = 2131099935;
    public static final int common_5F62FF = 2131099936;
    public static final int common_60000000 = 2131099937;
    public static final int common_646566 = 2131099938;
    public static final int common_666666 = 2131099939;
    public static final int common_70D3D3D3 = 2131099940;
    public static final int common_72000000 = 2131099941;
    public static final int common_747474 = 2131099942;
    public static final int common_757575 = 2131099943;
    public static final int common_7f7f7f = 2131099944;
    public static final int common_80DBEBFF = 2131099945;
    public static final int common_80F2AA60 = 2131099946;
    public static final int common_80FFFFFF = 2131099947;
    public static final int common_838688 = 2131099948;
    public static final int common_858585 = 2131099949;
    public static final int common_88000000 = 2131099950;
    public static final int common_8A000000 = 2131099951;
    public static final int common_8AFFFFFF = 2131099952;
    public static final int common_90000000 = 2131099953;
    public static final int common_969799 = 2131099954;
    public static final int common_99151515 = 2131099955;
    public static final int common_99333333 = 2131099956;
    public static final int common_999999 = 2131099957;
    public static final int common_9E9E9E = 2131099958;
    public static final int common_9F9F9F = 2131099959;
    public static final int common_A5A5A5 = 2131099960;
    public static final int common_A9B7B7 = 2131099961;
    public static final int common_AAAAAB = 2131099962;
    public static final int common_ACACAC = 2131099963;
    public static final int common_BFC4CC = 2131099964;
    public static final int common_C9C9C9 = 2131099965;
    public static final int common_CC333333 = 2131099966;
    public static final int common_CC3E3E3E = 2131099967;
    public static final int common_CCCCCCCC = 2131099968;
    public static final int common_D3D3D3 = 2131099969;
    public static final int common_D5D5D5 = 2131099970;
    public static final int common_DBEBFF = 2131099971;
    public static final int common_DDE0E6 = 2131099972;
    public static final int common_DE000000 = 2131099973;
    public static final int common_DEFFFFFF = 2131099974;
    public static final int common_E4E4E4 = 2131099975;
    public static final int common_E5E5E5 = 2131099976;
    public static final int common_E8B672 = 2131099977;
    public static final int common_E9E9E9 = 2131099978;
    public static final int common_ECECEC = 2131099979;
    public static final int common_EDB569 = 2131099980;
    public static final int common_EEAC37 = 2131099981;
    public static final int common_EEEEEE = 2131099982;
    public static final int common_F2000000 = 2131099983;
    public static final int common_F2AA60 = 2131099984;
    public static final int common_F3F3F3 = 2131099985;
    public static final int common_F5F5F5 = 2131099986;
    public static final int common_F6F6F6 = 2131099987;
    public static final int common_F7382A = 2131099988;
    public static final int common_F9F9F9 = 2131099989;
    public static final int common_FA6757 = 2131099990;
    public static final int common_FEC235 = 2131099991;
    public static final int common_FECD76 = 2131099992;
    public static final int common_FF4385F5 = 2131099993;
    public static final int common_FF5513 = 2131099994;
    public static final int common_FF598DF3 = 2131099995;
    public static final int common_FF5F62FF = 2131099996;
    public static final int common_FF6060 = 2131099997;
    public static final int common_FF7363 = 2131099998;
    public static final int common_FFEEEEEE = 2131099999;
    /**
     * Within the common_ run, names that start with a lowercase letter follow those that start
     * with a digit or an uppercase letter. common_FFEEEEEE is 2131099999, and the next name,
     * common_app_base_color, is 2131100000. That value is 0x7F060160, entry index 352; its round
     * decimal form has no meaning in the id layout, which reads only the hex fields.
     */
    public static final int common_app_base_color = 2131100000;
    public static final int common_background_color = 2131100001;
    public static final int common_base_blue = 2131100002;
    public static final int common_base_text_color = 2131100003;
    public static final int common_base_text_theme = 2131100004;
    public static final int common_base_theme_blue = 2131100005;
    public static final int common_base_theme_gray = 2131100006;
    public static final int common_bg_color = 2131100008;
    public static final int common_black = 2131100009;
    public static final int common_black_33 = 2131100010;
    public static final int common_btn_pressed_color = 2131100011;
    public static final int common_button_color = 2131100012;
    public static final int common_button_enable_color = 2131100013;
    public static final int common_button_transparent_color = 2131100014;
    public static final int common_c6c6c6 = 2131100015;
    public static final int common_clear_btn = 2131100016;
    public static final int common_color_line = 2131100017;
    public static final int common_color_red = 2131100018;
    public static final int common_divider_color = 2131100019;
    public static final int common_divider_line_color = 2131100020;
    public static final int common_ff88 = 2131100021;
    public static final int common_ff8b = 2131100022;
    public static final int common_ffa20c = 2131100023;
    public static final int common_ffd8 = 2131100024;
    public static final int common_gray = 2131100025;
    public static final int common_gray_dcdcdc = 2131100026;
    public static final int common_gray_disable_color = 2131100027;
    public static final int common_gray_e5 = 2131100028;
    public static final int common_icon_special_color = 2131100029;
    public static final int common_lighter_gray = 2131100030;
    public static final int common_navigationBar_color = 2131100031;
    public static final int common_pickerview_bgColor_default = 2131100032;
    public static final int common_pickerview_bg_topbar = 2131100033;
    public static final int common_pickerview_timebtn_nor = 2131100034;
    public static final int common_pickerview_timebtn_pre = 2131100035;
    public static final int common_pickerview_topbar_title = 2131100036;
    public static final int common_pickerview_wheelview_textcolor_center = 2131100037;
    public static final int common_pickerview_wheelview_textcolor_divider = 2131100038;
    public static final int common_pickerview_wheelview_textcolor_out = 2131100039;
    public static final int common_press_trans_gray = 2131100040;
    public static final int common_red = 2131100041;
    public static final int common_text_assist_gray = 2131100043;
    public static final int common_text_content_color = 2131100044;
    public static final int common_text_hint_color = 2131100045;
    public static final int common_text_minor_gray = 2131100046;
    public static final int common_text_title_color = 2131100047;
    public static final int common_text_title_gray = 2131100048;
    public static final int common_title_bg = 2131100049;
    public static final int common_transparent = 2131100050;
    public static final int common_white = 2131100051;
    public static final int common_white_80 = 2131100052;
    public static final int common_white_FAFAEBEB = 2131100053;
    public static final int dark_transparent = 2131100056;
    /**
     * design_bottom_navigation_shadow_color (2131100064) follows dark_transparent (2131100056), a
     * gap of eight. This is another place where neighbouring names do not have neighbouring
     * numbers.
     */
    public static final int design_bottom_navigation_shadow_color = 2131100064;
    public static final int design_box_stroke_color = 2131100065;
    public static final int design_dark_default_color_background = 2131100066;
    public static final int design_dark_default_color_error = 2131100067;
    public static final int design_dark_default_color_on_background = 2131100068;
    public static final int design_dark_default_color_on_error = 2131100069;
    public static final int design_dark_default_color_on_primary = 2131100070;
    public static final int design_dark_default_color_on_secondary = 2131100071;
    public static final int design_dark_default_color_on_surface = 2131100072;
    public static final int design_dark_default_color_primary = 2131100073;
    public static final int design_dark_default_color_primary_dark = 2131100074;
    public static final int design_dark_default_color_primary_variant = 2131100075;
    public static final int design_dark_default_color_secondary = 2131100076;
    public static final int design_dark_default_color_secondary_variant = 2131100077;
    public static final int design_dark_default_color_surface = 2131100078;
    public static final int design_default_color_background = 2131100079;
    public static final int design_default_color_error = 2131100080;
    public static final int design_default_color_on_background = 2131100081;
    public static final int design_default_color_on_error = 2131100082;
    public static final int design_default_color_on_primary = 2131100083;
    public static final int design_default_color_on_secondary = 2131100084;
    public static final int design_default_color_on_surface = 2131100085;
    public static final int design_default_color_primary = 2131100086;
    public static final int design_default_color_primary_dark = 2131100087;
    public static final int design_default_color_primary_variant = 2131100088;
    public static final int design_default_color_secondary = 2131100089;
    public static final int design_default_color_secondary_variant = 2131100090;
    public static final int design_default_color_surface = 2131100091;
    public static final int design_error = 2131100092;
    public static final int design_fab_shadow_end_color = 2131100093;
    public static final int design_fab_shadow_mid_color = 2131100094;
    public static final int design_fab_shadow_start_color = 2131100095;
    public static final int design_fab_stroke_end_inner_color = 2131100096;
    public static final int design_fab_stroke_end_outer_color = 2131100097;
    public static final int design_fab_stroke_top_inner_color = 2131100098;
    public static final int design_fab_stroke_top_outer_color = 2131100099;
    public static final int design_icon_tint = 2131100100;
    public static final int design_snackbar_background_color = 2131100101;
    public static final int devicelist_tv_color = 2131100102;
    public static final int dialog_alert_btncolor = 2131100103;
    public static final int dim_foreground_disabled_material_dark = 2131100104;
    public static final int dim_foreground_disabled_material_light = 2131100105;
    public static final int dim_foreground_material_dark = 2131100106;
    public static final int dim_foreground_material_light = 2131100107;
    public static final int error_color_material_dark = 2131100110;
    public static final int error_color_material_light = 2131100111;
    public static final int foreground_material_dark = 2131100112;
    public static final int foreground_material_light = 2131100113;
    public static final int gray = 2131100116;
    public static final int gray98 = 2131100117;
    public static final int gray_181818 = 2131100118;
    public static final int gray_262626 = 2131100119;
    public static final int gray_282828 = 2131100120;
    public static final int gray_3 = 2131100121;
    public static final int gray_323232 = 2131100122;
    public static final int gray_3b3b3b = 2131100123;
    public static final int gray_3c3c3c = 2131100124;
    public static final int gray_3d425a = 2131100125;
    public static final int gray_3e = 2131100126;
    public static final int gray_434343 = 2131100127;
    public static final int gray_494949 = 2131100128;
    public static final int gray_4a4a4a = 2131100129;
    public static final int gray_4c4c4c = 2131100130;
    public static final int gray_525252 = 2131100131;
    public static final int gray_555555 = 2131100132;
    public static final int gray_59 = 2131100133;
    /**
     * gray_5A5A5A (2131100134) and gray_5a5a5a (2131100135) are adjacent because uppercase letters
     * sort just below lowercase ones and no other name falls between them. They are still two
     * distinct entries, like the color_9F9F9F pair.
     */
    public static final int gray_5A5A5A = 2131100134;
    public static final int gray_5a5a5a = 2131100135;
    public static final int gray_6 = 2131100136;
    public static final int gray_646464 = 2131100137;
    public static final int gray_6E6E6E = 2131100138;
    public static final int gray_7 = 2131100139;
    public static final int gray_787878 = 2131100140;
    public static final int gray_7a = 2131100141;
    public static final int gray_7a9198 = 2131100142;
    public static final int gray_80 = 2131100143;
    public static final int gray_80CDFD = 2131100144;
    public static final int gray_828282 = 2131100145;
    public static final int gray_848484 = 2131100146;
    public static final int gray_888888 = 2131100147;
    public static final int gray_9 = 2131100148;
    public static final int gray_919191 = 2131100149;
    public static final int gray_969696 = 2131100150;
    public static final int gray_979797 = 2131100151;
    public static final int gray_98fcfcfc = 2131100152;
    public static final int gray_98ffffff = 2131100153;
    public static final int gray_9CA0A4 = 2131100154;
    public static final int gray_9affffff = 2131100155;
    public static final int gray_9b9b9b = 2131100156;
    public static final int gray_F6F6F6 = 2131100157;
    public static final int gray_FCFDFE = 2131100158;
    public static final int gray_a0a0a0 = 2131100159;
    public static final int gray_a2a2a2 = 2131100160;
    public static final int gray_a5 = 2131100161;
    public static final int gray_aaaaaa = 2131100162;
    public static final int gray_aaab = 2131100163;
    public static final int gray_ac = 2131100164;
    public static final int gray_b4b4b4 = 2131100165;
    public static final int gray_b5b5b5 = 2131100166;
    public static final int gray_bbbbbb = 2131100167;
    public static final int gray_bdbdbd = 2131100168;
    public static final int gray_bebebe = 2131100169;
    public static final int gray_bfbfbf = 2131100170;
    public static final int gray_c = 2131100171;
    public static final int gray_c6c6c6 = 2131100172;
    public static final int gray_c7 = 2131100173;
    public static final int gray_c8c8c8 = 2131100174;
    public static final int gray_d3d3d3 = 2131100175;
    public static final int gray_da = 2131100176;
    public static final int gray_dcdcdc = 2131100177;
    public static final int gray_dddddd = 2131100178;
    public static final int gray_e = 2131100179;
    public static final int gray_e0000000 = 2131100180;
    public static final int gray_e1 = 2131100181;
    public static final int gray_e2e3e5 = 2131100182;
    public static final int gray_e3 = 2131100183;
    public static final int gray_e5 = 2131100184;
    public static final int gray_e5e5e5 = 2131100185;
    public static final int gray_e6e6e6 = 2131100186;
    public static final int gray_e7e7e7 = 2131100187;
    public static final int gray_ea = 2131100188;
    public static final int gray_ec = 2131100189;
    public static final int gray_ecdf = 2131100190;
    public static final int gray_ed = 2131100191;
    public static final int gray_efeff4 = 2131100192;
    public static final int gray_f0f0f0 = 2131100193;
    public static final int gray_f1 = 2131100194;
    public static final int gray_f2 = 2131100195;
    public static final int gray_f2f2f2 = 2131100196;
    public static final int gray_f3 = 2131100197;
    public static final int gray_f4 = 2131100198;
    public static final int gray_f533 = 2131100199;
    public static final int gray_f5f5f5 = 2131100200;
    public static final int gray_f7 = 2131100201;
    public static final int gray_f9 = 2131100202;
    public static final int gray_f9f8f8 = 2131100203;
    public static final int gray_fa = 2131100204;
    public static final int gray_ff61 = 2131100205;
    public static final int gray_ff79 = 2131100206;
    public static final int gray_ff7d = 2131100207;
    public static final int gray_ff91 = 2131100208;
    public static final int gray_ffa3a = 2131100209;
    public static final int gray_ffb5 = 2131100210;
    public static final int gray_ffb6b = 2131100211;
    /**
     * Four line-related names resolve independently: gray_line (2131100212), color_line
     * (2131099893), common_color_line (2131100017) and colorLine (2131099772). When changing a
     * divider colour, find the exact constant a layout or view reads. Changing the resource behind
     * one of these ids does not move the other three.
     */
    public static final int gray_line = 2131100212;
    public static final int gray_time_bbbbbb = 2131100214;
    public static final int green = 2131100215;
    public static final int green_00ff00 = 2131100216;
    public static final int green_01f0ff = 2131100217;
    public static final int green_09BB07 = 2131100218;
    public static final int green_1fbd22 = 2131100219;
    public static final int green_32b7e2 = 2131100220;
    public static final int green_48cc23 = 2131100221;
    public static final int green_58E9F3 = 2131100222;
    public static final int green_599e00 = 2131100223;
    public static final int green_5E98BC = 2131100224;
    public static final int green_63CD9B = 2131100225;
    public static final int green_7ac281 = 2131100226;
    public static final int green_83dac9 = 2131100227;
    public static final int green_8fb13d = 2131100228;
    public static final int green_99d1ae = 2131100229;
    public static final int green_c8e5f0 = 2131100230;
    public static final int green_dbf6b8 = 2131100231;
    public static final int grey = 2131100233;
    public static final int highlighted_text_material_dark = 2131100234;
    public static final int highlighted_text_material_light = 2131100235;
    public static final int layout_gray = 2131100237;
    public static final int light_transparent = 2131100238;
    /**
     * material_blue_grey_800 is 2131100242 and light_transparent is 2131100238, a gap of four.
     * Material-style names are ordinary fields here and get no special handling.
     */
    public static final int material_blue_grey_800 = 2131100242;
    public static final int material_blue_grey_900 = 2131100243;
    public static final int material_blue_grey_950 = 2131100244;
    public static final int material_deep_teal_200 = 2131100245;
    public static final int material_deep_teal_500 = 2131100246;
    public static final int material_grey_100 = 2131100247;
    public static final int material_grey_300 = 2131100248;
    public static final int material_grey_50 = 2131100249;
    public static final int material_grey_600 = 2131100250;
    public static final int material_grey_800 = 2131100251;
    public static final int material_grey_850 = 2131100252;
    public static final int material_grey_900 = 2131100253;
    public static final int material_on_background_disabled = 2131100254;
    public static final int material_on_background_emphasis_high_type = 2131100255;
    public static final int material_on_background_emphasis_medium = 2131100256;
    public static final int material_on_primary_disabled = 2131100257;
    public static final int material_on_primary_emphasis_high_type = 2131100258;
    public static final int material_on_primary_emphasis_medium = 2131100259;
    public static final int material_on_surface_disabled = 2131100260;
    public static final int material_on_surface_emphasis_high_type = 2131100261;
    public static final int material_on_surface_emphasis_medium = 2131100262;
    public static final int material_on_surface_stroke = 2131100263;
    public static final int material_slider_active_tick_marks_color = 2131100264;
    public static final int material_slider_active_track_color = 2131100265;
    public static final int material_slider_halo_color = 2131100266;
    public static final int material_slider_inactive_tick_marks_color = 2131100267;
    public static final int material_slider_inactive_track_color = 2131100268;
    public static final int material_slider_thumb_color = 2131100269;
    /**
     * monitor_btn_text (2131100272) follows material_slider_thumb_color (2131100269), a gap of
     * three.
     */
    public static final int monitor_btn_text = 2131100272;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100273;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100274;
    public static final int mtrl_bottom_nav_item_tint = 2131100275;
    public static final int mtrl_bottom_nav_ripple_color = 2131100276;
    public static final int mtrl_btn_bg_color_selector = 2131100277;
    public static final int mtrl_btn_ripple_color = 2131100278;
    public static final int mtrl_btn_stroke_color_selector = 2131100279;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100280;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100281;
    public static final int mtrl_btn_text_color_disabled = 2131100282;
    public static final int mtrl_btn_text_color_selector = 2131100283;
    public static final int mtrl_btn_transparent_bg_color = 2131100284;
    public static final int mtrl_calendar_item_stroke_color = 2131100285;
    public static final int mtrl_calendar_selected_range = 2131100286;
    public static final int mtrl_card_view_foreground = 2131100287;
    public static final int mtrl_card_view_ripple = 2131100288;
    public static final int mtrl_chip_background_color = 2131100289;
    public static final int mtrl_chip_close_icon_tint = 2131100290;
    public static final int mtrl_chip_ripple_color = 2131100291;
    public static final int mtrl_chip_surface_color = 2131100292;
    public static final int mtrl_chip_text_color = 2131100293;
    public static final int mtrl_choice_chip_background_color = 2131100294;
    public static final int mtrl_choice_chip_ripple_color = 2131100295;
    public static final int mtrl_choice_chip_text_color = 2131100296;
    public static final int mtrl_error = 2131100297;
    public static final int mtrl_fab_bg_color_selector = 2131100298;
    public static final int mtrl_fab_icon_text_color_selector = 2131100299;
    public static final int mtrl_fab_ripple_color = 2131100300;
    public static final int mtrl_filled_background_color = 2131100301;
    public static final int mtrl_filled_icon_tint = 2131100302;
    public static final int mtrl_filled_stroke_color = 2131100303;
    public static final int mtrl_indicator_text_color = 2131100304;
    public static final int mtrl_navigation_item_background_color = 2131100305;
    public static final int mtrl_navigation_item_icon_tint = 2131100306;
    public static final int mtrl_navigation_item_text_color = 2131100307;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100308;
    public static final int mtrl_outlined_icon_tint = 2131100309;
    public static final int mtrl_outlined_stroke_color = 2131100310;
    public static final int mtrl_popupmenu_overlay_color = 2131100311;
    public static final int mtrl_scrim_color = 2131100312;
    public static final int mtrl_tabs_colored_ripple_color = 2131100313;
    public static final int mtrl_tabs_icon_color_selector = 2131100314;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100315;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100316;
    public static final int mtrl_tabs_ripple_color = 2131100317;
    public static final int mtrl_text_btn_text_color_selector = 2131100318;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100319;
    public static final int mtrl_textinput_disabled_color = 2131100320;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100321;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100322;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100323;
    public static final int notification_action_color_filter = 2131100324;
    public static final int notification_icon_bg_color = 2131100325;
    public static final int notification_material_background_media_default_color = 2131100326;
    public static final int orange = 2131100327;
    public static final int orange_FFA755 = 2131100328;
    /**
     * pickerview_bgColor_default (2131100342) and common_pickerview_bgColor_default (2131100032)
     * are distinct entries. The same holds for every pickerview_ and common_pickerview_ pair.
     * picture_pickerview_bgColor_overlay (2131100369) is likewise separate from
     * pickerview_bgColor_overlay (2131100343). The pickerview_ run also opens 14 entries after
     * orange_FFA755 (2131100328).
     */
    public static final int pickerview_bgColor_default = 2131100342;
    public static final int pickerview_bgColor_overlay = 2131100343;
    public static final int pickerview_bg_topbar = 2131100344;
    public static final int pickerview_timebtn_nor = 2131100345;
    public static final int pickerview_timebtn_pre = 2131100346;
    public static final int pickerview_topbar_title = 2131100347;
    public static final int pickerview_wheelview_textcolor_center = 2131100348;
    public static final int pickerview_wheelview_textcolor_divider = 2131100349;
    public static final int pickerview_wheelview_textcolor_out = 2131100350;
    /**
     * The picture_ run repeats name endings used elsewhere without sharing ids. picture_000000 is
     * 2131100351 while color_000000 is 2131099777. picture_ff000000 is 2131100367 while
     * color_ff000000 is 2131099891.
     */
    public static final int picture_000000 = 2131100351;
    public static final int picture_00000000 = 2131100352;
    public static final int picture_007aff = 2131100353;
    public static final int picture_3f91e8 = 2131100354;
    public static final int picture_40000000 = 2131100355;
    public static final int picture_60000000 = 2131100356;
    public static final int picture_8f8f8f = 2131100357;
    public static final int picture_EAEAEA = 2131100358;
    public static final int picture_EFF2F5 = 2131100359;
    public static final int picture_F9F9F9 = 2131100360;
    public static final int picture_FF333333 = 2131100361;
    public static final int picture_bebebe = 2131100362;
    public static final int picture_black = 2131100363;
    public static final int picture_d7d7db = 2131100364;
    public static final int picture_f0f0f0 = 2131100365;
    public static final int picture_f8f8f8 = 2131100366;
    public static final int picture_ff000000 = 2131100367;
    public static final int picture_ff3b30 = 2131100368;
    public static final int picture_pickerview_bgColor_overlay = 2131100369;
    public static final int picture_white = 2131100370;
    public static final int possible_result_points = 2131100371;
    public static final int press_trans = 2131100372;
    public static final int primary_dark_material_dark = 2131100373;
    public static final int primary_dark_material_light = 2131100374;
    public static final int primary_material_dark = 2131100375;
    public static final int primary_material_light = 2131100376;
    public static final int primary_text_default_material_dark = 2131100377;
    public static final int primary_text_default_material_light = 2131100378;
    public static final int primary_text_disabled_material_dark = 2131100379;
    public static final int primary_text_disabled_material_light = 2131100380;
    /**
     * radio_button_selected_color (2131100387) comes seven entries after
     * primary_text_disabled_material_light (2131100380).
     */
    public static final int radio_button_selected_color = 2131100387;
    public static final int radio_button_unselected_color = 2131100388;
    public static final int radiobutton_themeable_attribute_color = 2131100389;
    public static final int recycle_de = 2131100391;
    public static final int red_FA5151 = 2131100393;
    public static final int red_FF6E6E = 2131100394;
    public static final int red_d30a19 = 2131100395;
    public static final int red_d724d9 = 2131100396;
    public static final int red_dc312d = 2131100397;
    public static final int red_df1928 = 2131100398;
    public static final int red_e01928 = 2131100399;
    public static final int red_e04c4c = 2131100400;
    public static final int red_e31939 = 2131100401;
    public static final int red_e70012 = 2131100402;
    public static final int red_eb3f4c = 2131100403;
    public static final int red_f17370 = 2131100404;
    public static final int red_f30 = 2131100405;
    public static final int red_f44 = 2131100406;
    public static final int red_f52a25 = 2131100407;
    public static final int red_fe6001 = 2131100408;
    public static final int red_ff3700 = 2131100409;
    public static final int red_ff6262 = 2131100410;
    public static final int red_ff8000 = 2131100411;
    public static final int red_ffe0c9 = 2131100412;
    public static final int red_fff4ec = 2131100413;
    public static final int result_view = 2131100418;
    public static final int ripple_material_dark = 2131100420;
    public static final int ripple_material_light = 2131100421;
    public static final int secondary_text_default_material_dark = 2131100423;
    public static final int secondary_text_default_material_light = 2131100424;
    public static final int secondary_text_disabled_material_dark = 2131100425;
    public static final int secondary_text_disabled_material_light = 2131100426;
    public static final int select_color = 2131100427;
    public static final int select_pro_bg = 2131100428;
    public static final int select_pro_city_text = 2131100429;
    public static final int select_proname_text = 2131100430;
    public static final int selector_decorator_blue_gray = 2131100431;
    public static final int shimmer_color = 2131100433;
    public static final int switch_thumb_disabled_material_dark = 2131100438;
    public static final int switch_thumb_disabled_material_light = 2131100439;
    public static final int switch_thumb_material_dark = 2131100440;
    public static final int switch_thumb_material_light = 2131100441;
    public static final int switch_thumb_normal_material_dark = 2131100442;
    public static final int switch_thumb_normal_material_light = 2131100443;
    /**
     * test_mtrl_calendar_day (2131100446) and test_mtrl_calendar_day_selected (2131100447) are
     * ordinary entries. Nothing in this class sets them apart, so they resolve like any other
     * colour id.
     */
    public static final int test_mtrl_calendar_day = 2131100446;
    public static final int test_mtrl_calendar_day_selected = 2131100447;
    /**
     * The textColor_ names come before text_ because uppercase C (67) ranks below the underscore
     * (95). textColor_alert_title is 2131100456, and text_black_white_selector, further on, is
     * 2131100458.
     */
    public static final int textColor_actionsheet_msg = 2131100450;
    public static final int textColor_actionsheet_title = 2131100451;
    public static final int textColor_alert_button_cancel = 2131100452;
    public static final int textColor_alert_button_destructive = 2131100453;
    public static final int textColor_alert_button_others = 2131100454;
    public static final int textColor_alert_msg = 2131100455;
    public static final int textColor_alert_title = 2131100456;
    public static final int text_black_white_selector = 2131100458;
    public static final int text_dark_color = 2131100459;
    public static final int text_gray_blue = 2131100462;
    public static final int text_gray_blue_selector = 2131100463;
    public static final int text_gray_color = 2131100464;
    public static final int text_gray_whitle = 2131100465;
    public static final int text_light_color = 2131100466;
    public static final int text_white_color = 2131100467;
    public static final int tooltip_background_dark = 2131100469;
    public static final int tooltip_background_light = 2131100470;
    public static final int translucent = 2131100474;
    public static final int translucent_80 = 2131100475;
    /**
     * An id that names a transparent colour is still a nonzero number (2131100476 here). Do not
     * confuse it with 0, which Android uses as the null resource id and which has no resource
     * behind it. Every value in this class is above zero, so a field that stores one of these ids
     * can use 0 to mean no colour chosen without colliding with any constant.
     */
    public static final int transparent = 2131100476;
    public static final int transparent_3 = 2131100477;
    public static final int transparent_5 = 2131100478;
    public static final int transparent_6 = 2131100479;
    public static final int transparent_8 = 2131100480;
    public static final int transparent_88 = 2131100481;
    public static final int unlocked_black = 2131100483;
    public static final int viewfinder_mask = 2131100485;
    /**
     * Reading white only loads the number 2131100486. Turning it into a colour needs a Context or
     * a Resources object, so code without one cannot produce the colour from this id alone.
     */
    public static final int white = 2131100486;
    public static final int white_1 = 2131100487;
    public static final int white_40 = 2131100488;
    /**
     * x_recycler_color_loading_color1 to x_recycler_color_loading_color3 happen to be one apart
     * (2131100489 to 2131100491). The next name after x_recycler_color_text_gray (2131100492) is
     * yellow_F7ABAF at 2131100494, two entries later. That shows the spacing is not fixed, so
     * refer to these fields by name rather than computing loading_color1 + i.
     */
    public static final int x_recycler_color_loading_color1 = 2131100489;
    public static final int x_recycler_color_loading_color2 = 2131100490;
    public static final int x_recycler_color_loading_color3 = 2131100491;
    public static final int x_recycler_color_text_gray = 2131100492;
    /**
     * The yellow_ run opens after the x_recycler_ names and ends the table. Several of its names,
     * such as yellow_ea4a25 and yellow_ff500b, are simply labels and are still separate entries
     * from the red_ and orange names nearby in meaning.
     */
    public static final int yellow_F7ABAF = 2131100494;
    public static final int yellow_FFA800 = 2131100495;
    public static final int yellow_db5800 = 2131100496;
    public static final int yellow_ea4a25 = 2131100497;
    public static final int yellow_f06c0 = 2131100498;
    public static final int yellow_f3e2cc = 2131100499;
    public static final int yellow_f50b = 2131100500;
    public static final int yellow_f5a816 = 2131100501;
    public static final int yellow_f69805 = 2131100502;
    public static final int yellow_f730 = 2131100503;
    public static final int yellow_f8be21 = 2131100504;
    public static final int yellow_f90 = 2131100505;
    public static final int yellow_fac02e = 2131100506;
    public static final int yellow_fbc02d = 2131100507;
    public static final int yellow_fda429 = 2131100508;
    public static final int yellow_ff500b = 2131100509;
    public static final int yellow_ffa755 = 2131100510;
    public static final int yellow_ffbf15 = 2131100511;
    /**
     * The largest value, 2131100512, is 0x7F060360, entry index 864, well inside the 65535 entries
     * a 16-bit index allows. It is below Integer.MAX_VALUE (2147483647) by 16383135. Its top byte,
     * 0x7F, leaves the sign bit clear, so plain int comparisons and sorting match the id order
     * without unsigned handling.
     */
    public static final int yellow_ffc718 = 2131100512;

    /**
     * Private and empty so that no instance can be made. Declaring it replaces the default public
     * constructor Java would otherwise add. Since every member is static, an instance would carry
     * no data.
     */
    private R$color() {
    }
}
