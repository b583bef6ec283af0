/*
 * Declares a fixed table of 675 named int constants, each holding a distinct positive value that
 * callers pass around in place of the text the name refers to. Nothing here looks text up or
 * changes at run time: the class has only static final fields and a private constructor, so every
 * use is a static reference such as R$string.cancel. The fields are listed in code-point order of
 * their names, and their values rise strictly in that same order, from 2132017152 for Messages to
 * 2132018037 for z. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it, and a value changed here reaches those classes only when they are
 * recompiled too.
 */
package com.heytap.store.message.impl;

/**
 * Being final with a private constructor, the class can neither be subclassed nor instantiated by
 * any other class, so its static fields are all it offers to callers.
 */
public final class R$string {
  /**
   * Sorts first because uppercase M (code point 77) comes before every lowercase letter, so this
   * name takes the lowest value in the table, 2132017152.
   */
  public static final int Messages = 2132017152;
  
  public static final int a = 2132017153;
  
  public static final int abc = 2132017154;
  
  /**
   * From here through abc_toolbar_collapse_description the values run without a break, 2132017155
   * to 2132017181, which is 27 values for the 27 abc_ names. The unbroken run continues through
   * activity_register_button_resend at 2132017188.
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
  
  public static final int abc_searchview_description_submit = 2132017177;
  
  public static final int abc_searchview_description_voice = 2132017178;
  
  public static final int abc_shareactionprovider_share_with = 2132017179;
  
  public static final int abc_shareactionprovider_share_with_application = 2132017180;
  
  public static final int abc_toolbar_collapse_description = 2132017181;
  
  public static final int ac_cord_network_status_ssl_date_invalid = 2132017182;
  
  public static final int ac_cord_network_status_tips_air_plane = 2132017183;
  
  public static final int ac_cord_network_status_tips_need_login = 2132017184;
  
  public static final int ac_sdk_search_country_group_favor = 2132017185;
  
  public static final int ac_sdk_search_country_search_hint = 2132017186;
  
  public static final int ac_sdk_select_country_search_hint = 2132017187;
  
  public static final int activity_register_button_resend = 2132017188;
  
  /**
   * No field here holds 2132017189, the integer between activity_register_button_resend
   * (2132017188) and this value (2132017190). Values are therefore not contiguous, and code that
   * steps from one constant to the next by adding 1 can land on a value that has no name in this
   * table.
   */
  public static final int afternoon = 2132017190;
  
  /**
   * app_name and its 24 suffixed variants fill the unbroken run 2132017198 to 2132017222, 25
   * values in all. The bare name comes first because it is a prefix of the others, so
   * app_name_alpha is 2132017199 and app_name_prerelease_pre is 2132017222. The seven integers
   * 2132017191 to 2132017197 before this run belong to no field here.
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
  
  public static final int appbar_scrolling_view_behavior = 2132017225;
  
  /**
   * Month-name fields sit where their spelling sorts, not in calendar order: april is 2132017226
   * and august 2132017228, while december is 2132017415 and january 2132017500. No month's value
   * can be derived from another's by an offset.
   */
  public static final int april = 2132017226;
  
  public static final int august = 2132017228;
  
  public static final int b = 2132017231;
  
  public static final int banner_adapter_null_error = 2132017232;
  
  public static final int banner_adapter_use_error = 2132017233;
  
  public static final int base_exposure_data_key = 2132017234;
  
  public static final int bottom_recommended_header_title = 2132017236;
  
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
   * The byte-size labels are scattered by spelling: byteShort is 2132017248, gigabyteShort
   * 2132017471, kilobyteShort 2132017508, megabyteShort 2132017595, petabyteShort 2132017710 and
   * terabyteShort 2132017977. Their values do not rise with the unit size, so a unit index cannot
   * be turned into one of these values by arithmetic.
   */
  public static final int byteShort = 2132017248;
  
  public static final int byteSpeed = 2132017249;
  
  public static final int c = 2132017250;
  
