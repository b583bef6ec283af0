/*
 * Maps each name to a fixed int in a flat table that has no methods, no logic and no instances;
 * callers only read its fields. Almost every field is a public static final int with a literal
 * initializer, which makes it a constant variable whose number is copied into each class that
 * reads it, so a changed number here only reaches callers that are recompiled. dp_100 and dp_80
 * are the exceptions: they are blank finals filled in by the static block at the end, so their
 * numbers are read at run time once this class has been initialized. Apart from the first seven
 * fields, names appear in character-code order and the numbers rise strictly with them.
 */
package com.heytap.store.base;

/**
 * Marked final and paired with the private constructor at the bottom, so the type can be neither
 * subclassed nor instantiated and every use goes through the static fields. A field's number comes
 * only from its own initializer or from the static block, never from its position, so moving
 * declarations does not change any value, while renaming a field breaks every caller that names
 * it.
 */
public final class R$dimen {

    /**
     * The seven fields that open the table hold 2131167773 to 2131167779, above every abc_ field
     * that follows, so declaration order and numeric order disagree here. By name they belong
     * between m3_appbar_size_medium (2131167772) and m3_badge_horizontal_offset (2131167780)
     * further down, because "m3_back" sorts before "m3_badge" ('c' is below 'd'); their numbers
     * fill exactly the seven-number gap left there.
     */
    public static final int m3_back_progress_bottom_container_max_scale_x_distance = 2131167773;

    public static final int m3_back_progress_bottom_container_max_scale_y_distance = 2131167774;

    public static final int m3_back_progress_main_container_max_translation_y = 2131167775;

    public static final int m3_back_progress_main_container_min_edge_gap = 2131167776;

    /**
     * The _grow and _shrink pair share every character up to "distance_", and 'g' sorts before
     * 's', which is why _grow holds 2131167777 and _shrink the next number, 2131167778.
     */
    public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 2131167777;

    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131167778;

    /**
     * Last of the seven out-of-place fields, at 2131167779; the next declared number, 2131165200,
     * is 2579 lower, the only point in the table where a value falls from one declaration to the
     * next.
     */
    public static final int m3_back_progress_side_container_max_scale_y_distance = 2131167779;

    /**
     * The abc_ group starts the sorted part of the table at 2131165200 and climbs by exactly one
     * per field up to abc_text_size_title_material_toolbar at 2131165280, so its 81 fields use 81
     * consecutive numbers with no hole.
     */
    public static final int abc_action_bar_content_inset_material = 2131165200;

    /**
     * abc_action_bar_content_inset_material comes just before this field because the two names
     * first differ at 'm' versus 'w'; that order matches their numbers, 2131165200 then
     * 2131165201.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165201;

    public static final int abc_action_bar_default_height_material = 2131165202;

    public static final int abc_action_bar_default_padding_end_material = 2131165203;

    public static final int abc_action_bar_default_padding_start_material = 2131165204;

    public static final int abc_action_bar_elevation_material = 2131165205;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165206;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165207;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165208;

    public static final int abc_action_bar_stacked_max_height = 2131165209;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165210;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165211;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165212;

    /**
     * abc_action_button_ follows abc_action_bar_ because "bar" and "button" first differ at 'a'
     * versus 'u'; the step between the last bar field (2131165212) and this one (2131165213) is
     * still one.
     */
    public static final int abc_action_button_min_height_material = 2131165213;

    public static final int abc_action_button_min_width_material = 2131165214;

    /**
     * min_width_material and min_width_overflow_material differ first at 'm' versus 'o', giving
     * 2131165214 then 2131165215, so an added suffix word does not push a field to the end of its
     * family.
     */
    public static final int abc_action_button_min_width_overflow_material = 2131165215;

    public static final int abc_alert_dialog_button_bar_height = 2131165216;

    public static final int abc_alert_dialog_button_dimen = 2131165217;

    public static final int abc_button_inset_horizontal_material = 2131165218;

    public static final int abc_button_inset_vertical_material = 2131165219;

    public static final int abc_button_padding_horizontal_material = 2131165220;

    public static final int abc_button_padding_vertical_material = 2131165221;

    public static final int abc_cascading_menus_min_smallest_width = 2131165222;

    /**
     * The capital D inside prefDialogWidth does not affect placement: "abc_config" and
     * "abc_control" already differ at 'f' versus 't', so this field sits at 2131165223 between
     * abc_cascading_menus_min_smallest_width (2131165222) and abc_control_corner_material
     * (2131165224).
     */
    public static final int abc_config_prefDialogWidth = 2131165223;

    public static final int abc_control_corner_material = 2131165224;

    public static final int abc_control_inset_material = 2131165225;

    public static final int abc_control_padding_material = 2131165226;

    public static final int abc_dialog_corner_radius_material = 2131165227;

    /**
     * The four fixed_ sizes sort height before width ('h' before 'w') and major before minor ('a'
     * before 'i'), giving fixed_height_major 2131165228, fixed_height_minor 2131165229,
     * fixed_width_major 2131165230 and fixed_width_minor 2131165231.
     */
    public static final int abc_dialog_fixed_height_major = 2131165228;

    public static final int abc_dialog_fixed_height_minor = 2131165229;

    public static final int abc_dialog_fixed_width_major = 2131165230;

    public static final int abc_dialog_fixed_width_minor = 2131165231;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165232;

    public static final int abc_dialog_list_padding_top_no_title = 2131165233;

    public static final int abc_dialog_min_width_major = 2131165234;

    public static final int abc_dialog_min_width_minor = 2131165235;

    public static final int abc_dialog_padding_material = 2131165236;

    public static final int abc_dialog_padding_top_material = 2131165237;

    public static final int abc_dialog_title_divider_material = 2131165238;

    /**
     * The _dark and _light pair is ordered by 'd' before 'l', 2131165239 then 2131165240; the same
     * pairing recurs for the disabled_alpha_, highlight_alpha_ and hint_alpha_ fields later, each
     * with dark exactly one below light.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165239;

    public static final int abc_disabled_alpha_material_light = 2131165240;

    public static final int abc_dropdownitem_icon_width = 2131165241;

    public static final int abc_dropdownitem_text_padding_left = 2131165242;

    public static final int abc_dropdownitem_text_padding_right = 2131165243;

    public static final int abc_edit_text_inset_bottom_material = 2131165244;

    public static final int abc_edit_text_inset_horizontal_material = 2131165245;

    public static final int abc_edit_text_inset_top_material = 2131165246;

    public static final int abc_floating_window_z = 2131165247;

    /**
     * The three list item heights run 2131165248 to 2131165250 as large_material, material,
     * small_material: after "height_", 'l' precedes 'm' precedes 's', so the unqualified name
     * lands in the middle rather than first.
     */
    public static final int abc_list_item_height_large_material = 2131165248;

    public static final int abc_list_item_height_material = 2131165249;

    public static final int abc_list_item_height_small_material = 2131165250;

    public static final int abc_list_item_padding_horizontal_material = 2131165251;

    public static final int abc_panel_menu_list_width = 2131165252;

    public static final int abc_progress_bar_height_material = 2131165253;

    public static final int abc_search_view_preferred_height = 2131165254;

    public static final int abc_search_view_preferred_width = 2131165255;

    public static final int abc_seekbar_track_background_height_material = 2131165256;

    public static final int abc_seekbar_track_progress_height_material = 2131165257;

    public static final int abc_select_dialog_padding_start_material = 2131165258;

    /**
     * abc_star_big, abc_star_medium and abc_star_small take 2131165259 to 2131165261 purely by the
     * letter order of the last word (b, m, s).
     */
    public static final int abc_star_big = 2131165259;

    public static final int abc_star_medium = 2131165260;

    public static final int abc_star_small = 2131165261;

    public static final int abc_switch_padding = 2131165262;

    /**
     * The abc_text_size_ run holds 18 fields, 2131165263 to 2131165280; display_1 to display_4
     * occupy four consecutive numbers, 2131165267 to 2131165270, because their digits sort in
     * ascending order.
     */
    public static final int abc_text_size_body_1_material = 2131165263;

    public static final int abc_text_size_body_2_material = 2131165264;

    public static final int abc_text_size_button_material = 2131165265;

    public static final int abc_text_size_caption_material = 2131165266;

    public static final int abc_text_size_display_1_material = 2131165267;

    public static final int abc_text_size_display_2_material = 2131165268;

    public static final int abc_text_size_display_3_material = 2131165269;

    public static final int abc_text_size_display_4_material = 2131165270;

    public static final int abc_text_size_headline_material = 2131165271;

    public static final int abc_text_size_large_material = 2131165272;

    public static final int abc_text_size_medium_material = 2131165273;

    public static final int abc_text_size_menu_header_material = 2131165274;

    public static final int abc_text_size_menu_material = 2131165275;

    public static final int abc_text_size_small_material = 2131165276;

    public static final int abc_text_size_subhead_material = 2131165277;

    /**
     * subtitle_material_toolbar sorts before title_material because 's' is below 't', and
     * title_material comes before title_material_toolbar since a name that is a prefix of another
     * sorts first; hence 2131165278, 2131165279 and 2131165280.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131165278;

    public static final int abc_text_size_title_material = 2131165279;

    public static final int abc_text_size_title_material_toolbar = 2131165280;

    /**
     * Numbers are not contiguous across groups: after 2131165280 the next value jumps to
     * 2131165377, a gap of 97, so subtracting one group's value from another's gives no index and
     * no fixed offset holds between prefixes.
     */
    public static final int appcompat_dialog_background_inset = 2131165377;

    /**
     * Two browser_ fields at 2131165387 and 2131165388, ten above
     * appcompat_dialog_background_inset; "max_width" sorts before "min_padding" because 'a' is
     * below 'i'.
     */
    public static final int browser_actions_context_menu_max_width = 2131165387;

    public static final int browser_actions_context_menu_min_padding = 2131165388;

    /**
     * The cardview_ trio uses 2131165409 to 2131165411: compat_inset_shadow precedes the two
     * default_ fields since 'c' is below 'd', and default_elevation precedes default_radius since
     * 'e' is below 'r'.
     */
    public static final int cardview_compat_inset_shadow = 2131165409;

    public static final int cardview_default_elevation = 2131165410;

    public static final int cardview_default_radius = 2131165411;

    /**
     * A lone clock_ field at 2131165418; "clock" sorts after "cardview" ('a' before 'l' at the
     * second character) and before the com_ group ('l' before 'o').
     */
    public static final int clock_face_margin_start = 2131165418;

    /**
     * Twelve com_ fields occupy 2131165421 to 2131165432 without a hole. They come before the
     * compat_ group because the underscore after "com" (0x5F) is below 'p' (0x70).
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131165421;

    /**
     * A name that extends another sorts directly after it: corner_radius is 2131165421 and
     * corner_radius_oversized is 2131165422, before button_ would follow at 2131165423.
     */
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165422;

    public static final int com_facebook_button_corner_radius = 2131165423;

    public static final int com_facebook_likeboxcountview_border_radius = 2131165424;

    public static final int com_facebook_likeboxcountview_border_width = 2131165425;

    public static final int com_facebook_likeboxcountview_caret_height = 2131165426;

    public static final int com_facebook_likeboxcountview_caret_width = 2131165427;

    public static final int com_facebook_likeboxcountview_text_padding = 2131165428;

    public static final int com_facebook_likeboxcountview_text_size = 2131165429;

    public static final int com_facebook_likeview_edge_padding = 2131165430;

    public static final int com_facebook_likeview_internal_padding = 2131165431;

    public static final int com_facebook_likeview_text_size = 2131165432;

    /**
     * Seven compat_ fields at 2131165440 to 2131165446; button_inset_horizontal precedes
     * button_inset_vertical ('h' before 'v'), and the button_padding_ pair follows the
     * button_inset_ pair ('i' before 'p').
     */
    public static final int compat_button_inset_horizontal_material = 2131165440;

    public static final int compat_button_inset_vertical_material = 2131165441;

    public static final int compat_button_padding_horizontal_material = 2131165442;

    public static final int compat_button_padding_vertical_material = 2131165443;

    public static final int compat_control_corner_material = 2131165444;

    public static final int compat_notification_large_icon_max_height = 2131165445;

    public static final int compat_notification_large_icon_max_width = 2131165446;

    /**
     * The next number jumps from 2131165446 to 2131166444, a gap of 998, the widest between any
     * two neighbouring fields in sorted order.
     */
    public static final int def_drawer_elevation = 2131166444;

    /**
     * def_height follows def_drawer_elevation because 'd' is below 'h', taking 2131166445; both
     * sort ahead of every default_ field.
     */
    public static final int def_height = 2131166445;

    /**
     * default_ fields come after def_ ones because, at the fourth character, '_' (0x5F) is below
     * 'a' (0x61); so def_height holds 2131166445 and default_background_stroke_width 2131166446,
     * with default_stroke_width at 2131166447.
     */
    public static final int default_background_stroke_width = 2131166446;

    public static final int default_stroke_width = 2131166447;

    /**
     * After a four-number hole (no field here holds 2131166448 to 2131166451), the design_ group
     * runs 48 consecutive values, 2131166452 to 2131166499.
     */
    public static final int design_appbar_elevation = 2131166452;

    /**
     * The active_item_max_width and active_item_min_width pair is ordered 'a' before 'i',
     * 2131166453 then 2131166454; active_ entries precede elevation and height because 'a' is the
     * lowest letter in that position.
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131166453;

    public static final int design_bottom_navigation_active_item_min_width = 2131166454;

    public static final int design_bottom_navigation_active_text_size = 2131166455;

    public static final int design_bottom_navigation_elevation = 2131166456;

    public static final int design_bottom_navigation_height = 2131166457;

    public static final int design_bottom_navigation_icon_size = 2131166458;

    public static final int design_bottom_navigation_item_max_width = 2131166459;

    public static final int design_bottom_navigation_item_min_width = 2131166460;

    public static final int design_bottom_navigation_label_padding = 2131166461;

    public static final int design_bottom_navigation_margin = 2131166462;

    public static final int design_bottom_navigation_shadow_height = 2131166463;

    public static final int design_bottom_navigation_text_size = 2131166464;

    /**
     * design_bottom_sheet_ (2131166465 to 2131166467) follows design_bottom_navigation_ because
     * 'n' sorts before 's'; elevation precedes modal_elevation, then peek_height_min.
     */
    public static final int design_bottom_sheet_elevation = 2131166465;

    public static final int design_bottom_sheet_modal_elevation = 2131166466;

    public static final int design_bottom_sheet_peek_height_min = 2131166467;

    /**
     * design_fab_ fields run 2131166468 to 2131166474; size_mini precedes size_normal ('m' before
     * 'n'), and both translation_z_ fields come last because 't' is above 's'.
     */
    public static final int design_fab_border_width = 2131166468;

    public static final int design_fab_elevation = 2131166469;

    public static final int design_fab_image_size = 2131166470;

    public static final int design_fab_size_mini = 2131166471;

    public static final int design_fab_size_normal = 2131166472;

    public static final int design_fab_translation_z_hovered_focused = 2131166473;

    public static final int design_fab_translation_z_pressed = 2131166474;

    /**
     * design_navigation_ covers 2131166475 to 2131166483; icon_padding precedes icon_size ('p'
     * before 's'), and the item_ entries follow the icon_ entries because "ic" sorts before "it".
     */
    public static final int design_navigation_elevation = 2131166475;

    public static final int design_navigation_icon_padding = 2131166476;

    public static final int design_navigation_icon_size = 2131166477;

    public static final int design_navigation_item_horizontal_padding = 2131166478;

    public static final int design_navigation_item_icon_padding = 2131166479;

    public static final int design_navigation_item_vertical_padding = 2131166480;

    public static final int design_navigation_max_width = 2131166481;

    public static final int design_navigation_padding_bottom = 2131166482;

    public static final int design_navigation_separator_vertical_padding = 2131166483;

    /**
     * design_snackbar_ runs 11 fields, 2131166484 to 2131166494; padding_vertical (2131166492)
     * precedes padding_vertical_2lines (2131166493) by the prefix rule.
     */
    public static final int design_snackbar_action_inline_max_width = 2131166484;

    public static final int design_snackbar_action_text_color_alpha = 2131166485;

    public static final int design_snackbar_background_corner_radius = 2131166486;

    public static final int design_snackbar_elevation = 2131166487;

    public static final int design_snackbar_extra_spacing_horizontal = 2131166488;

    public static final int design_snackbar_max_width = 2131166489;

    public static final int design_snackbar_min_width = 2131166490;

    public static final int design_snackbar_padding_horizontal = 2131166491;

    public static final int design_snackbar_padding_vertical = 2131166492;

    public static final int design_snackbar_padding_vertical_2lines = 2131166493;

    public static final int design_snackbar_text_size = 2131166494;

    public static final int design_tab_max_width = 2131166495;

    public static final int design_tab_scrollable_min_width = 2131166496;

