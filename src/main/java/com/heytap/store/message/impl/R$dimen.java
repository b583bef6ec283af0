/*
 * Declares one holder class of public static final int fields that pair readable names with fixed
 * integer values, so callers can write a field name instead of a bare number. There are no
 * methods, no mutable state and no call order to respect. Each field is a constant variable in the
 * Java language, so its value is copied into any class that reads it when that class is compiled.
 * A change here therefore reaches such readers only after they are rebuilt as well. Across the
 * shown fields the values rise in the character-code order of the names, with uppercase letters
 * before the underscore and the underscore before lowercase letters, while the fields themselves
 * are grouped by prefix rather than listed by value.
 */
package com.heytap.store.message.impl;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but no member needs an instance because every field is static. Each shown field
 * carries a distinct value, so comparing two of these ints tells which name was meant.
 */
public final class R$dimen {
    /**
     * The abc_ run here starts at 2131165202 and climbs by one per field to 2131165280 on
     * abc_text_size_title_material_toolbar, 79 fields in all. It begins one above
     * abc_action_bar_content_inset_with_nav (2131165201, declared further down) because "content"
     * sorts before "default" after the shared abc_action_bar_ stem.
     */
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
    public static final int abc_action_button_min_height_material = 2131165213;
    public static final int abc_action_button_min_width_material = 2131165214;
    public static final int abc_action_button_min_width_overflow_material = 2131165215;
    public static final int abc_alert_dialog_button_bar_height = 2131165216;
    public static final int abc_alert_dialog_button_dimen = 2131165217;
    public static final int abc_button_inset_horizontal_material = 2131165218;
    public static final int abc_button_inset_vertical_material = 2131165219;
    public static final int abc_button_padding_horizontal_material = 2131165220;
    public static final int abc_button_padding_vertical_material = 2131165221;
    public static final int abc_cascading_menus_min_smallest_width = 2131165222;
    public static final int abc_config_prefDialogWidth = 2131165223;
    public static final int abc_control_corner_material = 2131165224;
    public static final int abc_control_inset_material = 2131165225;
    public static final int abc_control_padding_material = 2131165226;
    public static final int abc_dialog_corner_radius_material = 2131165227;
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
     * The _dark and _light variants differ only in their last word, so they take adjacent values
     * 2131165239 and 2131165240 in alphabetical order; the value says nothing about which one is
     * used where.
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
     * The order big, medium, small (2131165259, 2131165260, 2131165261) is alphabetical, not by
     * size, so the numbers cannot be compared to rank the star dimensions.
     */
    public static final int abc_star_big = 2131165259;
    public static final int abc_star_medium = 2131165260;
    public static final int abc_star_small = 2131165261;
    public static final int abc_switch_padding = 2131165262;
    public static final int abc_text_size_body_1_material = 2131165263;
    public static final int abc_text_size_body_2_material = 2131165264;
    public static final int abc_text_size_button_material = 2131165265;
    public static final int abc_text_size_caption_material = 2131165266;
    /**
     * The display_1 to display_4 names differ only in one digit, so they take consecutive values
     * 2131165267 to 2131165270 in digit order.
     */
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
    public static final int abc_text_size_subtitle_material_toolbar = 2131165278;
    public static final int abc_text_size_title_material = 2131165279;
    /**
     * Last field of the abc_ run at 2131165280. The next value, 2131165281, belongs to
     * ac_account_boot_bottom_button_width further down, since "abc" sorts before "ac_" on the
     * second letter, 'b' before 'c'.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165280;

    /**
     * The coui_ fields start at 2131165448, one above couiToolTipsCancelButtonInsects
     * (2131165447). In "couiT" against "coui_", the uppercase 'T' has the lower character code, so
     * that field sorts and numbers first.
     */
    public static final int coui_action_bar_menu_max_width = 2131165448;
    public static final int coui_action_bar_navigation_padding_end_material = 2131165449;
    public static final int coui_action_bar_navigation_padding_start_material = 2131165450;

