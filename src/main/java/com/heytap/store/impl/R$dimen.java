/*
 * Holds Android dimension resource IDs as public static final int constants, with no state or
 * methods, so callers can name a dimension symbolically instead of by number; every value shares
 * the upper half 0x7f07, and the lower half counts up as the field names go up in case-sensitive
 * string order.
 */
package com.heytap.store.impl;

/**
 * The class is final and every member is a static constant, so it is never instantiated or
 * extended. Because each field is a static final int with a constant initializer, javac copies the
 * literal value into every class that reads it. A changed value is only seen by callers that are
 * recompiled.
 */
public final class R$dimen {
  /**
   * The value is a positive int: 0x7f070000 is 2131165184, below 2^31, so checks such as id > 0
   * hold. None of these constants is 0, the value Android uses for no resource. The constant is an
   * ID, not a size; a pixel value comes from a lookup such as
   * Resources.getDimensionPixelSize(R$dimen.NXM0).
   */
  public static final int NXM0 = 0x7f070000;

  /**
   * NXM1 takes low half 0x0001 because names are ordered character by character. NXM1 is a prefix
   * of NXM10 through NXM13, and a name that is a prefix of another sorts first.
   */
  public static final int NXM1 = 0x7f070001;

  /**
   * NXM10 sorts before NXM2 because '1' is compared before the second digit is looked at. So NXM10
   * gets 0x0002 while NXM2 only gets 0x0006; digit suffixes do not give numeric order.
   */
  public static final int NXM10 = 0x7f070002;

  public static final int NXM11 = 0x7f070003;

  public static final int NXM12 = 0x7f070004;

  public static final int NXM13 = 0x7f070005;

  /**
   * NXM2 follows the four NXM1x names, 0x0002 through 0x0005, so its low half is 0x0006. The NXM
   * run covers fourteen names, 0x0000 through 0x000d, ending at NXM9.
   */
  public static final int NXM2 = 0x7f070006;

  public static final int NXM3 = 0x7f070007;

  public static final int NXM4 = 0x7f070008;

  public static final int NXM5 = 0x7f070009;

  public static final int NXM6 = 0x7f07000a;

  public static final int NXM7 = 0x7f07000b;

  public static final int NXM8 = 0x7f07000c;

  public static final int NXM9 = 0x7f07000d;

  /**
   * Uppercase letters sort before lowercase ones, because 'T' is 0x54 and 'a' is 0x61. So TD07
   * (0x000e = 14) and TD09 (0x000f = 15) come ahead of every name starting with a lowercase
   * letter.
   */
  public static final int TD07 = 0x7f07000e;

  public static final int TD09 = 0x7f07000f;