    public static final int design_tab_text_size = 2131166497;

    public static final int design_tab_text_size_2line = 2131166498;

    /**
     * Last design_ value, 2131166499; design_textinput_ sorts after the design_tab_ fields because
     * 'e' is above 'a'.
     */
    public static final int design_textinput_caption_translate_y = 2131166499;

    /**
     * The two disabled_alpha_ fields at 2131166506 and 2131166507 follow design_ because "des" and
     * "dis" differ at 'e' versus 'i', after another hole of six numbers from 2131166500.
     */
    public static final int disabled_alpha_material_dark = 2131166506;

    public static final int disabled_alpha_material_light = 2131166507;

    /**
     * The numeric dp_ run begins here at 2131166510 and ends with dp_99 at 2131167265: 756 fields
     * on 756 consecutive numbers, counting dp_100 and dp_80 whose numbers come from the static
     * block. Names are sorted as text, not as numbers, so dp_10 comes before dp_2 and dp_2 comes
     * after dp_199.
     */
    public static final int dp_0 = 2131166510;

    /**
     * dp_1 opens the block of names whose suffix starts with 1; that block spans 113 numbers, from
     * 2131166511 up to dp_2 at 2131166624, counting dp_1, dp_10 to dp_19, dp_100 to dp_199,
     * dp_1000 and dp_1334.
     */
    public static final int dp_1 = 2131166511;

    /**
     * dp_10 is followed by dp_100 and dp_1000 before dp_101, because a name that is a prefix of
     * another sorts first and "1000" is below "101" at its fourth character ('0' before '1').
     */
    public static final int dp_10 = 2131166512;

    /**
     * Declared without an initializer, so it is a blank final rather than a constant variable and
     * gets 2131166513 only when the static block runs. Other classes therefore read it at run
     * time, and that read forces this class to be initialized first, whereas reads of dp_10 or
     * dp_1000 do not; it also cannot serve as a switch case label, which needs a constant
     * expression.
     */
    public static final int dp_100;

    /**
     * dp_1000 holds 2131166514, so the slot just below it, 2131166513, belongs to dp_100 through
     * the static block; the run stays free of holes even though one field has no initializer here.
     */
    public static final int dp_1000 = 2131166514;

    /**
     * dp_101 resumes the three-digit names at 2131166515; from here to dp_109 each step is one,
     * then dp_11 at 2131166524 interrupts before dp_110.
     */
    public static final int dp_101 = 2131166515;

    public static final int dp_102 = 2131166516;

    public static final int dp_103 = 2131166517;

    public static final int dp_104 = 2131166518;

    public static final int dp_105 = 2131166519;

    public static final int dp_106 = 2131166520;

    public static final int dp_107 = 2131166521;

    public static final int dp_108 = 2131166522;

    public static final int dp_109 = 2131166523;

    /**
     * dp_11 lands between dp_109 and dp_110 because "11" is a prefix of "110"; each two-digit name
     * in this block sits just ahead of its ten three-digit extensions, as dp_12 at 2131166535 sits
     * just ahead of dp_120 at 2131166536.
     */
    public static final int dp_11 = 2131166524;

    public static final int dp_110 = 2131166525;

    public static final int dp_111 = 2131166526;

    public static final int dp_112 = 2131166527;

    public static final int dp_113 = 2131166528;

    public static final int dp_114 = 2131166529;

    public static final int dp_115 = 2131166530;

    public static final int dp_116 = 2131166531;

    public static final int dp_117 = 2131166532;

    public static final int dp_118 = 2131166533;

    public static final int dp_119 = 2131166534;

    public static final int dp_12 = 2131166535;

    public static final int dp_120 = 2131166536;

    public static final int dp_121 = 2131166537;

    public static final int dp_122 = 2131166538;

    public static final int dp_123 = 2131166539;

    public static final int dp_124 = 2131166540;

    public static final int dp_125 = 2131166541;

    public static final int dp_126 = 2131166542;

    public static final int dp_127 = 2131166543;

    public static final int dp_128 = 2131166544;

    public static final int dp_129 = 2131166545;

    public static final int dp_13 = 2131166546;

    public static final int dp_130 = 2131166547;

    public static final int dp_131 = 2131166548;

    public static final int dp_132 = 2131166549;

    public static final int dp_133 = 2131166550;

    /**
     * dp_1334 sorts between dp_133 and dp_134: it extends "dp_133", and against "dp_134" the fifth
     * character '3' is below '4'; its number 2131166551 therefore sits between 2131166550 and
     * 2131166552.
     */
    public static final int dp_1334 = 2131166551;

    public static final int dp_134 = 2131166552;

    public static final int dp_135 = 2131166553;

    public static final int dp_136 = 2131166554;

    public static final int dp_137 = 2131166555;

    public static final int dp_138 = 2131166556;

    public static final int dp_139 = 2131166557;

    public static final int dp_14 = 2131166558;

    public static final int dp_140 = 2131166559;

    public static final int dp_141 = 2131166560;

    public static final int dp_142 = 2131166561;

    public static final int dp_143 = 2131166562;

    public static final int dp_144 = 2131166563;

    public static final int dp_145 = 2131166564;

    public static final int dp_146 = 2131166565;

    public static final int dp_147 = 2131166566;

    public static final int dp_148 = 2131166567;

    public static final int dp_149 = 2131166568;

    public static final int dp_15 = 2131166569;

    public static final int dp_150 = 2131166570;

    public static final int dp_151 = 2131166571;

    public static final int dp_152 = 2131166572;

    public static final int dp_153 = 2131166573;

    public static final int dp_154 = 2131166574;

    public static final int dp_155 = 2131166575;

    public static final int dp_156 = 2131166576;

    public static final int dp_157 = 2131166577;

    public static final int dp_158 = 2131166578;

    public static final int dp_159 = 2131166579;

    public static final int dp_16 = 2131166580;

    public static final int dp_160 = 2131166581;

    public static final int dp_161 = 2131166582;

    public static final int dp_162 = 2131166583;

    public static final int dp_163 = 2131166584;

    public static final int dp_164 = 2131166585;

    public static final int dp_165 = 2131166586;

    public static final int dp_166 = 2131166587;

    public static final int dp_167 = 2131166588;

    public static final int dp_168 = 2131166589;

    public static final int dp_169 = 2131166590;

    public static final int dp_17 = 2131166591;

    public static final int dp_170 = 2131166592;

    public static final int dp_171 = 2131166593;

    public static final int dp_172 = 2131166594;

    public static final int dp_173 = 2131166595;

    public static final int dp_174 = 2131166596;

    public static final int dp_175 = 2131166597;

    public static final int dp_176 = 2131166598;

    public static final int dp_177 = 2131166599;

    public static final int dp_178 = 2131166600;

    public static final int dp_179 = 2131166601;

    public static final int dp_18 = 2131166602;

    public static final int dp_180 = 2131166603;

    public static final int dp_181 = 2131166604;

    public static final int dp_182 = 2131166605;

    public static final int dp_183 = 2131166606;

    public static final int dp_184 = 2131166607;

    public static final int dp_185 = 2131166608;

    public static final int dp_186 = 2131166609;

    public static final int dp_187 = 2131166610;

    public static final int dp_188 = 2131166611;

    public static final int dp_189 = 2131166612;

    public static final int dp_19 = 2131166613;

    public static final int dp_190 = 2131166614;

    public static final int dp_191 = 2131166615;

    public static final int dp_192 = 2131166616;

    public static final int dp_193 = 2131166617;

    public static final int dp_194 = 2131166618;

    public static final int dp_195 = 2131166619;

    public static final int dp_196 = 2131166620;

    public static final int dp_197 = 2131166621;

    public static final int dp_198 = 2131166622;

    public static final int dp_199 = 2131166623;

    /**
     * dp_2 holds 2131166624, right after dp_199 at 2131166623, because '1' is below '2'; the names
     * starting with 2 then span 112 numbers up to dp_3: dp_2, dp_20 to dp_29, dp_200 to dp_299 and
     * dp_2000.
     */
    public static final int dp_2 = 2131166624;

    public static final int dp_20 = 2131166625;

    public static final int dp_200 = 2131166626;

    /**
     * dp_2000 follows dp_200 and precedes dp_201 by the same prefix rule that places dp_1000,
     * taking 2131166627.
     */
    public static final int dp_2000 = 2131166627;

    public static final int dp_201 = 2131166628;

    public static final int dp_202 = 2131166629;

    public static final int dp_203 = 2131166630;

    public static final int dp_204 = 2131166631;

    public static final int dp_205 = 2131166632;

    public static final int dp_206 = 2131166633;

    public static final int dp_207 = 2131166634;

    public static final int dp_208 = 2131166635;

    public static final int dp_209 = 2131166636;

    public static final int dp_21 = 2131166637;

    public static final int dp_210 = 2131166638;

    public static final int dp_211 = 2131166639;

    public static final int dp_212 = 2131166640;

    public static final int dp_213 = 2131166641;

    public static final int dp_214 = 2131166642;

    public static final int dp_215 = 2131166643;

    public static final int dp_216 = 2131166644;

    public static final int dp_217 = 2131166645;

    public static final int dp_218 = 2131166646;

    public static final int dp_219 = 2131166647;

    public static final int dp_22 = 2131166648;

    public static final int dp_220 = 2131166649;

    public static final int dp_221 = 2131166650;

    public static final int dp_222 = 2131166651;

    public static final int dp_223 = 2131166652;

    public static final int dp_224 = 2131166653;

    public static final int dp_225 = 2131166654;

    public static final int dp_226 = 2131166655;

    public static final int dp_227 = 2131166656;

    public static final int dp_228 = 2131166657;

    public static final int dp_229 = 2131166658;

    public static final int dp_23 = 2131166659;

    public static final int dp_230 = 2131166660;

    public static final int dp_231 = 2131166661;

    public static final int dp_232 = 2131166662;

    public static final int dp_233 = 2131166663;

    public static final int dp_234 = 2131166664;

    public static final int dp_235 = 2131166665;

    public static final int dp_236 = 2131166666;

    public static final int dp_237 = 2131166667;

    public static final int dp_238 = 2131166668;

    public static final int dp_239 = 2131166669;

    public static final int dp_24 = 2131166670;

    public static final int dp_240 = 2131166671;

    public static final int dp_241 = 2131166672;

    public static final int dp_242 = 2131166673;

    public static final int dp_243 = 2131166674;

    public static final int dp_244 = 2131166675;

    public static final int dp_245 = 2131166676;

    public static final int dp_246 = 2131166677;

    public static final int dp_247 = 2131166678;

    public static final int dp_248 = 2131166679;

    public static final int dp_249 = 2131166680;

    public static final int dp_25 = 2131166681;

    public static final int dp_250 = 2131166682;

    public static final int dp_251 = 2131166683;

    public static final int dp_252 = 2131166684;

    public static final int dp_253 = 2131166685;

    public static final int dp_254 = 2131166686;

    public static final int dp_255 = 2131166687;

    public static final int dp_256 = 2131166688;

    public static final int dp_257 = 2131166689;

    public static final int dp_258 = 2131166690;

    public static final int dp_259 = 2131166691;

    public static final int dp_26 = 2131166692;

    public static final int dp_260 = 2131166693;

    public static final int dp_261 = 2131166694;

    public static final int dp_262 = 2131166695;

    public static final int dp_263 = 2131166696;

    public static final int dp_264 = 2131166697;

    public static final int dp_265 = 2131166698;

    public static final int dp_266 = 2131166699;

    public static final int dp_267 = 2131166700;

    public static final int dp_268 = 2131166701;

    public static final int dp_269 = 2131166702;

    public static final int dp_27 = 2131166703;

    public static final int dp_270 = 2131166704;

    public static final int dp_271 = 2131166705;

    public static final int dp_272 = 2131166706;

    public static final int dp_273 = 2131166707;

    public static final int dp_274 = 2131166708;

    public static final int dp_275 = 2131166709;

    public static final int dp_276 = 2131166710;

    public static final int dp_277 = 2131166711;

    public static final int dp_278 = 2131166712;

    public static final int dp_279 = 2131166713;

    public static final int dp_28 = 2131166714;

    public static final int dp_280 = 2131166715;

    public static final int dp_281 = 2131166716;

    public static final int dp_282 = 2131166717;

    public static final int dp_283 = 2131166718;

    public static final int dp_284 = 2131166719;

    public static final int dp_285 = 2131166720;

    public static final int dp_286 = 2131166721;

    public static final int dp_287 = 2131166722;

    public static final int dp_288 = 2131166723;

    public static final int dp_289 = 2131166724;

    public static final int dp_29 = 2131166725;

    public static final int dp_290 = 2131166726;

    public static final int dp_291 = 2131166727;

    public static final int dp_292 = 2131166728;

    public static final int dp_293 = 2131166729;

    public static final int dp_294 = 2131166730;

    public static final int dp_295 = 2131166731;

    public static final int dp_296 = 2131166732;

    public static final int dp_297 = 2131166733;

    public static final int dp_298 = 2131166734;

    public static final int dp_299 = 2131166735;

    /**
     * dp_3 at 2131166736 starts a block of 111 numbers (dp_3, dp_30 to dp_39, dp_300 to dp_399)
     * that ends just before dp_4; 2131166847 minus 2131166736 is 111.
     */
    public static final int dp_3 = 2131166736;

    public static final int dp_30 = 2131166737;

    public static final int dp_300 = 2131166738;

    public static final int dp_301 = 2131166739;

    public static final int dp_302 = 2131166740;

    public static final int dp_303 = 2131166741;

    public static final int dp_304 = 2131166742;

    public static final int dp_305 = 2131166743;

    public static final int dp_306 = 2131166744;

    public static final int dp_307 = 2131166745;

    public static final int dp_308 = 2131166746;

    public static final int dp_309 = 2131166747;

    public static final int dp_31 = 2131166748;

    public static final int dp_310 = 2131166749;

    public static final int dp_311 = 2131166750;

    public static final int dp_312 = 2131166751;

    public static final int dp_313 = 2131166752;

    public static final int dp_314 = 2131166753;

    public static final int dp_315 = 2131166754;

    public static final int dp_316 = 2131166755;

    public static final int dp_317 = 2131166756;

    public static final int dp_318 = 2131166757;

    public static final int dp_319 = 2131166758;

    public static final int dp_32 = 2131166759;

    public static final int dp_320 = 2131166760;

    public static final int dp_321 = 2131166761;

    public static final int dp_322 = 2131166762;

    public static final int dp_323 = 2131166763;

    public static final int dp_324 = 2131166764;

    public static final int dp_325 = 2131166765;

    public static final int dp_326 = 2131166766;

    public static final int dp_327 = 2131166767;

    public static final int dp_328 = 2131166768;

    public static final int dp_329 = 2131166769;

    public static final int dp_33 = 2131166770;

    public static final int dp_330 = 2131166771;

    public static final int dp_331 = 2131166772;

    public static final int dp_332 = 2131166773;

    public static final int dp_333 = 2131166774;

    public static final int dp_334 = 2131166775;

    public static final int dp_335 = 2131166776;

    public static final int dp_336 = 2131166777;

    public static final int dp_337 = 2131166778;

    public static final int dp_338 = 2131166779;

    public static final int dp_339 = 2131166780;

    public static final int dp_34 = 2131166781;

    public static final int dp_340 = 2131166782;

    public static final int dp_341 = 2131166783;

    public static final int dp_342 = 2131166784;

    public static final int dp_343 = 2131166785;

    public static final int dp_344 = 2131166786;

    public static final int dp_345 = 2131166787;

    public static final int dp_346 = 2131166788;

    public static final int dp_347 = 2131166789;

    public static final int dp_348 = 2131166790;

    public static final int dp_349 = 2131166791;

    public static final int dp_35 = 2131166792;

    public static final int dp_350 = 2131166793;

    public static final int dp_351 = 2131166794;

    public static final int dp_352 = 2131166795;

    public static final int dp_353 = 2131166796;

    public static final int dp_354 = 2131166797;

    public static final int dp_355 = 2131166798;

    public static final int dp_356 = 2131166799;

    public static final int dp_357 = 2131166800;

    public static final int dp_358 = 2131166801;

    public static final int dp_359 = 2131166802;

    public static final int dp_36 = 2131166803;

    public static final int dp_360 = 2131166804;

    public static final int dp_361 = 2131166805;

    public static final int dp_362 = 2131166806;

    public static final int dp_363 = 2131166807;

    public static final int dp_364 = 2131166808;

    public static final int dp_365 = 2131166809;

    public static final int dp_366 = 2131166810;

    public static final int dp_367 = 2131166811;

    public static final int dp_368 = 2131166812;

    public static final int dp_369 = 2131166813;

    public static final int dp_37 = 2131166814;

    public static final int dp_370 = 2131166815;

    public static final int dp_371 = 2131166816;

    public static final int dp_372 = 2131166817;