    public static final int coui_action_bar_title_max_width = 2131165452;
    public static final int coui_action_menu_item_min_width = 2131165453;
    public static final int coui_action_menu_item_view_margin_end = 2131165454;
    public static final int coui_action_menu_text_extra_padding = 2131165455;
    public static final int coui_actionbar_menuitemview_item_spacing = 2131165456;
    public static final int coui_actionbar_menuview_padding = 2131165457;
    public static final int coui_alert_dialog_bg_padding_left = 2131165458;
    public static final int coui_alert_dialog_bg_radius = 2131165459;
    public static final int coui_alert_dialog_builder_content_max_height = 2131165460;
    /**
     * A name that is a prefix of another sorts first. So content_max_height is 2131165460,
     * content_max_height_tiny_screen is 2131165461 and content_max_height_with_adapter is
     * 2131165462.
     */
    public static final int coui_alert_dialog_builder_content_max_height_tiny_screen = 2131165461;
    public static final int coui_alert_dialog_builder_content_max_height_with_adapter = 2131165462;
    public static final int coui_alert_dialog_builder_content_min_height = 2131165463;


    /**
     * The alert_dialog_builder_ names keep rising from here, 2131165465 for message_min_height up
     * to 2131165473 for with_button_min_height_hor, again one per name in sort order.
     */
    public static final int coui_alert_dialog_builder_message_min_height = 2131165465;
    public static final int coui_alert_dialog_builder_message_text_size = 2131165466;
    public static final int coui_alert_dialog_builder_parent_panel_min_height_normal = 2131165467;
    public static final int coui_alert_dialog_builder_title_scroll_max_height = 2131165468;
    public static final int coui_alert_dialog_builder_title_scroll_max_height_normal = 2131165469;
    public static final int coui_alert_dialog_builder_title_scroll_min_height = 2131165470;
    public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message = 2131165471;
    public static final int coui_alert_dialog_builder_with_button_min_height = 2131165472;
    public static final int coui_alert_dialog_builder_with_button_min_height_hor = 2131165473;
    public static final int coui_alert_dialog_button_height = 2131165474;
    public static final int coui_alert_dialog_button_horizontal_padding = 2131165475;

    public static final int coui_alert_dialog_button_padding = 2131165477;
    public static final int coui_alert_dialog_button_padding_bottom = 2131165478;
    public static final int coui_alert_dialog_button_padding_top = 2131165479;
    public static final int coui_alert_dialog_button_vertical_padding = 2131165480;

    public static final int coui_alert_dialog_checkbox_margin_left = 2131165482;
    public static final int coui_alert_dialog_content_panel_padding_top = 2131165483;


    /**
     * These coui_alert_dialog_ names, from divider_margin_top at 2131165492, still follow the
     * one-apart, name-sorted numbering of the fields above.
     */
    public static final int coui_alert_dialog_divider_margin_top = 2131165492;
    public static final int coui_alert_dialog_editext_padding_bottom = 2131165493;
    public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin = 2131165494;
    public static final int coui_alert_dialog_message_padding_left = 2131165495;
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom = 2131165496;
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_top = 2131165497;
    public static final int coui_alert_dialog_scroll_padding_bottom_message = 2131165498;

    public static final int coui_alert_dialog_scroll_padding_bottom_message_no_title = 2131165500;
    public static final int coui_alert_dialog_scroll_padding_top_message = 2131165501;
    public static final int coui_alert_dialog_scroll_padding_top_message_no_title = 2131165502;
    public static final int coui_alert_dialog_summary_text_size = 2131165503;
    public static final int coui_alert_dialog_title_margin_bottom = 2131165504;
    public static final int coui_alert_dialog_title_margin_top = 2131165505;
    public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin = 2131165506;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin = 2131165507;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom = 2131165508;
    public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_top = 2131165509;
    public static final int coui_alert_dialog_vertical_button_min_height = 2131165510;
    public static final int coui_appbar_divider_collapsed_margin_horizontal = 2131165511;
    public static final int coui_appbar_divider_expanded_margin_horizontal = 2131165512;