  public static final int calendar_picker_day_of_week_typeface = 2132017251;
  
  public static final int calendar_picker_day_typeface = 2132017252;
  
  public static final int calendar_picker_month_typeface = 2132017253;
  
  public static final int calendar_picker_next_content = 2132017254;
  
  public static final int calendar_picker_prev_content = 2132017255;
  
  /**
   * Names that look alike still hold separate values: cancel is 2132017256, dialog_cancel
   * 2132017422 and mtrl_picker_cancel 2132017634. Because every value in the table is distinct,
   * comparing two of these ints with == tells the names apart.
   */
  public static final int cancel = 2132017256;
  
  public static final int character_counter_content_description = 2132017288;
  
  public static final int character_counter_overflowed_content_description = 2132017289;
  
  public static final int character_counter_pattern = 2132017290;
  
  public static final int clear_text_end_icon_content_description = 2132017300;
  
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
  
  public static final int confirm_device_credential_password = 2132017344;
  
  public static final int copy = 2132017345;
  
  /**
   * The coui_ names form one unbroken run, 2132017347 through 2132017384, 38 values for 38 names.
   * Inside it, coui_hour (2132017349) comes just before coui_hour_abbreviation (2132017350),
   * because a name that is a prefix of another sorts first.
   */
  public static final int coui_allow_text = 2132017347;
  
  public static final int coui_day = 2132017348;
  
  public static final int coui_hour = 2132017349;
  
  public static final int coui_hour_abbreviation = 2132017350;
  
  public static final int coui_install_download_progress_textview = 2132017351;
  
  public static final int coui_install_load_progress_apostrophe = 2132017352;
  
  public static final int coui_large_window_name = 2132017353;
  
  public static final int coui_loading_rotating_json = 2132017354;
  
  public static final int coui_loading_rotating_json_dark = 2132017355;
  
  public static final int coui_loading_rotating_json_light = 2132017356;
  
  public static final int coui_loading_view_access_string = 2132017357;
  
  public static final int coui_lottie_loading_large_json = 2132017358;
  
  public static final int coui_lottie_loading_small_json = 2132017359;
  
  public static final int coui_lunar_leap_string = 2132017360;
  
  public static final int coui_middle_window_name = 2132017361;
  
  public static final int coui_minute = 2132017362;
  
  public static final int coui_minute_abbreviation = 2132017363;
  
  public static final int coui_month = 2132017364;
  
  public static final int coui_normal_window_name = 2132017365;
  
  public static final int coui_number_keyboard_delete = 2132017366;
  
  public static final int coui_numeric_keyboard_sure = 2132017367;
  
  public static final int coui_reject_text = 2132017368;
  
  public static final int coui_responsive_ui_window_type = 2132017369;
  
  public static final int coui_search_view_cancel = 2132017370;
  
  public static final int coui_search_view_text = 2132017371;
  
  public static final int coui_security_alertdailog_privacy = 2132017372;
  
  public static final int coui_security_alertdailog_statement = 2132017373;
  
  public static final int coui_security_alertdialog_checkbox_msg = 2132017374;
  
  public static final int coui_side_pane_icon_content_desciption = 2132017375;
  
  public static final int coui_simple_lock_access_description = 2132017376;
  
  public static final int coui_slide_delete = 2132017377;
  
  public static final int coui_small_window_name = 2132017378;
  
  public static final int coui_time_picker_day = 2132017379;
  
  public static final int coui_time_picker_today = 2132017380;
  
  public static final int coui_tool_tips_delete_icon_description = 2132017381;
  
  public static final int coui_touchsearch_dot = 2132017382;
  
  public static final int coui_view_inflater_class = 2132017383;
  
  public static final int coui_year = 2132017384;
  
  public static final int country_ac_cord_dialog_net_error_set = 2132017385;
  
  public static final int country_loading = 2132017386;
  
  public static final int country_uc_appbar_scale_behavior = 2132017387;
  