    public static final int dp_373 = 2131166818;

    public static final int dp_374 = 2131166819;

    public static final int dp_375 = 2131166820;

    public static final int dp_376 = 2131166821;

    public static final int dp_377 = 2131166822;

    public static final int dp_378 = 2131166823;

    public static final int dp_379 = 2131166824;

    public static final int dp_38 = 2131166825;

    public static final int dp_380 = 2131166826;

    public static final int dp_381 = 2131166827;

    public static final int dp_382 = 2131166828;

    public static final int dp_383 = 2131166829;

    public static final int dp_384 = 2131166830;

    public static final int dp_385 = 2131166831;

    public static final int dp_386 = 2131166832;

    public static final int dp_387 = 2131166833;

    public static final int dp_388 = 2131166834;

    public static final int dp_389 = 2131166835;

    public static final int dp_39 = 2131166836;

    public static final int dp_390 = 2131166837;

    public static final int dp_391 = 2131166838;

    public static final int dp_392 = 2131166839;

    public static final int dp_393 = 2131166840;

    public static final int dp_394 = 2131166841;

    public static final int dp_395 = 2131166842;

    public static final int dp_396 = 2131166843;

    public static final int dp_397 = 2131166844;

    public static final int dp_398 = 2131166845;

    public static final int dp_399 = 2131166846;

    /**
     * dp_4 to dp_5 again spans 111 numbers, from 2131166847 to 2131166958, since this block has no
     * four-digit extra.
     */
    public static final int dp_4 = 2131166847;

    public static final int dp_40 = 2131166848;

    public static final int dp_400 = 2131166849;

    public static final int dp_401 = 2131166850;

    public static final int dp_402 = 2131166851;

    public static final int dp_403 = 2131166852;

    public static final int dp_404 = 2131166853;

    public static final int dp_405 = 2131166854;

    public static final int dp_406 = 2131166855;

    public static final int dp_407 = 2131166856;

    public static final int dp_408 = 2131166857;

    public static final int dp_409 = 2131166858;

    public static final int dp_41 = 2131166859;

    public static final int dp_410 = 2131166860;

    public static final int dp_411 = 2131166861;

    public static final int dp_412 = 2131166862;

    public static final int dp_413 = 2131166863;

    public static final int dp_414 = 2131166864;

    public static final int dp_415 = 2131166865;

    public static final int dp_416 = 2131166866;

    public static final int dp_417 = 2131166867;

    public static final int dp_418 = 2131166868;

    public static final int dp_419 = 2131166869;

    public static final int dp_42 = 2131166870;

    public static final int dp_420 = 2131166871;

    public static final int dp_421 = 2131166872;

    public static final int dp_422 = 2131166873;

    public static final int dp_423 = 2131166874;

    public static final int dp_424 = 2131166875;

    public static final int dp_425 = 2131166876;

    public static final int dp_426 = 2131166877;

    public static final int dp_427 = 2131166878;

    public static final int dp_428 = 2131166879;

    public static final int dp_429 = 2131166880;

    public static final int dp_43 = 2131166881;

    public static final int dp_430 = 2131166882;

    public static final int dp_431 = 2131166883;

    public static final int dp_432 = 2131166884;

    public static final int dp_433 = 2131166885;

    public static final int dp_434 = 2131166886;

    public static final int dp_435 = 2131166887;

    public static final int dp_436 = 2131166888;

    public static final int dp_437 = 2131166889;

    public static final int dp_438 = 2131166890;

    public static final int dp_439 = 2131166891;

    public static final int dp_44 = 2131166892;

    public static final int dp_440 = 2131166893;

    public static final int dp_441 = 2131166894;

    public static final int dp_442 = 2131166895;

    public static final int dp_443 = 2131166896;

    public static final int dp_444 = 2131166897;

    public static final int dp_445 = 2131166898;

    public static final int dp_446 = 2131166899;

    public static final int dp_447 = 2131166900;

    public static final int dp_448 = 2131166901;

    public static final int dp_449 = 2131166902;

    public static final int dp_45 = 2131166903;

    public static final int dp_450 = 2131166904;

    public static final int dp_451 = 2131166905;

    public static final int dp_452 = 2131166906;

    public static final int dp_453 = 2131166907;

    public static final int dp_454 = 2131166908;

    public static final int dp_455 = 2131166909;

    public static final int dp_456 = 2131166910;

    public static final int dp_457 = 2131166911;

    public static final int dp_458 = 2131166912;

    public static final int dp_459 = 2131166913;

    public static final int dp_46 = 2131166914;

    public static final int dp_460 = 2131166915;

    public static final int dp_461 = 2131166916;

    public static final int dp_462 = 2131166917;

    public static final int dp_463 = 2131166918;

    public static final int dp_464 = 2131166919;

    public static final int dp_465 = 2131166920;

    public static final int dp_466 = 2131166921;

    public static final int dp_467 = 2131166922;

    public static final int dp_468 = 2131166923;

    public static final int dp_469 = 2131166924;

    public static final int dp_47 = 2131166925;

    public static final int dp_470 = 2131166926;

    public static final int dp_471 = 2131166927;

    public static final int dp_472 = 2131166928;

    public static final int dp_473 = 2131166929;

    public static final int dp_474 = 2131166930;

    public static final int dp_475 = 2131166931;

    public static final int dp_476 = 2131166932;

    public static final int dp_477 = 2131166933;

    public static final int dp_478 = 2131166934;

    public static final int dp_479 = 2131166935;

    public static final int dp_48 = 2131166936;

    public static final int dp_480 = 2131166937;

    public static final int dp_481 = 2131166938;

    public static final int dp_482 = 2131166939;

    public static final int dp_483 = 2131166940;

    public static final int dp_484 = 2131166941;

    public static final int dp_485 = 2131166942;

    public static final int dp_486 = 2131166943;

    public static final int dp_487 = 2131166944;

    public static final int dp_488 = 2131166945;

    public static final int dp_489 = 2131166946;

    public static final int dp_49 = 2131166947;

    public static final int dp_490 = 2131166948;

    public static final int dp_491 = 2131166949;

    public static final int dp_492 = 2131166950;

    public static final int dp_493 = 2131166951;

    public static final int dp_494 = 2131166952;

    public static final int dp_495 = 2131166953;

    public static final int dp_496 = 2131166954;

    public static final int dp_497 = 2131166955;

    public static final int dp_498 = 2131166956;

    public static final int dp_499 = 2131166957;

    /**
     * dp_5 begins another 111-number block, 2131166958 to 2131167068 at dp_599; dp_50 and dp_500
     * follow it directly at 2131166959 and 2131166960.
     */
    public static final int dp_5 = 2131166958;

    public static final int dp_50 = 2131166959;

    public static final int dp_500 = 2131166960;

    public static final int dp_501 = 2131166961;

    public static final int dp_502 = 2131166962;

    public static final int dp_503 = 2131166963;

    public static final int dp_504 = 2131166964;

    public static final int dp_505 = 2131166965;

    public static final int dp_506 = 2131166966;

    public static final int dp_507 = 2131166967;

    public static final int dp_508 = 2131166968;

    public static final int dp_509 = 2131166969;

    public static final int dp_51 = 2131166970;

    public static final int dp_510 = 2131166971;

    public static final int dp_511 = 2131166972;

    public static final int dp_512 = 2131166973;

    public static final int dp_513 = 2131166974;

    public static final int dp_514 = 2131166975;

    public static final int dp_515 = 2131166976;

    public static final int dp_516 = 2131166977;

    public static final int dp_517 = 2131166978;

    public static final int dp_518 = 2131166979;

    public static final int dp_519 = 2131166980;

    public static final int dp_52 = 2131166981;

    public static final int dp_520 = 2131166982;

    public static final int dp_521 = 2131166983;

    public static final int dp_522 = 2131166984;

    public static final int dp_523 = 2131166985;

    public static final int dp_524 = 2131166986;

    public static final int dp_525 = 2131166987;

    public static final int dp_526 = 2131166988;

    public static final int dp_527 = 2131166989;

    public static final int dp_528 = 2131166990;

    public static final int dp_529 = 2131166991;

    public static final int dp_53 = 2131166992;

    public static final int dp_530 = 2131166993;

    public static final int dp_531 = 2131166994;

    public static final int dp_532 = 2131166995;

    public static final int dp_533 = 2131166996;

    public static final int dp_534 = 2131166997;

    public static final int dp_535 = 2131166998;

    public static final int dp_536 = 2131166999;

    public static final int dp_537 = 2131167000;

    public static final int dp_538 = 2131167001;

    public static final int dp_539 = 2131167002;

    public static final int dp_54 = 2131167003;

    public static final int dp_540 = 2131167004;

    public static final int dp_541 = 2131167005;

    public static final int dp_542 = 2131167006;

    public static final int dp_543 = 2131167007;

    public static final int dp_544 = 2131167008;

    public static final int dp_545 = 2131167009;

    public static final int dp_546 = 2131167010;

    public static final int dp_547 = 2131167011;

    public static final int dp_548 = 2131167012;

    public static final int dp_549 = 2131167013;

    public static final int dp_55 = 2131167014;

    public static final int dp_550 = 2131167015;

    public static final int dp_551 = 2131167016;

    public static final int dp_552 = 2131167017;

    public static final int dp_553 = 2131167018;

    public static final int dp_554 = 2131167019;

    public static final int dp_555 = 2131167020;

    public static final int dp_556 = 2131167021;

    public static final int dp_557 = 2131167022;

    public static final int dp_558 = 2131167023;

    public static final int dp_559 = 2131167024;

    public static final int dp_56 = 2131167025;

    public static final int dp_560 = 2131167026;

    public static final int dp_561 = 2131167027;

    public static final int dp_562 = 2131167028;

    public static final int dp_563 = 2131167029;

    public static final int dp_564 = 2131167030;

    public static final int dp_565 = 2131167031;

    public static final int dp_566 = 2131167032;

    public static final int dp_567 = 2131167033;

    public static final int dp_568 = 2131167034;

    public static final int dp_569 = 2131167035;

    public static final int dp_57 = 2131167036;

    public static final int dp_570 = 2131167037;

    public static final int dp_571 = 2131167038;

    public static final int dp_572 = 2131167039;

    public static final int dp_573 = 2131167040;

    public static final int dp_574 = 2131167041;

    public static final int dp_575 = 2131167042;

    public static final int dp_576 = 2131167043;

    public static final int dp_577 = 2131167044;

    public static final int dp_578 = 2131167045;

    public static final int dp_579 = 2131167046;

    public static final int dp_58 = 2131167047;

    public static final int dp_580 = 2131167048;

    public static final int dp_581 = 2131167049;

    public static final int dp_582 = 2131167050;

    public static final int dp_583 = 2131167051;

    public static final int dp_584 = 2131167052;

    public static final int dp_585 = 2131167053;

    public static final int dp_586 = 2131167054;

    public static final int dp_587 = 2131167055;

    public static final int dp_588 = 2131167056;

    public static final int dp_589 = 2131167057;

    public static final int dp_59 = 2131167058;

    public static final int dp_590 = 2131167059;

    public static final int dp_591 = 2131167060;

    public static final int dp_592 = 2131167061;

    public static final int dp_593 = 2131167062;

    public static final int dp_594 = 2131167063;

    public static final int dp_595 = 2131167064;

    public static final int dp_596 = 2131167065;

    public static final int dp_597 = 2131167066;

    public static final int dp_598 = 2131167067;

    public static final int dp_599 = 2131167068;

    /**
     * dp_6 at 2131167069 opens the last full 111-number block, ending at dp_699 with 2131167179;
     * dp_7 takes the next number.
     */
    public static final int dp_6 = 2131167069;

    public static final int dp_60 = 2131167070;

    public static final int dp_600 = 2131167071;

    public static final int dp_601 = 2131167072;

    public static final int dp_602 = 2131167073;

    public static final int dp_603 = 2131167074;

    public static final int dp_604 = 2131167075;

    public static final int dp_605 = 2131167076;

    public static final int dp_606 = 2131167077;

    public static final int dp_607 = 2131167078;

    public static final int dp_608 = 2131167079;

    public static final int dp_609 = 2131167080;

    public static final int dp_61 = 2131167081;

    public static final int dp_610 = 2131167082;

    public static final int dp_611 = 2131167083;

    public static final int dp_612 = 2131167084;

    public static final int dp_613 = 2131167085;

    public static final int dp_614 = 2131167086;

    public static final int dp_615 = 2131167087;

    public static final int dp_616 = 2131167088;

    public static final int dp_617 = 2131167089;

    public static final int dp_618 = 2131167090;

    public static final int dp_619 = 2131167091;

    public static final int dp_62 = 2131167092;

    public static final int dp_620 = 2131167093;

    public static final int dp_621 = 2131167094;

    public static final int dp_622 = 2131167095;

    public static final int dp_623 = 2131167096;

    public static final int dp_624 = 2131167097;

    public static final int dp_625 = 2131167098;

    public static final int dp_626 = 2131167099;

    public static final int dp_627 = 2131167100;

    public static final int dp_628 = 2131167101;

    public static final int dp_629 = 2131167102;

    public static final int dp_63 = 2131167103;

    public static final int dp_630 = 2131167104;

    public static final int dp_631 = 2131167105;

    public static final int dp_632 = 2131167106;

    public static final int dp_633 = 2131167107;

    public static final int dp_634 = 2131167108;

    public static final int dp_635 = 2131167109;

    public static final int dp_636 = 2131167110;

    public static final int dp_637 = 2131167111;

    public static final int dp_638 = 2131167112;

    public static final int dp_639 = 2131167113;

    public static final int dp_64 = 2131167114;

    public static final int dp_640 = 2131167115;

    public static final int dp_641 = 2131167116;

    public static final int dp_642 = 2131167117;

    public static final int dp_643 = 2131167118;

    public static final int dp_644 = 2131167119;

    public static final int dp_645 = 2131167120;

    public static final int dp_646 = 2131167121;

    public static final int dp_647 = 2131167122;

    public static final int dp_648 = 2131167123;

    public static final int dp_649 = 2131167124;

    public static final int dp_65 = 2131167125;

    public static final int dp_650 = 2131167126;

    public static final int dp_651 = 2131167127;

    public static final int dp_652 = 2131167128;

    public static final int dp_653 = 2131167129;

    public static final int dp_654 = 2131167130;

    public static final int dp_655 = 2131167131;

    public static final int dp_656 = 2131167132;

    public static final int dp_657 = 2131167133;

    public static final int dp_658 = 2131167134;

    public static final int dp_659 = 2131167135;

    public static final int dp_66 = 2131167136;

    public static final int dp_660 = 2131167137;

    public static final int dp_661 = 2131167138;

    public static final int dp_662 = 2131167139;

    public static final int dp_663 = 2131167140;

    public static final int dp_664 = 2131167141;

    public static final int dp_665 = 2131167142;

    public static final int dp_666 = 2131167143;

    public static final int dp_667 = 2131167144;

    public static final int dp_668 = 2131167145;

    public static final int dp_669 = 2131167146;

    public static final int dp_67 = 2131167147;

    public static final int dp_670 = 2131167148;

    public static final int dp_671 = 2131167149;

    public static final int dp_672 = 2131167150;

    public static final int dp_673 = 2131167151;

    public static final int dp_674 = 2131167152;

    public static final int dp_675 = 2131167153;

    public static final int dp_676 = 2131167154;

    public static final int dp_677 = 2131167155;

    public static final int dp_678 = 2131167156;

    public static final int dp_679 = 2131167157;

    public static final int dp_68 = 2131167158;

    public static final int dp_680 = 2131167159;

    public static final int dp_681 = 2131167160;

    public static final int dp_682 = 2131167161;

    public static final int dp_683 = 2131167162;

    public static final int dp_684 = 2131167163;

    public static final int dp_685 = 2131167164;

    public static final int dp_686 = 2131167165;

    public static final int dp_687 = 2131167166;

    public static final int dp_688 = 2131167167;

    public static final int dp_689 = 2131167168;

    public static final int dp_69 = 2131167169;

    public static final int dp_690 = 2131167170;

    public static final int dp_691 = 2131167171;

    public static final int dp_692 = 2131167172;

    public static final int dp_693 = 2131167173;

    public static final int dp_694 = 2131167174;

    public static final int dp_695 = 2131167175;

    public static final int dp_696 = 2131167176;

    public static final int dp_697 = 2131167177;

    public static final int dp_698 = 2131167178;

    public static final int dp_699 = 2131167179;

    /**
     * dp_7 at 2131167180 opens a shorter block of 62 numbers, dp_7, dp_70 to dp_79 and dp_700 to
     * dp_750, since no three-digit name above dp_750 starts with 7.
     */
    public static final int dp_7 = 2131167180;

    public static final int dp_70 = 2131167181;

    public static final int dp_700 = 2131167182;

    public static final int dp_701 = 2131167183;