  /**
   * This is the first lowercase name, and its low half 0x0010 = 16 equals the count of
   * uppercase-led fields above it: 14 NXM plus 2 TD. Reading it as a resource index shows that
   * position in sorted order sets the value.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070010;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f070011;

  public static final int abc_action_bar_default_height_material = 0x7f070012;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070013;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070014;

  public static final int abc_action_bar_elevation_material = 0x7f070015;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070016;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070017;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070018;

  public static final int abc_action_bar_stacked_max_height = 0x7f070019;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001a;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001b;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001c;

  public static final int abc_action_button_min_height_material = 0x7f07001d;

  public static final int abc_action_button_min_width_material = 0x7f07001e;

  public static final int abc_action_button_min_width_overflow_material = 0x7f07001f;

  public static final int abc_alert_dialog_button_bar_height = 0x7f070020;

  public static final int abc_alert_dialog_button_dimen = 0x7f070021;

  public static final int abc_button_inset_horizontal_material = 0x7f070022;

  public static final int abc_button_inset_vertical_material = 0x7f070023;

  public static final int abc_button_padding_horizontal_material = 0x7f070024;

  public static final int abc_button_padding_vertical_material = 0x7f070025;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070026;

  public static final int abc_config_prefDialogWidth = 0x7f070027;

  public static final int abc_control_corner_material = 0x7f070028;

  public static final int abc_control_inset_material = 0x7f070029;

  public static final int abc_control_padding_material = 0x7f07002a;

  public static final int abc_dialog_corner_radius_material = 0x7f07002b;

  public static final int abc_dialog_fixed_height_major = 0x7f07002c;

  public static final int abc_dialog_fixed_height_minor = 0x7f07002d;

  public static final int abc_dialog_fixed_width_major = 0x7f07002e;

  public static final int abc_dialog_fixed_width_minor = 0x7f07002f;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070030;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f070031;

  public static final int abc_dialog_min_width_major = 0x7f070032;

  public static final int abc_dialog_min_width_minor = 0x7f070033;

  public static final int abc_dialog_padding_material = 0x7f070034;

  public static final int abc_dialog_padding_top_material = 0x7f070035;

  public static final int abc_dialog_title_divider_material = 0x7f070036;

  /**
   * The _dark and _light pair differ only in their last word, and 'd' sorts before 'l', so dark is
   * 0x37 and light is 0x38. Although the name says alpha, this is still an ID in the dimen class
   * and is read through the resource lookup, not used as a number itself.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070037;

  public static final int abc_disabled_alpha_material_light = 0x7f070038;

  public static final int abc_dropdownitem_icon_width = 0x7f070039;

  public static final int abc_dropdownitem_text_padding_left = 0x7f07003a;

  public static final int abc_dropdownitem_text_padding_right = 0x7f07003b;

  public static final int abc_edit_text_inset_bottom_material = 0x7f07003c;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f07003d;

  public static final int abc_edit_text_inset_top_material = 0x7f07003e;

  public static final int abc_floating_window_z = 0x7f07003f;

  public static final int abc_list_item_height_large_material = 0x7f070040;

  public static final int abc_list_item_height_material = 0x7f070041;

  public static final int abc_list_item_height_small_material = 0x7f070042;

  public static final int abc_list_item_padding_horizontal_material = 0x7f070043;

  public static final int abc_panel_menu_list_width = 0x7f070044;

  public static final int abc_progress_bar_height_material = 0x7f070045;

  public static final int abc_search_view_preferred_height = 0x7f070046;

  public static final int abc_search_view_preferred_width = 0x7f070047;

  public static final int abc_seekbar_track_background_height_material = 0x7f070048;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070049;

  public static final int abc_select_dialog_padding_start_material = 0x7f07004a;

  public static final int abc_star_big = 0x7f07004b;

  public static final int abc_star_medium = 0x7f07004c;

  public static final int abc_star_small = 0x7f07004d;

  public static final int abc_switch_padding = 0x7f07004e;

  public static final int abc_text_size_body_1_material = 0x7f07004f;

  public static final int abc_text_size_body_2_material = 0x7f070050;

  public static final int abc_text_size_button_material = 0x7f070051;

  public static final int abc_text_size_caption_material = 0x7f070052;

  public static final int abc_text_size_display_1_material = 0x7f070053;

  public static final int abc_text_size_display_2_material = 0x7f070054;

  public static final int abc_text_size_display_3_material = 0x7f070055;

  public static final int abc_text_size_display_4_material = 0x7f070056;

  public static final int abc_text_size_headline_material = 0x7f070057;

  public static final int abc_text_size_large_material = 0x7f070058;

  public static final int abc_text_size_medium_material = 0x7f070059;

  public static final int abc_text_size_menu_header_material = 0x7f07005a;

  public static final int abc_text_size_menu_material = 0x7f07005b;

  public static final int abc_text_size_small_material = 0x7f07005c;

  public static final int abc_text_size_subhead_material = 0x7f07005d;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005e;

  public static final int abc_text_size_title_material = 0x7f07005f;

  public static final int abc_text_size_title_material_toolbar = 0x7f070060;

  /**
   * Names starting ac_ come after all abc_ names because the second characters compare 'b' (0x62)
   * below 'c' (0x63). The last abc_ entry is 0x60, so this one is 0x61.
   */
  public static final int ac_account_boot_bottom_button_width = 0x7f070061;

  public static final int ac_account_boot_set_password_avatar_top = 0x7f070062;

  public static final int ac_account_boot_set_password_edit_top = 0x7f070063;

  public static final int ac_account_boot_verify_code_et_spacing = 0x7f070064;

  public static final int ac_account_btn_width = 0x7f070065;

  public static final int ac_account_inputcode_login_top = 0x7f070066;

  /**
   * Here the name is a prefix of the next field, ..._container, so it sorts first and gets 0x67
   * while the longer name gets 0x68. Adding a suffix to a name never moves it ahead of the shorter
   * one.
   */
  public static final int ac_account_login_other_margin_bottom = 0x7f070067;