    /**
     * The coui_appbar_ names continue upward from 2131165515, following the same sort order as the
     * alert_dialog_ fields before them.
     */
    public static final int coui_appbar_subtitle_collapsed_margin_top = 2131165515;
    public static final int coui_appbar_subtitle_text_size = 2131165516;
    public static final int coui_appbar_tiny_title_collapsed_margin_top = 2131165517;
    public static final int coui_appbar_title_collapsed_margin_bottom = 2131165518;
    public static final int coui_appbar_title_collapsed_margin_end = 2131165519;
    public static final int coui_appbar_title_collapsed_margin_start = 2131165520;
    public static final int coui_appbar_title_collapsed_margin_top = 2131165521;
    public static final int coui_appbar_title_collapsed_text_size = 2131165522;
    public static final int coui_appbar_title_expanded_height = 2131165523;
    public static final int coui_appbar_title_expanded_margin_bottom = 2131165524;
    public static final int coui_appbar_title_expanded_margin_end = 2131165525;
    /**
     * The compat, expanded and medium suffixes take 2131165526, 2131165527 and 2131165528 in
     * alphabetical order, not by any size they might name.
     */
    public static final int coui_appbar_title_expanded_margin_end_compat = 2131165526;
    public static final int coui_appbar_title_expanded_margin_end_expanded = 2131165527;
    public static final int coui_appbar_title_expanded_margin_end_medium = 2131165528;
    public static final int coui_appbar_title_expanded_margin_start = 2131165529;
    public static final int coui_appbar_title_expanded_margin_start_compat = 2131165530;

    /**
     * These 23 ac_ fields run one apart from 2131165318 to 2131165340. They fit between
     * ac_code_no_receive_margin (2131165317) and ac_ui_biometri_avatar_top (2131165341), both
     * declared further down, so the ac_ numbering is unbroken across the two groups.
     */
    public static final int ac_content_margin = 2131165318;
    public static final int ac_content_margin_panel = 2131165319;
    public static final int ac_content_margin_secondary = 2131165320;
    public static final int ac_diff_logout_tip_top = 2131165321;
    public static final int ac_edit_width_padding = 2131165322;
    public static final int ac_family_category_padding_top = 2131165323;
    public static final int ac_family_edit_width_padding = 2131165324;
    public static final int ac_full_username_top = 2131165325;
    public static final int ac_half_policy_bottom = 2131165326;
    public static final int ac_info_security_gradient_bg_height = 2131165327;
    public static final int ac_input_margin = 2131165328;
    public static final int ac_input_margin_panel = 2131165329;
    public static final int ac_login_main_bottom_space = 2131165330;
    public static final int ac_login_main_bottom_space_op = 2131165331;
    public static final int ac_login_secondary_height = 2131165332;
    public static final int ac_login_secondary_pd_height = 2131165333;
    public static final int ac_main_input_top = 2131165334;
    public static final int ac_pad_content_margin_part = 2131165335;
    public static final int ac_pad_verify_underline_distance = 2131165336;
    public static final int ac_privacy_help_bottom = 2131165337;
    public static final int ac_privacy_help_top = 2131165338;
    public static final int ac_switch_list_top = 2131165339;
    public static final int ac_third_left_right_padding = 2131165340;

    /**
     * TD09 is 2131165199, one below abc_action_bar_content_inset_material. The uppercase 'T' sorts
     * before every lowercase letter, so this name numbers ahead of all the abc_ fields.
     */
    public static final int TD09 = 2131165199;
    /**
     * With 2131165200 and 2131165201, these two fields sit directly below
     * abc_action_bar_default_height_material (2131165202) at the top of the class.
     */
    public static final int abc_action_bar_content_inset_material = 2131165200;
    public static final int abc_action_bar_content_inset_with_nav = 2131165201;
    /**
     * The values jump from 2131165201 on the line above to 2131165379 here. Many names fall
     * between abc_action_bar_content_inset_with_nav and bar_height in sort order, including every
     * ac_, alert_dialog_ and android_ field.
     */
    public static final int bar_height = 2131165379;
    public static final int bar_width = 2131165380;
    public static final int bottom_choice_dialog_message_margin_end = 2131165381;
    public static final int bottom_choice_dialog_message_margin_start = 2131165382;
    public static final int bottom_dialog_scroll_fading_edge_length = 2131165383;
    public static final int bottom_dialog_scroll_padding_bottom = 2131165384;
    public static final int bottom_dialog_scroll_padding_top = 2131165385;
    public static final int bottom_dialog_scroll_padding_top_withtitle = 2131165386;
    public static final int browser_actions_context_menu_max_width = 2131165387;
    public static final int browser_actions_context_menu_min_padding = 2131165388;
    /**
     * At 2131165389, button_fill_alpha comes one below calendar_picker_current_day_radius
     * (2131165390), since "bu" sorts before "ca".
     */
    public static final int button_fill_alpha = 2131165389;