    public static final int dp_702 = 2131167184;

    public static final int dp_703 = 2131167185;

    public static final int dp_704 = 2131167186;

    public static final int dp_705 = 2131167187;

    public static final int dp_706 = 2131167188;

    public static final int dp_707 = 2131167189;

    public static final int dp_708 = 2131167190;

    public static final int dp_709 = 2131167191;

    public static final int dp_71 = 2131167192;

    public static final int dp_710 = 2131167193;

    public static final int dp_711 = 2131167194;

    public static final int dp_712 = 2131167195;

    public static final int dp_713 = 2131167196;

    public static final int dp_714 = 2131167197;

    public static final int dp_715 = 2131167198;

    public static final int dp_716 = 2131167199;

    public static final int dp_717 = 2131167200;

    public static final int dp_718 = 2131167201;

    public static final int dp_719 = 2131167202;

    public static final int dp_72 = 2131167203;

    public static final int dp_720 = 2131167204;

    public static final int dp_721 = 2131167205;

    public static final int dp_722 = 2131167206;

    public static final int dp_723 = 2131167207;

    public static final int dp_724 = 2131167208;

    public static final int dp_725 = 2131167209;

    public static final int dp_726 = 2131167210;

    public static final int dp_727 = 2131167211;

    public static final int dp_728 = 2131167212;

    public static final int dp_729 = 2131167213;

    public static final int dp_73 = 2131167214;

    public static final int dp_730 = 2131167215;

    public static final int dp_731 = 2131167216;

    public static final int dp_732 = 2131167217;

    public static final int dp_733 = 2131167218;

    public static final int dp_734 = 2131167219;

    public static final int dp_735 = 2131167220;

    public static final int dp_736 = 2131167221;

    public static final int dp_737 = 2131167222;

    public static final int dp_738 = 2131167223;

    public static final int dp_739 = 2131167224;

    public static final int dp_74 = 2131167225;

    public static final int dp_740 = 2131167226;

    public static final int dp_741 = 2131167227;

    public static final int dp_742 = 2131167228;

    public static final int dp_743 = 2131167229;

    public static final int dp_744 = 2131167230;

    public static final int dp_745 = 2131167231;

    public static final int dp_746 = 2131167232;

    public static final int dp_747 = 2131167233;

    public static final int dp_748 = 2131167234;

    public static final int dp_749 = 2131167235;

    public static final int dp_75 = 2131167236;

    /**
     * dp_750 is the highest three-digit name beginning with 7, so dp_76 follows it at 2131167238;
     * "750" and "76" differ at '5' versus '6'.
     */
    public static final int dp_750 = 2131167237;

    public static final int dp_76 = 2131167238;

    public static final int dp_77 = 2131167239;

    public static final int dp_78 = 2131167240;

    public static final int dp_79 = 2131167241;

    /**
     * dp_8 at 2131167242 starts a block of only 13 numbers: dp_8, dp_80, dp_800, dp_81, dp_82,
     * dp_820 and dp_83 to dp_89.
     */
    public static final int dp_8 = 2131167242;

    /**
     * Like dp_100, a blank final filled in by the static block, here with 2131167243, the number
     * between dp_8 (2131167242) and dp_800 (2131167244). A class compiled against this one keeps
     * no copy of the number, so a change here reaches it without recompiling, unlike the
     * literal-initialized fields around it.
     */
    public static final int dp_80;

    /**
     * dp_800 holds 2131167244, two above dp_8, leaving 2131167243 for dp_80 through the static
     * block.
     */
    public static final int dp_800 = 2131167244;

    public static final int dp_81 = 2131167245;

    public static final int dp_82 = 2131167246;

    /**
     * dp_820 extends dp_82, so it comes right after it at 2131167247 and before dp_83 at
     * 2131167248.
     */
    public static final int dp_820 = 2131167247;

    public static final int dp_83 = 2131167248;

    public static final int dp_84 = 2131167249;

    public static final int dp_85 = 2131167250;

    public static final int dp_86 = 2131167251;

    public static final int dp_87 = 2131167252;

    public static final int dp_88 = 2131167253;

    public static final int dp_89 = 2131167254;

    /**
     * dp_9 at 2131167255 starts the final numeric block of eleven, dp_9 and dp_90 to dp_99, ending
     * at 2131167265.
     */
    public static final int dp_9 = 2131167255;

    public static final int dp_90 = 2131167256;

    public static final int dp_91 = 2131167257;

    public static final int dp_92 = 2131167258;

    public static final int dp_93 = 2131167259;

    public static final int dp_94 = 2131167260;

    public static final int dp_95 = 2131167261;

    public static final int dp_96 = 2131167262;

    public static final int dp_97 = 2131167263;

    public static final int dp_98 = 2131167264;

    /**
     * dp_99 closes the numeric run at 2131167265. Named dp_ fields follow because every digit
     * (0x30 to 0x39) is below every lowercase letter (0x61 and up).
     */
    public static final int dp_99 = 2131167265;

    /**
     * dp_advantages_max_width at 2131167266 is the first of twelve named dp_ fields before dp_n1,
     * ending at 2131167277; "advantages", "divider", "fab", "horizontal" and "line" appear in
     * letter order.
     */
    public static final int dp_advantages_max_width = 2131167266;

    public static final int dp_divider_padding = 2131167267;

    public static final int dp_fab_margin = 2131167268;

    /**
     * dp_horizontal_margin precedes dp_horizontal_margin_13 by the prefix rule, and _13 precedes
     * _5 because '1' is below '5'; so the three margins hold 2131167269, 2131167270 and
     * 2131167271.
     */
    public static final int dp_horizontal_margin = 2131167269;

    public static final int dp_horizontal_margin_13 = 2131167270;

    public static final int dp_horizontal_margin_5 = 2131167271;

    /**
     * The dp_horizontal_padding family runs plain, _12, _14, then _product_image, because digits
     * sort below letters; their numbers are 2131167272 to 2131167275.
     */
    public static final int dp_horizontal_padding = 2131167272;

    public static final int dp_horizontal_padding_12 = 2131167273;

    public static final int dp_horizontal_padding_14 = 2131167274;

    public static final int dp_horizontal_padding_product_image = 2131167275;

    /**
     * trad_in_margin_right follows every horizontal padding field since 't' is above 'p', taking
     * 2131167276.
     */
    public static final int dp_horizontal_trad_in_margin_right = 2131167276;

    /**
     * dp_line_1 sits before the dp_n run because 'l' is below 'n', taking 2131167277.
     */
    public static final int dp_line_1 = 2131167277;

    /**
     * The dp_n run starts at 2131167278 and ends with dp_n99 at 2131167637: 360 fields on 360
     * consecutive numbers, ordered as text just like the numeric dp_ run above, so dp_n2 follows
     * dp_n199.
     */
    public static final int dp_n1 = 2131167278;

    /**
     * dp_n10 then dp_n100 then dp_n101: the prefix rule places a shorter name before its
     * extensions, giving 2131167279, 2131167280 and 2131167281.
     */
    public static final int dp_n10 = 2131167279;

    public static final int dp_n100 = 2131167280;

    public static final int dp_n101 = 2131167281;

    public static final int dp_n102 = 2131167282;

    public static final int dp_n103 = 2131167283;

    public static final int dp_n104 = 2131167284;

    public static final int dp_n105 = 2131167285;

    public static final int dp_n106 = 2131167286;

    public static final int dp_n107 = 2131167287;

    public static final int dp_n108 = 2131167288;

    public static final int dp_n109 = 2131167289;

    public static final int dp_n11 = 2131167290;

    public static final int dp_n110 = 2131167291;

    public static final int dp_n111 = 2131167292;

    public static final int dp_n112 = 2131167293;

    public static final int dp_n113 = 2131167294;

    public static final int dp_n114 = 2131167295;

    public static final int dp_n115 = 2131167296;

    public static final int dp_n116 = 2131167297;

    public static final int dp_n117 = 2131167298;

    public static final int dp_n118 = 2131167299;

    public static final int dp_n119 = 2131167300;

    public static final int dp_n12 = 2131167301;

    public static final int dp_n120 = 2131167302;

    public static final int dp_n121 = 2131167303;

    public static final int dp_n122 = 2131167304;

    public static final int dp_n123 = 2131167305;

    public static final int dp_n124 = 2131167306;

    public static final int dp_n125 = 2131167307;

    public static final int dp_n126 = 2131167308;

    public static final int dp_n127 = 2131167309;

    public static final int dp_n128 = 2131167310;

    public static final int dp_n129 = 2131167311;

    public static final int dp_n13 = 2131167312;

    public static final int dp_n130 = 2131167313;

    public static final int dp_n131 = 2131167314;

    public static final int dp_n132 = 2131167315;

    public static final int dp_n133 = 2131167316;

    public static final int dp_n134 = 2131167317;

    public static final int dp_n135 = 2131167318;

    public static final int dp_n136 = 2131167319;

    public static final int dp_n137 = 2131167320;

    public static final int dp_n138 = 2131167321;

    public static final int dp_n139 = 2131167322;

    public static final int dp_n14 = 2131167323;

    public static final int dp_n140 = 2131167324;

    public static final int dp_n141 = 2131167325;

    public static final int dp_n142 = 2131167326;

    public static final int dp_n143 = 2131167327;

    public static final int dp_n144 = 2131167328;

    public static final int dp_n145 = 2131167329;

    public static final int dp_n146 = 2131167330;

    public static final int dp_n147 = 2131167331;

    public static final int dp_n148 = 2131167332;

    public static final int dp_n149 = 2131167333;

    public static final int dp_n15 = 2131167334;

    public static final int dp_n150 = 2131167335;

    public static final int dp_n151 = 2131167336;

    public static final int dp_n152 = 2131167337;

    public static final int dp_n153 = 2131167338;

    public static final int dp_n154 = 2131167339;

    public static final int dp_n155 = 2131167340;

    public static final int dp_n156 = 2131167341;

    public static final int dp_n157 = 2131167342;

    public static final int dp_n158 = 2131167343;

    public static final int dp_n159 = 2131167344;

    public static final int dp_n16 = 2131167345;

    public static final int dp_n160 = 2131167346;

    public static final int dp_n161 = 2131167347;

    public static final int dp_n162 = 2131167348;

    public static final int dp_n163 = 2131167349;

    public static final int dp_n164 = 2131167350;

    public static final int dp_n165 = 2131167351;

    public static final int dp_n166 = 2131167352;

    public static final int dp_n167 = 2131167353;

    public static final int dp_n168 = 2131167354;

    public static final int dp_n169 = 2131167355;

    public static final int dp_n17 = 2131167356;

    public static final int dp_n170 = 2131167357;

    public static final int dp_n171 = 2131167358;

    public static final int dp_n172 = 2131167359;

    public static final int dp_n173 = 2131167360;

    public static final int dp_n174 = 2131167361;

    public static final int dp_n175 = 2131167362;

    public static final int dp_n176 = 2131167363;

    public static final int dp_n177 = 2131167364;

    public static final int dp_n178 = 2131167365;

    public static final int dp_n179 = 2131167366;

    public static final int dp_n18 = 2131167367;

    public static final int dp_n180 = 2131167368;

    public static final int dp_n181 = 2131167369;

    public static final int dp_n182 = 2131167370;

    public static final int dp_n183 = 2131167371;

    public static final int dp_n184 = 2131167372;

    public static final int dp_n185 = 2131167373;

    public static final int dp_n186 = 2131167374;

    public static final int dp_n187 = 2131167375;

    public static final int dp_n188 = 2131167376;

    public static final int dp_n189 = 2131167377;

    public static final int dp_n19 = 2131167378;

    public static final int dp_n190 = 2131167379;

    public static final int dp_n191 = 2131167380;

    public static final int dp_n192 = 2131167381;

    public static final int dp_n193 = 2131167382;

    public static final int dp_n194 = 2131167383;

    public static final int dp_n195 = 2131167384;

    public static final int dp_n196 = 2131167385;

    public static final int dp_n197 = 2131167386;

    public static final int dp_n198 = 2131167387;

    public static final int dp_n199 = 2131167388;

    /**
     * dp_n2 at 2131167389 is 111 above dp_n1 at 2131167278, matching dp_n1, dp_n10 to dp_n19 and
     * dp_n100 to dp_n199.
     */
    public static final int dp_n2 = 2131167389;

    public static final int dp_n20 = 2131167390;

    public static final int dp_n200 = 2131167391;

    public static final int dp_n201 = 2131167392;

    public static final int dp_n202 = 2131167393;

    public static final int dp_n203 = 2131167394;

    public static final int dp_n204 = 2131167395;

    public static final int dp_n205 = 2131167396;

    public static final int dp_n206 = 2131167397;

    public static final int dp_n207 = 2131167398;

    public static final int dp_n208 = 2131167399;

    public static final int dp_n209 = 2131167400;

    public static final int dp_n21 = 2131167401;

    public static final int dp_n210 = 2131167402;

    public static final int dp_n211 = 2131167403;

    public static final int dp_n212 = 2131167404;

    public static final int dp_n213 = 2131167405;

    public static final int dp_n214 = 2131167406;

    public static final int dp_n215 = 2131167407;

    public static final int dp_n216 = 2131167408;

    public static final int dp_n217 = 2131167409;

    public static final int dp_n218 = 2131167410;

    public static final int dp_n219 = 2131167411;

    public static final int dp_n22 = 2131167412;

    public static final int dp_n220 = 2131167413;

    public static final int dp_n221 = 2131167414;

    public static final int dp_n222 = 2131167415;

    public static final int dp_n223 = 2131167416;

    public static final int dp_n224 = 2131167417;

    public static final int dp_n225 = 2131167418;

    public static final int dp_n226 = 2131167419;

    public static final int dp_n227 = 2131167420;

    public static final int dp_n228 = 2131167421;

    public static final int dp_n229 = 2131167422;

    public static final int dp_n23 = 2131167423;

    public static final int dp_n230 = 2131167424;

    public static final int dp_n231 = 2131167425;

    public static final int dp_n232 = 2131167426;

    public static final int dp_n233 = 2131167427;

    public static final int dp_n234 = 2131167428;

    public static final int dp_n235 = 2131167429;

    public static final int dp_n236 = 2131167430;

    public static final int dp_n237 = 2131167431;

    public static final int dp_n238 = 2131167432;

    public static final int dp_n239 = 2131167433;

    public static final int dp_n24 = 2131167434;

    public static final int dp_n240 = 2131167435;

    public static final int dp_n241 = 2131167436;

    public static final int dp_n242 = 2131167437;

    public static final int dp_n243 = 2131167438;

    public static final int dp_n244 = 2131167439;

    public static final int dp_n245 = 2131167440;

    public static final int dp_n246 = 2131167441;

    public static final int dp_n247 = 2131167442;

    public static final int dp_n248 = 2131167443;

    public static final int dp_n249 = 2131167444;

    public static final int dp_n25 = 2131167445;

    public static final int dp_n250 = 2131167446;

    public static final int dp_n251 = 2131167447;

    public static final int dp_n252 = 2131167448;

    public static final int dp_n253 = 2131167449;

    public static final int dp_n254 = 2131167450;

    public static final int dp_n255 = 2131167451;

    public static final int dp_n256 = 2131167452;

    public static final int dp_n257 = 2131167453;

    public static final int dp_n258 = 2131167454;

    public static final int dp_n259 = 2131167455;

    public static final int dp_n26 = 2131167456;

    public static final int dp_n260 = 2131167457;

    public static final int dp_n261 = 2131167458;

    public static final int dp_n262 = 2131167459;

    public static final int dp_n263 = 2131167460;

    public static final int dp_n264 = 2131167461;

    public static final int dp_n265 = 2131167462;

    public static final int dp_n266 = 2131167463;

    public static final int dp_n267 = 2131167464;

    public static final int dp_n268 = 2131167465;

    public static final int dp_n269 = 2131167466;

    public static final int dp_n27 = 2131167467;

    public static final int dp_n270 = 2131167468;

    public static final int dp_n271 = 2131167469;

    public static final int dp_n272 = 2131167470;

    public static final int dp_n273 = 2131167471;

    public static final int dp_n274 = 2131167472;

    public static final int dp_n275 = 2131167473;

    public static final int dp_n276 = 2131167474;

    public static final int dp_n277 = 2131167475;

    public static final int dp_n278 = 2131167476;

    public static final int dp_n279 = 2131167477;

    public static final int dp_n28 = 2131167478;

    public static final int dp_n280 = 2131167479;

    public static final int dp_n281 = 2131167480;

    public static final int dp_n282 = 2131167481;

    public static final int dp_n283 = 2131167482;

    public static final int dp_n284 = 2131167483;

    public static final int dp_n285 = 2131167484;

    public static final int dp_n286 = 2131167485;

    public static final int dp_n287 = 2131167486;

    public static final int dp_n288 = 2131167487;