  public static final int ac_account_login_other_margin_bottom_container = 0x7f070068;

  public static final int ac_account_login_privacy_and_help_margin_bottom = 0x7f070069;

  public static final int ac_account_login_set_password_avatar_top = 0x7f07006a;

  public static final int ac_account_login_set_password_edit_top = 0x7f07006b;

  public static final int ac_account_login_set_password_top = 0x7f07006c;

  public static final int ac_account_login_third_bottom = 0x7f07006d;

  /**
   * ac_account_login_title (0x6e) precedes ac_account_login_title_desc (0x6f) and
   * ac_account_login_title_top (0x70). The three share a prefix, and after the shared part the
   * shorter name wins and then 'd' beats 't'.
   */
  public static final int ac_account_login_title = 0x7f07006e;

  public static final int ac_account_login_title_desc = 0x7f07006f;

  public static final int ac_account_login_title_top = 0x7f070070;

  public static final int ac_account_login_verify_top = 0x7f070071;

  public static final int ac_account_login_verify_top_panel = 0x7f070072;

  public static final int ac_account_login_verify_top_third = 0x7f070073;

  public static final int ac_account_main_login_edit_model_top = 0x7f070074;

  public static final int ac_account_password_login_edit_model_top = 0x7f070075;

  public static final int ac_account_privacy_margin_top = 0x7f070076;

  public static final int ac_account_sms_top = 0x7f070077;

  public static final int ac_account_third_bind_title_top = 0x7f070078;

  public static final int ac_account_third_change_bind_next_top = 0x7f070079;

  public static final int ac_account_third_change_bind_top = 0x7f07007a;

  public static final int ac_account_third_confirm_identity_top = 0x7f07007b;

  public static final int ac_account_third_input_code_top = 0x7f07007c;

  public static final int ac_account_third_set_password_top = 0x7f07007d;

  public static final int ac_account_third_title_top = 0x7f07007e;

  public static final int ac_account_ui_edit_top = 0x7f07007f;

  public static final int ac_account_verify_code_et_width = 0x7f070080;

  public static final int ac_bottom_button_bottom_padding = 0x7f070081;

  public static final int ac_bottom_button_margin = 0x7f070082;

  public static final int ac_btn_width = 0x7f070083;

  public static final int ac_code_input_margin_horizontal = 0x7f070084;

  public static final int ac_code_no_receive_margin = 0x7f070085;

  public static final int ac_content_margin = 0x7f070086;

  public static final int ac_content_margin_panel = 0x7f070087;

  public static final int ac_content_margin_secondary = 0x7f070088;

  public static final int ac_diff_logout_tip_top = 0x7f070089;

  public static final int ac_edit_width_padding = 0x7f07008a;

  public static final int ac_family_category_padding_top = 0x7f07008b;

  public static final int ac_family_edit_width_padding = 0x7f07008c;

  public static final int ac_full_username_top = 0x7f07008d;

  public static final int ac_half_policy_bottom = 0x7f07008e;

  public static final int ac_info_security_gradient_bg_height = 0x7f07008f;

  public static final int ac_input_margin = 0x7f070090;

  public static final int ac_input_margin_panel = 0x7f070091;

  public static final int ac_login_main_bottom_space = 0x7f070092;

  public static final int ac_login_main_bottom_space_op = 0x7f070093;

  public static final int ac_login_secondary_height = 0x7f070094;

  public static final int ac_login_secondary_pd_height = 0x7f070095;

  public static final int ac_main_input_top = 0x7f070096;

  public static final int ac_pad_content_margin_part = 0x7f070097;

  public static final int ac_pad_verify_underline_distance = 0x7f070098;

  public static final int ac_privacy_help_bottom = 0x7f070099;

  public static final int ac_privacy_help_top = 0x7f07009a;

  public static final int ac_switch_list_top = 0x7f07009b;

  public static final int ac_third_left_right_padding = 0x7f07009c;

  public static final int ac_ui_biometri_avatar_top = 0x7f07009d;

  public static final int ac_ui_biometri_login_top = 0x7f07009e;

  public static final int ac_ui_half_login_bottom = 0x7f07009f;