  public static final int d = 2132017414;
  
  public static final int december = 2132017415;
  
  public static final int def = 2132017416;
  
  public static final int default_error_msg = 2132017417;
  
  public static final int default_loading_title = 2132017418;
  
  public static final int dialog_app_forbidden_detail = 2132017420;
  
  public static final int dialog_app_forbidden_title = 2132017421;
  
  public static final int dialog_cancel = 2132017422;
  
  public static final int dialog_net_error_set = 2132017423;
  
  public static final int dialog_net_error_title = 2132017424;
  
  public static final int dialog_ok = 2132017425;
  
  public static final int download_failed = 2132017429;
  
  public static final int download_success = 2132017430;
  
  public static final int e = 2132017437;
  
  public static final int error_a11y_label = 2132017440;
  
  public static final int error_icon_content_description = 2132017441;
  
  public static final int expand_button_title = 2132017442;
  
  public static final int exposed_dropdown_menu_content_description = 2132017443;
  
  public static final int f = 2132017444;
  
  public static final int fab_transformation_scrim_behavior = 2132017445;
  
  public static final int fab_transformation_sheet_behavior = 2132017446;
  
  public static final int fast_scroller_dots = 2132017447;
  
  public static final int februry = 2132017449;
  
  public static final int fingerprint_dialog_icon_description = 2132017452;
  
  public static final int fingerprint_dialog_touch_sensor = 2132017453;
  
  public static final int fingerprint_error_hw_not_available = 2132017454;
  
  public static final int fingerprint_error_hw_not_present = 2132017455;
  
  public static final int fingerprint_error_lockout = 2132017456;
  
  public static final int fingerprint_error_no_fingerprints = 2132017457;
  
  public static final int fingerprint_error_user_canceled = 2132017458;
  
  public static final int fingerprint_not_recognized = 2132017459;
  
  public static final int g = 2132017462;
  
  public static final int generic_error_no_device_credential = 2132017464;
  
  public static final int generic_error_no_keyguard = 2132017465;
  
  public static final int generic_error_user_canceled = 2132017466;
  
  public static final int ghi = 2132017469;
  
  public static final int gigaByteSpeed = 2132017470;
  
  public static final int gigabyteShort = 2132017471;
  
  public static final int h = 2132017485;
  
  public static final int hello_blank_fragment = 2132017487;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2132017488;
  
  public static final int i = 2132017489;
  
  public static final int icon_content_description = 2132017490;
  
  public static final int indicator_color_error = 2132017493;
  
  public static final int indicator_null_error = 2132017494;
  
  public static final int item_view_role_description = 2132017495;
  
  public static final int j = 2132017496;
  
  /**
   * january + 1 gives 2132017501, which is the value of jkl rather than of any month name. This is
   * a concrete case of why these values are used only by name and never computed.
   */
  public static final int january = 2132017500;
  
  public static final int jkl = 2132017501;
  
  public static final int july = 2132017502;
  
  public static final int jump_failed = 2132017503;
  
  public static final int june = 2132017504;
  
  public static final int k = 2132017505;
  
  public static final int keyboard_position_disable_hint_setting = 2132017506;
  
  /**
   * kiloByteSpeed (2132017507) comes before kilobyteShort (2132017508) because uppercase B, code
   * point 66, sorts ahead of lowercase b, code point 98. The same rule places each ByteSpeed name
   * directly before its byteShort partner, for example megaByteSpeed at 2132017594 and
   * megabyteShort at 2132017595.
   */
  public static final int kiloByteSpeed = 2132017507;
  
  public static final int kilobyteShort = 2132017508;
  
  public static final int l = 2132017509;
  
  public static final int learn_more = 2132017510;
  
  /**
   * The nine library_ constants hold 2132017511 to 2132017519 in a row. Only their int values are
   * declared here, so this class offers no way to get the text they stand for.
   */
  public static final int library_android_database_sqlcipher_author = 2132017511;
  