    public static final int dp_n289 = 2131167488;

    public static final int dp_n29 = 2131167489;

    public static final int dp_n290 = 2131167490;

    public static final int dp_n291 = 2131167491;

    public static final int dp_n292 = 2131167492;

    public static final int dp_n293 = 2131167493;

    public static final int dp_n294 = 2131167494;

    public static final int dp_n295 = 2131167495;

    public static final int dp_n296 = 2131167496;

    public static final int dp_n297 = 2131167497;

    public static final int dp_n298 = 2131167498;

    public static final int dp_n299 = 2131167499;

    /**
     * dp_n3 at 2131167500 again lies 111 above dp_n2; the block starting with 3 is shorter, since
     * its three-digit names stop at dp_n360.
     */
    public static final int dp_n3 = 2131167500;

    public static final int dp_n30 = 2131167501;

    public static final int dp_n300 = 2131167502;

    public static final int dp_n301 = 2131167503;

    public static final int dp_n302 = 2131167504;

    public static final int dp_n303 = 2131167505;

    public static final int dp_n304 = 2131167506;

    public static final int dp_n305 = 2131167507;

    public static final int dp_n306 = 2131167508;

    public static final int dp_n307 = 2131167509;

    public static final int dp_n308 = 2131167510;

    public static final int dp_n309 = 2131167511;

    public static final int dp_n31 = 2131167512;

    public static final int dp_n310 = 2131167513;

    public static final int dp_n311 = 2131167514;

    public static final int dp_n312 = 2131167515;

    public static final int dp_n313 = 2131167516;

    public static final int dp_n314 = 2131167517;

    public static final int dp_n315 = 2131167518;

    public static final int dp_n316 = 2131167519;

    public static final int dp_n317 = 2131167520;

    public static final int dp_n318 = 2131167521;

    public static final int dp_n319 = 2131167522;

    public static final int dp_n32 = 2131167523;

    public static final int dp_n320 = 2131167524;

    public static final int dp_n321 = 2131167525;

    public static final int dp_n322 = 2131167526;

    public static final int dp_n323 = 2131167527;

    public static final int dp_n324 = 2131167528;

    public static final int dp_n325 = 2131167529;

    public static final int dp_n326 = 2131167530;

    public static final int dp_n327 = 2131167531;

    public static final int dp_n328 = 2131167532;

    public static final int dp_n329 = 2131167533;

    public static final int dp_n33 = 2131167534;

    public static final int dp_n330 = 2131167535;

    public static final int dp_n331 = 2131167536;

    public static final int dp_n332 = 2131167537;

    public static final int dp_n333 = 2131167538;

    public static final int dp_n334 = 2131167539;

    public static final int dp_n335 = 2131167540;

    public static final int dp_n336 = 2131167541;

    public static final int dp_n337 = 2131167542;

    public static final int dp_n338 = 2131167543;

    public static final int dp_n339 = 2131167544;

    public static final int dp_n34 = 2131167545;

    public static final int dp_n340 = 2131167546;

    public static final int dp_n341 = 2131167547;

    public static final int dp_n342 = 2131167548;

    public static final int dp_n343 = 2131167549;

    public static final int dp_n344 = 2131167550;

    public static final int dp_n345 = 2131167551;

    public static final int dp_n346 = 2131167552;

    public static final int dp_n347 = 2131167553;

    public static final int dp_n348 = 2131167554;

    public static final int dp_n349 = 2131167555;

    public static final int dp_n35 = 2131167556;

    public static final int dp_n350 = 2131167557;

    public static final int dp_n351 = 2131167558;

    public static final int dp_n352 = 2131167559;

    public static final int dp_n353 = 2131167560;

    public static final int dp_n354 = 2131167561;

    public static final int dp_n355 = 2131167562;

    public static final int dp_n356 = 2131167563;

    public static final int dp_n357 = 2131167564;

    public static final int dp_n358 = 2131167565;

    public static final int dp_n359 = 2131167566;

    public static final int dp_n36 = 2131167567;

    /**
     * dp_n360 is the highest three-digit name after dp_n3, so dp_n37 follows it at 2131167569; the
     * block from dp_n3 to dp_n39 spans 72 numbers, 2131167500 to 2131167571.
     */
    public static final int dp_n360 = 2131167568;

    public static final int dp_n37 = 2131167569;

    public static final int dp_n38 = 2131167570;

    public static final int dp_n39 = 2131167571;

    /**
     * From dp_n4 on, each leading digit has only eleven names (dp_n4 and dp_n40 to dp_n49), so
     * dp_n4 at 2131167572 and dp_n5 at 2131167583 differ by 11.
     */
    public static final int dp_n4 = 2131167572;

    public static final int dp_n40 = 2131167573;

    public static final int dp_n41 = 2131167574;

    public static final int dp_n42 = 2131167575;

    public static final int dp_n43 = 2131167576;

    public static final int dp_n44 = 2131167577;

    public static final int dp_n45 = 2131167578;

    public static final int dp_n46 = 2131167579;

    public static final int dp_n47 = 2131167580;

    public static final int dp_n48 = 2131167581;

    public static final int dp_n49 = 2131167582;

    public static final int dp_n5 = 2131167583;

    public static final int dp_n50 = 2131167584;

    public static final int dp_n51 = 2131167585;

    public static final int dp_n52 = 2131167586;

    public static final int dp_n53 = 2131167587;

    public static final int dp_n54 = 2131167588;

    public static final int dp_n55 = 2131167589;

    public static final int dp_n56 = 2131167590;

    public static final int dp_n57 = 2131167591;

    public static final int dp_n58 = 2131167592;

    public static final int dp_n59 = 2131167593;

    public static final int dp_n6 = 2131167594;

    public static final int dp_n60 = 2131167595;

    public static final int dp_n61 = 2131167596;

    public static final int dp_n62 = 2131167597;

    public static final int dp_n63 = 2131167598;

    public static final int dp_n64 = 2131167599;

    public static final int dp_n65 = 2131167600;

    public static final int dp_n66 = 2131167601;

    public static final int dp_n67 = 2131167602;

    public static final int dp_n68 = 2131167603;

    public static final int dp_n69 = 2131167604;

    public static final int dp_n7 = 2131167605;

    public static final int dp_n70 = 2131167606;

    public static final int dp_n71 = 2131167607;

    public static final int dp_n72 = 2131167608;

    public static final int dp_n73 = 2131167609;

    public static final int dp_n74 = 2131167610;

    public static final int dp_n75 = 2131167611;

    public static final int dp_n76 = 2131167612;

    public static final int dp_n77 = 2131167613;

    public static final int dp_n78 = 2131167614;

    public static final int dp_n79 = 2131167615;

    public static final int dp_n8 = 2131167616;

    public static final int dp_n80 = 2131167617;

    public static final int dp_n81 = 2131167618;

    public static final int dp_n82 = 2131167619;

    public static final int dp_n83 = 2131167620;

    public static final int dp_n84 = 2131167621;

    public static final int dp_n85 = 2131167622;

    public static final int dp_n86 = 2131167623;

    public static final int dp_n87 = 2131167624;

    public static final int dp_n88 = 2131167625;

    public static final int dp_n89 = 2131167626;

    /**
     * dp_n9 at 2131167627 opens the last block of eleven, ending with dp_n99 at 2131167637.
     */
    public static final int dp_n9 = 2131167627;

    public static final int dp_n90 = 2131167628;

    public static final int dp_n91 = 2131167629;

    public static final int dp_n92 = 2131167630;

    public static final int dp_n93 = 2131167631;

    public static final int dp_n94 = 2131167632;

    public static final int dp_n95 = 2131167633;

    public static final int dp_n96 = 2131167634;

    public static final int dp_n97 = 2131167635;

    public static final int dp_n98 = 2131167636;

    public static final int dp_n99 = 2131167637;

    /**
     * dp_title_ fields follow the dp_n run because 't' is above 'n'; max_width precedes
     * offer_max_width ('m' before 'o'), taking 2131167638 and 2131167639.
     */
    public static final int dp_title_max_width = 2131167638;

    public static final int dp_title_offer_max_width = 2131167639;

    /**
     * dp_vertical_margin ends the dp_ prefix at 2131167640, since 'v' is above 't'.
     */
    public static final int dp_vertical_margin = 2131167640;

    /**
     * Three fastscroll_ fields at 2131167644 to 2131167646 after a three-number hole;
     * default_thickness, margin and minimum_range are in letter order, with margin before
     * minimum_range because 'a' is below 'i'.
     */
    public static final int fastscroll_default_thickness = 2131167644;

    public static final int fastscroll_margin = 2131167645;

    public static final int fastscroll_minimum_range = 2131167646;

    /**
     * The font_ run has 63 fields on 2131167649 to 2131167711, sorted as text like the dp_ run, so
     * font_100 follows font_10 and font_2 follows font_19.
     */
    public static final int font_1 = 2131167649;

    public static final int font_10 = 2131167650;

    /**
     * font_100 extends font_10, so it sits at 2131167651 between font_10 and font_11; the names
     * starting with 1 span 13 numbers up to font_2 at 2131167662.
     */
    public static final int font_100 = 2131167651;

    public static final int font_11 = 2131167652;

    public static final int font_12 = 2131167653;

    /**
     * font_120 follows font_12 by the prefix rule, at 2131167654, and precedes font_13 at
     * 2131167655.
     */
    public static final int font_120 = 2131167654;

    public static final int font_13 = 2131167655;

    public static final int font_14 = 2131167656;

    public static final int font_15 = 2131167657;

    public static final int font_16 = 2131167658;

    public static final int font_17 = 2131167659;

    public static final int font_18 = 2131167660;

    public static final int font_19 = 2131167661;

    /**
     * font_2 at 2131167662 starts a block of eleven, font_2 and font_20 to font_29, ending at
     * 2131167672 just before font_3.
     */
    public static final int font_2 = 2131167662;

    public static final int font_20 = 2131167663;

    public static final int font_21 = 2131167664;

    public static final int font_22 = 2131167665;

    public static final int font_23 = 2131167666;

    public static final int font_24 = 2131167667;

    public static final int font_25 = 2131167668;

    public static final int font_26 = 2131167669;

    public static final int font_27 = 2131167670;

    public static final int font_28 = 2131167671;

    public static final int font_29 = 2131167672;

    public static final int font_3 = 2131167673;

    public static final int font_30 = 2131167674;

    public static final int font_31 = 2131167675;

    public static final int font_32 = 2131167676;

    public static final int font_33 = 2131167677;

    public static final int font_34 = 2131167678;

    public static final int font_35 = 2131167679;

    public static final int font_36 = 2131167680;

    public static final int font_37 = 2131167681;

    public static final int font_38 = 2131167682;

    public static final int font_39 = 2131167683;

    public static final int font_4 = 2131167684;

    public static final int font_40 = 2131167685;

    public static final int font_41 = 2131167686;

    public static final int font_42 = 2131167687;

    public static final int font_43 = 2131167688;

    public static final int font_44 = 2131167689;

    public static final int font_45 = 2131167690;

    public static final int font_46 = 2131167691;

    public static final int font_47 = 2131167692;

    public static final int font_48 = 2131167693;

    public static final int font_49 = 2131167694;

    public static final int font_5 = 2131167695;

    public static final int font_50 = 2131167696;

    public static final int font_51 = 2131167697;

    public static final int font_52 = 2131167698;

    public static final int font_53 = 2131167699;

    public static final int font_54 = 2131167700;

    public static final int font_55 = 2131167701;

    public static final int font_56 = 2131167702;

    public static final int font_57 = 2131167703;

    public static final int font_58 = 2131167704;

    public static final int font_59 = 2131167705;

    /**
     * font_6 and font_60 are the only names starting with 6, so font_7 at 2131167708 lies just two
     * above font_6 at 2131167706.
     */
    public static final int font_6 = 2131167706;

    public static final int font_60 = 2131167707;

    public static final int font_7 = 2131167708;

    public static final int font_8 = 2131167709;

    /**
     * font_80 sits between font_8 and font_9 by the prefix rule, giving 2131167709, 2131167710 and
     * 2131167711.
     */
    public static final int font_80 = 2131167710;

    /**
     * font_9 closes the font_ run at 2131167711; the next field holds 2131167722, eleven higher.
     */
    public static final int font_9 = 2131167711;

    /**
     * highlight_alpha_material_ fields run colored, dark, then light (c, d, l) at 2131167722 to
     * 2131167724; "highlight" sorts before "hint" because 'g' is below 'n'.
     */
    public static final int highlight_alpha_material_colored = 2131167722;

    public static final int highlight_alpha_material_dark = 2131167723;

    public static final int highlight_alpha_material_light = 2131167724;

    /**
     * hint_alpha_ precedes hint_pressed_alpha_ since 'a' is below 'p'; the four hint_ fields use
     * 2131167725 to 2131167728.
     */
    public static final int hint_alpha_material_dark = 2131167725;

    public static final int hint_alpha_material_light = 2131167726;

    public static final int hint_pressed_alpha_material_dark = 2131167727;

    public static final int hint_pressed_alpha_material_light = 2131167728;

    /**
     * horizontal_max_width at 2131167729 follows the hint_ fields because 'i' is below 'o'.
     */
    public static final int horizontal_max_width = 2131167729;

    /**
     * Three item_touch_helper_ fields at 2131167739 to 2131167741; swipe_escape_max_velocity comes
     * before swipe_escape_velocity because 'm' is below 'v'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131167739;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131167740;

    public static final int item_touch_helper_swipe_escape_velocity = 2131167741;

    /**
     * The m3_ run starts here at 2131167758 and, including the seven fields at the top of the
     * table, uses every number up to 2131168139 at m3_toolbar_text_size_title: 382 numbers, 375 of
     * them declared from this point on. m3_ sorts before material_ because '3' is below 'a'.
     */
    public static final int m3_alert_dialog_action_bottom_padding = 2131167758;

    public static final int m3_alert_dialog_action_top_padding = 2131167759;

    public static final int m3_alert_dialog_corner_size = 2131167760;

    public static final int m3_alert_dialog_elevation = 2131167761;

    public static final int m3_alert_dialog_icon_margin = 2131167762;

    public static final int m3_alert_dialog_icon_size = 2131167763;

    public static final int m3_alert_dialog_title_bottom_margin = 2131167764;

    /**
     * m3_appbar_ fields take 2131167765 to 2131167772; scrim_height_trigger precedes its _large
     * and _medium variants by the prefix rule, and size_compact, size_large and size_medium follow
     * in letter order.
     */
    public static final int m3_appbar_expanded_title_margin_bottom = 2131167765;

    public static final int m3_appbar_expanded_title_margin_horizontal = 2131167766;

    public static final int m3_appbar_scrim_height_trigger = 2131167767;

    public static final int m3_appbar_scrim_height_trigger_large = 2131167768;

    public static final int m3_appbar_scrim_height_trigger_medium = 2131167769;

    public static final int m3_appbar_size_compact = 2131167770;

    public static final int m3_appbar_size_large = 2131167771;

    /**
     * m3_appbar_size_medium holds 2131167772 and the next field declared here holds 2131167780;
     * the seven numbers between belong to the m3_back_progress_ fields declared at the top, whose
     * names sort into exactly this spot.
     */
    public static final int m3_appbar_size_medium = 2131167772;

    /**
     * m3_badge_ fields use 2131167780 to 2131167788; horizontal_offset, offset, size and
     * vertical_offset come in letter order, and the with_text_ variants follow them because 'w' is
     * above 'v'.
     */
    public static final int m3_badge_horizontal_offset = 2131167780;

    public static final int m3_badge_offset = 2131167781;

    public static final int m3_badge_size = 2131167782;

    public static final int m3_badge_vertical_offset = 2131167783;

    public static final int m3_badge_with_text_horizontal_offset = 2131167784;

    public static final int m3_badge_with_text_offset = 2131167785;

    public static final int m3_badge_with_text_size = 2131167786;

    public static final int m3_badge_with_text_vertical_offset = 2131167787;

    public static final int m3_badge_with_text_vertical_padding = 2131167788;

    /**
     * m3_bottom_nav_ comes before m3_bottomappbar_ because, after "m3_bottom", the underscore
     * (0x5F) is below 'a' (0x61); the bottom_nav and bottom_sheet fields take 2131167789 to
     * 2131167797 before m3_bottomappbar_ starts at 2131167798.
     */
    public static final int m3_bottom_nav_item_active_indicator_height = 2131167789;

    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131167790;

    public static final int m3_bottom_nav_item_active_indicator_width = 2131167791;

    public static final int m3_bottom_nav_item_padding_bottom = 2131167792;

    public static final int m3_bottom_nav_item_padding_top = 2131167793;

    public static final int m3_bottom_nav_min_height = 2131167794;

    public static final int m3_bottom_sheet_drag_handle_bottom_padding = 2131167795;

    public static final int m3_bottom_sheet_elevation = 2131167796;