    /**
     * The calendar_picker_ names here take 2131165390 to 2131165397. The names that sort between
     * them and the later entries, such as list_year_activated_label_size, max_width and min_width,
     * are declared further down.
     */
    public static final int calendar_picker_current_day_radius = 2131165390;
    public static final int calendar_picker_current_day_stroke_radius = 2131165391;
    public static final int calendar_picker_day_height = 2131165392;
    public static final int calendar_picker_day_min_col_padding = 2131165393;
    public static final int calendar_picker_day_of_week_height = 2131165394;
    public static final int calendar_picker_day_of_week_text_size = 2131165395;
    public static final int calendar_picker_day_text_size = 2131165396;
    public static final int calendar_picker_day_width = 2131165397;

    /**
     * This field holds 2131165399 and follows list_year_activated_label_size (2131165398, declared
     * lower) because "activated" sorts before "label".
     */
    public static final int calendar_picker_list_year_label_size = 2131165399;

    /**
     * Here month_height is 2131165402, coming after calendar_picker_max_width (2131165400) and
     * min_width (2131165401), both declared below, since "ma" and "mi" sort before "mo".
     */
    public static final int calendar_picker_month_height = 2131165402;
    public static final int calendar_picker_month_padding_start = 2131165403;
    public static final int calendar_picker_month_text_size = 2131165404;
    public static final int calendar_picker_padding_horizontal = 2131165405;
    public static final int calendar_picker_padding_top = 2131165406;

    /**
     * The center_dialog_ fields take 2131165412 to 2131165416, directly above
     * cardview_default_radius (2131165411), and end one below circle_padding (2131165417).
     */
    public static final int center_dialog_scroll_fading_edge_length = 2131165412;
    public static final int center_dialog_scroll_margin_bottom = 2131165413;
    public static final int center_dialog_scroll_padding_bottom_withouttitle = 2131165414;
    public static final int center_dialog_scroll_padding_bottom_withtitle = 2131165415;
    public static final int center_dialog_scroll_padding_top = 2131165416;

    /**
     * The common_shield_ pair holds 2131165438 and 2131165439, after common_margin (2131165437)
     * below. In "common_margin" against "common_shield", 'm' sorts before 's'.
     */
    public static final int common_shield_subtitle_max_width = 2131165438;
    public static final int common_shield_title_max_width = 2131165439;

    /**
     * The compat_ fields run from 2131165440 to 2131165446 and end just below
     * couiToolTipsCancelButtonInsects at 2131165447.
     */
    public static final int compat_button_inset_horizontal_material = 2131165440;
    public static final int compat_button_inset_vertical_material = 2131165441;
    public static final int compat_button_padding_horizontal_material = 2131165442;
    public static final int compat_button_padding_vertical_material = 2131165443;
    public static final int compat_control_corner_material = 2131165444;
    public static final int compat_notification_large_icon_max_height = 2131165445;
    public static final int compat_notification_large_icon_max_width = 2131165446;
    /**
     * Its mixed-case name still follows the character-code rule: uppercase 'T' precedes '_', so at
     * 2131165447 it numbers ahead of every coui_ field.
     */
    public static final int couiToolTipsCancelButtonInsects = 2131165447;