  /**
   * The uppercase B inside topButton is part of the identifier, and Java names are case-sensitive.
   * Any reference must match this exact spelling, or the compiler rejects it instead of falling
   * back to another constant.
   */
  public static final int ac_ui_half_login_topButton_bottom = 0x7f0700a0;

  public static final int ac_ui_half_onekey_login_phone_name_top = 0x7f0700a1;

  public static final int ac_ui_half_sms_login_phone_name_top = 0x7f0700a2;

  public static final int ac_ui_half_traffic_login_phone_name_top = 0x7f0700a3;

  public static final int ac_ui_input_margin = 0x7f0700a4;

  public static final int ac_verify_code_tip_top = 0x7f0700a5;

  public static final int ac_verify_input_margin = 0x7f0700a6;

  public static final int ac_verify_input_margin_panel = 0x7f0700a7;

  public static final int ac_width_padding = 0x7f0700a8;

  public static final int ac_width_padding_landscape_fold = 0x7f0700a9;

  public static final int ac_width_padding_landscape_pad = 0x7f0700aa;

  public static final int ac_width_padding_portrait = 0x7f0700ab;

  /**
   * alert_ names start at 0xac, right after the last ac_ entry, ac_width_padding_portrait at 0xab.
   * The shorter prefix ac_ sorts before al because '_' (0x5F) is lower than 'l' (0x6C).
   */
  public static final int alert_dialog_bottom_corner_radius = 0x7f0700ac;

  public static final int alert_dialog_center_corner_radius = 0x7f0700ad;

  public static final int alert_dialog_central_max_height = 0x7f0700ae;

  public static final int alert_dialog_central_max_height_big_screen = 0x7f0700af;

  public static final int alert_dialog_central_max_height_normal_screen = 0x7f0700b0;

  public static final int alert_dialog_first_item_padding_top_offset = 0x7f0700b1;

  public static final int alert_dialog_item_padding_offset = 0x7f0700b2;

  public static final int alert_dialog_list_item_min_height = 0x7f0700b3;

  public static final int alert_dialog_list_item_padding_bottom = 0x7f0700b4;

  public static final int alert_dialog_list_item_padding_left = 0x7f0700b5;

  public static final int alert_dialog_list_item_padding_right = 0x7f0700b6;

  public static final int alert_dialog_list_item_padding_top = 0x7f0700b7;

  public static final int alert_dialog_list_last_item_padding_offset = 0x7f0700b8;

  public static final int alert_dialog_padding_bottom = 0x7f0700b9;

  public static final int alert_dialog_single_list_last_item_padding_bottom = 0x7f0700ba;

  public static final int alert_dialog_single_list_padding_left = 0x7f0700bb;

  public static final int alert_dialog_single_list_padding_right = 0x7f0700bc;

  public static final int alert_dialog_single_list_padding_vertical = 0x7f0700bd;

  public static final int alert_dialog_single_list_text_margin_end = 0x7f0700be;

  /**
   * android_ follows alert_ because their second characters compare 'l' (0x6C) below 'n' (0x6E).
   * So the two android_preference_ entries sit at 0xbf and 0xc0.
   */
  public static final int android_preference_switch_loading_margin_start = 0x7f0700bf;

  public static final int android_preference_switch_margin_left = 0x7f0700c0;

  /**
   * The value is 0x7f0700c1 and the next field is 0x7f0700c3, a step of 2. IDs in this class are
   * not one apart everywhere, so code must not find a neighbour by adding 1 or loop over a numeric
   * range expecting each value to be a field here.
   */
  public static final int appcompat_dialog_background_inset = 0x7f0700c1;

  public static final int bar_height = 0x7f0700c3;

  public static final int bar_width = 0x7f0700c4;

  public static final int bottom_choice_dialog_message_margin_end = 0x7f0700c5;

  public static final int bottom_choice_dialog_message_margin_start = 0x7f0700c6;

  public static final int bottom_dialog_scroll_fading_edge_length = 0x7f0700c7;

  public static final int bottom_dialog_scroll_padding_bottom = 0x7f0700c8;

  public static final int bottom_dialog_scroll_padding_top = 0x7f0700c9;

  public static final int bottom_dialog_scroll_padding_top_withtitle = 0x7f0700ca;

  public static final int browser_actions_context_menu_max_width = 0x7f0700cb;

  public static final int browser_actions_context_menu_min_padding = 0x7f0700cc;