    public static final int m3_bottom_sheet_modal_elevation = 2131167797;

    /**
     * Six m3_bottomappbar_ fields at 2131167798 to 2131167803 sit between m3_bottom_sheet_ and
     * m3_btn_, since "bottoma" follows "bottom_" and "bo" precedes "bt".
     */
    public static final int m3_bottomappbar_fab_cradle_margin = 2131167798;

    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131167799;

    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131167800;

    public static final int m3_bottomappbar_fab_end_margin = 2131167801;

    public static final int m3_bottomappbar_height = 2131167802;

    public static final int m3_bottomappbar_horizontal_padding = 2131167803;

    /**
     * m3_btn_ spans 25 fields, 2131167804 to 2131167828; icon_btn_padding_left precedes icon_only_
     * because 'b' is below 'o', and translation_z_base precedes translation_z_hovered ('b' before
     * 'h').
     */
    public static final int m3_btn_dialog_btn_min_width = 2131167804;

    public static final int m3_btn_dialog_btn_spacing = 2131167805;

    public static final int m3_btn_disabled_elevation = 2131167806;

    public static final int m3_btn_disabled_translation_z = 2131167807;

    public static final int m3_btn_elevated_btn_elevation = 2131167808;

    public static final int m3_btn_elevation = 2131167809;

    public static final int m3_btn_icon_btn_padding_left = 2131167810;

    public static final int m3_btn_icon_btn_padding_right = 2131167811;

    public static final int m3_btn_icon_only_default_padding = 2131167812;

    public static final int m3_btn_icon_only_default_size = 2131167813;

    public static final int m3_btn_icon_only_icon_padding = 2131167814;

    public static final int m3_btn_icon_only_min_width = 2131167815;

    public static final int m3_btn_inset = 2131167816;

    public static final int m3_btn_max_width = 2131167817;

    public static final int m3_btn_padding_bottom = 2131167818;

    public static final int m3_btn_padding_left = 2131167819;

    public static final int m3_btn_padding_right = 2131167820;

    public static final int m3_btn_padding_top = 2131167821;

    public static final int m3_btn_stroke_size = 2131167822;

    public static final int m3_btn_text_btn_icon_padding_left = 2131167823;

    public static final int m3_btn_text_btn_icon_padding_right = 2131167824;

    public static final int m3_btn_text_btn_padding_left = 2131167825;

    public static final int m3_btn_text_btn_padding_right = 2131167826;

    public static final int m3_btn_translation_z_base = 2131167827;

    public static final int m3_btn_translation_z_hovered = 2131167828;

    /**
     * m3_card_ fields, 2131167829 to 2131167837, put disabled_z and dragged_z before the elevated_
     * entries because 'd' is below 'e'.
     */
    public static final int m3_card_disabled_z = 2131167829;

    public static final int m3_card_dragged_z = 2131167830;

    public static final int m3_card_elevated_disabled_z = 2131167831;

    public static final int m3_card_elevated_dragged_z = 2131167832;

    public static final int m3_card_elevated_elevation = 2131167833;

    public static final int m3_card_elevated_hovered_z = 2131167834;

    public static final int m3_card_elevation = 2131167835;

    public static final int m3_card_hovered_z = 2131167836;

    public static final int m3_card_stroke_width = 2131167837;

    /**
     * m3_carousel_ comes after m3_card_ because "card" and "caro" differ at 'd' versus 'o'; its
     * six fields take 2131167838 to 2131167843, with small_item_size_max before
     * small_item_size_min ('a' before 'i').
     */
    public static final int m3_carousel_debug_keyline_width = 2131167838;

    public static final int m3_carousel_extra_small_item_size = 2131167839;

    public static final int m3_carousel_gone_size = 2131167840;

    public static final int m3_carousel_small_item_default_corner_size = 2131167841;

    public static final int m3_carousel_small_item_size_max = 2131167842;

    public static final int m3_carousel_small_item_size_min = 2131167843;

    /**
     * m3_chip_ fields at 2131167844 to 2131167850 start with checked_hovered_translation_z and
     * corner_size ("ch" before "co"), then disabled_, dragged_, elevated_, hovered_ and icon_size
     * in letter order.
     */
    public static final int m3_chip_checked_hovered_translation_z = 2131167844;

    public static final int m3_chip_corner_size = 2131167845;

    public static final int m3_chip_disabled_translation_z = 2131167846;

    public static final int m3_chip_dragged_translation_z = 2131167847;

    public static final int m3_chip_elevated_elevation = 2131167848;

    public static final int m3_chip_hovered_translation_z = 2131167849;

    public static final int m3_chip_icon_size = 2131167850;

    /**
     * m3_comp_ is the largest sub-run of m3_: 173 fields on 2131167851 to 2131168023 with no hole,
     * ordered by the text that follows the prefix.
     */
    public static final int m3_comp_assist_chip_container_height = 2131167851;

    public static final int m3_comp_assist_chip_elevated_container_elevation = 2131167852;

    public static final int m3_comp_assist_chip_flat_container_elevation = 2131167853;

    public static final int m3_comp_assist_chip_flat_outline_width = 2131167854;

    public static final int m3_comp_assist_chip_with_icon_icon_size = 2131167855;

    public static final int m3_comp_badge_large_size = 2131167856;

    public static final int m3_comp_badge_size = 2131167857;

    public static final int m3_comp_bottom_app_bar_container_elevation = 2131167858;

    public static final int m3_comp_bottom_app_bar_container_height = 2131167859;

    public static final int m3_comp_checkbox_selected_disabled_container_opacity = 2131167860;

    public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131167861;

    public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 2131167862;

    public static final int m3_comp_date_picker_modal_header_container_height = 2131167863;

    public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 2131167864;

    public static final int m3_comp_divider_thickness = 2131167865;

    public static final int m3_comp_elevated_button_container_elevation = 2131167866;

    public static final int m3_comp_elevated_button_disabled_container_elevation = 2131167867;

    public static final int m3_comp_elevated_card_container_elevation = 2131167868;

    public static final int m3_comp_elevated_card_icon_size = 2131167869;

    public static final int m3_comp_extended_fab_primary_container_elevation = 2131167870;

    public static final int m3_comp_extended_fab_primary_container_height = 2131167871;

    public static final int m3_comp_extended_fab_primary_focus_container_elevation = 2131167872;

    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 2131167873;

    public static final int m3_comp_extended_fab_primary_hover_container_elevation = 2131167874;

    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 2131167875;

    public static final int m3_comp_extended_fab_primary_icon_size = 2131167876;

    public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 2131167877;

    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 2131167878;

    /**
     * m3_comp_fab_primary_ follows m3_comp_extended_fab_ ('e' before 'f'); within it
     * container_elevation precedes container_height, and the large_ and small_ sizes fall where
     * their first letters place them, across 2131167879 to 2131167890.
     */
    public static final int m3_comp_fab_primary_container_elevation = 2131167879;

    public static final int m3_comp_fab_primary_container_height = 2131167880;

    public static final int m3_comp_fab_primary_focus_state_layer_opacity = 2131167881;

    public static final int m3_comp_fab_primary_hover_container_elevation = 2131167882;

    public static final int m3_comp_fab_primary_hover_state_layer_opacity = 2131167883;

    public static final int m3_comp_fab_primary_icon_size = 2131167884;

    public static final int m3_comp_fab_primary_large_container_height = 2131167885;

    public static final int m3_comp_fab_primary_large_icon_size = 2131167886;

    public static final int m3_comp_fab_primary_pressed_container_elevation = 2131167887;

    public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 2131167888;

    public static final int m3_comp_fab_primary_small_container_height = 2131167889;

    public static final int m3_comp_fab_primary_small_icon_size = 2131167890;

    public static final int m3_comp_filled_autocomplete_menu_container_elevation = 2131167891;

    public static final int m3_comp_filled_button_container_elevation = 2131167892;

    public static final int m3_comp_filled_button_with_icon_icon_size = 2131167893;

    public static final int m3_comp_filled_card_container_elevation = 2131167894;

    public static final int m3_comp_filled_card_dragged_state_layer_opacity = 2131167895;

    public static final int m3_comp_filled_card_focus_state_layer_opacity = 2131167896;

    public static final int m3_comp_filled_card_hover_state_layer_opacity = 2131167897;

    public static final int m3_comp_filled_card_icon_size = 2131167898;

    public static final int m3_comp_filled_card_pressed_state_layer_opacity = 2131167899;

    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131167900;

    public static final int m3_comp_filter_chip_container_height = 2131167901;

    public static final int m3_comp_filter_chip_elevated_container_elevation = 2131167902;

    public static final int m3_comp_filter_chip_flat_container_elevation = 2131167903;

    public static final int m3_comp_filter_chip_flat_unselected_outline_width = 2131167904;

    public static final int m3_comp_filter_chip_with_icon_icon_size = 2131167905;

    public static final int m3_comp_input_chip_container_elevation = 2131167906;

    public static final int m3_comp_input_chip_container_height = 2131167907;

    public static final int m3_comp_input_chip_unselected_outline_width = 2131167908;

    public static final int m3_comp_input_chip_with_avatar_avatar_size = 2131167909;

    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131167910;

    public static final int m3_comp_linear_progress_indicator_active_indicator_height = 2131167911;

    public static final int m3_comp_menu_container_elevation = 2131167912;

    public static final int m3_comp_navigation_bar_active_indicator_height = 2131167913;

    public static final int m3_comp_navigation_bar_active_indicator_width = 2131167914;

    public static final int m3_comp_navigation_bar_container_elevation = 2131167915;

    public static final int m3_comp_navigation_bar_container_height = 2131167916;

    public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 2131167917;

    public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 2131167918;

    public static final int m3_comp_navigation_bar_icon_size = 2131167919;

    public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 2131167920;

    public static final int m3_comp_navigation_drawer_container_width = 2131167921;

    public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131167922;

    public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131167923;

    public static final int m3_comp_navigation_drawer_icon_size = 2131167924;

    public static final int m3_comp_navigation_drawer_modal_container_elevation = 2131167925;

    public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131167926;

    public static final int m3_comp_navigation_drawer_standard_container_elevation = 2131167927;

    public static final int m3_comp_navigation_rail_active_indicator_height = 2131167928;

    public static final int m3_comp_navigation_rail_active_indicator_width = 2131167929;

    public static final int m3_comp_navigation_rail_container_elevation = 2131167930;

    public static final int m3_comp_navigation_rail_container_width = 2131167931;

    public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 2131167932;

    public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 2131167933;

    public static final int m3_comp_navigation_rail_icon_size = 2131167934;

    public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 2131167935;

    /**
     * The outlined_ entries follow the navigation_ entries ('n' before 'o'), opening with
     * outlined_autocomplete_menu_container_elevation at 2131167936.
     */
    public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 2131167936;

    public static final int m3_comp_outlined_button_disabled_outline_opacity = 2131167937;

    public static final int m3_comp_outlined_button_outline_width = 2131167938;

    public static final int m3_comp_outlined_card_container_elevation = 2131167939;

    public static final int m3_comp_outlined_card_disabled_outline_opacity = 2131167940;

    public static final int m3_comp_outlined_card_icon_size = 2131167941;

    public static final int m3_comp_outlined_card_outline_width = 2131167942;

    public static final int m3_comp_outlined_icon_button_unselected_outline_width = 2131167943;

    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131167944;

    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131167945;

    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131167946;

    public static final int m3_comp_outlined_text_field_focus_outline_width = 2131167947;

    public static final int m3_comp_outlined_text_field_outline_width = 2131167948;

    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131167949;

    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131167950;

    public static final int m3_comp_primary_navigation_tab_active_indicator_height = 2131167951;

    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131167952;

    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131167953;

    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131167954;

    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131167955;

    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131167956;

    public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 2131167957;

    public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131167958;

    public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131167959;

    public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131167960;

    public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131167961;

    public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131167962;

    public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131167963;

    public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131167964;

    public static final int m3_comp_search_bar_avatar_size = 2131167965;

    public static final int m3_comp_search_bar_container_elevation = 2131167966;

    public static final int m3_comp_search_bar_container_height = 2131167967;

    public static final int m3_comp_search_bar_hover_state_layer_opacity = 2131167968;

    public static final int m3_comp_search_bar_pressed_state_layer_opacity = 2131167969;

    public static final int m3_comp_search_view_container_elevation = 2131167970;

    public static final int m3_comp_search_view_docked_header_container_height = 2131167971;

    public static final int m3_comp_search_view_full_screen_header_container_height = 2131167972;

    public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 2131167973;

    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131167974;

    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131167975;

    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131167976;

    public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 2131167977;

    public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 2131167978;

    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131167979;

    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131167980;

    public static final int m3_comp_sheet_side_docked_container_width = 2131167981;

    public static final int m3_comp_sheet_side_docked_modal_container_elevation = 2131167982;

    public static final int m3_comp_sheet_side_docked_standard_container_elevation = 2131167983;

    public static final int m3_comp_slider_disabled_active_track_opacity = 2131167984;

    public static final int m3_comp_slider_disabled_handle_opacity = 2131167985;

    public static final int m3_comp_slider_disabled_inactive_track_opacity = 2131167986;

    public static final int m3_comp_slider_inactive_track_height = 2131167987;

    public static final int m3_comp_snackbar_container_elevation = 2131167988;

    public static final int m3_comp_suggestion_chip_container_height = 2131167989;

    public static final int m3_comp_suggestion_chip_elevated_container_elevation = 2131167990;

    public static final int m3_comp_suggestion_chip_flat_container_elevation = 2131167991;

    public static final int m3_comp_suggestion_chip_flat_outline_width = 2131167992;

    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131167993;

    /**
     * The m3_comp_switch_ fields order disabled_selected_, disabled_track_ and
     * disabled_unselected_ first, then selected_, track_ and unselected_ entries, by letter order
     * of the word after "switch_"; they run 2131167994 to 2131168006.
     */
    public static final int m3_comp_switch_disabled_selected_handle_opacity = 2131167994;

    public static final int m3_comp_switch_disabled_selected_icon_opacity = 2131167995;

    public static final int m3_comp_switch_disabled_track_opacity = 2131167996;

    public static final int m3_comp_switch_disabled_unselected_handle_opacity = 2131167997;

    public static final int m3_comp_switch_disabled_unselected_icon_opacity = 2131167998;

    public static final int m3_comp_switch_selected_focus_state_layer_opacity = 2131167999;

    public static final int m3_comp_switch_selected_hover_state_layer_opacity = 2131168000;

    public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 2131168001;

    public static final int m3_comp_switch_track_height = 2131168002;

    public static final int m3_comp_switch_track_width = 2131168003;

    public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 2131168004;

    public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 2131168005;

    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131168006;

    public static final int m3_comp_text_button_focus_state_layer_opacity = 2131168007;

    public static final int m3_comp_text_button_hover_state_layer_opacity = 2131168008;

    public static final int m3_comp_text_button_pressed_state_layer_opacity = 2131168009;

    public static final int m3_comp_time_input_time_input_field_focus_outline_width = 2131168010;

    public static final int m3_comp_time_picker_container_elevation = 2131168011;

    public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131168012;

    public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131168013;

    public static final int m3_comp_time_picker_period_selector_outline_width = 2131168014;

    public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131168015;

    public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131168016;

    public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131168017;

    public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131168018;

    public static final int m3_comp_top_app_bar_large_container_height = 2131168019;

    public static final int m3_comp_top_app_bar_medium_container_height = 2131168020;

    public static final int m3_comp_top_app_bar_small_container_elevation = 2131168021;

    public static final int m3_comp_top_app_bar_small_container_height = 2131168022;

    /**
     * Last m3_comp_ field at 2131168023; small_on_scroll_container_elevation follows
     * small_container_height because 'o' is above 'c'.
     */
    public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 2131168023;

    /**
     * m3_datepicker_elevation at 2131168024 resumes the m3_ fields outside m3_comp_; "datepicker"
     * sorts after "comp" because 'd' is above 'c'.
     */
    public static final int m3_datepicker_elevation = 2131168024;

    public static final int m3_divider_heavy_thickness = 2131168025;

    public static final int m3_extended_fab_bottom_padding = 2131168026;

    public static final int m3_extended_fab_end_padding = 2131168027;

    public static final int m3_extended_fab_icon_padding = 2131168028;

    public static final int m3_extended_fab_min_height = 2131168029;

    public static final int m3_extended_fab_start_padding = 2131168030;

    public static final int m3_extended_fab_top_padding = 2131168031;

    public static final int m3_fab_border_width = 2131168032;

    public static final int m3_fab_corner_size = 2131168033;

    public static final int m3_fab_translation_z_hovered_focused = 2131168034;

    public static final int m3_fab_translation_z_pressed = 2131168035;

    public static final int m3_large_fab_max_image_size = 2131168036;

    public static final int m3_large_fab_size = 2131168037;

    public static final int m3_large_text_vertical_offset_adjustment = 2131168038;