    /**
     * TD07 is 2131165198, one below TD09, and one above NXM9 (2131165197). 'N' sorts before 'T',
     * so all the NXM fields number lower.
     */
    public static final int TD07 = 2131165198;
    /**
     * The ac_account_ fields start at 2131165281, one above abc_text_size_title_material_toolbar,
     * and run one apart to 2131165312 for ac_account_verify_code_et_width.
     */
    public static final int ac_account_boot_bottom_button_width = 2131165281;
    public static final int ac_account_boot_set_password_avatar_top = 2131165282;
    public static final int ac_account_boot_set_password_edit_top = 2131165283;
    public static final int ac_account_boot_verify_code_et_spacing = 2131165284;
    public static final int ac_account_btn_width = 2131165285;
    public static final int ac_account_inputcode_login_top = 2131165286;
    public static final int ac_account_login_other_margin_bottom = 2131165287;
    public static final int ac_account_login_other_margin_bottom_container = 2131165288;
    public static final int ac_account_login_privacy_and_help_margin_bottom = 2131165289;
    public static final int ac_account_login_set_password_avatar_top = 2131165290;
    public static final int ac_account_login_set_password_edit_top = 2131165291;
    public static final int ac_account_login_set_password_top = 2131165292;
    public static final int ac_account_login_third_bottom = 2131165293;
    public static final int ac_account_login_title = 2131165294;
    public static final int ac_account_login_title_desc = 2131165295;
    public static final int ac_account_login_title_top = 2131165296;
    public static final int ac_account_login_verify_top = 2131165297;
    public static final int ac_account_login_verify_top_panel = 2131165298;
    public static final int ac_account_login_verify_top_third = 2131165299;
    public static final int ac_account_main_login_edit_model_top = 2131165300;
    public static final int ac_account_password_login_edit_model_top = 2131165301;
    public static final int ac_account_privacy_margin_top = 2131165302;
    public static final int ac_account_sms_top = 2131165303;
    public static final int ac_account_third_bind_title_top = 2131165304;
    public static final int ac_account_third_change_bind_next_top = 2131165305;
    public static final int ac_account_third_change_bind_top = 2131165306;
    public static final int ac_account_third_confirm_identity_top = 2131165307;
    public static final int ac_account_third_input_code_top = 2131165308;
    public static final int ac_account_third_set_password_top = 2131165309;
    public static final int ac_account_third_title_top = 2131165310;
    public static final int ac_account_ui_edit_top = 2131165311;
    public static final int ac_account_verify_code_et_width = 2131165312;
    public static final int ac_bottom_button_bottom_padding = 2131165313;
    public static final int ac_bottom_button_margin = 2131165314;
    public static final int ac_btn_width = 2131165315;
    public static final int ac_code_input_margin_horizontal = 2131165316;
    public static final int ac_code_no_receive_margin = 2131165317;
    /**
     * The ac_ui_ names resume at 2131165341, one above ac_third_left_right_padding (2131165340) in
     * the ac_ group above.
     */
    public static final int ac_ui_biometri_avatar_top = 2131165341;
    public static final int ac_ui_biometri_login_top = 2131165342;
    public static final int ac_ui_half_login_bottom = 2131165343;
    public static final int ac_ui_half_login_topButton_bottom = 2131165344;
    public static final int ac_ui_half_onekey_login_phone_name_top = 2131165345;
    public static final int ac_ui_half_sms_login_phone_name_top = 2131165346;
    public static final int ac_ui_half_traffic_login_phone_name_top = 2131165347;
    public static final int ac_ui_input_margin = 2131165348;
    public static final int ac_verify_code_tip_top = 2131165349;
    public static final int ac_verify_input_margin = 2131165350;
    public static final int ac_verify_input_margin_panel = 2131165351;
    public static final int ac_width_padding = 2131165352;
    public static final int ac_width_padding_landscape_fold = 2131165353;
    public static final int ac_width_padding_landscape_pad = 2131165354;
    public static final int ac_width_padding_portrait = 2131165355;
    /**
     * The alert_dialog_ fields take 2131165356 to 2131165374. For example, "center_" sorts before
     * "central", so center_corner_radius (2131165357) comes before central_max_height
     * (2131165358).
     */
    public static final int alert_dialog_bottom_corner_radius = 2131165356;
    public static final int alert_dialog_center_corner_radius = 2131165357;
    public static final int alert_dialog_central_max_height = 2131165358;
    public static final int alert_dialog_central_max_height_big_screen = 2131165359;
    public static final int alert_dialog_central_max_height_normal_screen = 2131165360;
    public static final int alert_dialog_first_item_padding_top_offset = 2131165361;
    public static final int alert_dialog_item_padding_offset = 2131165362;
    public static final int alert_dialog_list_item_min_height = 2131165363;
    public static final int alert_dialog_list_item_padding_bottom = 2131165364;
    public static final int alert_dialog_list_item_padding_left = 2131165365;
    public static final int alert_dialog_list_item_padding_right = 2131165366;
    public static final int alert_dialog_list_item_padding_top = 2131165367;
    public static final int alert_dialog_list_last_item_padding_offset = 2131165368;
    public static final int alert_dialog_padding_bottom = 2131165369;
    public static final int alert_dialog_single_list_last_item_padding_bottom = 2131165370;
    public static final int alert_dialog_single_list_padding_left = 2131165371;
    public static final int alert_dialog_single_list_padding_right = 2131165372;
    public static final int alert_dialog_single_list_padding_vertical = 2131165373;
    public static final int alert_dialog_single_list_text_margin_end = 2131165374;
    /**
     * The android_preference_ pair at 2131165375 and 2131165376 sits between the alert_dialog_ run
     * and appcompat_dialog_background_inset (2131165377).
     */
    public static final int android_preference_switch_loading_margin_start = 2131165375;
    public static final int android_preference_switch_margin_left = 2131165376;
    public static final int appcompat_dialog_background_inset = 2131165377;
    /**
     * At 2131165419, color_font_size_14 follows clock_face_margin_start (2131165418). The trailing
     * 14 is part of the name and is unrelated to the stored value.
     */
    public static final int color_font_size_14 = 2131165419;
    public static final int color_lock_pattern_view_max_translate_y = 2131165420;
    /**
     * The com_ fields take 2131165421 upward, ahead of every common_ field (2131165433 on),
     * because '_' has a lower character code than 'm'.
     */
    public static final int com_facebook_auth_dialog_corner_radius = 2131165421;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131165422;