  /**
   * button_fill_alpha (0xcd) lies between browser_actions_ (0xcc) and calendar_picker_ (0xce).
   * This follows from plain letter order, 'r' before 'u' in the second character and then 'b'
   * before 'c'.
   */
  public static final int button_fill_alpha = 0x7f0700cd;

  public static final int calendar_picker_current_day_radius = 0x7f0700ce;

  public static final int calendar_picker_current_day_stroke_radius = 0x7f0700cf;

  public static final int calendar_picker_day_height = 0x7f0700d0;

  public static final int calendar_picker_day_min_col_padding = 0x7f0700d1;

  public static final int calendar_picker_day_of_week_height = 0x7f0700d2;

  public static final int calendar_picker_day_of_week_text_size = 0x7f0700d3;

  public static final int calendar_picker_day_text_size = 0x7f0700d4;

  public static final int calendar_picker_day_width = 0x7f0700d5;

  public static final int calendar_picker_list_year_activated_label_size = 0x7f0700d6;

  public static final int calendar_picker_list_year_label_size = 0x7f0700d7;

  public static final int calendar_picker_max_width = 0x7f0700d8;

  public static final int calendar_picker_min_width = 0x7f0700d9;

  public static final int calendar_picker_month_height = 0x7f0700da;

  public static final int calendar_picker_month_padding_start = 0x7f0700db;

  public static final int calendar_picker_month_text_size = 0x7f0700dc;

  public static final int calendar_picker_padding_horizontal = 0x7f0700dd;

  public static final int calendar_picker_padding_top = 0x7f0700de;

  public static final int calendar_picker_textinput_margin_left = 0x7f0700df;

  /**
   * captcha_dialog_height_default is 0xe0, and the next three cardview_ names are 0xe1 to 0xe3.
   * 'p' (0x70) sorts before 'r' (0x72) in the third character of capt versus card.
   */
  public static final int captcha_dialog_height_default = 0x7f0700e0;

  public static final int cardview_compat_inset_shadow = 0x7f0700e1;

  public static final int cardview_default_elevation = 0x7f0700e2;

  public static final int cardview_default_radius = 0x7f0700e3;

  public static final int center_dialog_scroll_fading_edge_length = 0x7f0700e4;

  public static final int center_dialog_scroll_margin_bottom = 0x7f0700e5;

  public static final int center_dialog_scroll_padding_bottom_withouttitle = 0x7f0700e6;

  public static final int center_dialog_scroll_padding_bottom_withtitle = 0x7f0700e7;

  public static final int center_dialog_scroll_padding_top = 0x7f0700e8;

  public static final int circle_padding = 0x7f0700e9;

  public static final int clock_face_margin_start = 0x7f0700ea;

  /**
   * The 14 in this name is only text and not the stored number; the field holds the ID 0x7f0700eb
   * = 2131165419. The actual size is whatever the resource lookup returns for this ID, so renaming
   * or comparing by the digits in the name tells nothing about the size.
   */
  public static final int color_font_size_14 = 0x7f0700eb;

  public static final int color_lock_pattern_view_max_translate_y = 0x7f0700ec;

  /**
   * Names with a long shared stem, such as these corner_radius entries at 0xed and 0xee, are told
   * apart only by their tail. The _oversized variant comes second because the shorter name is its
   * prefix.
   */
  public static final int com_facebook_auth_dialog_corner_radius = 0x7f0700ed;

  public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f0700ee;

  public static final int com_facebook_button_corner_radius = 0x7f0700ef;

  public static final int com_facebook_likeboxcountview_border_radius = 0x7f0700f0;

  public static final int com_facebook_likeboxcountview_border_width = 0x7f0700f1;

  public static final int com_facebook_likeboxcountview_caret_height = 0x7f0700f2;

  public static final int com_facebook_likeboxcountview_caret_width = 0x7f0700f3;

  public static final int com_facebook_likeboxcountview_text_padding = 0x7f0700f4;

  public static final int com_facebook_likeboxcountview_text_size = 0x7f0700f5;

  public static final int com_facebook_likeview_edge_padding = 0x7f0700f6;

  public static final int com_facebook_likeview_internal_padding = 0x7f0700f7;

  public static final int com_facebook_likeview_text_size = 0x7f0700f8;