    public static final int m3_menu_elevation = 2131168039;

    public static final int m3_nav_badge_with_text_vertical_offset = 2131168040;

    public static final int m3_navigation_drawer_layout_corner_size = 2131168041;

    public static final int m3_navigation_item_active_indicator_label_padding = 2131168042;

    public static final int m3_navigation_item_horizontal_padding = 2131168043;

    public static final int m3_navigation_item_icon_padding = 2131168044;

    public static final int m3_navigation_item_shape_inset_bottom = 2131168045;

    public static final int m3_navigation_item_shape_inset_end = 2131168046;

    public static final int m3_navigation_item_shape_inset_start = 2131168047;

    public static final int m3_navigation_item_shape_inset_top = 2131168048;

    public static final int m3_navigation_item_vertical_padding = 2131168049;

    public static final int m3_navigation_menu_divider_horizontal_padding = 2131168050;

    public static final int m3_navigation_menu_headline_horizontal_padding = 2131168051;

    /**
     * m3_navigation_rail_ fields run 2131168052 to 2131168062; item_padding_bottom precedes
     * item_padding_bottom_with_large_font by the prefix rule, and item_padding_top and its
     * _with_large_font variant repeat the pattern.
     */
    public static final int m3_navigation_rail_default_width = 2131168052;

    public static final int m3_navigation_rail_elevation = 2131168053;

    public static final int m3_navigation_rail_icon_size = 2131168054;

    public static final int m3_navigation_rail_item_active_indicator_height = 2131168055;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131168056;

    public static final int m3_navigation_rail_item_active_indicator_width = 2131168057;

    public static final int m3_navigation_rail_item_min_height = 2131168058;

    public static final int m3_navigation_rail_item_padding_bottom = 2131168059;

    public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 2131168060;

    public static final int m3_navigation_rail_item_padding_top = 2131168061;

    public static final int m3_navigation_rail_item_padding_top_with_large_font = 2131168062;

    /**
     * Five m3_ripple_ alpha fields take 2131168063 to 2131168067 in letter order: default,
     * focused, hovered, pressed, selectable_pressed.
     */
    public static final int m3_ripple_default_alpha = 2131168063;

    public static final int m3_ripple_focused_alpha = 2131168064;

    public static final int m3_ripple_hovered_alpha = 2131168065;

    public static final int m3_ripple_pressed_alpha = 2131168066;

    public static final int m3_ripple_selectable_pressed_alpha = 2131168067;

    public static final int m3_searchbar_elevation = 2131168068;

    public static final int m3_searchbar_height = 2131168069;

    public static final int m3_searchbar_margin_horizontal = 2131168070;

    public static final int m3_searchbar_margin_vertical = 2131168071;

    public static final int m3_searchbar_outlined_stroke_width = 2131168072;

    public static final int m3_searchbar_padding_start = 2131168073;

    public static final int m3_searchbar_text_margin_start_no_navigation_icon = 2131168074;

    public static final int m3_searchbar_text_size = 2131168075;

    public static final int m3_searchview_divider_size = 2131168076;

    public static final int m3_searchview_elevation = 2131168077;

    public static final int m3_searchview_height = 2131168078;

    public static final int m3_side_sheet_margin_detached = 2131168079;

    public static final int m3_side_sheet_modal_elevation = 2131168080;

    public static final int m3_side_sheet_standard_elevation = 2131168081;

    public static final int m3_side_sheet_width = 2131168082;

    public static final int m3_simple_item_color_hovered_alpha = 2131168083;

    public static final int m3_simple_item_color_selected_alpha = 2131168084;

    public static final int m3_slider_inactive_track_height = 2131168085;

    public static final int m3_slider_thumb_elevation = 2131168086;

    public static final int m3_small_fab_max_image_size = 2131168087;

    public static final int m3_small_fab_size = 2131168088;

    public static final int m3_snackbar_action_text_color_alpha = 2131168089;

    public static final int m3_snackbar_margin = 2131168090;

    /**
     * m3_sys_elevation_level0 to level5 hold six consecutive numbers, 2131168091 to 2131168096, in
     * digit order.
     */
    public static final int m3_sys_elevation_level0 = 2131168091;

    public static final int m3_sys_elevation_level1 = 2131168092;

    public static final int m3_sys_elevation_level2 = 2131168093;

    public static final int m3_sys_elevation_level3 = 2131168094;

    public static final int m3_sys_elevation_level4 = 2131168095;

    public static final int m3_sys_elevation_level5 = 2131168096;

    /**
     * The m3_sys_motion_easing_ fields, 36 in all from 2131168097 to 2131168132, come in nine
     * groups of four named control_x1, control_x2, control_y1 and control_y2; each group takes
     * four consecutive numbers in that order.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131168097;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131168098;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131168099;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131168100;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131168101;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131168102;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131168103;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131168104;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131168105;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131168106;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131168107;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131168108;

    /**
     * legacy_control_ sits between legacy_accelerate_ and legacy_decelerate_ because 'c' lies
     * between 'a' and 'd'; its four numbers are 2131168109 to 2131168112.
     */
    public static final int m3_sys_motion_easing_legacy_control_x1 = 2131168109;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 2131168110;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 2131168111;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 2131168112;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131168113;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131168114;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131168115;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131168116;

    public static final int m3_sys_motion_easing_linear_control_x1 = 2131168117;

    public static final int m3_sys_motion_easing_linear_control_x2 = 2131168118;

    public static final int m3_sys_motion_easing_linear_control_y1 = 2131168119;

    public static final int m3_sys_motion_easing_linear_control_y2 = 2131168120;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131168121;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131168122;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131168123;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131168124;

    public static final int m3_sys_motion_easing_standard_control_x1 = 2131168125;

    public static final int m3_sys_motion_easing_standard_control_x2 = 2131168126;

    public static final int m3_sys_motion_easing_standard_control_y1 = 2131168127;

    public static final int m3_sys_motion_easing_standard_control_y2 = 2131168128;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131168129;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131168130;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131168131;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131168132;

    /**
     * Four m3_sys_state_ opacity fields take 2131168133 to 2131168136 in letter order: dragged,
     * focus, hover, pressed.
     */
    public static final int m3_sys_state_dragged_state_layer_opacity = 2131168133;

    public static final int m3_sys_state_focus_state_layer_opacity = 2131168134;

    public static final int m3_sys_state_hover_state_layer_opacity = 2131168135;

    public static final int m3_sys_state_pressed_state_layer_opacity = 2131168136;

    public static final int m3_timepicker_display_stroke_width = 2131168137;

    public static final int m3_timepicker_window_elevation = 2131168138;

    /**
     * m3_toolbar_text_size_title ends the m3_ run at 2131168139; the next field holds 2131168151,
     * twelve higher.
     */
    public static final int m3_toolbar_text_size_title = 2131168139;

    /**
     * material_ fields run 37 consecutive numbers, 2131168151 to 2131168187; the group sorts
     * between m3_ and mtrl_ since "ma" is below "mt".
     */
    public static final int material_bottom_sheet_max_width = 2131168151;

    public static final int material_clock_display_height = 2131168152;

    public static final int material_clock_display_padding = 2131168153;

    public static final int material_clock_display_width = 2131168154;

    public static final int material_clock_face_margin_bottom = 2131168155;

    public static final int material_clock_face_margin_top = 2131168156;

    public static final int material_clock_hand_center_dot_radius = 2131168157;

    public static final int material_clock_hand_padding = 2131168158;

    public static final int material_clock_hand_stroke_width = 2131168159;

    public static final int material_clock_number_text_size = 2131168160;

    public static final int material_clock_period_toggle_height = 2131168161;

    public static final int material_clock_period_toggle_horizontal_gap = 2131168162;

    public static final int material_clock_period_toggle_vertical_gap = 2131168163;

    public static final int material_clock_period_toggle_width = 2131168164;

    public static final int material_clock_size = 2131168165;

    public static final int material_cursor_inset = 2131168166;

    public static final int material_cursor_width = 2131168167;

    public static final int material_divider_thickness = 2131168168;

    /**
     * material_emphasis_disabled precedes material_emphasis_disabled_background by the prefix
     * rule, 2131168169 then 2131168170, followed by high_type and medium.
     */
    public static final int material_emphasis_disabled = 2131168169;

    public static final int material_emphasis_disabled_background = 2131168170;

    public static final int material_emphasis_high_type = 2131168171;

    public static final int material_emphasis_medium = 2131168172;

    /**
     * font_1_3 variants come before font_2_0 variants because '1' is below '2', so the four
     * filled_edittext_ fields go 1_3 bottom, 1_3 top, 2_0 bottom, 2_0 top across 2131168173 to
     * 2131168176.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131168173;

    public static final int material_filled_edittext_font_1_3_padding_top = 2131168174;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131168175;

    public static final int material_filled_edittext_font_2_0_padding_top = 2131168176;

    public static final int material_font_1_3_box_collapsed_padding_top = 2131168177;

    public static final int material_font_2_0_box_collapsed_padding_top = 2131168178;

    public static final int material_helper_text_default_padding_top = 2131168179;

    public static final int material_helper_text_font_1_3_padding_horizontal = 2131168180;

    public static final int material_helper_text_font_1_3_padding_top = 2131168181;

    public static final int material_input_text_to_prefix_suffix_padding = 2131168182;

    public static final int material_textinput_default_width = 2131168183;

    public static final int material_textinput_max_width = 2131168184;

    public static final int material_textinput_min_width = 2131168185;

    public static final int material_time_picker_minimum_screen_height = 2131168186;

    /**
     * Last material_ number, 2131168187; no field here holds 2131168188, and mtrl_ starts at
     * 2131168189.
     */
    public static final int material_time_picker_minimum_screen_width = 2131168187;

    /**
     * mtrl_ is the longest named run outside the dp_ fields: 197 fields on 2131168189 to
     * 2131168385 with no hole.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131168189;

    public static final int mtrl_alert_dialog_background_inset_end = 2131168190;

    public static final int mtrl_alert_dialog_background_inset_start = 2131168191;

    public static final int mtrl_alert_dialog_background_inset_top = 2131168192;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131168193;

    public static final int mtrl_badge_horizontal_edge_offset = 2131168194;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131168195;

    public static final int mtrl_badge_size = 2131168196;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131168197;

    public static final int mtrl_badge_text_size = 2131168198;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131168199;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131168200;

    public static final int mtrl_badge_with_text_size = 2131168201;

    /**
     * mtrl_bottomappbar_fabOffsetEndMode sorts before mtrl_bottomappbar_fab_bottom_margin because
     * capital 'O' (0x4F) is below '_' (0x5F); hence 2131168202 then 2131168203.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131168202;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131168203;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131168204;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131168205;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131168206;

    public static final int mtrl_bottomappbar_height = 2131168207;

    public static final int mtrl_btn_corner_radius = 2131168208;

    public static final int mtrl_btn_dialog_btn_min_width = 2131168209;

    public static final int mtrl_btn_disabled_elevation = 2131168210;

    public static final int mtrl_btn_disabled_z = 2131168211;

    public static final int mtrl_btn_elevation = 2131168212;

    public static final int mtrl_btn_focused_z = 2131168213;

    public static final int mtrl_btn_hovered_z = 2131168214;

    public static final int mtrl_btn_icon_btn_padding_left = 2131168215;

    public static final int mtrl_btn_icon_padding = 2131168216;

    public static final int mtrl_btn_inset = 2131168217;

    public static final int mtrl_btn_letter_spacing = 2131168218;

    public static final int mtrl_btn_max_width = 2131168219;

    public static final int mtrl_btn_padding_bottom = 2131168220;

    public static final int mtrl_btn_padding_left = 2131168221;

    public static final int mtrl_btn_padding_right = 2131168222;

    public static final int mtrl_btn_padding_top = 2131168223;

    public static final int mtrl_btn_pressed_z = 2131168224;

    public static final int mtrl_btn_snackbar_margin_horizontal = 2131168225;

    public static final int mtrl_btn_stroke_size = 2131168226;

    public static final int mtrl_btn_text_btn_icon_padding = 2131168227;

    public static final int mtrl_btn_text_btn_padding_left = 2131168228;

    public static final int mtrl_btn_text_btn_padding_right = 2131168229;

    public static final int mtrl_btn_text_size = 2131168230;

    /**
     * mtrl_btn_z closes the mtrl_btn_ fields at 2131168231 because 'z' is above the 't' of
     * text_size and text_btn_.
     */
    public static final int mtrl_btn_z = 2131168231;

    /**
     * mtrl_calendar_ fields cover 2131168232 to 2131168273, 42 numbers, the largest single family
     * inside mtrl_.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131168232;

    public static final int mtrl_calendar_action_height = 2131168233;

    public static final int mtrl_calendar_action_padding = 2131168234;

    public static final int mtrl_calendar_bottom_padding = 2131168235;

    public static final int mtrl_calendar_content_padding = 2131168236;

    public static final int mtrl_calendar_day_corner = 2131168237;

    public static final int mtrl_calendar_day_height = 2131168238;

    public static final int mtrl_calendar_day_horizontal_padding = 2131168239;

    public static final int mtrl_calendar_day_today_stroke = 2131168240;

    public static final int mtrl_calendar_day_vertical_padding = 2131168241;

    /**
     * day_width (2131168242) precedes days_of_week_height (2131168243) because the underscore in
     * "day_" is below 's'.
     */
    public static final int mtrl_calendar_day_width = 2131168242;

    public static final int mtrl_calendar_days_of_week_height = 2131168243;

    public static final int mtrl_calendar_dialog_background_inset = 2131168244;

    public static final int mtrl_calendar_header_content_padding = 2131168245;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131168246;

    public static final int mtrl_calendar_header_divider_thickness = 2131168247;

    public static final int mtrl_calendar_header_height = 2131168248;

    public static final int mtrl_calendar_header_height_fullscreen = 2131168249;

    public static final int mtrl_calendar_header_selection_line_height = 2131168250;

    public static final int mtrl_calendar_header_text_padding = 2131168251;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131168252;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131168253;

    public static final int mtrl_calendar_landscape_header_width = 2131168254;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131168255;

    public static final int mtrl_calendar_month_horizontal_padding = 2131168256;

    public static final int mtrl_calendar_month_vertical_padding = 2131168257;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131168258;

    public static final int mtrl_calendar_navigation_height = 2131168259;

    public static final int mtrl_calendar_navigation_top_padding = 2131168260;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131168261;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131168262;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131168263;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131168264;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131168265;

    public static final int mtrl_calendar_text_input_padding_top = 2131168266;

    public static final int mtrl_calendar_title_baseline_to_top = 2131168267;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131168268;

    public static final int mtrl_calendar_year_corner = 2131168269;

    public static final int mtrl_calendar_year_height = 2131168270;

    public static final int mtrl_calendar_year_horizontal_padding = 2131168271;

    public static final int mtrl_calendar_year_vertical_padding = 2131168272;

    public static final int mtrl_calendar_year_width = 2131168273;

    public static final int mtrl_card_checked_icon_margin = 2131168274;

    public static final int mtrl_card_checked_icon_size = 2131168275;

    public static final int mtrl_card_corner_radius = 2131168276;

    public static final int mtrl_card_dragged_z = 2131168277;

    public static final int mtrl_card_elevation = 2131168278;

    public static final int mtrl_card_spacing = 2131168279;

    public static final int mtrl_chip_pressed_translation_z = 2131168280;

    public static final int mtrl_chip_text_size = 2131168281;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131168282;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131168283;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131168284;

    public static final int mtrl_extended_fab_bottom_padding = 2131168285;

    public static final int mtrl_extended_fab_disabled_elevation = 2131168286;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131168287;

    public static final int mtrl_extended_fab_elevation = 2131168288;

    public static final int mtrl_extended_fab_end_padding = 2131168289;

    /**
     * end_padding_icon follows end_padding by the prefix rule, 2131168290 after 2131168289;
     * start_padding and start_padding_icon repeat the pattern at 2131168295 and 2131168296.
     */
    public static final int mtrl_extended_fab_end_padding_icon = 2131168290;

    public static final int mtrl_extended_fab_icon_size = 2131168291;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131168292;

    public static final int mtrl_extended_fab_min_height = 2131168293;

    public static final int mtrl_extended_fab_min_width = 2131168294;

    public static final int mtrl_extended_fab_start_padding = 2131168295;

    public static final int mtrl_extended_fab_start_padding_icon = 2131168296;

    public static final int mtrl_extended_fab_top_padding = 2131168297;

    public static final int mtrl_extended_fab_translation_z_base = 2131168298;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131168299;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131168300;

    public static final int mtrl_fab_elevation = 2131168301;

    public static final int mtrl_fab_min_touch_target = 2131168302;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131168303;

    public static final int mtrl_fab_translation_z_pressed = 2131168304;