  public static final int library_android_database_sqlcipher_authorWebsite = 2132017512;
  
  public static final int library_android_database_sqlcipher_isOpenSource = 2132017513;
  
  public static final int library_android_database_sqlcipher_libraryDescription = 2132017514;
  
  public static final int library_android_database_sqlcipher_libraryName = 2132017515;
  
  public static final int library_android_database_sqlcipher_libraryVersion = 2132017516;
  
  public static final int library_android_database_sqlcipher_libraryWebsite = 2132017517;
  
  public static final int library_android_database_sqlcipher_licenseLink = 2132017518;
  
  public static final int library_android_database_sqlcipher_repositoryLink = 2132017519;
  
  public static final int loading = 2132017521;
  
  public static final int loading_button_dots = 2132017522;
  
  public static final int lockscreen_access_pattern_area = 2132017523;
  
  public static final int lockscreen_access_pattern_cell_added_verbose = 2132017524;
  
  public static final int lockscreen_access_pattern_cleared = 2132017525;
  
  public static final int lockscreen_access_pattern_detected = 2132017526;
  
  public static final int lockscreen_access_pattern_start = 2132017527;
  
  /**
   * The twelve lunar_ month names take 2132017528 to 2132017539 consecutively, but in alphabetical
   * order. So lunar_january is 2132017532, and lunar_january + 1 is 2132017533, which is
   * lunar_july.
   */
  public static final int lunar_april = 2132017528;
  
  public static final int lunar_august = 2132017529;
  
  public static final int lunar_december = 2132017530;
  
  public static final int lunar_februry = 2132017531;
  
  public static final int lunar_january = 2132017532;
  
  public static final int lunar_july = 2132017533;
  
  public static final int lunar_june = 2132017534;
  
  public static final int lunar_march = 2132017535;
  
  public static final int lunar_may = 2132017536;
  
  public static final int lunar_november = 2132017537;
  
  public static final int lunar_october = 2132017538;
  
  public static final int lunar_september = 2132017539;
  
  public static final int m = 2132017540;
  
  /**
   * The m3_ names sort ahead of march because the digit 3 (code point 51) comes before every
   * letter. They fill 2132017541 to 2132017556, sixteen values, and march follows at 2132017562
   * after five integers that no field here holds.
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
  
  public static final int march = 2132017562;
  
  public static final int material_clock_display_divider = 2132017563;
  
  public static final int material_clock_toggle_content_description = 2132017564;
  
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
  
  public static final int may = 2132017585;
  
  /**
   * The mba_ group runs 2132017586 to 2132017593. mba_recovery_install is a prefix of the next
   * five names, so it takes the lowest value of that sub-run, 2132017587.
   */
  public static final int mba_force_enable_notification_suggest_open_title = 2132017586;
  
  public static final int mba_recovery_install = 2132017587;
  
  public static final int mba_recovery_install_open = 2132017588;
  
  public static final int mba_recovery_install_snack_bar_content = 2132017589;
  
  public static final int mba_recovery_install_snack_bar_shot_hint = 2132017590;
  
  public static final int mba_recovery_install_snack_bar_title = 2132017591;
  
  public static final int mba_recovery_install_success_open = 2132017592;
  
  public static final int mba_recovery_installing = 2132017593;
  
  public static final int megaByteSpeed = 2132017594;
  
  public static final int megabyteShort = 2132017595;
  
  public static final int member_router_goto_other_app = 2132017596;
  
  public static final int member_uws_error_net_btn_reflash = 2132017597;
  
  public static final int member_uws_error_net_connect_error = 2132017598;
  
  public static final int member_uws_error_net_load_error = 2132017599;
  
  public static final int member_uws_error_net_no_connect = 2132017600;
  
  public static final int member_uws_error_net_time_error = 2132017601;
  
  public static final int member_uws_error_no_context = 2132017602;
  
  public static final int minus_content = 2132017609;
  
  public static final int mno = 2132017610;
  
  public static final int more_time_download = 2132017611;
  
