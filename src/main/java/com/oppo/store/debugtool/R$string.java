/*
 * Holds int identifiers for string resources, one public constant per resource name, in the form
 * that Android resource lookups such as Resources.getString(int) accept. The class has no methods
 * and no mutable state: every field is a static final int, and a private constructor keeps
 * instances from being made. Fields appear in ASCII order of their names, and their values rise
 * strictly in that same order, all sharing the upper half 0x7f13. As a result, each name maps to
 * one distinct number and no two fields collide.
 */
package com.oppo.store.debugtool;

/**
 * With the class final and its only constructor private, it can't be subclassed or created from
 * outside, so it acts purely as a namespace. Each field is a compile-time constant, so Java copies
 * its number into every class that refers to it. A class compiled against an earlier value keeps
 * that old number until it is recompiled. The stale number can then fetch the wrong text or throw
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * The 27 abc_ entries run without a break from 0x7f130003 to 0x7f13001d. Every value in the
     * class has 0x7f as its top byte, which is below 0x80, so each one is a positive int. The
     * first, for example, is 0x7f13 times 65536 plus 3, which is 2131951619.
     */
    public static final int abc_action_bar_home_description = 0x7f130003;
    public static final int abc_action_bar_up_description = 0x7f130004;
    public static final int abc_action_menu_overflow_description = 0x7f130005;
    public static final int abc_action_mode_done = 0x7f130006;
    public static final int abc_activity_chooser_view_see_all = 0x7f130007;
    public static final int abc_activitychooserview_choose_application = 0x7f130008;
    /**
     * These two names differ only in their last word yet get separate numbers, 0x7f130009 and
     * 0x7f13000a. Code choosing between them should name each field rather than add one to the
     * other, because the class keeps no rule that related names are adjacent.
     */
    public static final int abc_capital_off = 0x7f130009;
    public static final int abc_capital_on = 0x7f13000a;
    public static final int abc_menu_alt_shortcut_label = 0x7f13000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f13000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f13000e;
    public static final int abc_menu_function_shortcut_label = 0x7f13000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f130010;
    public static final int abc_menu_shift_shortcut_label = 0x7f130011;
    public static final int abc_menu_space_shortcut_label = 0x7f130012;
    public static final int abc_menu_sym_shortcut_label = 0x7f130013;
    public static final int abc_prepend_shortcut_label = 0x7f130014;
    public static final int abc_search_hint = 0x7f130015;
    public static final int abc_searchview_description_clear = 0x7f130016;
    public static final int abc_searchview_description_query = 0x7f130017;
    public static final int abc_searchview_description_search = 0x7f130018;
    public static final int abc_searchview_description_submit = 0x7f130019;
    public static final int abc_searchview_description_voice = 0x7f13001a;
    public static final int abc_shareactionprovider_share_with = 0x7f13001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13001c;
    public static final int abc_toolbar_collapse_description = 0x7f13001d;
    /**
     * The value jumps from 0x7f13001d on the line above to 0x7f13002e here, skipping the 16
     * numbers 0x7f13001e through 0x7f13002d. Code must therefore never walk these IDs by counting
     * up from one field. The 25 app_name fields that follow are contiguous up to 0x7f130046, and
     * their suffixes are kept as written, app_name_bata included.
     */
    public static final int app_name = 0x7f13002e;
    public static final int app_name_alpha = 0x7f13002f;
    public static final int app_name_bata = 0x7f130030;
    public static final int app_name_h5 = 0x7f130031;
    /**
     * Each prefix family sorts with the bare name first, then _alpha, _beta, _h5 and _pre; here
     * that is 0x7f130032 through 0x7f130036. The same layout repeats for httest32, httest8 and
     * prerelease. None of these numbers is derived from another, so selecting a variant needs the
     * exact field for that combination.
     */
    public static final int app_name_htdev1 = 0x7f130032;
    public static final int app_name_htdev1_alpha = 0x7f130033;
    public static final int app_name_htdev1_beta = 0x7f130034;
    public static final int app_name_htdev1_h5 = 0x7f130035;
    public static final int app_name_htdev1_pre = 0x7f130036;
    public static final int app_name_httest32 = 0x7f130037;
    public static final int app_name_httest32_alpha = 0x7f130038;
    public static final int app_name_httest32_beta = 0x7f130039;
    public static final int app_name_httest32_h5 = 0x7f13003a;
    public static final int app_name_httest32_pre = 0x7f13003b;
    public static final int app_name_httest8 = 0x7f13003c;
    public static final int app_name_httest8_alpha = 0x7f13003d;
    public static final int app_name_httest8_beta = 0x7f13003e;
    public static final int app_name_httest8_h5 = 0x7f13003f;
    public static final int app_name_httest8_pre = 0x7f130040;
    /**
     * app_name_pre lands between the httest8 block and the prerelease block. It follows
     * app_name_httest8_pre because 'h' sorts before 'p', and it precedes app_name_prerelease
     * because a name that is a prefix of another sorts first.
     */
    public static final int app_name_pre = 0x7f130041;
    public static final int app_name_prerelease = 0x7f130042;
    public static final int app_name_prerelease_alpha = 0x7f130043;
    public static final int app_name_prerelease_beta = 0x7f130044;
    public static final int app_name_prerelease_h5 = 0x7f130045;
    public static final int app_name_prerelease_pre = 0x7f130046;
    /**
     * After 0x7f130046 the next value is 0x7f130049, so two numbers are skipped. Names ending in
     * _behavior here are plain int constants like every other field in the class.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f130049;
    /**
     * The two banner_ entries, 0x7f130050 and 0x7f130051, follow a skip of six numbers, 0x7f13004a
     * through 0x7f13004f.
     */
    public static final int banner_adapter_null_error = 0x7f130050;
    public static final int banner_adapter_use_error = 0x7f130051;
    public static final int base_exposure_data_key = 0x7f130052;
    /**
     * bottom_sheet_behavior at 0x7f130055 comes before the bottomsheet_ family starting at
     * 0x7f130057. The underscore, 0x5f, sorts before 's', 0x73, so the two spellings form separate
     * groups and are not interchangeable names.
     */
    public static final int bottom_sheet_behavior = 0x7f130055;
    public static final int bottomsheet_action_collapse = 0x7f130057;
    public static final int bottomsheet_action_expand = 0x7f130058;
    public static final int bottomsheet_action_expand_halfway = 0x7f130059;
    public static final int bottomsheet_drag_handle_clicked = 0x7f13005a;
    public static final int bottomsheet_drag_handle_content_description = 0x7f13005b;
    /**
     * The four brvah_ entries fill 0x7f13005c through 0x7f13005f. The next value, 0x7f130088,
     * skips the 40 numbers 0x7f130060 through 0x7f130087.
     */
    public static final int brvah_load_complete = 0x7f13005c;
    public static final int brvah_load_end = 0x7f13005d;
    public static final int brvah_load_failed = 0x7f13005e;
    public static final int brvah_loading = 0x7f13005f;
    /**
     * The three character_counter_ entries fill 0x7f130088 through 0x7f13008a. Each field carries
     * only a number, not the shape of the text. Any format arguments the resource expects have to
     * be matched by the caller from the resource itself.
     */
    public static final int character_counter_content_description = 0x7f130088;
    public static final int character_counter_overflowed_content_description = 0x7f130089;
    public static final int character_counter_pattern = 0x7f13008a;
    public static final int clear_text_end_icon_content_description = 0x7f130094;
    /**
     * The com_facebook_ group is 23 contiguous values, 0x7f130096 through 0x7f1300ac, one per line
     * of the block.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f130096;
    public static final int com_facebook_image_download_unknown_error = 0x7f130097;
    public static final int com_facebook_internet_permission_error_message = 0x7f130098;
    public static final int com_facebook_internet_permission_error_title = 0x7f130099;
    public static final int com_facebook_like_button_liked = 0x7f13009a;
    public static final int com_facebook_like_button_not_liked = 0x7f13009b;
    public static final int com_facebook_loading = 0x7f13009c;
    public static final int com_facebook_loginview_cancel_action = 0x7f13009d;
    public static final int com_facebook_loginview_log_in_button = 0x7f13009e;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f13009f;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f1300a0;
    public static final int com_facebook_loginview_log_out_action = 0x7f1300a1;
    public static final int com_facebook_loginview_log_out_button = 0x7f1300a2;
    public static final int com_facebook_loginview_logged_in_as = 0x7f1300a3;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1300a4;
    public static final int com_facebook_send_button_text = 0x7f1300a5;
    public static final int com_facebook_share_button_text = 0x7f1300a6;
    public static final int com_facebook_smart_device_instructions = 0x7f1300a7;
    public static final int com_facebook_smart_device_instructions_or = 0x7f1300a8;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1300a9;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1300aa;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f1300ab;
    public static final int com_facebook_tooltip_default = 0x7f1300ac;
    /**
     * This lone entry sits at 0x7f1300b6, nine numbers after the block above ends. The next field,
     * at 0x7f130115, skips a further 94 numbers, from 0x7f1300b7 through 0x7f130114.
     */
    public static final int common_google_play_services_unknown_issue = 0x7f1300b6;
    /**
     * The download_ pair is adjacent, failed at 0x7f130115 and success at 0x7f130116. It is
     * adjacent only because the two names sort next to each other.
     */
    public static final int download_failed = 0x7f130115;
    public static final int download_success = 0x7f130116;
    /**
     * environment_switcher_app_name here, at 0x7f13011f, and switch_environment near the end, at
     * 0x7f130331, sit far apart. Ordering follows the whole name, not its topic, so related text
     * must be found by name rather than by position.
     */
    public static final int environment_switcher_app_name = 0x7f13011f;
    public static final int error_a11y_label = 0x7f130120;
    public static final int error_icon_content_description = 0x7f130121;
    public static final int exposed_dropdown_menu_content_description = 0x7f130123;
    public static final int fab_transformation_scrim_behavior = 0x7f130125;
    public static final int fab_transformation_sheet_behavior = 0x7f130126;
    /**
     * Between fab_transformation_sheet_behavior at 0x7f130126 and this entry at 0x7f130150, 41
     * numbers are skipped, 0x7f130127 through 0x7f13014f.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130150;
    public static final int icon_content_description = 0x7f130152;
    public static final int indicator_color_error = 0x7f130155;
    public static final int indicator_null_error = 0x7f130156;
    public static final int item_view_role_description = 0x7f130157;
    /**
     * The 16 m3_ entries run unbroken from 0x7f130185 to 0x7f130194. They follow a skip of 45
     * numbers after item_view_role_description at 0x7f130157.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f130185;
    public static final int m3_ref_typeface_brand_medium = 0x7f130186;
    public static final int m3_ref_typeface_brand_regular = 0x7f130187;
    public static final int m3_ref_typeface_plain_medium = 0x7f130188;
    public static final int m3_ref_typeface_plain_regular = 0x7f130189;
    public static final int m3_sys_motion_easing_emphasized = 0x7f13018a;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13018b;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13018c;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13018d;
    public static final int m3_sys_motion_easing_legacy = 0x7f13018e;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13018f;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130190;
    public static final int m3_sys_motion_easing_linear = 0x7f130191;
    public static final int m3_sys_motion_easing_standard = 0x7f130192;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130193;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130194;
    /**
     * The 22 material_ entries fill 0x7f13019b through 0x7f1301b0, after six numbers are skipped
     * following the m3_ block.
     */
    public static final int material_clock_display_divider = 0x7f13019b;
    public static final int material_clock_toggle_content_description = 0x7f13019c;
    public static final int material_hour_24h_suffix = 0x7f13019d;
    public static final int material_hour_selection = 0x7f13019e;
    public static final int material_hour_suffix = 0x7f13019f;
    public static final int material_minute_selection = 0x7f1301a0;
    public static final int material_minute_suffix = 0x7f1301a1;
    public static final int material_motion_easing_accelerated = 0x7f1301a2;
    public static final int material_motion_easing_decelerated = 0x7f1301a3;
    public static final int material_motion_easing_emphasized = 0x7f1301a4;
    public static final int material_motion_easing_linear = 0x7f1301a5;
    public static final int material_motion_easing_standard = 0x7f1301a6;
    public static final int material_slider_range_end = 0x7f1301a7;
    public static final int material_slider_range_start = 0x7f1301a8;
    public static final int material_slider_value = 0x7f1301a9;
    public static final int material_timepicker_am = 0x7f1301aa;
    public static final int material_timepicker_clock_mode_description = 0x7f1301ab;
    public static final int material_timepicker_hour = 0x7f1301ac;
    public static final int material_timepicker_minute = 0x7f1301ad;
    public static final int material_timepicker_pm = 0x7f1301ae;
    public static final int material_timepicker_select_time = 0x7f1301af;
    public static final int material_timepicker_text_input_mode_description = 0x7f1301b0;
    /**
     * The mtrl_ group is the longest unbroken run in the class: 62 values from 0x7f1301ce to
     * 0x7f13020b. It begins after 29 numbers are skipped, 0x7f1301b1 through 0x7f1301cd.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1301ce;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301cf;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301d0;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301d1;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301d2;
    public static final int mtrl_checkbox_button_path_checked = 0x7f1301d3;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f1301d4;
    public static final int mtrl_checkbox_button_path_name = 0x7f1301d5;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301d6;
    public static final int mtrl_checkbox_state_description_checked = 0x7f1301d7;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301d8;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301d9;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1301da;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301db;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301dc;
    /**
     * The mtrl_picker_ entries are 37 contiguous values, 0x7f1301dd through 0x7f130201. Within
     * them a11y_next_month precedes a11y_prev_month only because 'n' sorts before 'p'.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f1301dd;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1301de;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f1301df;
    public static final int mtrl_picker_announce_current_selection = 0x7f1301e0;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f1301e1;
    public static final int mtrl_picker_cancel = 0x7f1301e2;
    public static final int mtrl_picker_confirm = 0x7f1301e3;
    public static final int mtrl_picker_date_header_selected = 0x7f1301e4;
    public static final int mtrl_picker_date_header_title = 0x7f1301e5;
    public static final int mtrl_picker_date_header_unselected = 0x7f1301e6;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1301e7;
    public static final int mtrl_picker_end_date_description = 0x7f1301e8;
    public static final int mtrl_picker_invalid_format = 0x7f1301e9;
    public static final int mtrl_picker_invalid_format_example = 0x7f1301ea;
    public static final int mtrl_picker_invalid_format_use = 0x7f1301eb;
    public static final int mtrl_picker_invalid_range = 0x7f1301ec;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1301ed;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1301ee;
    public static final int mtrl_picker_out_of_range = 0x7f1301ef;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1301f0;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1301f1;
    public static final int mtrl_picker_range_header_selected = 0x7f1301f2;
    public static final int mtrl_picker_range_header_title = 0x7f1301f3;
    public static final int mtrl_picker_range_header_unselected = 0x7f1301f4;
    public static final int mtrl_picker_save = 0x7f1301f5;
    public static final int mtrl_picker_start_date_description = 0x7f1301f6;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1301f7;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1301f8;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1301f9;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1301fa;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1301fb;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1301fc;
    public static final int mtrl_picker_today_description = 0x7f1301fd;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1301fe;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1301ff;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130200;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130201;
    /**
     * The mtrl_switch_ and mtrl_timepicker_ entries close the mtrl_ run with 10 values, 0x7f130202
     * through 0x7f13020b.
     */
    public static final int mtrl_switch_thumb_group_name = 0x7f130202;
    public static final int mtrl_switch_thumb_path_checked = 0x7f130203;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f130204;
    public static final int mtrl_switch_thumb_path_name = 0x7f130205;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f130206;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f130207;
    public static final int mtrl_switch_track_decoration_path = 0x7f130208;
    public static final int mtrl_switch_track_path = 0x7f130209;
    public static final int mtrl_timepicker_cancel = 0x7f13020a;
    public static final int mtrl_timepicker_confirm = 0x7f13020b;
    /**
     * The password_ and path_password_ entries fill 0x7f130228 through 0x7f13022c, after 28
     * numbers are skipped.
     */
    public static final int password_toggle_content_description = 0x7f130228;
    public static final int path_password_eye = 0x7f130229;
    public static final int path_password_eye_mask_strike_through = 0x7f13022a;
    public static final int path_password_eye_mask_visible = 0x7f13022b;
    public static final int path_password_strike_through = 0x7f13022c;
    /**
     * This field keeps a mixed-case name. Java identifiers are case-sensitive, so callers must
     * write screenSize exactly. It sorts before search_menu_title because 'c' precedes 'e' at the
     * third letter.
     */
    public static final int screenSize = 0x7f130242;
    public static final int search_menu_title = 0x7f13024d;
    public static final int searchbar_scrolling_view_behavior = 0x7f13024e;
    public static final int searchview_clear_text_content_description = 0x7f13024f;
    public static final int searchview_navigation_content_description = 0x7f130250;
    public static final int side_sheet_accessibility_pane_title = 0x7f130259;
    public static final int side_sheet_behavior = 0x7f13025a;
    /**
     * The 17 srl_ entries run from 0x7f13025f to 0x7f13026f. Footer names sort before header
     * names, so a pair with the same ending sits apart: srl_footer_failed is 0x7f130261 and
     * srl_header_failed is 0x7f130268, seven apart.
     */
    public static final int srl_component_falsify = 0x7f13025f;
    public static final int srl_content_empty = 0x7f130260;
    public static final int srl_footer_failed = 0x7f130261;
    public static final int srl_footer_finish = 0x7f130262;
    public static final int srl_footer_loading = 0x7f130263;
    public static final int srl_footer_nothing = 0x7f130264;
    public static final int srl_footer_pulling = 0x7f130265;
    public static final int srl_footer_refreshing = 0x7f130266;
    public static final int srl_footer_release = 0x7f130267;
    public static final int srl_header_failed = 0x7f130268;
    public static final int srl_header_finish = 0x7f130269;
    public static final int srl_header_loading = 0x7f13026a;
    public static final int srl_header_pulling = 0x7f13026b;
    public static final int srl_header_refreshing = 0x7f13026c;
    public static final int srl_header_release = 0x7f13026d;
    public static final int srl_header_secondary = 0x7f13026e;
    public static final int srl_header_update = 0x7f13026f;
    public static final int status_bar_notification_info_overflow = 0x7f130279;
    /**
     * The str_account_ entries are 12 contiguous values, 0x7f13027b through 0x7f130286. The str_
     * names continue to the end of that prefix with only single numbers or short stretches
     * skipped, for example 0x7f1302c0 and 0x7f13031d through 0x7f13031f.
     */
    public static final int str_account_coming_soon = 0x7f13027b;
    public static final int str_account_coupon = 0x7f13027c;
    public static final int str_account_link_more_device = 0x7f13027d;
    public static final int str_account_link_the_device_to_view_your_benefits = 0x7f13027e;
    public static final int str_account_member_coming_soon = 0x7f13027f;
    public static final int str_account_my_benefit = 0x7f130280;
    public static final int str_account_red_cable_expires_date = 0x7f130281;
    public static final int str_account_red_coins = 0x7f130282;
    public static final int str_account_setting_about_us = 0x7f130283;
    public static final int str_account_setting_about_us_app_name = 0x7f130284;
    public static final int str_account_setting_about_us_app_trade_mark_format = 0x7f130285;
    public static final int str_account_upgrade_to_premium_button = 0x7f130286;
    /**
     * The str_address_ block holds 38 contiguous values, 0x7f130287 through 0x7f1302ac. Spellings
     * such as str_address_add_phone_warmming must be used exactly as written or the reference
     * won't compile.
     */
    public static final int str_address_add_as_default = 0x7f130287;
    public static final int str_address_add_building = 0x7f130288;
    public static final int str_address_add_building_invalid = 0x7f130289;
    public static final int str_address_add_cancel = 0x7f13028a;
    public static final int str_address_add_city = 0x7f13028b;
    public static final int str_address_add_city_invalid = 0x7f13028c;
    public static final int str_address_add_contact_info_title = 0x7f13028d;
    public static final int str_address_add_error = 0x7f13028e;
    public static final int str_address_add_first_name = 0x7f13028f;
    public static final int str_address_add_house_num = 0x7f130290;
    public static final int str_address_add_last_name = 0x7f130291;
    public static final int str_address_add_name_invalid = 0x7f130292;
    public static final int str_address_add_new = 0x7f130293;
    public static final int str_address_add_phone = 0x7f130294;
    public static final int str_address_add_phone_invalid = 0x7f130295;
    public static final int str_address_add_phone_warmming = 0x7f130296;
    public static final int str_address_add_save = 0x7f130297;
    public static final int str_address_add_save_complete = 0x7f130298;
    public static final int str_address_add_shipping_address = 0x7f130299;
    public static final int str_address_add_state = 0x7f13029a;
    public static final int str_address_add_state_invalid = 0x7f13029b;
    public static final int str_address_add_your_address = 0x7f13029c;
    public static final int str_address_add_zip_code = 0x7f13029d;
    public static final int str_address_add_zip_code_hint = 0x7f13029e;
    public static final int str_address_add_zip_code_invalid = 0x7f13029f;
    public static final int str_address_confirm_hint = 0x7f1302a0;
    public static final int str_address_confirm_title = 0x7f1302a1;
    public static final int str_address_enter_pin_code_title = 0x7f1302a2;
    public static final int str_address_enter_pincode = 0x7f1302a3;
    public static final int str_address_locating = 0x7f1302a4;
    public static final int str_address_location_error = 0x7f1302a5;
    public static final int str_address_location_permission_error = 0x7f1302a6;
    public static final int str_address_login_and_choose_location = 0x7f1302a7;
    public static final int str_address_region_diff_hint = 0x7f1302a8;
    public static final int str_address_select_add = 0x7f1302a9;
    public static final int str_address_select_default = 0x7f1302aa;
    public static final int str_address_select_location = 0x7f1302ab;
    public static final int str_address_use_current_location = 0x7f1302ac;
    public static final int str_agree = 0x7f1302ad;
    /**
     * The 18 str_app_ entries fill 0x7f1302ae through 0x7f1302bf. The next number, 0x7f1302c0, is
     * unused before str_country_language_empty.
     */
    public static final int str_app_account_env = 0x7f1302ae;
    public static final int str_app_device_model = 0x7f1302af;
    public static final int str_app_flavors_mode = 0x7f1302b0;
    public static final int str_app_loading = 0x7f1302b1;
    public static final int str_app_must_update_exit = 0x7f1302b2;
    public static final int str_app_must_update_go = 0x7f1302b3;
    public static final int str_app_must_update_title = 0x7f1302b4;
    public static final int str_app_package_info = 0x7f1302b5;
    public static final int str_app_package_name = 0x7f1302b6;
    public static final int str_app_packaging_apk_info = 0x7f1302b7;
    public static final int str_app_packaging_base_url = 0x7f1302b8;
    public static final int str_app_packaging_environment = 0x7f1302b9;
    public static final int str_app_packaging_time = 0x7f1302ba;
    public static final int str_app_sys_version = 0x7f1302bb;
    public static final int str_app_update_skip = 0x7f1302bc;
    public static final int str_app_version_code = 0x7f1302bd;
    public static final int str_app_version_name = 0x7f1302be;
    public static final int str_app_version_sdk = 0x7f1302bf;
    public static final int str_country_language_empty = 0x7f1302c1;
    public static final int str_country_language_exit = 0x7f1302c2;
    public static final int str_country_language_try_again = 0x7f1302c3;
    public static final int str_country_picker_confirm = 0x7f1302c4;
    /**
     * The str_device_ entries are 25 contiguous values, 0x7f1302c6 through 0x7f1302de. The lone
     * number 0x7f1302c5 is skipped just before them.
     */
    public static final int str_device_detail = 0x7f1302c6;
    public static final int str_device_expire_date_format = 0x7f1302c7;
    public static final int str_device_imei_format = 0x7f1302c8;
    public static final int str_device_insurance_status_out_of_warranty = 0x7f1302c9;
    public static final int str_device_insurance_status_under_warranty = 0x7f1302ca;
    public static final int str_device_insurance_status_used = 0x7f1302cb;
    public static final int str_device_limited_warranty = 0x7f1302cc;
    public static final int str_device_out_of_warranty = 0x7f1302cd;
    public static final int str_device_register_agree_to_rcc = 0x7f1302ce;
    public static final int str_device_register_agree_to_user_manual = 0x7f1302cf;
    public static final int str_device_register_device = 0x7f1302d0;
    public static final int str_device_register_device_confirm = 0x7f1302d1;
    public static final int str_device_register_device_info = 0x7f1302d2;
    public static final int str_device_register_legal_terms = 0x7f1302d3;
    public static final int str_device_register_user_manual = 0x7f1302d4;
    public static final int str_device_registration_success_check_device_details = 0x7f1302d5;
    public static final int str_device_registration_success_get_red_cable_club_benefits = 0x7f1302d6;
    public static final int str_device_registration_success_info = 0x7f1302d7;
    public static final int str_device_registration_success_title = 0x7f1302d8;
    public static final int str_device_smart_diagnose = 0x7f1302d9;
    public static final int str_device_switch_my_device = 0x7f1302da;
    public static final int str_device_this = 0x7f1302db;
    public static final int str_device_troubleshooting = 0x7f1302dc;
    public static final int str_device_unbound = 0x7f1302dd;
    public static final int str_device_under_warranty = 0x7f1302de;
    /**
     * str_disagree at 0x7f1302df precedes the str_discover_ block, because "disa" sorts before
     * "disc". The discover block then takes nine values up to 0x7f1302e8.
     */
    public static final int str_disagree = 0x7f1302df;
    public static final int str_discover = 0x7f1302e0;
    public static final int str_discover_article_copy = 0x7f1302e1;
    public static final int str_discover_article_copy_success = 0x7f1302e2;
    public static final int str_discover_article_relative_things = 0x7f1302e3;
    public static final int str_discover_article_share_fail = 0x7f1302e4;
    public static final int str_discover_article_share_instagram_not_installed = 0x7f1302e5;
    public static final int str_discover_article_share_success = 0x7f1302e6;
    public static final int str_discover_live_video_tag = 0x7f1302e7;
    public static final int str_discover_load_more_hint = 0x7f1302e8;
    /**
     * The three str_health_ entries begin at 0x7f1302ea, one number after the discover block ends.
     * They are followed by 13 str_home_ values ending at 0x7f1302f9.
     */
    public static final int str_health_apk_download_permission = 0x7f1302ea;
    public static final int str_health_apk_installing = 0x7f1302eb;
    public static final int str_health_apk_update_success = 0x7f1302ec;
    public static final int str_home_more_pic = 0x7f1302ed;
    public static final int str_home_store = 0x7f1302ee;
    public static final int str_home_store_buy = 0x7f1302ef;
    public static final int str_home_store_coupon_brought_up = 0x7f1302f0;
    public static final int str_home_store_coupon_date = 0x7f1302f1;
    public static final int str_home_store_coupon_get_success = 0x7f1302f2;
    public static final int str_home_store_coupon_getting = 0x7f1302f3;
    public static final int str_home_store_coupon_not_begin = 0x7f1302f4;
    public static final int str_home_store_coupon_use_now = 0x7f1302f5;
    public static final int str_home_store_filter = 0x7f1302f6;
    public static final int str_home_store_filter_apply = 0x7f1302f7;
    public static final int str_home_store_get_coupon = 0x7f1302f8;
    public static final int str_home_store_learn_more = 0x7f1302f9;
    /**
     * The str_invite_ entries are 28 contiguous values, 0x7f1302fa through 0x7f130315. The three
     * suffixes starting with a capital letter, at 0x7f130300 through 0x7f130302, come before
     * _available_congratulation at 0x7f130303 because uppercase letters precede lowercase ones in
     * ASCII.
     */
    public static final int str_invite_code = 0x7f1302fa;
    public static final int str_invite_code_confirm = 0x7f1302fb;
    public static final int str_invite_code_input_hint = 0x7f1302fc;
    public static final int str_invite_code_successful_claim = 0x7f1302fd;
    public static final int str_invite_code_successful_claim_check_it = 0x7f1302fe;
    public static final int str_invite_friend = 0x7f1302ff;
    public static final int str_invite_friend_Facebook = 0x7f130300;
    public static final int str_invite_friend_Instagram = 0x7f130301;
    public static final int str_invite_friend_Twitter = 0x7f130302;
    public static final int str_invite_friend_available_congratulation = 0x7f130303;
    public static final int str_invite_friend_available_pending = 0x7f130304;
    public static final int str_invite_friend_available_pending_hint = 0x7f130305;
    public static final int str_invite_friend_available_title = 0x7f130306;
    public static final int str_invite_friend_available_value = 0x7f130307;
    public static final int str_invite_friend_button = 0x7f130308;
    public static final int str_invite_friend_code = 0x7f130309;
    public static final int str_invite_friend_copy = 0x7f13030a;
    public static final int str_invite_friend_copy_code_hint = 0x7f13030b;
    public static final int str_invite_friend_copy_link = 0x7f13030c;
    public static final int str_invite_friend_copy_link_success = 0x7f13030d;
    public static final int str_invite_friend_copy_success = 0x7f13030e;
    public static final int str_invite_friend_hint = 0x7f13030f;
    public static final int str_invite_friend_share = 0x7f130310;
    public static final int str_invite_friend_share_success = 0x7f130311;
    public static final int str_invite_friend_terms = 0x7f130312;
    public static final int str_invite_friend_terms_title = 0x7f130313;
    public static final int str_invite_friend_title = 0x7f130314;
    public static final int str_invite_friend_travel_credit = 0x7f130315;
    /**
     * From here to str_video_cellular_title the fields are singles or short pairs with small
     * skips: 0x7f130316 through 0x7f130318, then 0x7f13031b, 0x7f13031d through 0x7f13031f, and
     * 0x7f130325.
     */
    public static final int str_module_topic_empty = 0x7f130319;
    public static final int str_need_storeage_permission = 0x7f13031a;
    public static final int str_notification = 0x7f13031c;
    public static final int str_privacy_content = 0x7f130320;
    public static final int str_privacy_name = 0x7f130321;
    public static final int str_privacy_title = 0x7f130322;
    public static final int str_product_price = 0x7f130323;
    public static final int str_shopping_cart_added = 0x7f130324;
    public static final int str_user_agreement = 0x7f130326;
    public static final int str_video_cellular_title = 0x7f130327;
    /**
     * switch_environment at 0x7f130331 follows a skip of nine numbers, 0x7f130328 through
     * 0x7f130330.
     */
    public static final int switch_environment = 0x7f130331;
    /**
     * The 18 tw__ entries, with their double underscore kept, run from 0x7f13033e to 0x7f13034f.
     * The block begins after 12 skipped numbers and ends at 0x7f13034f, the largest value in the
     * class.
     */
    public static final int tw__composer_hint = 0x7f13033e;
    public static final int tw__like_tweet = 0x7f13033f;
    public static final int tw__liked_tweet = 0x7f130340;
    public static final int tw__loading_tweet = 0x7f130341;
    public static final int tw__login_btn_txt = 0x7f130342;
    public static final int tw__max_tweet_chars = 0x7f130343;
    public static final int tw__pause = 0x7f130344;
    public static final int tw__play = 0x7f130345;
    public static final int tw__post_tweet = 0x7f130346;
    public static final int tw__relative_date_format_long = 0x7f130347;
    public static final int tw__relative_date_format_short = 0x7f130348;
    public static final int tw__replay = 0x7f130349;
    public static final int tw__retweeted_by_format = 0x7f13034a;
    public static final int tw__share_content_format = 0x7f13034b;
    public static final int tw__share_subject_format = 0x7f13034c;
    public static final int tw__share_tweet = 0x7f13034d;
    public static final int tw__tweet_content_description = 0x7f13034e;
    public static final int tw__tweet_media = 0x7f13034f;

    /**
     * The empty private constructor only blocks instantiation, and nothing in the class calls it.
     */
    private R$string() {
    }
}