    /**
     * high_ripple_ comes before low_ripple_ ('h' before 'l'); each has four alpha fields in the
     * order default, focused, hovered, pressed, together spanning 2131168305 to 2131168312.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131168305;

    public static final int mtrl_high_ripple_focused_alpha = 2131168306;

    public static final int mtrl_high_ripple_hovered_alpha = 2131168307;

    public static final int mtrl_high_ripple_pressed_alpha = 2131168308;

    public static final int mtrl_low_ripple_default_alpha = 2131168309;

    public static final int mtrl_low_ripple_focused_alpha = 2131168310;

    public static final int mtrl_low_ripple_hovered_alpha = 2131168311;

    public static final int mtrl_low_ripple_pressed_alpha = 2131168312;

    public static final int mtrl_min_touch_target_size = 2131168313;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2131168314;

    public static final int mtrl_navigation_bar_item_default_margin = 2131168315;

    public static final int mtrl_navigation_elevation = 2131168316;

    public static final int mtrl_navigation_item_horizontal_padding = 2131168317;

    public static final int mtrl_navigation_item_icon_padding = 2131168318;

    public static final int mtrl_navigation_item_icon_size = 2131168319;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131168320;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131168321;

    public static final int mtrl_navigation_rail_active_text_size = 2131168322;

    public static final int mtrl_navigation_rail_compact_width = 2131168323;

    public static final int mtrl_navigation_rail_default_width = 2131168324;

    public static final int mtrl_navigation_rail_elevation = 2131168325;

    public static final int mtrl_navigation_rail_icon_margin = 2131168326;

    public static final int mtrl_navigation_rail_icon_size = 2131168327;

    public static final int mtrl_navigation_rail_margin = 2131168328;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2131168329;

    public static final int mtrl_navigation_rail_text_size = 2131168330;

    /**
     * progress_circular_inset precedes its variants by the prefix rule, and inset_extra_small,
     * inset_medium and inset_small follow in letter order, running 2131168331 to 2131168334.
     */
    public static final int mtrl_progress_circular_inset = 2131168331;

    public static final int mtrl_progress_circular_inset_extra_small = 2131168332;

    public static final int mtrl_progress_circular_inset_medium = 2131168333;

    public static final int mtrl_progress_circular_inset_small = 2131168334;

    public static final int mtrl_progress_circular_radius = 2131168335;

    public static final int mtrl_progress_circular_size = 2131168336;

    public static final int mtrl_progress_circular_size_extra_small = 2131168337;

    public static final int mtrl_progress_circular_size_medium = 2131168338;

    public static final int mtrl_progress_circular_size_small = 2131168339;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131168340;

    public static final int mtrl_progress_circular_track_thickness_medium = 2131168341;

    public static final int mtrl_progress_circular_track_thickness_small = 2131168342;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131168343;

    public static final int mtrl_progress_track_thickness = 2131168344;

    public static final int mtrl_shape_corner_size_large_component = 2131168345;

    public static final int mtrl_shape_corner_size_medium_component = 2131168346;

    public static final int mtrl_shape_corner_size_small_component = 2131168347;

    public static final int mtrl_slider_halo_radius = 2131168348;

    public static final int mtrl_slider_label_padding = 2131168349;

    public static final int mtrl_slider_label_radius = 2131168350;

    public static final int mtrl_slider_label_square_side = 2131168351;

    public static final int mtrl_slider_thumb_elevation = 2131168352;

    public static final int mtrl_slider_thumb_radius = 2131168353;

    public static final int mtrl_slider_tick_radius = 2131168354;

    public static final int mtrl_slider_track_height = 2131168355;

    public static final int mtrl_slider_track_side_padding = 2131168356;

    public static final int mtrl_slider_widget_height = 2131168357;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131168358;

    public static final int mtrl_snackbar_background_corner_radius = 2131168359;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131168360;

    public static final int mtrl_snackbar_margin = 2131168361;

    public static final int mtrl_snackbar_message_margin_horizontal = 2131168362;

    public static final int mtrl_snackbar_padding_horizontal = 2131168363;

    public static final int mtrl_switch_text_padding = 2131168364;

    public static final int mtrl_switch_thumb_elevation = 2131168365;

    public static final int mtrl_switch_thumb_icon_size = 2131168366;

    public static final int mtrl_switch_thumb_size = 2131168367;

    public static final int mtrl_switch_track_height = 2131168368;

    public static final int mtrl_switch_track_width = 2131168369;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131168370;

    public static final int mtrl_textinput_box_corner_radius_small = 2131168371;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131168372;

    public static final int mtrl_textinput_box_stroke_width_default = 2131168373;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131168374;

    public static final int mtrl_textinput_counter_margin_start = 2131168375;

    public static final int mtrl_textinput_end_icon_margin_start = 2131168376;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131168377;

    public static final int mtrl_textinput_start_icon_margin_end = 2131168378;

    public static final int mtrl_toolbar_default_height = 2131168379;

    /**
     * The mtrl_tooltip_ names contain capitals, but order is still decided character by character:
     * arrowSize, cornerSize, minHeight, minWidth and padding take 2131168380 to 2131168384, with
     * minHeight before minWidth because 'H' (0x48) is below 'W' (0x57).
     */
    public static final int mtrl_tooltip_arrowSize = 2131168380;

    public static final int mtrl_tooltip_cornerSize = 2131168381;

    public static final int mtrl_tooltip_minHeight = 2131168382;

    public static final int mtrl_tooltip_minWidth = 2131168383;

    public static final int mtrl_tooltip_padding = 2131168384;

    /**
     * mtrl_transition_shared_axis_slide_distance ends the mtrl_ run at 2131168385, and
     * notification_ continues without a gap at 2131168386.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 2131168385;

    /**
     * Fifteen notification_ fields take 2131168386 to 2131168400; large_icon_height precedes
     * large_icon_width and top_pad precedes top_pad_large_text by the same letter and prefix rules
     * as elsewhere.
     */
    public static final int notification_action_icon_size = 2131168386;

    public static final int notification_action_text_size = 2131168387;

    public static final int notification_big_circle_margin = 2131168388;

    public static final int notification_content_margin_start = 2131168389;

    public static final int notification_large_icon_height = 2131168390;

    public static final int notification_large_icon_width = 2131168391;

    public static final int notification_main_column_padding_top = 2131168392;

    public static final int notification_media_narrow_margin = 2131168393;

    public static final int notification_right_icon_size = 2131168394;

    public static final int notification_right_side_padding_top = 2131168395;

    public static final int notification_small_icon_background_padding = 2131168396;

    public static final int notification_small_icon_size_as_large = 2131168397;

    public static final int notification_subtext_size = 2131168398;

    public static final int notification_top_pad = 2131168399;

    public static final int notification_top_pad_large_text = 2131168400;

    /**
     * px_tab_height stands alone at 2131168433, 33 above the last notification_ value; "px" sorts
     * after "notification" since 'p' is above 'n'.
     */
    public static final int px_tab_height = 2131168433;

    /**
     * sp_14 at 2131168474 follows px_ ('s' above 'p') and precedes subtitle_ because 'p' is below
     * 'u' at the second character.
     */
    public static final int sp_14 = 2131168474;

    /**
     * Four subtitle_ fields take 2131168478 to 2131168481; corner_radius and outline_width come
     * before the two shadow_ fields by their first letters.
     */
    public static final int subtitle_corner_radius = 2131168478;

    public static final int subtitle_outline_width = 2131168479;

    public static final int subtitle_shadow_offset = 2131168480;

    public static final int subtitle_shadow_radius = 2131168481;

    /**
     * tooltip_ fields start at 2131168613, 132 above subtitle_shadow_radius; the eight of them run
     * without a hole to 2131168620.
     */
    public static final int tooltip_corner_radius = 2131168613;

    public static final int tooltip_horizontal_padding = 2131168614;

    public static final int tooltip_margin = 2131168615;

    /**
     * precise_anchor_extra_offset precedes precise_anchor_threshold ('e' before 't'), and
     * y_offset_non_touch precedes y_offset_touch ('n' before 't').
     */
    public static final int tooltip_precise_anchor_extra_offset = 2131168616;

    public static final int tooltip_precise_anchor_threshold = 2131168617;

    public static final int tooltip_vertical_padding = 2131168618;

    public static final int tooltip_y_offset_non_touch = 2131168619;

    public static final int tooltip_y_offset_touch = 2131168620;

    /**
     * The tw__ fields close the table with 99 consecutive numbers, 2131168621 to 2131168719, and
     * sort after tooltip_ because 'w' is above 'o'. The double underscore is part of each name as
     * it stands.
     */
    public static final int tw__badge_padding = 2131168621;

    /**
     * tw__compact_ fields (2131168622 to 2131168649) precede tw__composer_ because "compa" and
     * "compo" differ at 'a' versus 'o'.
     */
    public static final int tw__compact_tweet_action_bar_offset_left = 2131168622;

    public static final int tw__compact_tweet_attribution_line_margin_right = 2131168623;

    public static final int tw__compact_tweet_avatar_margin_left = 2131168624;

    public static final int tw__compact_tweet_avatar_margin_right = 2131168625;

    public static final int tw__compact_tweet_avatar_margin_top = 2131168626;

    public static final int tw__compact_tweet_container_bottom_separator = 2131168627;

    public static final int tw__compact_tweet_container_padding_top = 2131168628;

    public static final int tw__compact_tweet_full_name_margin_right = 2131168629;

    public static final int tw__compact_tweet_full_name_margin_top = 2131168630;

    public static final int tw__compact_tweet_logo_margin_right = 2131168631;

    public static final int tw__compact_tweet_logo_margin_top = 2131168632;

    public static final int tw__compact_tweet_media_margin_bottom = 2131168633;

    public static final int tw__compact_tweet_media_margin_right = 2131168634;

    public static final int tw__compact_tweet_media_margin_top = 2131168635;

    public static final int tw__compact_tweet_quote_tweet_margin_left = 2131168636;

    public static final int tw__compact_tweet_quote_tweet_margin_right = 2131168637;

    public static final int tw__compact_tweet_retweeted_by_drawable_padding = 2131168638;

    public static final int tw__compact_tweet_retweeted_by_margin_bottom = 2131168639;

    public static final int tw__compact_tweet_retweeted_by_margin_left = 2131168640;

    public static final int tw__compact_tweet_retweeted_by_margin_top = 2131168641;

    public static final int tw__compact_tweet_screen_name_layout_width = 2131168642;

    public static final int tw__compact_tweet_screen_name_margin_bottom = 2131168643;

    public static final int tw__compact_tweet_screen_name_margin_top = 2131168644;

    public static final int tw__compact_tweet_screen_name_padding_left = 2131168645;

    public static final int tw__compact_tweet_text_margin_left = 2131168646;

    public static final int tw__compact_tweet_text_margin_right = 2131168647;

    public static final int tw__compact_tweet_text_margin_top = 2131168648;

    public static final int tw__compact_tweet_timestamp_margin_top = 2131168649;

    /**
     * tw__composer_ fields take 2131168650 to 2131168661; spacing_large, spacing_medium and
     * spacing_small are in letter order, as are the two tweet_btn_ fields, height before radius.
     */
    public static final int tw__composer_avatar_size = 2131168650;

    public static final int tw__composer_char_count_height = 2131168651;

    public static final int tw__composer_close_size = 2131168652;

    public static final int tw__composer_divider_height = 2131168653;

    public static final int tw__composer_font_size_small = 2131168654;

    public static final int tw__composer_logo_height = 2131168655;

    public static final int tw__composer_logo_width = 2131168656;

    public static final int tw__composer_spacing_large = 2131168657;

    public static final int tw__composer_spacing_medium = 2131168658;

    public static final int tw__composer_spacing_small = 2131168659;

    public static final int tw__composer_tweet_btn_height = 2131168660;

    public static final int tw__composer_tweet_btn_radius = 2131168661;

    /**
     * tw__cta_ (2131168662 to 2131168665) follows tw__composer_ since "co" sorts below "ct".
     */
    public static final int tw__cta_border_size = 2131168662;

    public static final int tw__cta_margin_top = 2131168663;

    public static final int tw__cta_padding = 2131168664;

    public static final int tw__cta_radius = 2131168665;

    public static final int tw__gallery_page_margin = 2131168666;

    public static final int tw__login_btn_drawable_padding = 2131168667;

    public static final int tw__login_btn_height = 2131168668;

    public static final int tw__login_btn_left_padding = 2131168669;

    public static final int tw__login_btn_radius = 2131168670;

    public static final int tw__login_btn_right_padding = 2131168671;

    public static final int tw__login_btn_text_size = 2131168672;

    public static final int tw__media_view_divider_size = 2131168673;

    public static final int tw__media_view_radius = 2131168674;

    public static final int tw__quote_tweet_attribution_text_margin_horizontal = 2131168675;

    public static final int tw__quote_tweet_attribution_text_margin_top = 2131168676;

    public static final int tw__quote_tweet_border_width = 2131168677;

    public static final int tw__quote_tweet_media_margin_bottom = 2131168678;

    public static final int tw__quote_tweet_media_margin_horizontal = 2131168679;

    public static final int tw__quote_tweet_text_margin_bottom = 2131168680;

    public static final int tw__quote_tweet_text_margin_horizontal = 2131168681;

    public static final int tw__seekbar_thumb_inner_padding = 2131168682;

    public static final int tw__seekbar_thumb_outer_padding = 2131168683;

    public static final int tw__seekbar_thumb_size = 2131168684;

    public static final int tw__text_size_large = 2131168685;

    public static final int tw__text_size_medium = 2131168686;

    public static final int tw__text_size_small = 2131168687;

    /**
     * The tw__tweet_ fields from 2131168688 to 2131168717 follow tw__text_size_ ('e' before 'w');
     * action_bar_offset_bottom precedes action_bar_offset_left ('b' before 'l').
     */
    public static final int tw__tweet_action_bar_offset_bottom = 2131168688;

    public static final int tw__tweet_action_bar_offset_left = 2131168689;

    public static final int tw__tweet_action_button_margin_top = 2131168690;

    public static final int tw__tweet_action_button_spacing = 2131168691;

    public static final int tw__tweet_action_heart_size = 2131168692;

    public static final int tw__tweet_action_share_padding = 2131168693;

    public static final int tw__tweet_avatar_margin_left = 2131168694;

    public static final int tw__tweet_avatar_margin_right = 2131168695;

    public static final int tw__tweet_avatar_margin_top = 2131168696;

    public static final int tw__tweet_avatar_size = 2131168697;

    public static final int tw__tweet_container_bottom_separator = 2131168698;

    public static final int tw__tweet_full_name_drawable_padding = 2131168699;

    public static final int tw__tweet_full_name_margin_right = 2131168700;

    public static final int tw__tweet_full_name_margin_top = 2131168701;

    public static final int tw__tweet_logo_margin_right = 2131168702;

    public static final int tw__tweet_logo_margin_top = 2131168703;

    public static final int tw__tweet_media_badge_margin = 2131168704;

    public static final int tw__tweet_quote_tweet_margin_horizontal = 2131168705;

    public static final int tw__tweet_quote_tweet_margin_top = 2131168706;

    public static final int tw__tweet_retweeted_by_drawable_padding = 2131168707;

    public static final int tw__tweet_retweeted_by_margin_bottom = 2131168708;

    public static final int tw__tweet_retweeted_by_margin_left = 2131168709;

    public static final int tw__tweet_retweeted_by_margin_top = 2131168710;

    public static final int tw__tweet_screen_name_margin_bottom = 2131168711;

    public static final int tw__tweet_screen_name_margin_top = 2131168712;

    public static final int tw__tweet_text_margin_left = 2131168713;

    public static final int tw__tweet_text_margin_right = 2131168714;

    public static final int tw__tweet_text_margin_top = 2131168715;

    public static final int tw__tweet_timestamp_margin_top = 2131168716;

    public static final int tw__tweet_timestamp_padding_left = 2131168717;

    /**
     * tw__video_control_height and tw__video_control_text_size are the last two fields, at
     * 2131168718 and 2131168719, the highest values in the table.
     */
    public static final int tw__video_control_height = 2131168718;

    public static final int tw__video_control_text_size = 2131168719;

    static {
        // Java requires each blank static final to be assigned exactly once in a static
        // initializer, so deleting this line or adding a second assignment to dp_100 is a compile
        // error. 2131166513 keeps the dp_ run free of holes between dp_10 at 2131166512 and
        // dp_1000 at 2131166514.
        dp_100 = 2131166513;
        // Runs after the dp_100 assignment, in textual order, during class initialization; nothing
        // else in the class reads dp_80, so swapping the two lines changes no value. 2131167243 is
        // the one number between dp_8 and dp_800 that no literal-initialized field takes.
        dp_80 = 2131167243;
    }

    /**
     * Private and empty, so no code outside the class can create an instance, and with the class
     * marked final no subclass can call it either; only the static fields are reachable.
     */
    private R$dimen() {}

}