  public static final int common_main_ui_gradient_bg_height = 0x7f0700f9;

  public static final int common_main_ui_shield_height = 0x7f0700fa;

  public static final int common_main_ui_subtitle_guideline_begin = 0x7f0700fb;

  public static final int common_main_ui_title_guideline_begin = 0x7f0700fc;

  /**
   * common_margin (0xfd) comes before the two common_shield_ names (0xfe, 0xff) because 'm' sorts
   * before 's'. The following compat_ block starts at 0x100 since "comm" is lower than "comp", 'm'
   * < 'p'.
   */
  public static final int common_margin = 0x7f0700fd;

  public static final int common_shield_subtitle_max_width = 0x7f0700fe;

  public static final int common_shield_title_max_width = 0x7f0700ff;

  /**
   * Here the low half passes 0xff into 0x100; the value is 0x7f070100 = 2131165440. The upper half
   * 0x7f07 stays the same, so a check on (id >>> 16) == 0x7f07 holds for every field in the class.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070100;

  public static final int compat_button_inset_vertical_material = 0x7f070101;

  public static final int compat_button_padding_horizontal_material = 0x7f070102;

  public static final int compat_button_padding_vertical_material = 0x7f070103;

  public static final int compat_control_corner_material = 0x7f070104;

  public static final int compat_notification_large_icon_max_height = 0x7f070105;

  public static final int compat_notification_large_icon_max_width = 0x7f070106;

  /**
   * This camelCase name sorts before all the coui_ names because 'T' (0x54) is lower than '_'
   * (0x5F). That is why it sits at 0x107, between the compat_ block and
   * coui_action_bar_menu_max_width at 0x108.
   */
  public static final int couiToolTipsCancelButtonInsects = 0x7f070107;

  public static final int coui_action_bar_menu_max_width = 0x7f070108;

  public static final int coui_action_bar_navigation_padding_end_material = 0x7f070109;

  public static final int coui_action_bar_navigation_padding_start_material = 0x7f07010a;

  /**
   * The value rises from 0x10a on the previous field to 0x10c here, another step of 2. Any table
   * or switch keyed on these IDs must list each constant by name instead of assuming consecutive
   * numbers.
   */
  public static final int coui_action_bar_title_max_width = 0x7f07010c;

  public static final int coui_action_menu_item_min_width = 0x7f07010d;

  public static final int coui_action_menu_item_view_margin_end = 0x7f07010e;

  public static final int coui_action_menu_text_extra_padding = 0x7f07010f;

  public static final int coui_actionbar_menuitemview_item_spacing = 0x7f070110;

  public static final int coui_actionbar_menuview_padding = 0x7f070111;

  public static final int coui_alert_dialog_bg_padding_left = 0x7f070112;

  public static final int coui_alert_dialog_bg_radius = 0x7f070113;

  public static final int coui_alert_dialog_builder_content_max_height = 0x7f070114;

  public static final int coui_alert_dialog_builder_content_max_height_tiny_screen = 0x7f070115;

  public static final int coui_alert_dialog_builder_content_max_height_with_adapter = 0x7f070116;

  public static final int coui_alert_dialog_builder_content_min_height = 0x7f070117;

  /**
   * The step from 0x117 to 0x119 again shows IDs that are not dense. Sorted order still holds,
   * because "min_height" below is compared at the 'm' after content_ versus message_, and 'c' <
   * 'm'.
   */
  public static final int coui_alert_dialog_builder_message_min_height = 0x7f070119;

  public static final int coui_alert_dialog_builder_message_text_size = 0x7f07011a;

  public static final int coui_alert_dialog_builder_parent_panel_min_height_normal = 0x7f07011b;

  public static final int coui_alert_dialog_builder_title_scroll_max_height = 0x7f07011c;

  public static final int coui_alert_dialog_builder_title_scroll_max_height_normal = 0x7f07011d;

  public static final int coui_alert_dialog_builder_title_scroll_min_height = 0x7f07011e;

  public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message = 0x7f07011f;

  public static final int coui_alert_dialog_builder_with_button_min_height = 0x7f070120;

  public static final int coui_alert_dialog_builder_with_button_min_height_hor = 0x7f070121;

  public static final int coui_alert_dialog_button_height = 0x7f070122;

  public static final int coui_alert_dialog_button_horizontal_padding = 0x7f070123;