  public static final int morning = 2132017612;
  
  public static final int most_time_download = 2132017613;
  
  /**
   * From here through network_status_tips_server_error, every integer from 2132017614 to
   * 2132017686 is held by exactly one field. The single-letter field and the nav_ names that fall
   * alphabetically between the mtrl_ and network_ names take their places in that run.
   */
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
  
  public static final int mtrl_switch_track_decoration_path = 2132017672;
  
  public static final int mtrl_switch_track_path = 2132017673;
  
  public static final int mtrl_timepicker_cancel = 2132017674;
  
  public static final int mtrl_timepicker_confirm = 2132017675;
  
  public static final int n = 2132017676;
  
  public static final int nav_app_bar_navigate_up_description = 2132017677;
  
  public static final int nav_app_bar_open_drawer_description = 2132017678;
  
  /**
   * These network_status_ names are separate from ac_cord_network_status_ssl_date_invalid and its
   * two neighbours at 2132017182 to 2132017184. The names end alike, but each one keeps its own
   * value.
   */
  public static final int network_status_ssl_date_invalid = 2132017679;
  
  public static final int network_status_tips_air_plane = 2132017680;
  
  public static final int network_status_tips_authenticate = 2132017681;
  
  public static final int network_status_tips_need_login = 2132017682;
  
  public static final int network_status_tips_need_login_no_op = 2132017683;
  
  public static final int network_status_tips_no_connect = 2132017684;
  
  public static final int network_status_tips_open_connect = 2132017685;
  
  public static final int network_status_tips_server_error = 2132017686;
  
  public static final int no_network_error_set = 2132017688;
  
  public static final int no_network_with_airplane_mode = 2132017689;
  
  public static final int not_set = 2132017693;
  
  public static final int november = 2132017695;
  
  public static final int o = 2132017696;
  
  public static final int october = 2132017698;
  
  public static final int p = 2132017703;
  
  public static final int password_toggle_content_description = 2132017704;
  
  public static final int path_password_eye = 2132017705;
  
  public static final int path_password_eye_mask_strike_through = 2132017706;
  
  public static final int path_password_eye_mask_visible = 2132017707;
  
  public static final int path_password_strike_through = 2132017708;
  
  public static final int petaByteSpeed = 2132017709;
  
  public static final int petabyteShort = 2132017710;
  
  public static final int picker_talkback_tip = 2132017711;
  
  public static final int plus_content = 2132017712;
  
  public static final int pqrs = 2132017713;
  
  public static final int preference_copied = 2132017714;
  
  public static final int q = 2132017722;
  
  public static final int r = 2132017723;
  
  public static final int red_dot_description = 2132017725;
  
  public static final int s = 2132017727;
  
  public static final int safe_verification_cancel = 2132017728;
  
  public static final int screenSize = 2132017730;
  
  public static final int search_menu_title = 2132017741;
  
  public static final int searchbar_scrolling_view_behavior = 2132017742;
  
  public static final int searchview_clear_text_content_description = 2132017743;
  
  public static final int searchview_navigation_content_description = 2132017744;
  
  public static final int select_country_ac_load_more_footer_doing_update = 2132017745;
  
  public static final int select_country_cancel = 2132017746;
  
  public static final int select_country_code_empty_tip = 2132017747;
  
  public static final int select_country_code_group_favor = 2132017748;
  
  public static final int select_country_code_search_tips = 2132017749;
  
  public static final int select_country_code_title = 2132017750;
  
  public static final int select_country_complete = 2132017751;
  
  public static final int september = 2132017752;
  
  public static final int side_sheet_accessibility_pane_title = 2132017753;
  
  public static final int side_sheet_behavior = 2132017754;
  
  public static final int sim_enabled = 2132017755;
  