    /**
     * These fields fill the values between the calendar_picker_ entries above: 2131165398,
     * 2131165400, 2131165401 and 2131165407. They are then followed by captcha_, cardview_,
     * circle_ and clock_ names in sort order.
     */
    public static final int calendar_picker_list_year_activated_label_size = 2131165398;
    public static final int calendar_picker_max_width = 2131165400;
    public static final int calendar_picker_min_width = 2131165401;
    public static final int calendar_picker_textinput_margin_left = 2131165407;
    public static final int captcha_dialog_height_default = 2131165408;
    public static final int cardview_compat_inset_shadow = 2131165409;
    public static final int cardview_default_elevation = 2131165410;
    public static final int cardview_default_radius = 2131165411;
    /**
     * This field holds 2131165417 and lies between center_dialog_scroll_padding_top (2131165416)
     * and clock_face_margin_start (2131165418).
     */
    public static final int circle_padding = 2131165417;
    public static final int clock_face_margin_start = 2131165418;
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
     * The common_main_ui_ names take 2131165433 to 2131165436, and common_margin then takes
     * 2131165437. In "common_main" against "common_margin", 'i' sorts before 'r'.
     */
    public static final int common_main_ui_gradient_bg_height = 2131165433;
    public static final int common_main_ui_shield_height = 2131165434;
    public static final int common_main_ui_subtitle_guideline_begin = 2131165435;
    public static final int common_main_ui_title_guideline_begin = 2131165436;
    public static final int common_margin = 2131165437;

    /**
     * NXM0 at 2131165184 is the smallest value in the class. The NXM fields are numbered in string
     * order, not numeric order, so NXM1 (2131165185) is followed by NXM10 (2131165186) through
     * NXM13 (2131165189).
     */
    public static final int NXM0 = 2131165184;
    public static final int NXM1 = 2131165185;
    public static final int NXM10 = 2131165186;
    public static final int NXM11 = 2131165187;
    public static final int NXM12 = 2131165188;
    public static final int NXM13 = 2131165189;
    /**
     * Here NXM2 is 2131165190, one above NXM13, because the character '2' sorts after the '1' that
     * starts NXM10 to NXM13. The run ends with NXM9 at 2131165197.
     */
    public static final int NXM2 = 2131165190;
    public static final int NXM3 = 2131165191;
    public static final int NXM4 = 2131165192;
    public static final int NXM5 = 2131165193;
    public static final int NXM6 = 2131165194;
    public static final int NXM7 = 2131165195;
    public static final int NXM8 = 2131165196;
    public static final int NXM9 = 2131165197;

}