  public static final int coui_alert_dialog_button_padding = 0x7f070125;

  public static final int coui_alert_dialog_button_padding_bottom = 0x7f070126;

  public static final int coui_alert_dialog_button_padding_top = 0x7f070127;

  public static final int coui_alert_dialog_button_vertical_padding = 0x7f070128;

  public static final int coui_alert_dialog_checkbox_margin_left = 0x7f07012a;

  public static final int coui_alert_dialog_content_panel_padding_top = 0x7f07012b;

  /**
   * Between content_panel_padding_top (0x12b) and this field (0x134) the value jumps by 9. Code
   * that stores or compares these IDs should only use equality against named constants, never
   * distance between two values.
   */
  public static final int coui_alert_dialog_divider_margin_top = 0x7f070134;

  public static final int coui_alert_dialog_editext_padding_bottom = 0x7f070135;

  public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin = 0x7f070136;

  public static final int coui_alert_dialog_message_padding_left = 0x7f070137;

  public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom = 0x7f070138;

  public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_top = 0x7f070139;

  public static final int coui_alert_dialog_scroll_padding_bottom_message = 0x7f07013a;

  /**
   * The _no_title variant is 0x13c while the field above is 0x13a, a step of 2. The following pair
   * repeats the prefix rule, with ..._top_message at 0x13d ahead of ..._top_message_no_title at
   * 0x13e.
   */
  public static final int coui_alert_dialog_scroll_padding_bottom_message_no_title = 0x7f07013c;

  public static final int coui_alert_dialog_scroll_padding_top_message = 0x7f07013d;

  public static final int coui_alert_dialog_scroll_padding_top_message_no_title = 0x7f07013e;

  public static final int coui_alert_dialog_summary_text_size = 0x7f07013f;

  public static final int coui_alert_dialog_title_margin_bottom = 0x7f070140;

  public static final int coui_alert_dialog_title_margin_top = 0x7f070141;

  public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin = 0x7f070142;

  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin = 0x7f070143;

  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom = 0x7f070144;

  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_top = 0x7f070145;

  public static final int coui_alert_dialog_vertical_button_min_height = 0x7f070146;

  public static final int coui_appbar_divider_collapsed_margin_horizontal = 0x7f070147;

  public static final int coui_appbar_divider_expanded_margin_horizontal = 0x7f070148;

  /**
   * The value moves from 0x148 on the previous field to 0x14b here. It then rises by one per field
   * up to the end of the class.
   */
  public static final int coui_appbar_subtitle_collapsed_margin_top = 0x7f07014b;

  public static final int coui_appbar_subtitle_text_size = 0x7f07014c;

  public static final int coui_appbar_tiny_title_collapsed_margin_top = 0x7f07014d;

  public static final int coui_appbar_title_collapsed_margin_bottom = 0x7f07014e;

  public static final int coui_appbar_title_collapsed_margin_end = 0x7f07014f;

  public static final int coui_appbar_title_collapsed_margin_start = 0x7f070150;

  public static final int coui_appbar_title_collapsed_margin_top = 0x7f070151;

  public static final int coui_appbar_title_collapsed_text_size = 0x7f070152;

  public static final int coui_appbar_title_expanded_height = 0x7f070153;

  public static final int coui_appbar_title_expanded_margin_bottom = 0x7f070154;

  public static final int coui_appbar_title_expanded_margin_end = 0x7f070155;

  /**
   * The suffixes _compat, _expanded and _medium on the same stem get 0x156, 0x157 and 0x158 in
   * that order, since 'c' < 'e' < 'm'. The bare ..._margin_end above them is 0x155 because it is a
   * prefix of all three.
   */
  public static final int coui_appbar_title_expanded_margin_end_compat = 0x7f070156;

  public static final int coui_appbar_title_expanded_margin_end_expanded = 0x7f070157;

  public static final int coui_appbar_title_expanded_margin_end_medium = 0x7f070158;

  public static final int coui_appbar_title_expanded_margin_start = 0x7f070159;

  /**
   * This is the highest value here, 0x7f07015a = 2131165530, low half 0x15a = 346. Every value in
   * the class is larger than the one before, so all are distinct and two names never resolve to
   * the same resource.
   */
  public static final int coui_appbar_title_expanded_margin_start_compat = 0x7f07015a;
}