  /**
   * The seventeen srl_ constants take 2132017759 to 2132017775 in a row. The footer names come
   * before the header names only because f sorts before h.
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
  
  public static final int star_character = 2132017777;
  
  public static final int status_bar_notification_info_overflow = 2132017785;
  
  /**
   * Holds 2132017786 and comes ahead of every other str_ name because uppercase P sorts before
   * lowercase letters. From status_bar_notification_info_overflow at 2132017785 through
   * str_country_picker_confirm at 2132017860, every integer is used.
   */
  public static final int str_Promotion_title = 2132017786;
  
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
  
  /**
   * The 38 str_address_ constants run from 2132017799 to 2132017836. Each _invalid name directly
   * follows its base name, since the base name is a prefix; for example str_address_add_city is
   * 2132017803 and str_address_add_city_invalid is 2132017804.
   */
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
  
  public static final int str_btn_open = 2132017856;
  
  public static final int str_country_language_empty = 2132017857;
  
  public static final int str_country_language_exit = 2132017858;
  
  public static final int str_country_language_try_again = 2132017859;
  
  public static final int str_country_picker_confirm = 2132017860;
  
  /**
   * No field here holds 2132017861, so str_device_detail starts a new run at 2132017862. That run
   * continues without a break through str_discover_load_more_hint at 2132017896.
   */
  public static final int str_device_detail = 2132017862;
  
  public static final int str_device_expire_date_format = 2132017863;
  
  public static final int str_device_imei_format = 2132017864;
  
  public static final int str_device_insurance_status_out_of_warranty = 2132017865;
  
  public static final int str_device_insurance_status_under_warranty = 2132017866;
  
  public static final int str_device_insurance_status_used = 2132017867;
  
  public static final int str_device_limited_warranty = 2132017868;
  
  public static final int str_device_out_of_warranty = 2132017869;
  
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
   * The invite names span 2132017914 to 2132017941 without a break. str_invite_code (2132017914)
   * sorts before str_invite_friend (2132017919) because c comes before f.
   */
  public static final int str_invite_code = 2132017914;
  
  public static final int str_invite_code_confirm = 2132017915;
  
  public static final int str_invite_code_input_hint = 2132017916;
  
  public static final int str_invite_code_successful_claim = 2132017917;
  
  public static final int str_invite_code_successful_claim_check_it = 2132017918;
  
  public static final int str_invite_friend = 2132017919;
  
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
  
  public static final int str_message_empty = 2132017943;
  
  public static final int str_missing = 2132017944;
  
  public static final int str_module_topic_empty = 2132017945;
  
  public static final int str_need_storeage_permission = 2132017946;
  
  public static final int str_network_error = 2132017947;
  
  public static final int str_notification = 2132017948;
  
  public static final int str_notification_offers = 2132017949;
  
  public static final int str_open_notification_tip = 2132017950;
  
  public static final int str_privacy_content = 2132017952;
  
  public static final int str_privacy_name = 2132017953;
  
  public static final int str_privacy_title = 2132017954;
  
  public static final int str_product_price = 2132017955;
  
  public static final int str_shopping_cart_added = 2132017956;
  
  public static final int str_sign_in = 2132017957;
  
  public static final int str_user_agreement = 2132017958;
  
  public static final int str_video_cellular_title = 2132017959;
  
  public static final int summary_collapsed_preference_list = 2132017962;
  
  /**
   * These five support_abc_ constants, 2132017964 to 2132017968, are distinct from the abc_ names
   * near the top of the table. For example, abc_searchview_description_clear is 2132017174, while
   * support_abc_searchview_description_clear is 2132017964.
   */
  public static final int support_abc_searchview_description_clear = 2132017964;
  
  public static final int support_abc_searchview_description_search = 2132017965;
  
  public static final int support_abc_searchview_description_submit = 2132017966;
  
  public static final int support_abc_searchview_description_voice = 2132017967;
  
  public static final int support_abc_toolbar_collapse_description = 2132017968;
  
  public static final int switch_loading = 2132017970;
  
  /**
   * switch_off (2132017971) sorts before switch_on (2132017972) because f comes before n at the
   * same position. The v7_preference_ pair further down follows the same pattern.
   */
  public static final int switch_off = 2132017971;
  
