/*
 * Holds Android dimension resource identifiers as public static final int constants, with no
 * methods and no mutable state. Each value is an ID; the size it names is read at runtime through
 * the platform's Resources API and is not stored here. Fields are listed in character order of
 * their names, and the IDs rise strictly in that same order, though not by exactly one at every
 * step. Because each field is a compile-time constant, Java copies its value into any class that
 * refers to it. A changed ID therefore reaches those classes only after they are recompiled.
 */
package com.heytap.store.web;

/**
 * Dimension resource ID constants.
 */
public final class R$dimen {
  /**
   * Every ID in this class shares the high part 0x7f06 and differs only in the low 16 bits. Since
   * the values rise strictly down the list, no two fields are equal. Being constant expressions,
   * they can serve as switch case labels. NXM0 through NXM13 take the first fourteen values,
   * 0x7f060000 to 0x7f06000d.
   */
  public static final int NXM0=0x7f060000;
  public static final int NXM1=0x7f060001;
  /**
   * NXM10 sits third, at 0x7f060002, because names sort as text: "NXM10" comes before "NXM2" since
   * '1' is below '2'. NXM2 only arrives at 0x7f060006. Code that wants NXMn for a number n must
   * name the field directly rather than add n to NXM0.
   */
  public static final int NXM10=0x7f060002;
  public static final int NXM11=0x7f060003;
  public static final int NXM12=0x7f060004;
  public static final int NXM13=0x7f060005;
  public static final int NXM2=0x7f060006;
  public static final int NXM3=0x7f060007;
  public static final int NXM4=0x7f060008;
  public static final int NXM5=0x7f060009;
  public static final int NXM6=0x7f06000a;
  public static final int NXM7=0x7f06000b;
  public static final int NXM8=0x7f06000c;
  public static final int NXM9=0x7f06000d;
  /**
   * TD07 and TD09 hold 0x7f06000e and 0x7f06000f, directly after NXM13. Names beginning with
   * capital letters sort ahead of every lowercase name in character order, so these two and the
   * NXM fields precede all the lowercase groups.
   */
  public static final int TD07=0x7f06000e;
  public static final int TD09=0x7f06000f;
  /**
   * Lowercase names begin here at 0x7f060010, which is 16 in decimal. That equals the count of
   * capitalized fields above: fourteen NXM plus two TD. From here through
   * appcompat_dialog_background_inset at 0x7f0600c1, each field is exactly one above the field
   * before it.
   */
  public static final int abc_action_bar_content_inset_material=0x7f060010;
  public static final int abc_action_bar_content_inset_with_nav=0x7f060011;
  public static final int abc_action_bar_default_height_material=0x7f060012;
  public static final int abc_action_bar_default_padding_end_material=0x7f060013;
  public static final int abc_action_bar_default_padding_start_material=0x7f060014;
  public static final int abc_action_bar_elevation_material=0x7f060015;
  public static final int abc_action_bar_icon_vertical_padding_material=0x7f060016;
  public static final int abc_action_bar_overflow_padding_end_material=0x7f060017;
  public static final int abc_action_bar_overflow_padding_start_material=0x7f060018;
  public static final int abc_action_bar_stacked_max_height=0x7f060019;
  public static final int abc_action_bar_stacked_tab_max_width=0x7f06001a;
  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f06001b;
  public static final int abc_action_bar_subtitle_top_margin_material=0x7f06001c;
  public static final int abc_action_button_min_height_material=0x7f06001d;
  public static final int abc_action_button_min_width_material=0x7f06001e;
  public static final int abc_action_button_min_width_overflow_material=0x7f06001f;
  public static final int abc_alert_dialog_button_bar_height=0x7f060020;
  public static final int abc_alert_dialog_button_dimen=0x7f060021;
  public static final int abc_button_inset_horizontal_material=0x7f060022;
  public static final int abc_button_inset_vertical_material=0x7f060023;
  public static final int abc_button_padding_horizontal_material=0x7f060024;
  public static final int abc_button_padding_vertical_material=0x7f060025;
  public static final int abc_cascading_menus_min_smallest_width=0x7f060026;
  public static final int abc_config_prefDialogWidth=0x7f060027;
  public static final int abc_control_corner_material=0x7f060028;
  public static final int abc_control_inset_material=0x7f060029;
  public static final int abc_control_padding_material=0x7f06002a;
  public static final int abc_dialog_corner_radius_material=0x7f06002b;
  public static final int abc_dialog_fixed_height_major=0x7f06002c;
  public static final int abc_dialog_fixed_height_minor=0x7f06002d;
  public static final int abc_dialog_fixed_width_major=0x7f06002e;
  public static final int abc_dialog_fixed_width_minor=0x7f06002f;
  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f060030;
  public static final int abc_dialog_list_padding_top_no_title=0x7f060031;
  public static final int abc_dialog_min_width_major=0x7f060032;
  public static final int abc_dialog_min_width_minor=0x7f060033;
  public static final int abc_dialog_padding_material=0x7f060034;
  public static final int abc_dialog_padding_top_material=0x7f060035;
  public static final int abc_dialog_title_divider_material=0x7f060036;
  public static final int abc_disabled_alpha_material_dark=0x7f060037;
  public static final int abc_disabled_alpha_material_light=0x7f060038;
  public static final int abc_dropdownitem_icon_width=0x7f060039;
  public static final int abc_dropdownitem_text_padding_left=0x7f06003a;
  public static final int abc_dropdownitem_text_padding_right=0x7f06003b;
  public static final int abc_edit_text_inset_bottom_material=0x7f06003c;
  public static final int abc_edit_text_inset_horizontal_material=0x7f06003d;
  public static final int abc_edit_text_inset_top_material=0x7f06003e;
  public static final int abc_floating_window_z=0x7f06003f;
  public static final int abc_list_item_height_large_material=0x7f060040;
  public static final int abc_list_item_height_material=0x7f060041;
  public static final int abc_list_item_height_small_material=0x7f060042;
  public static final int abc_list_item_padding_horizontal_material=0x7f060043;
  public static final int abc_panel_menu_list_width=0x7f060044;
  public static final int abc_progress_bar_height_material=0x7f060045;
  public static final int abc_search_view_preferred_height=0x7f060046;
  public static final int abc_search_view_preferred_width=0x7f060047;
  public static final int abc_seekbar_track_background_height_material=0x7f060048;
  public static final int abc_seekbar_track_progress_height_material=0x7f060049;
  public static final int abc_select_dialog_padding_start_material=0x7f06004a;
  public static final int abc_star_big=0x7f06004b;
  public static final int abc_star_medium=0x7f06004c;
  public static final int abc_star_small=0x7f06004d;
  public static final int abc_switch_padding=0x7f06004e;
  /**
   * The eighteen abc_text_size_ fields form one unbroken run, 0x7f06004f through 0x7f060060,
   * because their shared prefix sorts them together. Their order is alphabetical and says nothing
   * about the sizes they name.
   */
  public static final int abc_text_size_body_1_material=0x7f06004f;
  public static final int abc_text_size_body_2_material=0x7f060050;
  public static final int abc_text_size_button_material=0x7f060051;
  public static final int abc_text_size_caption_material=0x7f060052;
  public static final int abc_text_size_display_1_material=0x7f060053;
  public static final int abc_text_size_display_2_material=0x7f060054;
  public static final int abc_text_size_display_3_material=0x7f060055;
  public static final int abc_text_size_display_4_material=0x7f060056;
  public static final int abc_text_size_headline_material=0x7f060057;
  public static final int abc_text_size_large_material=0x7f060058;
  public static final int abc_text_size_medium_material=0x7f060059;
  public static final int abc_text_size_menu_header_material=0x7f06005a;
  public static final int abc_text_size_menu_material=0x7f06005b;
  public static final int abc_text_size_small_material=0x7f06005c;
  public static final int abc_text_size_subhead_material=0x7f06005d;
  public static final int abc_text_size_subtitle_material_toolbar=0x7f06005e;
  public static final int abc_text_size_title_material=0x7f06005f;
  public static final int abc_text_size_title_material_toolbar=0x7f060060;
  /**
   * The ac_ group starts at 0x7f060061, straight after the abc_ group, because "abc" sorts before
   * "ac_" ('b' is below 'c'). It runs to ac_width_padding_portrait at 0x7f0600ab: 75 fields with
   * no skipped value.
   */
  public static final int ac_account_boot_bottom_button_width=0x7f060061;
  public static final int ac_account_boot_set_password_avatar_top=0x7f060062;
  public static final int ac_account_boot_set_password_edit_top=0x7f060063;
  public static final int ac_account_boot_verify_code_et_spacing=0x7f060064;
  public static final int ac_account_btn_width=0x7f060065;
  public static final int ac_account_inputcode_login_top=0x7f060066;
  public static final int ac_account_login_other_margin_bottom=0x7f060067;
  public static final int ac_account_login_other_margin_bottom_container=0x7f060068;
  public static final int ac_account_login_privacy_and_help_margin_bottom=0x7f060069;
  public static final int ac_account_login_set_password_avatar_top=0x7f06006a;
  public static final int ac_account_login_set_password_edit_top=0x7f06006b;
  public static final int ac_account_login_set_password_top=0x7f06006c;
  public static final int ac_account_login_third_bottom=0x7f06006d;
  public static final int ac_account_login_title=0x7f06006e;
  public static final int ac_account_login_title_desc=0x7f06006f;
  public static final int ac_account_login_title_top=0x7f060070;
  public static final int ac_account_login_verify_top=0x7f060071;
  public static final int ac_account_login_verify_top_panel=0x7f060072;
  public static final int ac_account_login_verify_top_third=0x7f060073;
  public static final int ac_account_main_login_edit_model_top=0x7f060074;
  public static final int ac_account_password_login_edit_model_top=0x7f060075;
  public static final int ac_account_privacy_margin_top=0x7f060076;
  public static final int ac_account_sms_top=0x7f060077;
  public static final int ac_account_third_bind_title_top=0x7f060078;
  public static final int ac_account_third_change_bind_next_top=0x7f060079;
  public static final int ac_account_third_change_bind_top=0x7f06007a;
  public static final int ac_account_third_confirm_identity_top=0x7f06007b;
  public static final int ac_account_third_input_code_top=0x7f06007c;
  public static final int ac_account_third_set_password_top=0x7f06007d;
  public static final int ac_account_third_title_top=0x7f06007e;
  public static final int ac_account_ui_edit_top=0x7f06007f;
  public static final int ac_account_verify_code_et_width=0x7f060080;
  public static final int ac_bottom_button_bottom_padding=0x7f060081;
  public static final int ac_bottom_button_margin=0x7f060082;
  public static final int ac_btn_width=0x7f060083;
  public static final int ac_code_input_margin_horizontal=0x7f060084;
  public static final int ac_code_no_receive_margin=0x7f060085;
  public static final int ac_content_margin=0x7f060086;
  public static final int ac_content_margin_panel=0x7f060087;
  public static final int ac_content_margin_secondary=0x7f060088;
  public static final int ac_diff_logout_tip_top=0x7f060089;
  public static final int ac_edit_width_padding=0x7f06008a;
  public static final int ac_family_category_padding_top=0x7f06008b;
  public static final int ac_family_edit_width_padding=0x7f06008c;
  public static final int ac_full_username_top=0x7f06008d;
  public static final int ac_half_policy_bottom=0x7f06008e;
  public static final int ac_info_security_gradient_bg_height=0x7f06008f;
  public static final int ac_input_margin=0x7f060090;
  public static final int ac_input_margin_panel=0x7f060091;
  public static final int ac_login_main_bottom_space=0x7f060092;
  public static final int ac_login_main_bottom_space_op=0x7f060093;
  public static final int ac_login_secondary_height=0x7f060094;
  public static final int ac_login_secondary_pd_height=0x7f060095;
  public static final int ac_main_input_top=0x7f060096;
  public static final int ac_pad_content_margin_part=0x7f060097;
  public static final int ac_pad_verify_underline_distance=0x7f060098;
  public static final int ac_privacy_help_bottom=0x7f060099;
  public static final int ac_privacy_help_top=0x7f06009a;
  public static final int ac_switch_list_top=0x7f06009b;
  public static final int ac_third_left_right_padding=0x7f06009c;
  public static final int ac_ui_biometri_avatar_top=0x7f06009d;
  public static final int ac_ui_biometri_login_top=0x7f06009e;
  public static final int ac_ui_half_login_bottom=0x7f06009f;
  public static final int ac_ui_half_login_topButton_bottom=0x7f0600a0;
  public static final int ac_ui_half_onekey_login_phone_name_top=0x7f0600a1;
  public static final int ac_ui_half_sms_login_phone_name_top=0x7f0600a2;
  public static final int ac_ui_half_traffic_login_phone_name_top=0x7f0600a3;
  public static final int ac_ui_input_margin=0x7f0600a4;
  public static final int ac_verify_code_tip_top=0x7f0600a5;
  public static final int ac_verify_input_margin=0x7f0600a6;
  public static final int ac_verify_input_margin_panel=0x7f0600a7;
  /**
   * A base name sorts before every name that extends it. So ac_width_padding takes 0x7f0600a8, and
   * its _landscape_fold, _landscape_pad and _portrait variants follow at 0x7f0600a9 to 0x7f0600ab.
   */
  public static final int ac_width_padding=0x7f0600a8;
  public static final int ac_width_padding_landscape_fold=0x7f0600a9;
  public static final int ac_width_padding_landscape_pad=0x7f0600aa;
  public static final int ac_width_padding_portrait=0x7f0600ab;
  /**
   * The nineteen alert_dialog_ fields run from 0x7f0600ac to 0x7f0600be without a step larger than
   * one.
   */
  public static final int alert_dialog_bottom_corner_radius=0x7f0600ac;
  public static final int alert_dialog_center_corner_radius=0x7f0600ad;
  /**
   * alert_dialog_central_max_height at 0x7f0600ae comes before its _big_screen and _normal_screen
   * variants, again because a shorter prefix name sorts first.
   */
  public static final int alert_dialog_central_max_height=0x7f0600ae;
  public static final int alert_dialog_central_max_height_big_screen=0x7f0600af;
  public static final int alert_dialog_central_max_height_normal_screen=0x7f0600b0;
  public static final int alert_dialog_first_item_padding_top_offset=0x7f0600b1;
  public static final int alert_dialog_item_padding_offset=0x7f0600b2;
  public static final int alert_dialog_list_item_min_height=0x7f0600b3;
  public static final int alert_dialog_list_item_padding_bottom=0x7f0600b4;
  public static final int alert_dialog_list_item_padding_left=0x7f0600b5;
  public static final int alert_dialog_list_item_padding_right=0x7f0600b6;
  public static final int alert_dialog_list_item_padding_top=0x7f0600b7;
  public static final int alert_dialog_list_last_item_padding_offset=0x7f0600b8;
  public static final int alert_dialog_padding_bottom=0x7f0600b9;
  public static final int alert_dialog_single_list_last_item_padding_bottom=0x7f0600ba;
  public static final int alert_dialog_single_list_padding_left=0x7f0600bb;
  public static final int alert_dialog_single_list_padding_right=0x7f0600bc;
  public static final int alert_dialog_single_list_padding_vertical=0x7f0600bd;
  public static final int alert_dialog_single_list_text_margin_end=0x7f0600be;
  public static final int android_preference_switch_loading_margin_start=0x7f0600bf;
  public static final int android_preference_switch_margin_left=0x7f0600c0;
  public static final int appcompat_dialog_background_inset=0x7f0600c1;
  /**
   * bar_height holds 0x7f0600c3, right after appcompat_dialog_background_inset at 0x7f0600c1, and
   * no field holds 0x7f0600c2. IDs here are not dense. Code must not derive one field's ID by
   * counting entries from another.
   */
  public static final int bar_height=0x7f0600c3;
  public static final int bar_width=0x7f0600c4;
  public static final int bottom_choice_dialog_message_margin_end=0x7f0600c5;
  public static final int bottom_choice_dialog_message_margin_start=0x7f0600c6;
  public static final int bottom_dialog_scroll_fading_edge_length=0x7f0600c7;
  public static final int bottom_dialog_scroll_padding_bottom=0x7f0600c8;
  public static final int bottom_dialog_scroll_padding_top=0x7f0600c9;
  public static final int bottom_dialog_scroll_padding_top_withtitle=0x7f0600ca;
  public static final int browser_actions_context_menu_max_width=0x7f0600cb;
  public static final int browser_actions_context_menu_min_padding=0x7f0600cc;
  public static final int button_fill_alpha=0x7f0600cd;
  /**
   * The eighteen calendar_picker_ fields run unbroken from 0x7f0600ce to 0x7f0600df.
   */
  public static final int calendar_picker_current_day_radius=0x7f0600ce;
  public static final int calendar_picker_current_day_stroke_radius=0x7f0600cf;
  public static final int calendar_picker_day_height=0x7f0600d0;
  public static final int calendar_picker_day_min_col_padding=0x7f0600d1;
  public static final int calendar_picker_day_of_week_height=0x7f0600d2;
  public static final int calendar_picker_day_of_week_text_size=0x7f0600d3;
  public static final int calendar_picker_day_text_size=0x7f0600d4;
  public static final int calendar_picker_day_width=0x7f0600d5;
  public static final int calendar_picker_list_year_activated_label_size=0x7f0600d6;
  public static final int calendar_picker_list_year_label_size=0x7f0600d7;
  public static final int calendar_picker_max_width=0x7f0600d8;
  public static final int calendar_picker_min_width=0x7f0600d9;
  public static final int calendar_picker_month_height=0x7f0600da;
  public static final int calendar_picker_month_padding_start=0x7f0600db;
  public static final int calendar_picker_month_text_size=0x7f0600dc;
  public static final int calendar_picker_padding_horizontal=0x7f0600dd;
  public static final int calendar_picker_padding_top=0x7f0600de;
  public static final int calendar_picker_textinput_margin_left=0x7f0600df;
  public static final int captcha_dialog_height_default=0x7f0600e0;
  public static final int cardview_compat_inset_shadow=0x7f0600e1;
  public static final int cardview_default_elevation=0x7f0600e2;
  public static final int cardview_default_radius=0x7f0600e3;
  public static final int center_dialog_scroll_fading_edge_length=0x7f0600e4;
  public static final int center_dialog_scroll_margin_bottom=0x7f0600e5;
  public static final int center_dialog_scroll_padding_bottom_withouttitle=0x7f0600e6;
  public static final int center_dialog_scroll_padding_bottom_withtitle=0x7f0600e7;
  public static final int center_dialog_scroll_padding_top=0x7f0600e8;
  public static final int circle_padding=0x7f0600e9;
  public static final int clock_face_margin_start=0x7f0600ea;
  /**
   * The 14 in this name is part of the identifier only. The stored value is the ID 0x7f0600eb, and
   * nothing here ties the name's digits to a size.
   */
  public static final int color_font_size_14=0x7f0600eb;
  public static final int color_lock_pattern_view_max_translate_y=0x7f0600ec;
  /**
   * The com_ prefixed fields sort ahead of common_ because '_' (0x5f) is below 'm' (0x6d). They
   * occupy the twelve values 0x7f0600ed to 0x7f0600f8.
   */
  public static final int com_facebook_auth_dialog_corner_radius=0x7f0600ed;
  public static final int com_facebook_auth_dialog_corner_radius_oversized=0x7f0600ee;
  public static final int com_facebook_button_corner_radius=0x7f0600ef;
  public static final int com_facebook_likeboxcountview_border_radius=0x7f0600f0;
  public static final int com_facebook_likeboxcountview_border_width=0x7f0600f1;
  public static final int com_facebook_likeboxcountview_caret_height=0x7f0600f2;
  public static final int com_facebook_likeboxcountview_caret_width=0x7f0600f3;
  public static final int com_facebook_likeboxcountview_text_padding=0x7f0600f4;
  public static final int com_facebook_likeboxcountview_text_size=0x7f0600f5;
  public static final int com_facebook_likeview_edge_padding=0x7f0600f6;
  public static final int com_facebook_likeview_internal_padding=0x7f0600f7;
  public static final int com_facebook_likeview_text_size=0x7f0600f8;
  /**
   * The seven common_ fields take 0x7f0600f9 to 0x7f0600ff, ending exactly where the low byte
   * reaches its maximum.
   */
  public static final int common_main_ui_gradient_bg_height=0x7f0600f9;
  public static final int common_main_ui_shield_height=0x7f0600fa;
  public static final int common_main_ui_subtitle_guideline_begin=0x7f0600fb;
  public static final int common_main_ui_title_guideline_begin=0x7f0600fc;
  public static final int common_margin=0x7f0600fd;
  public static final int common_shield_subtitle_max_width=0x7f0600fe;
  public static final int common_shield_title_max_width=0x7f0600ff;
  /**
   * compat_button_inset_horizontal_material at 0x7f060100 is simply the next value after
   * 0x7f0600ff, with the count carrying into the next hex digit. compat_ sorts after common_
   * because 'm' is below 'p'.
   */
  public static final int compat_button_inset_horizontal_material=0x7f060100;
  public static final int compat_button_inset_vertical_material=0x7f060101;
  public static final int compat_button_padding_horizontal_material=0x7f060102;
  public static final int compat_button_padding_vertical_material=0x7f060103;
  public static final int compat_control_corner_material=0x7f060104;
  public static final int compat_notification_large_icon_max_height=0x7f060105;
  public static final int compat_notification_large_icon_max_width=0x7f060106;
  /**
   * couiToolTipsCancelButtonInsects at 0x7f060107 precedes every coui_ field because 'T' (0x54) is
   * below '_' (0x5f) in character order. The name is used as it stands.
   */
  public static final int couiToolTipsCancelButtonInsects=0x7f060107;
  public static final int coui_action_bar_menu_max_width=0x7f060108;
  public static final int coui_action_bar_navigation_padding_end_material=0x7f060109;
  public static final int coui_action_bar_navigation_padding_start_material=0x7f06010a;
  /**
   * This field holds 0x7f06010c while the field above holds 0x7f06010a; no field here uses
   * 0x7f06010b.
   */
  public static final int coui_action_bar_title_max_width=0x7f06010c;
  public static final int coui_action_menu_item_min_width=0x7f06010d;
  public static final int coui_action_menu_item_view_margin_end=0x7f06010e;
  public static final int coui_action_menu_text_extra_padding=0x7f06010f;
  public static final int coui_actionbar_menuitemview_item_spacing=0x7f060110;
  public static final int coui_actionbar_menuview_padding=0x7f060111;
  public static final int coui_alert_dialog_bg_padding_left=0x7f060112;
  public static final int coui_alert_dialog_bg_radius=0x7f060113;
  public static final int coui_alert_dialog_builder_content_max_height=0x7f060114;
  /**
   * coui_alert_dialog_builder_content_max_height at 0x7f060114 is followed by its _tiny_screen and
   * _with_adapter variants at 0x7f060115 and 0x7f060116, per the prefix-first ordering.
   */
  public static final int coui_alert_dialog_builder_content_max_height_tiny_screen=0x7f060115;
  public static final int coui_alert_dialog_builder_content_max_height_with_adapter=0x7f060116;
  public static final int coui_alert_dialog_builder_content_min_height=0x7f060117;
  /**
   * The value 0x7f060118 is skipped: this field holds 0x7f060119, two above
   * coui_alert_dialog_builder_content_min_height at 0x7f060117.
   */
  public static final int coui_alert_dialog_builder_message_min_height=0x7f060119;
  public static final int coui_alert_dialog_builder_message_text_size=0x7f06011a;
  public static final int coui_alert_dialog_builder_parent_panel_min_height_normal=0x7f06011b;
  public static final int coui_alert_dialog_builder_title_scroll_max_height=0x7f06011c;
  public static final int coui_alert_dialog_builder_title_scroll_max_height_normal=0x7f06011d;
  public static final int coui_alert_dialog_builder_title_scroll_min_height=0x7f06011e;
  public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message=0x7f06011f;
  public static final int coui_alert_dialog_builder_with_button_min_height=0x7f060120;
  public static final int coui_alert_dialog_builder_with_button_min_height_hor=0x7f060121;
  public static final int coui_alert_dialog_button_height=0x7f060122;
  public static final int coui_alert_dialog_button_horizontal_padding=0x7f060123;
  /**
   * The IDs step from 0x7f060123 to 0x7f060125 here, leaving 0x7f060124 unused by any field in
   * this class.
   */
  public static final int coui_alert_dialog_button_padding=0x7f060125;
  public static final int coui_alert_dialog_button_padding_bottom=0x7f060126;
  public static final int coui_alert_dialog_button_padding_top=0x7f060127;
  public static final int coui_alert_dialog_button_vertical_padding=0x7f060128;
  /**
   * The IDs step from 0x7f060128 to 0x7f06012a, so 0x7f060129 belongs to no field here.
   */
  public static final int coui_alert_dialog_checkbox_margin_left=0x7f06012a;
  public static final int coui_alert_dialog_content_panel_padding_top=0x7f06012b;
  /**
   * This is the widest step in the list. It goes from 0x7f06012b to 0x7f060134, leaving the eight
   * values 0x7f06012c through 0x7f060133 without a field in this class.
   */
  public static final int coui_alert_dialog_divider_margin_top=0x7f060134;
  public static final int coui_alert_dialog_editext_padding_bottom=0x7f060135;
  public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin=0x7f060136;
  public static final int coui_alert_dialog_message_padding_left=0x7f060137;
  public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom=0x7f060138;
  public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_top=0x7f060139;
  public static final int coui_alert_dialog_scroll_padding_bottom_message=0x7f06013a;
  /**
   * The value 0x7f06013b is skipped between coui_alert_dialog_scroll_padding_bottom_message at
   * 0x7f06013a and this field at 0x7f06013c.
   */
  public static final int coui_alert_dialog_scroll_padding_bottom_message_no_title=0x7f06013c;
  public static final int coui_alert_dialog_scroll_padding_top_message=0x7f06013d;
  public static final int coui_alert_dialog_scroll_padding_top_message_no_title=0x7f06013e;
  public static final int coui_alert_dialog_summary_text_size=0x7f06013f;
  public static final int coui_alert_dialog_title_margin_bottom=0x7f060140;
  public static final int coui_alert_dialog_title_margin_top=0x7f060141;
  public static final int coui_alert_dialog_vertical_button_divider_horizontal_margin=0x7f060142;
  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin=0x7f060143;
  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_bottom=0x7f060144;
  public static final int coui_alert_dialog_vertical_button_divider_vertical_margin_top=0x7f060145;
  public static final int coui_alert_dialog_vertical_button_min_height=0x7f060146;
  public static final int coui_appbar_divider_collapsed_margin_horizontal=0x7f060147;
  public static final int coui_appbar_divider_expanded_margin_horizontal=0x7f060148;
  /**
   * The IDs jump from 0x7f060148 to 0x7f06014b, so neither 0x7f060149 nor 0x7f06014a is held by
   * any field here.
   */
  public static final int coui_appbar_subtitle_collapsed_margin_top=0x7f06014b;
  public static final int coui_appbar_subtitle_text_size=0x7f06014c;
  public static final int coui_appbar_tiny_title_collapsed_margin_top=0x7f06014d;
  public static final int coui_appbar_title_collapsed_margin_bottom=0x7f06014e;
  public static final int coui_appbar_title_collapsed_margin_end=0x7f06014f;
  public static final int coui_appbar_title_collapsed_margin_start=0x7f060150;
  public static final int coui_appbar_title_collapsed_margin_top=0x7f060151;
  public static final int coui_appbar_title_collapsed_text_size=0x7f060152;
  /**
   * coui_appbar_title_expanded_height at 0x7f060153 precedes the expanded_margin_ fields because
   * 'h' sorts below 'm'.
   */
  public static final int coui_appbar_title_expanded_height=0x7f060153;
  public static final int coui_appbar_title_expanded_margin_bottom=0x7f060154;
  public static final int coui_appbar_title_expanded_margin_end=0x7f060155;
  /**
   * The _compat, _expanded and _medium variants follow the base expanded_margin_end at 0x7f060155
   * in alphabetical order, taking 0x7f060156 to 0x7f060158.
   */
  public static final int coui_appbar_title_expanded_margin_end_compat=0x7f060156;
  public static final int coui_appbar_title_expanded_margin_end_expanded=0x7f060157;
  public static final int coui_appbar_title_expanded_margin_end_medium=0x7f060158;
  public static final int coui_appbar_title_expanded_margin_start=0x7f060159;
  /**
   * This field holds 0x7f06015a, the highest value in the class and one above
   * coui_appbar_title_expanded_margin_start.
   */
  public static final int coui_appbar_title_expanded_margin_start_compat=0x7f06015a;
}
