/*
 * Maps string resource names to the int ids that Android's resource APIs accept, with one public
 * static final int per name. Calling code passes a field such as app_name to a lookup like
 * Context.getString instead of writing the number. The class holds no state and no behaviour
 * beyond these constants, and every field is final, so nothing can reassign it after class load.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it,
 * and a changed value only reaches callers that are compiled again.
 */
package com.heytap.store.base;

/**
 * Declared final, so no subclass can add or shadow entries; members are reached statically, as
 * R$string.app_name. The dollar sign is an ordinary identifier character here, so source code has
 * to spell the class name exactly as R$string.
 */
public final class R$string {
    /**
     * Each value is an opaque handle, not the text itself. Resources.getString or
     * Context.getString turns it into the string, and an id that matches no resource makes that
     * call throw Resources.NotFoundException. Concatenating the id or calling String.valueOf on it
     * yields only its digits: "" + abc_action_bar_home_description gives "2132017155", not a
     * label. Likewise TextView.setText(int) treats its argument as an id to resolve, so pass these
     * fields there, not their numbers converted to text.
     */
    public static final int abc_action_bar_home_description = 2132017155;
    public static final int abc_action_bar_up_description = 2132017156;
    public static final int abc_action_menu_overflow_description = 2132017157;
    public static final int abc_action_mode_done = 2132017158;
    public static final int abc_activity_chooser_view_see_all = 2132017159;
    public static final int abc_activitychooserview_choose_application = 2132017160;
    public static final int abc_capital_off = 2132017161;
    public static final int abc_capital_on = 2132017162;
    public static final int abc_menu_alt_shortcut_label = 2132017163;
    public static final int abc_menu_ctrl_shortcut_label = 2132017164;
    public static final int abc_menu_delete_shortcut_label = 2132017165;
    public static final int abc_menu_enter_shortcut_label = 2132017166;
    public static final int abc_menu_function_shortcut_label = 2132017167;
    public static final int abc_menu_meta_shortcut_label = 2132017168;
    public static final int abc_menu_shift_shortcut_label = 2132017169;
    public static final int abc_menu_space_shortcut_label = 2132017170;
    public static final int abc_menu_sym_shortcut_label = 2132017171;
    public static final int abc_prepend_shortcut_label = 2132017172;
    public static final int abc_search_hint = 2132017173;
    public static final int abc_searchview_description_clear = 2132017174;
    public static final int abc_searchview_description_query = 2132017175;
    public static final int abc_searchview_description_search = 2132017176;
    /**
     * The ids in this first block are dense: abc_action_bar_home_description is 2132017155 and
     * abc_toolbar_collapse_description is 2132017181, which makes 27 fields for 27 consecutive
     * values. That density holds only inside this run and must not be relied on beyond it.
     */
    public static final int abc_searchview_description_submit = 2132017177;
    public static final int abc_searchview_description_voice = 2132017178;
    public static final int abc_shareactionprovider_share_with = 2132017179;
    public static final int abc_shareactionprovider_share_with_application = 2132017180;
    public static final int abc_toolbar_collapse_description = 2132017181;
    /**
     * Ids are not contiguous across the class. abc_toolbar_collapse_description is 2132017181, but
     * the next field, app_name, is 2132017198, a jump of 17. No code should reach a neighbouring
     * string by adding to or subtracting from an id; each must be read from its own field. The
     * app_name family that starts here runs from 2132017198 to 2132017222, one distinct id per
     * suffix, and nothing in this class links one variant to another.
     */
    public static final int app_name = 2132017198;
    public static final int app_name_alpha = 2132017199;
    public static final int app_name_bata = 2132017200;
    public static final int app_name_h5 = 2132017201;
    public static final int app_name_htdev1 = 2132017202;
    public static final int app_name_htdev1_alpha = 2132017203;
    public static final int app_name_htdev1_beta = 2132017204;
    public static final int app_name_htdev1_h5 = 2132017205;
    public static final int app_name_htdev1_pre = 2132017206;
    public static final int app_name_httest32 = 2132017207;
    public static final int app_name_httest32_alpha = 2132017208;
    public static final int app_name_httest32_beta = 2132017209;
    public static final int app_name_httest32_h5 = 2132017210;
    public static final int app_name_httest32_pre = 2132017211;
    public static final int app_name_httest8 = 2132017212;
    public static final int app_name_httest8_alpha = 2132017213;
    public static final int app_name_httest8_beta = 2132017214;
    public static final int app_name_httest8_h5 = 2132017215;
    public static final int app_name_httest8_pre = 2132017216;
    public static final int app_name_pre = 2132017217;
    public static final int app_name_prerelease = 2132017218;
    public static final int app_name_prerelease_alpha = 2132017219;
    public static final int app_name_prerelease_beta = 2132017220;
    public static final int app_name_prerelease_h5 = 2132017221;
    public static final int app_name_prerelease_pre = 2132017222;
    /**
     * Fields appear in code-point order of their names, and their values climb in the same order.
     * appbar_scrolling_view_behavior (2132017225) comes after the last app_name_ entry
     * (2132017222) because, after the shared "app", the underscore (0x5F) sorts before "b" (0x62).
     * A renamed or added entry therefore shifts the surrounding values when the table is
     * regenerated.
     */
    public static final int appbar_scrolling_view_behavior = 2132017225;
    public static final int banner_adapter_null_error = 2132017232;
    public static final int banner_adapter_use_error = 2132017233;
    public static final int base_exposure_data_key = 2132017234;
    /**
     * The same underscore rule places bottom_sheet_behavior (2132017237) before
     * bottomsheet_action_collapse (2132017239): after "bottom", "_" precedes "s". The two names
     * differ only by that underscore, so pick the field whose name matches exactly; each carries
     * its own id.
     */
    public static final int bottom_sheet_behavior = 2132017237;
    public static final int bottomsheet_action_collapse = 2132017239;
    public static final int bottomsheet_action_expand = 2132017240;
    public static final int bottomsheet_action_expand_halfway = 2132017241;
    public static final int bottomsheet_drag_handle_clicked = 2132017242;
    public static final int bottomsheet_drag_handle_content_description = 2132017243;
    public static final int brvah_load_complete = 2132017244;
    public static final int brvah_load_end = 2132017245;
    public static final int brvah_load_failed = 2132017246;
    public static final int brvah_loading = 2132017247;
    /**
     * Another gap sits here: brvah_loading is 2132017247 and character_counter_content_description
     * is 2132017288, 41 apart. Any attempt to index strings by offset from a base id would land on
     * values this class does not list.
     */
    public static final int character_counter_content_description = 2132017288;
    public static final int character_counter_overflowed_content_description = 2132017289;
    public static final int character_counter_pattern = 2132017290;
    public static final int clear_text_end_icon_content_description = 2132017300;
    /**
     * The com_ entries sort before common_google_play_services_unknown_issue (2132017334) because,
     * after "com", "_" precedes "m". Their values run without a break from 2132017302 to
     * 2132017324.
     */
    public static final int com_facebook_device_auth_instructions = 2132017302;
    public static final int com_facebook_image_download_unknown_error = 2132017303;
    public static final int com_facebook_internet_permission_error_message = 2132017304;
    public static final int com_facebook_internet_permission_error_title = 2132017305;
    public static final int com_facebook_like_button_liked = 2132017306;
    public static final int com_facebook_like_button_not_liked = 2132017307;
    public static final int com_facebook_loading = 2132017308;
    public static final int com_facebook_loginview_cancel_action = 2132017309;
    public static final int com_facebook_loginview_log_in_button = 2132017310;
    public static final int com_facebook_loginview_log_in_button_continue = 2132017311;
    public static final int com_facebook_loginview_log_in_button_long = 2132017312;
    public static final int com_facebook_loginview_log_out_action = 2132017313;
    public static final int com_facebook_loginview_log_out_button = 2132017314;
    public static final int com_facebook_loginview_logged_in_as = 2132017315;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2132017316;
    public static final int com_facebook_send_button_text = 2132017317;
    public static final int com_facebook_share_button_text = 2132017318;
    public static final int com_facebook_smart_device_instructions = 2132017319;
    public static final int com_facebook_smart_device_instructions_or = 2132017320;
    public static final int com_facebook_smart_login_confirmation_cancel = 2132017321;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2132017322;
    public static final int com_facebook_smart_login_confirmation_title = 2132017323;
    public static final int com_facebook_tooltip_default = 2132017324;
    public static final int common_google_play_services_unknown_issue = 2132017334;
    /**
     * download_failed (2132017429) and download_success (2132017430) are adjacent values, but they
     * are separate ids. Code that picks between them on an outcome must name each field; adding 1
     * to download_failed only happens to equal download_success in this table.
     */
    public static final int download_failed = 2132017429;
    public static final int download_success = 2132017430;
    public static final int error_a11y_label = 2132017440;
    public static final int error_icon_content_description = 2132017441;
    public static final int exposed_dropdown_menu_content_description = 2132017443;
    public static final int fab_transformation_scrim_behavior = 2132017445;
    public static final int fab_transformation_sheet_behavior = 2132017446;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017488;
    public static final int icon_content_description = 2132017490;
    public static final int indicator_color_error = 2132017493;
    public static final int indicator_null_error = 2132017494;
    public static final int item_view_role_description = 2132017495;
    /**
     * The m3_ entries sort ahead of material_ and mtrl_ because the digit "3" (0x33) precedes "a"
     * (0x61) in code-point order. They are string ids like every other field, read through the
     * same getString path, whatever their suffixes suggest.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132017541;
    public static final int m3_ref_typeface_brand_medium = 2132017542;
    public static final int m3_ref_typeface_brand_regular = 2132017543;
    public static final int m3_ref_typeface_plain_medium = 2132017544;
    public static final int m3_ref_typeface_plain_regular = 2132017545;
    public static final int m3_sys_motion_easing_emphasized = 2132017546;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017547;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017548;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017549;
    public static final int m3_sys_motion_easing_legacy = 2132017550;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017551;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017552;
    public static final int m3_sys_motion_easing_linear = 2132017553;
    public static final int m3_sys_motion_easing_standard = 2132017554;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132017555;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132017556;
    public static final int material_clock_display_divider = 2132017563;
    public static final int material_clock_toggle_content_description = 2132017564;
    /**
     * material_hour_24h_suffix precedes material_hour_selection because "2" sorts before "s". This
     * shows that digits inside a name also take part in the ordering that fixes each value.
     */
    public static final int material_hour_24h_suffix = 2132017565;
    public static final int material_hour_selection = 2132017566;
    public static final int material_hour_suffix = 2132017567;
    public static final int material_minute_selection = 2132017568;
    public static final int material_minute_suffix = 2132017569;
    public static final int material_motion_easing_accelerated = 2132017570;
    public static final int material_motion_easing_decelerated = 2132017571;
    public static final int material_motion_easing_emphasized = 2132017572;
    public static final int material_motion_easing_linear = 2132017573;
    public static final int material_motion_easing_standard = 2132017574;
    public static final int material_slider_range_end = 2132017575;
    public static final int material_slider_range_start = 2132017576;
    public static final int material_slider_value = 2132017577;
    public static final int material_timepicker_am = 2132017578;
    public static final int material_timepicker_clock_mode_description = 2132017579;
    public static final int material_timepicker_hour = 2132017580;
    public static final int material_timepicker_minute = 2132017581;
    public static final int material_timepicker_pm = 2132017582;
    public static final int material_timepicker_select_time = 2132017583;
    public static final int material_timepicker_text_input_mode_description = 2132017584;
    public static final int mtrl_badge_numberless_content_description = 2132017614;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132017615;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132017616;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017617;
    public static final int mtrl_checkbox_button_icon_path_name = 2132017618;
    public static final int mtrl_checkbox_button_path_checked = 2132017619;
    public static final int mtrl_checkbox_button_path_group_name = 2132017620;
    public static final int mtrl_checkbox_button_path_name = 2132017621;
    public static final int mtrl_checkbox_button_path_unchecked = 2132017622;
    public static final int mtrl_checkbox_state_description_checked = 2132017623;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132017624;
    public static final int mtrl_checkbox_state_description_unchecked = 2132017625;
    public static final int mtrl_chip_close_icon_content_description = 2132017626;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017627;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017628;
    /**
     * Shorter shared prefixes sort first, and digits sort before letters, so
     * mtrl_picker_a11y_next_month (2132017629) comes before
     * mtrl_picker_announce_current_range_selection (2132017631): "a1" sorts ahead of "an".
     */
    public static final int mtrl_picker_a11y_next_month = 2132017629;
    public static final int mtrl_picker_a11y_prev_month = 2132017630;
    public static final int mtrl_picker_announce_current_range_selection = 2132017631;
    public static final int mtrl_picker_announce_current_selection = 2132017632;
    public static final int mtrl_picker_announce_current_selection_none = 2132017633;
    public static final int mtrl_picker_cancel = 2132017634;
    public static final int mtrl_picker_confirm = 2132017635;
    public static final int mtrl_picker_date_header_selected = 2132017636;
    public static final int mtrl_picker_date_header_title = 2132017637;
    public static final int mtrl_picker_date_header_unselected = 2132017638;
    public static final int mtrl_picker_day_of_week_column_header = 2132017639;
    public static final int mtrl_picker_end_date_description = 2132017640;
    public static final int mtrl_picker_invalid_format = 2132017641;
    public static final int mtrl_picker_invalid_format_example = 2132017642;
    public static final int mtrl_picker_invalid_format_use = 2132017643;
    public static final int mtrl_picker_invalid_range = 2132017644;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132017645;
    public static final int mtrl_picker_navigate_to_year_description = 2132017646;
    public static final int mtrl_picker_out_of_range = 2132017647;
    public static final int mtrl_picker_range_header_only_end_selected = 2132017648;
    public static final int mtrl_picker_range_header_only_start_selected = 2132017649;
    public static final int mtrl_picker_range_header_selected = 2132017650;
    public static final int mtrl_picker_range_header_title = 2132017651;
    public static final int mtrl_picker_range_header_unselected = 2132017652;
    public static final int mtrl_picker_save = 2132017653;
    public static final int mtrl_picker_start_date_description = 2132017654;
    public static final int mtrl_picker_text_input_date_hint = 2132017655;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017656;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017657;
    public static final int mtrl_picker_text_input_day_abbr = 2132017658;
    public static final int mtrl_picker_text_input_month_abbr = 2132017659;
    public static final int mtrl_picker_text_input_year_abbr = 2132017660;
    public static final int mtrl_picker_today_description = 2132017661;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017662;
    public static final int mtrl_picker_toggle_to_day_selection = 2132017663;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017664;
    public static final int mtrl_picker_toggle_to_year_selection = 2132017665;
    public static final int mtrl_switch_thumb_group_name = 2132017666;
    public static final int mtrl_switch_thumb_path_checked = 2132017667;
    public static final int mtrl_switch_thumb_path_morphing = 2132017668;
    public static final int mtrl_switch_thumb_path_name = 2132017669;
    public static final int mtrl_switch_thumb_path_pressed = 2132017670;
    public static final int mtrl_switch_thumb_path_unchecked = 2132017671;
    /**
     * This run of mtrl_ ids is unbroken from mtrl_badge_numberless_content_description
     * (2132017614) to mtrl_timepicker_confirm (2132017675), 62 values for 62 fields. The run ends
     * at the jump to password_toggle_content_description (2132017704).
     */
    public static final int mtrl_switch_track_decoration_path = 2132017672;
    public static final int mtrl_switch_track_path = 2132017673;
    public static final int mtrl_timepicker_cancel = 2132017674;
    public static final int mtrl_timepicker_confirm = 2132017675;
    public static final int password_toggle_content_description = 2132017704;
    /**
     * path_password_eye sorts after password_toggle_content_description because, after the shared
     * "pa", "s" precedes "t". Their values (2132017705 and 2132017704) follow that order.
     */
    public static final int path_password_eye = 2132017705;
    public static final int path_password_eye_mask_strike_through = 2132017706;
    public static final int path_password_eye_mask_visible = 2132017707;
    public static final int path_password_strike_through = 2132017708;
    /**
     * screenSize uses camelCase instead of the lower_snake form around it, yet it behaves exactly
     * like its neighbours as an int id. It lands at 2132017730, between
     * path_password_strike_through (2132017708) and search_menu_title (2132017741), because "scr"
     * sorts before "sea".
     */
    public static final int screenSize = 2132017730;
    public static final int search_menu_title = 2132017741;
    public static final int searchbar_scrolling_view_behavior = 2132017742;
    public static final int searchview_clear_text_content_description = 2132017743;
    public static final int searchview_navigation_content_description = 2132017744;
    public static final int side_sheet_accessibility_pane_title = 2132017753;
    public static final int side_sheet_behavior = 2132017754;
    /**
     * The srl_ block is consecutive from 2132017759 to 2132017775. Within it, footer entries
     * precede header entries because "f" sorts before "h", so the failed/finish/loading sets of
     * the two groups are not interleaved.
     */
    public static final int srl_component_falsify = 2132017759;
    public static final int srl_content_empty = 2132017760;
    public static final int srl_footer_failed = 2132017761;
    public static final int srl_footer_finish = 2132017762;
    public static final int srl_footer_loading = 2132017763;
    public static final int srl_footer_nothing = 2132017764;
    public static final int srl_footer_pulling = 2132017765;
    public static final int srl_footer_refreshing = 2132017766;
    public static final int srl_footer_release = 2132017767;
    public static final int srl_header_failed = 2132017768;
    public static final int srl_header_finish = 2132017769;
    public static final int srl_header_loading = 2132017770;
    public static final int srl_header_pulling = 2132017771;
    public static final int srl_header_refreshing = 2132017772;
    public static final int srl_header_release = 2132017773;
    public static final int srl_header_secondary = 2132017774;
    public static final int srl_header_update = 2132017775;
    public static final int status_bar_notification_info_overflow = 2132017785;
    /**
     * The str_ entries from here to str_app_version_sdk run from 2132017787 to 2132017855 without
     * a gap. The next field, str_country_language_empty, is 2132017857, so the first break inside
     * the str_ group falls right there.
     */
    public static final int str_account_coming_soon = 2132017787;
    public static final int str_account_coupon = 2132017788;
    public static final int str_account_link_more_device = 2132017789;
    public static final int str_account_link_the_device_to_view_your_benefits = 2132017790;
    public static final int str_account_member_coming_soon = 2132017791;
    public static final int str_account_my_benefit = 2132017792;
    public static final int str_account_red_cable_expires_date = 2132017793;
    public static final int str_account_red_coins = 2132017794;
    public static final int str_account_setting_about_us = 2132017795;
    public static final int str_account_setting_about_us_app_name = 2132017796;
    public static final int str_account_setting_about_us_app_trade_mark_format = 2132017797;
    public static final int str_account_upgrade_to_premium_button = 2132017798;
    public static final int str_address_add_as_default = 2132017799;
    public static final int str_address_add_building = 2132017800;
    public static final int str_address_add_building_invalid = 2132017801;
    public static final int str_address_add_cancel = 2132017802;
    public static final int str_address_add_city = 2132017803;
    public static final int str_address_add_city_invalid = 2132017804;
    public static final int str_address_add_contact_info_title = 2132017805;
    public static final int str_address_add_error = 2132017806;
    public static final int str_address_add_first_name = 2132017807;
    public static final int str_address_add_house_num = 2132017808;
    public static final int str_address_add_last_name = 2132017809;
    public static final int str_address_add_name_invalid = 2132017810;
    public static final int str_address_add_new = 2132017811;
    public static final int str_address_add_phone = 2132017812;
    public static final int str_address_add_phone_invalid = 2132017813;
    public static final int str_address_add_phone_warmming = 2132017814;
    public static final int str_address_add_save = 2132017815;
    public static final int str_address_add_save_complete = 2132017816;
    public static final int str_address_add_shipping_address = 2132017817;
    public static final int str_address_add_state = 2132017818;
    public static final int str_address_add_state_invalid = 2132017819;
    public static final int str_address_add_your_address = 2132017820;
    public static final int str_address_add_zip_code = 2132017821;
    public static final int str_address_add_zip_code_hint = 2132017822;
    public static final int str_address_add_zip_code_invalid = 2132017823;
    public static final int str_address_confirm_hint = 2132017824;
    public static final int str_address_confirm_title = 2132017825;
    public static final int str_address_enter_pin_code_title = 2132017826;
    public static final int str_address_enter_pincode = 2132017827;
    public static final int str_address_locating = 2132017828;
    public static final int str_address_location_error = 2132017829;
    public static final int str_address_location_permission_error = 2132017830;
    public static final int str_address_login_and_choose_location = 2132017831;
    public static final int str_address_region_diff_hint = 2132017832;
    public static final int str_address_select_add = 2132017833;
    public static final int str_address_select_default = 2132017834;
    public static final int str_address_select_location = 2132017835;
    public static final int str_address_use_current_location = 2132017836;
    /**
     * str_agree (2132017837) falls between the str_address_ and str_app_ groups because, after
     * "str_a", "g" sorts between "d" and "p". str_disagree sits far away at 2132017887, so an
     * agree/disagree pair cannot be found from one another by position.
     */
    public static final int str_agree = 2132017837;
    public static final int str_app_account_env = 2132017838;
    public static final int str_app_device_model = 2132017839;
    public static final int str_app_flavors_mode = 2132017840;
    public static final int str_app_loading = 2132017841;
    public static final int str_app_must_update_exit = 2132017842;
    public static final int str_app_must_update_go = 2132017843;
    public static final int str_app_must_update_title = 2132017844;
    public static final int str_app_package_info = 2132017845;
    public static final int str_app_package_name = 2132017846;
    public static final int str_app_packaging_apk_info = 2132017847;
    public static final int str_app_packaging_base_url = 2132017848;
    public static final int str_app_packaging_environment = 2132017849;
    public static final int str_app_packaging_time = 2132017850;
    public static final int str_app_sys_version = 2132017851;
    public static final int str_app_update_skip = 2132017852;
    public static final int str_app_version_code = 2132017853;
    public static final int str_app_version_name = 2132017854;
    public static final int str_app_version_sdk = 2132017855;
    public static final int str_country_language_empty = 2132017857;
    public static final int str_country_language_exit = 2132017858;
    public static final int str_country_language_try_again = 2132017859;
    public static final int str_country_picker_confirm = 2132017860;
    public static final int str_device_detail = 2132017862;
    public static final int str_device_expire_date_format = 2132017863;
    public static final int str_device_imei_format = 2132017864;
    public static final int str_device_insurance_status_out_of_warranty = 2132017865;
    public static final int str_device_insurance_status_under_warranty = 2132017866;
    public static final int str_device_insurance_status_used = 2132017867;
    public static final int str_device_limited_warranty = 2132017868;
    public static final int str_device_out_of_warranty = 2132017869;
    /**
     * str_device_register_* fields precede str_device_registration_* fields because, after
     * "register", "_" sorts before "a". Names that look like one group are therefore split into
     * two ordered runs.
     */
    public static final int str_device_register_agree_to_rcc = 2132017870;
    public static final int str_device_register_agree_to_user_manual = 2132017871;
    public static final int str_device_register_device = 2132017872;
    public static final int str_device_register_device_confirm = 2132017873;
    public static final int str_device_register_device_info = 2132017874;
    public static final int str_device_register_legal_terms = 2132017875;
    public static final int str_device_register_user_manual = 2132017876;
    public static final int str_device_registration_success_check_device_details = 2132017877;
    public static final int str_device_registration_success_get_red_cable_club_benefits = 2132017878;
    public static final int str_device_registration_success_info = 2132017879;
    public static final int str_device_registration_success_title = 2132017880;
    public static final int str_device_smart_diagnose = 2132017881;
    public static final int str_device_switch_my_device = 2132017882;
    public static final int str_device_this = 2132017883;
    public static final int str_device_troubleshooting = 2132017884;
    public static final int str_device_unbound = 2132017885;
    public static final int str_device_under_warranty = 2132017886;
    public static final int str_disagree = 2132017887;
    public static final int str_discover = 2132017888;
    public static final int str_discover_article_copy = 2132017889;
    public static final int str_discover_article_copy_success = 2132017890;
    public static final int str_discover_article_relative_things = 2132017891;
    public static final int str_discover_article_share_fail = 2132017892;
    public static final int str_discover_article_share_instagram_not_installed = 2132017893;
    public static final int str_discover_article_share_success = 2132017894;
    public static final int str_discover_live_video_tag = 2132017895;
    public static final int str_discover_load_more_hint = 2132017896;
    public static final int str_health_apk_download_permission = 2132017898;
    public static final int str_health_apk_installing = 2132017899;
    public static final int str_health_apk_update_success = 2132017900;
    public static final int str_home_more_pic = 2132017901;
    public static final int str_home_store = 2132017902;
    public static final int str_home_store_buy = 2132017903;
    public static final int str_home_store_coupon_brought_up = 2132017904;
    public static final int str_home_store_coupon_date = 2132017905;
    public static final int str_home_store_coupon_get_success = 2132017906;
    public static final int str_home_store_coupon_getting = 2132017907;
    public static final int str_home_store_coupon_not_begin = 2132017908;
    public static final int str_home_store_coupon_use_now = 2132017909;
    public static final int str_home_store_filter = 2132017910;
    public static final int str_home_store_filter_apply = 2132017911;
    public static final int str_home_store_get_coupon = 2132017912;
    public static final int str_home_store_learn_more = 2132017913;
    /**
     * str_invite_code, which sorts before its own longer variants, holds 2132017914. The variants
     * follow at 2132017915 to 2132017918, so a shorter name always comes first when it is a prefix
     * of its neighbours.
     */
    public static final int str_invite_code = 2132017914;
    public static final int str_invite_code_confirm = 2132017915;
    public static final int str_invite_code_input_hint = 2132017916;
    public static final int str_invite_code_successful_claim = 2132017917;
    public static final int str_invite_code_successful_claim_check_it = 2132017918;
    public static final int str_invite_friend = 2132017919;
    /**
     * Uppercase letters sort before lowercase ones, so the three entries with a capitalised suffix
     * (2132017920 to 2132017922) come right after str_invite_friend (2132017919). They precede
     * str_invite_friend_available_congratulation (2132017923), even though "a" would come first in
     * a case-insensitive order.
     */
    public static final int str_invite_friend_Facebook = 2132017920;
    public static final int str_invite_friend_Instagram = 2132017921;
    public static final int str_invite_friend_Twitter = 2132017922;
    public static final int str_invite_friend_available_congratulation = 2132017923;
    public static final int str_invite_friend_available_pending = 2132017924;
    public static final int str_invite_friend_available_pending_hint = 2132017925;
    public static final int str_invite_friend_available_title = 2132017926;
    public static final int str_invite_friend_available_value = 2132017927;
    public static final int str_invite_friend_button = 2132017928;
    public static final int str_invite_friend_code = 2132017929;
    public static final int str_invite_friend_copy = 2132017930;
    public static final int str_invite_friend_copy_code_hint = 2132017931;
    public static final int str_invite_friend_copy_link = 2132017932;
    public static final int str_invite_friend_copy_link_success = 2132017933;
    public static final int str_invite_friend_copy_success = 2132017934;
    public static final int str_invite_friend_hint = 2132017935;
    public static final int str_invite_friend_share = 2132017936;
    public static final int str_invite_friend_share_success = 2132017937;
    public static final int str_invite_friend_terms = 2132017938;
    public static final int str_invite_friend_terms_title = 2132017939;
    public static final int str_invite_friend_title = 2132017940;
    public static final int str_invite_friend_travel_credit = 2132017941;
    /**
     * The block after str_invite_friend_travel_credit (2132017941) resumes at 2132017945, then
     * skips 2132017947, 2132017949 to 2132017951, and 2132017957. The str_ tail is sparse, and no
     * id between those listed may be assumed to be a string.
     */
    public static final int str_module_topic_empty = 2132017945;
    public static final int str_need_storeage_permission = 2132017946;
    public static final int str_notification = 2132017948;
    public static final int str_privacy_content = 2132017952;
    public static final int str_privacy_name = 2132017953;
    public static final int str_privacy_title = 2132017954;
    public static final int str_product_price = 2132017955;
    public static final int str_shopping_cart_added = 2132017956;
    public static final int str_user_agreement = 2132017958;
    public static final int str_video_cellular_title = 2132017959;
    /**
     * The tw__ prefix carries a doubled underscore and sorts last because "t" follows "s". These
     * fields hold the highest values in the class, from 2132017982 up to 2132017999.
     */
    public static final int tw__composer_hint = 2132017982;
    public static final int tw__like_tweet = 2132017983;
    public static final int tw__liked_tweet = 2132017984;
    public static final int tw__loading_tweet = 2132017985;
    public static final int tw__login_btn_txt = 2132017986;
    public static final int tw__max_tweet_chars = 2132017987;
    public static final int tw__pause = 2132017988;
    public static final int tw__play = 2132017989;
    public static final int tw__post_tweet = 2132017990;
    public static final int tw__relative_date_format_long = 2132017991;
    public static final int tw__relative_date_format_short = 2132017992;
    public static final int tw__replay = 2132017993;
    public static final int tw__retweeted_by_format = 2132017994;
    public static final int tw__share_content_format = 2132017995;
    public static final int tw__share_subject_format = 2132017996;
    public static final int tw__share_tweet = 2132017997;
    public static final int tw__tweet_content_description = 2132017998;
    /**
     * Every value in the class is distinct, because the values strictly increase down the list.
     * They can therefore all serve as case labels in one switch over an int id without a
     * duplicate-label compile error, and being constant expressions they are allowed there at all.
     */
    public static final int tw__tweet_media = 2132017999;

    /**
     * Private and empty, so no R$string object can be created; the class exists only to carry the
     * static constants above.
     */
    private R$string() {
    }
}