  public static final int switch_on = 2132017972;
  
  public static final int system_default_channel = 2132017973;
  
  public static final int t = 2132017974;
  
  public static final int teraByteSpeed = 2132017976;
  
  public static final int terabyteShort = 2132017977;
  
  public static final int text_black_color = 2132017978;
  
  public static final int tuv = 2132017981;
  
  /**
   * The tw__ names, with their double underscore, follow tuv at 2132017981 because u sorts before
   * w. They fill 2132017982 to 2132017999, eighteen values, and the next value, 2132018000, is
   * held by the field u.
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
  
  public static final int tw__tweet_media = 2132017999;
  
  public static final int u = 2132018000;
  
  /**
   * The uc_ values are not contiguous, because no field here holds 2132018007 or 2132018010. So
   * uc_captcha_title at 2132018006 is followed by uc_ui_authority_dialog_confirm_button_text at
   * 2132018008.
   */
  public static final int uc_biz_mba_alert_common = 2132018001;
  
  public static final int uc_biz_mba_enable = 2132018002;
  
  public static final int uc_biz_mba_setting = 2132018003;
  
  public static final int uc_biz_mba_title = 2132018004;
  
  public static final int uc_captcha_cancel = 2132018005;
  
  public static final int uc_captcha_title = 2132018006;
  
  public static final int uc_ui_authority_dialog_confirm_button_text = 2132018008;
  
  public static final int uc_ui_authority_dialog_title = 2132018009;
  
  public static final int uc_voice_code_get_the_voice_verification_code = 2132018011;
  
  /**
   * Sorts after every uc_ name because c comes before w. country_uc_appbar_scale_behavior, at
   * 2132017387, is a separate name with its own value.
   */
  public static final int uws_uc_appbar_scale_behavior = 2132018015;
  
  public static final int v = 2132018017;
  
  /**
   * The v7_ names follow v because a name always sorts after its own prefix. v7_preference_off and
   * v7_preference_on take 2132018018 and 2132018019.
   */
  public static final int v7_preference_off = 2132018018;
  
  public static final int v7_preference_on = 2132018019;
  
  public static final int verify_sys_check_env_high_risk_str = 2132018020;
  
  public static final int verify_sys_check_env_safe_str = 2132018021;
  
  /**
   * Follows verify_sys_check_env_high_risk_str (2132018020) and verify_sys_check_env_safe_str
   * (2132018021). After check_env_, h sorts before s, and safe sorts before str because a comes
   * before t.
   */
  public static final int verify_sys_check_env_str = 2132018022;
  
  public static final int verify_sys_get = 2132018023;
  
  public static final int verify_sys_more = 2132018024;
  
  public static final int verify_sys_verify_cancel = 2132018025;
  
  public static final int verify_sys_verify_id = 2132018026;
  
  public static final int verify_sys_verify_id_failed = 2132018027;
  
  public static final int w = 2132018029;
  
  public static final int well_character = 2132018030;
  
  public static final int wxyz = 2132018031;
  
  public static final int x = 2132018032;
  
  public static final int y = 2132018033;
  
  /**
   * ymdw, ymdwhm and ymdwshm hold 2132018034 to 2132018036. ymdwhm sorts before ymdwshm because h
   * comes before s at the fifth character.
   */
  public static final int ymdw = 2132018034;
  
  public static final int ymdwhm = 2132018035;
  
  public static final int ymdwshm = 2132018036;
  
  /**
   * Holds the largest value, 2132018037, which is 885 above Messages. Across that span of 886
   * integers the table uses 675. The maximum stays below Integer.MAX_VALUE (2147483647), so every
   * value is positive and fits an int without overflow.
   */
  public static final int z = 2132018037;
  
  /**
   * Private and empty, so no other class can create an instance and construction does no work.
   * Since a constructor is declared, javac adds no default public one.
   */
  private R$string() {}
}
