/*
 * Maps names to int constants in one final class that nothing can instantiate, so the class exists
 * only as a static lookup table with no methods or state. Each field is a compile-time constant: a
 * static final int set from a literal. The Java compiler therefore copies the number into any
 * class that reads the field, and that class keeps its own copy afterwards. All 667 values begin
 * with 0x7f08 and rise from 0x7f0802ff on the first field to 0x7f080748 on the last, so no two
 * names share a value.
 */
package com.heytap.user;

/**
 * The dollar sign is part of this top-level class name, so Java source must write R$drawable.name
 * to reach a field. The class is final and its only constructor is private, so it can be neither
 * subclassed nor instantiated from outside. Reading a field never builds an object here, and there
 * is no mutable state to share or guard between threads.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table. Values then climb in the order the names are listed, so
   * a lookup that sorts by name and one that sorts by number visit the fields in the same
   * sequence. Inserting a new name in the middle without shifting every later number would break
   * that match.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0802ff;
  public static final int abc_action_bar_item_background_material = 0x7f080300;
  public static final int abc_btn_borderless_material = 0x7f080301;
  /**
   * The names abc_btn_check_material and abc_btn_check_material_anim sit next to each other and
   * get 0x7f080302 and 0x7f080303. A longer name that extends a shorter one lands directly after
   * it, because the listing is ordered by name text.
   */
  public static final int abc_btn_check_material = 0x7f080302;
  public static final int abc_btn_check_material_anim = 0x7f080303;
  /**
   * The suffixes _000 and _015 here and on the next line are only part of the names. The values
   * 0x7f080304 and 0x7f080305 differ by one, not by fifteen. Code must not compute a field's value
   * from the digits in its name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080304;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080305;
  public static final int abc_btn_colored_material = 0x7f080306;
  public static final int abc_btn_default_mtrl_shape = 0x7f080307;
  public static final int abc_btn_radio_material = 0x7f080308;
  public static final int abc_btn_radio_material_anim = 0x7f080309;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08030a;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08030b;
  /**
   * The suffixes _00001 and _00012 again tell nothing about the numbers: the two fields hold
   * 0x7f08030c and 0x7f08030d, which are adjacent. Only the declaration position decides each
   * value.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08030c;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08030d;
  public static final int abc_cab_background_internal_bg = 0x7f08030e;
  public static final int abc_cab_background_top_material = 0x7f08030f;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080310;
  public static final int abc_control_background_material = 0x7f080311;
  public static final int abc_dialog_material_background = 0x7f080312;
  public static final int abc_edit_text_material = 0x7f080313;
  public static final int abc_ic_ab_back_material = 0x7f080314;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080315;
  public static final int abc_ic_clear_material = 0x7f080316;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080317;
  public static final int abc_ic_go_search_api_material = 0x7f080318;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080319;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08031a;
  public static final int abc_ic_menu_overflow_material = 0x7f08031b;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08031c;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08031d;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08031e;
  public static final int abc_ic_search_api_material = 0x7f08031f;
  public static final int abc_ic_voice_search_api_material = 0x7f080320;
  public static final int abc_item_background_holo_dark = 0x7f080321;
  public static final int abc_item_background_holo_light = 0x7f080322;
  /**
   * Both abc_list_divider names share a stem. The one ending in material sorts before the one
   * ending in mtrl_alpha because "ma" comes before "mt", so it gets the smaller value, 0x7f080323
   * against 0x7f080324.
   */
  public static final int abc_list_divider_material = 0x7f080323;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080324;
  public static final int abc_list_focused_holo = 0x7f080325;
  public static final int abc_list_longpressed_holo = 0x7f080326;
  public static final int abc_list_pressed_holo_dark = 0x7f080327;
  public static final int abc_list_pressed_holo_light = 0x7f080328;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080329;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08032a;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08032b;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08032c;
  public static final int abc_list_selector_holo_dark = 0x7f08032d;
  public static final int abc_list_selector_holo_light = 0x7f08032e;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08032f;
  public static final int abc_popup_background_mtrl_mult = 0x7f080330;
  public static final int abc_ratingbar_indicator_material = 0x7f080331;
  public static final int abc_ratingbar_material = 0x7f080332;
  public static final int abc_ratingbar_small_material = 0x7f080333;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080334;
  /**
   * The _000 and _005 suffixes of these two fields are text only. The values 0x7f080335 and
   * 0x7f080336 are consecutive, so nothing numeric links the suffix digits to the constant.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080335;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080336;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080337;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080338;
  public static final int abc_seekbar_thumb_material = 0x7f080339;
  public static final int abc_seekbar_tick_mark_material = 0x7f08033a;
  public static final int abc_seekbar_track_material = 0x7f08033b;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08033c;
  public static final int abc_spinner_textfield_background_material = 0x7f08033d;
  public static final int abc_star_black_48dp = 0x7f08033e;
  public static final int abc_star_half_black_48dp = 0x7f08033f;
  public static final int abc_switch_thumb_material = 0x7f080340;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080341;
  public static final int abc_tab_indicator_material = 0x7f080342;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080343;
  public static final int abc_text_cursor_material = 0x7f080344;
  public static final int abc_text_select_handle_left_mtrl = 0x7f080345;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080346;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080347;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080348;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080349;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08034a;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08034b;
  public static final int abc_textfield_search_material = 0x7f08034c;
  /**
   * The abc_ prefix ends here at 0x7f08034d, and the next prefix starts at 0x7f08034e with no step
   * between. Value order follows the full name text across prefix borders, so a prefix group does
   * not begin on any round number.
   */
  public static final int abc_vector_test = 0x7f08034d;
  /**
   * These seven ac_ names run without a break from 0x7f08034e to 0x7f080354. "ac_" sorts after
   * every "abc_" name because 'c' comes after 'b', so the whole block follows the abc_ block.
   */
  public static final int ac_back_close = 0x7f08034e;
  public static final int ac_country_close = 0x7f08034f;
  public static final int ac_country_edit_search_close = 0x7f080350;
  public static final int ac_country_search_clear = 0x7f080351;
  public static final int ac_country_search_close = 0x7f080352;
  public static final int ac_country_search_icon = 0x7f080353;
  public static final int ac_icon_toolbar_arrow = 0x7f080354;
  /**
   * After activity_bg the table jumps from 0x7f080355 to 0x7f08035b on the next field, a step of
   * six. The 88 fields from the top through avd_hide_password span 0x7f0802ff to 0x7f08035b, which
   * is 93 numbers. Counting fields from the spread of their values, or the reverse, gives the
   * wrong answer.
   */
  public static final int activity_bg = 0x7f080355;
  public static final int avd_hide_password = 0x7f08035b;
  public static final int avd_show_password = 0x7f08035c;
  public static final int base_confirm_dialog_bg = 0x7f08035d;
  public static final int base_ic_back = 0x7f08035e;
  public static final int base_ic_close = 0x7f08035f;
  public static final int base_ic_explain = 0x7f080360;
  public static final int base_ic_footer = 0x7f080361;
  public static final int base_ic_general_empty_page = 0x7f080362;
  public static final int base_ic_jump = 0x7f080363;
  public static final int base_negative_bt_bg = 0x7f080364;
  public static final int base_positive_bt_bg = 0x7f080365;
  public static final int base_warn_window_bg = 0x7f080366;
  public static final int base_warning_icon = 0x7f080367;
  /**
   * The step from base_warning_icon at 0x7f080367 to bg_bottom_toast at 0x7f08036f is eight, and
   * the later bg_ fields jump further (0x372, 0x377, 0x38c, 0x3ac). A value must be looked up by
   * its exact field, never found by adding an offset to a neighbour.
   */
  public static final int bg_bottom_toast = 0x7f08036f;
  public static final int bg_button = 0x7f080372;
  public static final int bg_card = 0x7f080377;
  public static final int bg_green_dot = 0x7f08038c;
  public static final int bg_red_dot = 0x7f0803ac;
  /**
   * The value climbs from 0x7f0803ac to 0x7f0803c3 across this line. The rising order still holds,
   * but the distance between two adjacent names varies widely, here 23 numbers.
   */
  public static final int boot_page_check_box_selector = 0x7f0803c3;
  public static final int brvah_sample_footer_loading = 0x7f0803c4;
  public static final int brvah_sample_footer_loading_progress = 0x7f0803c5;
  /**
   * These eight btn_ names fill 0x7f0803c7 through 0x7f0803ce without a break. Each unchecked or
   * off name sorts after its checked or on partner only where the text demands it, so the pairs
   * are not grouped by state.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0803c7;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0803c8;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0803c9;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0803ca;
  public static final int btn_radio_off_mtrl = 0x7f0803cb;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0803cc;
  public static final int btn_radio_on_mtrl = 0x7f0803cd;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0803ce;
  /**
   * This single field holds 0x7f0803d5. The run of thirteen names after it shares one prefix and
   * fills 0x7f0803d6 to 0x7f0803e2 with no step skipped, since 0x3e2 minus 0x3d6 is 12, giving 13
   * values for 13 fields.
   */
  public static final int color_actionbar_back_black = 0x7f0803d5;
  public static final int com_facebook_auth_dialog_background = 0x7f0803d6;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0803d7;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0803d8;
  public static final int com_facebook_button_background = 0x7f0803d9;
  public static final int com_facebook_button_icon = 0x7f0803da;
  public static final int com_facebook_button_like_background = 0x7f0803db;
  public static final int com_facebook_button_like_icon_selected = 0x7f0803dc;
  public static final int com_facebook_button_send_background = 0x7f0803dd;
  public static final int com_facebook_button_send_icon_blue = 0x7f0803de;
  public static final int com_facebook_button_send_icon_white = 0x7f0803df;
  public static final int com_facebook_close = 0x7f0803e0;
  public static final int com_facebook_favicon_blue = 0x7f0803e1;
  public static final int com_facebook_send_button_icon = 0x7f0803e2;
  /**
   * The coui_ prefix starts here and runs to 0x7f0804fb. It is the largest group in the table,
   * with 257 fields spread over 262 numbers. The five values not used inside it are 0x3f9, 0x3fc,
   * 0x42e, 0x431 and 0x4d8 in the low bits, each falling between two neighbouring fields below.
   */
  public static final int coui_activity_title_bar = 0x7f0803f6;
  public static final int coui_alert_bottom_dialog_corner_button_background = 0x7f0803f7;
  public static final int coui_alert_dialog_background = 0x7f0803f8;
  /**
   * This field takes 0x7f0803fa although the one before holds 0x7f0803f8. It is one of the five
   * skips inside the coui_ block, so the two dialog background names are not one apart.
   */
  public static final int coui_alert_dialog_builder_background = 0x7f0803fa;
  public static final int coui_alert_dialog_builder_bottom_background = 0x7f0803fb;
  /**
   * The jump from 0x7f0803fb on the line above to 0x7f0803fd here is the second skip in the coui_
   * block. Any table built elsewhere by counting lines from the block start would drift by two
   * from this point on.
   */
  public static final int coui_alert_dialog_item_background = 0x7f0803fd;
  public static final int coui_alert_dialog_tiny_background = 0x7f0803fe;
  public static final int coui_alert_dialog_tiny_builder_background = 0x7f0803ff;
  /**
   * coui_alertdialog_ names come after every coui_alert_dialog_ name because '_' sorts before 'd'
   * in character order. That is why these four follow the tiny builder entry and start at
   * 0x7f080400.
   */
  public static final int coui_alertdialog_button_background = 0x7f080400;
  public static final int coui_alertdialog_content_background = 0x7f080401;
  public static final int coui_alertdialog_content_full_background = 0x7f080402;
  public static final int coui_alertdialog_list_area = 0x7f080403;
  public static final int coui_alertdialog_title_bar = 0x7f080404;
  public static final int coui_app_expander_close = 0x7f080405;
  public static final int coui_app_expander_close_default = 0x7f080406;
  public static final int coui_app_expander_open = 0x7f080407;
  public static final int coui_app_expander_open_default = 0x7f080408;
  public static final int coui_auto_complete_popup_window_background = 0x7f080409;
  public static final int coui_back_arrow = 0x7f08040a;
  public static final int coui_back_arrow_disabled = 0x7f08040b;
  public static final int coui_back_arrow_normal = 0x7f08040c;
  public static final int coui_back_arrow_pressed = 0x7f08040d;
  public static final int coui_bottom_alert_dialog_bg = 0x7f08040e;
  public static final int coui_bottom_tool_navigation_item_bg = 0x7f08040f;
  public static final int coui_bottom_tool_navigation_item_bg_dark = 0x7f080410;
  public static final int coui_btn_check = 0x7f080411;
  public static final int coui_btn_check_mark = 0x7f080412;
  public static final int coui_btn_check_off_disabled = 0x7f080413;
  public static final int coui_btn_check_off_normal = 0x7f080414;
  public static final int coui_btn_check_on_disabled = 0x7f080415;
  public static final int coui_btn_check_on_normal = 0x7f080416;
  public static final int coui_btn_eye_off = 0x7f080417;
  public static final int coui_btn_eye_off_anim = 0x7f080418;
  public static final int coui_btn_eye_on = 0x7f080419;
  public static final int coui_btn_eye_on_anim = 0x7f08041a;
  public static final int coui_btn_next = 0x7f08041b;
  public static final int coui_btn_next_disabled = 0x7f08041c;
  public static final int coui_btn_next_normal = 0x7f08041d;
  public static final int coui_btn_next_pressed = 0x7f08041e;
  public static final int coui_btn_part_check_on_disabled = 0x7f08041f;
  public static final int coui_btn_part_check_on_normal = 0x7f080420;
  public static final int coui_btn_radio = 0x7f080421;
  public static final int coui_btn_radio_off = 0x7f080422;
  public static final int coui_btn_radio_off_disabled = 0x7f080423;
  public static final int coui_btn_radio_off_to_on_animation = 0x7f080424;
  public static final int coui_btn_radio_on = 0x7f080425;
  public static final int coui_btn_radio_on_disabled = 0x7f080426;
  public static final int coui_btn_radio_on_to_off_animation = 0x7f080427;
  public static final int coui_btn_select = 0x7f080428;
  public static final int coui_btn_select_disable = 0x7f080429;
  public static final int coui_btn_select_normal = 0x7f08042a;
  public static final int coui_btn_select_pressed = 0x7f08042b;
  public static final int coui_center_alert_dialog_bg = 0x7f08042c;
  public static final int coui_checkbox_part_to_selected = 0x7f08042d;
  /**
   * The value moves from 0x7f08042d to 0x7f08042f here and again from 0x7f080430 to 0x7f080432 two
   * lines later. Within this checkbox group the numbers are therefore not one apart, even though
   * the names look like a matched set.
   */
  public static final int coui_checkbox_part_to_unselected = 0x7f08042f;
  public static final int coui_checkbox_selected_to_part = 0x7f080430;
  public static final int coui_checkbox_selected_to_unselected = 0x7f080432;
  public static final int coui_checkbox_state = 0x7f080433;
  public static final int coui_checkbox_unselected_to_part = 0x7f080434;
  public static final int coui_checkbox_unselected_to_selected = 0x7f080435;
  public static final int coui_color_btn_large = 0x7f080436;
  public static final int coui_custom_snack_background = 0x7f080437;
  public static final int coui_date_picker_expand_icon_down = 0x7f080438;
  public static final int coui_detail_floating_arrow_down = 0x7f080439;
  public static final int coui_detail_floating_arrow_up = 0x7f08043a;
  public static final int coui_detail_floating_background = 0x7f08043b;
  public static final int coui_dialog_img_close = 0x7f08043c;
  public static final int coui_dialog_intent_img_close = 0x7f08043d;
  public static final int coui_divider_horizontal_default = 0x7f08043e;
  public static final int coui_divider_horizontal_without_padding = 0x7f08043f;
  public static final int coui_divider_popuplist = 0x7f080440;
  public static final int coui_divider_preference_default = 0x7f080441;
  public static final int coui_edittext_default_background = 0x7f080442;
  public static final int coui_edittext_default_background_focus = 0x7f080443;
  public static final int coui_edittext_default_background_focus_tint = 0x7f080444;
  public static final int coui_edittext_default_background_normal = 0x7f080445;
  public static final int coui_edittext_password_icon = 0x7f080446;
  public static final int coui_edittext_warning_background = 0x7f080447;
  public static final int coui_edittext_warning_background_normal = 0x7f080448;
  public static final int coui_expander_group = 0x7f080449;
  public static final int coui_fast_scroller_message_background = 0x7f08044a;
  public static final int coui_fast_scroller_slide_bar_background = 0x7f08044b;
  public static final int coui_fast_scroller_union = 0x7f08044c;
  public static final int coui_free_bottom_alert_dialog_background = 0x7f08044d;
  public static final int coui_grid_selector_background = 0x7f08044e;
  public static final int coui_grid_selector_background_focus = 0x7f08044f;
  public static final int coui_grid_selector_background_pressed = 0x7f080450;
  public static final int coui_ic_chevron_end = 0x7f080451;
  public static final int coui_ic_chevron_start = 0x7f080452;
  public static final int coui_ic_float_snack_bar = 0x7f080453;
  public static final int coui_ic_intent_notice_big = 0x7f080454;
  public static final int coui_ic_intent_notice_small = 0x7f080455;
  public static final int coui_ic_toptips_close = 0x7f080456;
  /**
   * These icon_btn_ names start at 0x7f080457 and follow the shape_ and plain btn_ check names
   * only in name order. Each of the seven gets its own adjacent value up to 0x7f08045d, so a
   * caller may use any one alone without the others.
   */
  public static final int coui_icon_btn_check = 0x7f080457;
  public static final int coui_icon_btn_check_off_disablel = 0x7f080458;
  public static final int coui_icon_btn_check_off_normal = 0x7f080459;
  public static final int coui_icon_btn_check_on_disablel = 0x7f08045a;
  public static final int coui_icon_btn_check_on_normal = 0x7f08045b;
  public static final int coui_icon_btn_selected_to_unselected = 0x7f08045c;
  public static final int coui_icon_btn_unselected_to_selected = 0x7f08045d;
  public static final int coui_install_load_progress_circle_load = 0x7f08045e;
  public static final int coui_install_load_progress_circle_pause = 0x7f08045f;
  public static final int coui_install_load_progress_circle_reload = 0x7f080460;
  public static final int coui_item_decoration_8dp = 0x7f080461;
  public static final int coui_line_arrow = 0x7f080462;
  public static final int coui_line_arrow_collapsed = 0x7f080463;
  public static final int coui_line_arrow_collapsed_anim = 0x7f080464;
  public static final int coui_line_arrow_expanded = 0x7f080465;
  public static final int coui_line_arrow_expanded_anim = 0x7f080466;
  public static final int coui_list_preference_bg = 0x7f080467;
  public static final int coui_list_selector_background = 0x7f080468;
  public static final int coui_list_selector_background_disabled = 0x7f080469;
  public static final int coui_list_selector_background_transition = 0x7f08046a;
  public static final int coui_list_statusbar_bg = 0x7f08046b;
  public static final int coui_list_toolbar_bg = 0x7f08046c;
  public static final int coui_lock_pattern_inner_circle = 0x7f08046d;
  public static final int coui_lock_pattern_outer_circle = 0x7f08046e;
  public static final int coui_menu_background = 0x7f08046f;
  public static final int coui_menu_dropdown_panel = 0x7f080470;
  public static final int coui_menu_ic_cancel = 0x7f080471;
  public static final int coui_menu_ic_cancel_disable = 0x7f080472;
  public static final int coui_menu_ic_cancel_normal = 0x7f080473;
  public static final int coui_menu_ic_checkbox = 0x7f080474;
  public static final int coui_menu_ic_checkbox_selected = 0x7f080475;
  public static final int coui_menu_ic_save = 0x7f080476;
  public static final int coui_menu_ic_save_disable = 0x7f080477;
  public static final int coui_menu_ic_save_normal = 0x7f080478;
  public static final int coui_navigation_item_icon = 0x7f080479;
  public static final int coui_navigation_popup_bg = 0x7f08047a;
  public static final int coui_number_keyboard_blur_circle = 0x7f08047b;
  public static final int coui_number_keyboard_delete = 0x7f08047c;
  public static final int coui_number_keyboard_normal_circle = 0x7f08047d;
  public static final int coui_number_text_cursor_default = 0x7f08047e;
  public static final int coui_number_text_select_middle_tint = 0x7f08047f;
  public static final int coui_page_indicator_dot = 0x7f080480;
  public static final int coui_page_indicator_dot_stroke = 0x7f080481;
  public static final int coui_pane_fold_normal = 0x7f080482;
  public static final int coui_pane_icon_bg = 0x7f080483;
  public static final int coui_panel_bg_with_shadow = 0x7f080484;
  public static final int coui_panel_bg_without_shadow = 0x7f080485;
  public static final int coui_panel_drag_view = 0x7f080486;
  public static final int coui_panel_nine_patch_bg_with_shadow = 0x7f080487;
  public static final int coui_plane_arrow = 0x7f080488;
  public static final int coui_plane_arrow_collapsed = 0x7f080489;
  public static final int coui_plane_arrow_collapsed_anim = 0x7f08048a;
  public static final int coui_plane_arrow_expanded = 0x7f08048b;
  public static final int coui_plane_arrow_expanded_anim = 0x7f08048c;
  public static final int coui_popup_list_bottom_normal = 0x7f08048d;
  public static final int coui_popup_list_bottom_pressed = 0x7f08048e;
  public static final int coui_popup_list_bottom_selector = 0x7f08048f;
  public static final int coui_popup_list_center_normal = 0x7f080490;
  public static final int coui_popup_list_center_pressed = 0x7f080491;
  public static final int coui_popup_list_center_selector = 0x7f080492;
  public static final int coui_popup_list_selector = 0x7f080493;
  public static final int coui_popup_list_top_normal = 0x7f080494;
  public static final int coui_popup_list_top_pressed = 0x7f080495;
  public static final int coui_popup_list_top_selector = 0x7f080496;
  public static final int coui_popup_window_background = 0x7f080497;
  public static final int coui_popup_window_bg = 0x7f080498;
  public static final int coui_preference_bg_selector = 0x7f080499;
  public static final int coui_progress_horizontal = 0x7f08049a;
  public static final int coui_progress_indeterminate_horizontal = 0x7f08049b;
  public static final int coui_progressbar_bg_full = 0x7f08049c;
  /**
   * The three indeterminate frames hold 0x7f08049d, 0x7f08049e and 0x7f08049f. Here the trailing
   * digit and the value move together, but that follows only from the three names sorting in digit
   * order, not from any rule in this class.
   */
  public static final int coui_progressbar_indeterminate1 = 0x7f08049d;
  public static final int coui_progressbar_indeterminate2 = 0x7f08049e;
  public static final int coui_progressbar_indeterminate3 = 0x7f08049f;
  public static final int coui_progressbar_progress_full = 0x7f0804a0;
  /**
   * The six rate_star names fill 0x7f0804a1 to 0x7f0804a6. "big" sorts before "small", and within
   * each size half, off and on follow in name order, so the value does not tell the size or state
   * apart.
   */
  public static final int coui_rate_star_big_half = 0x7f0804a1;
  public static final int coui_rate_star_big_off = 0x7f0804a2;
  public static final int coui_rate_star_big_on = 0x7f0804a3;
  public static final int coui_rate_star_small_half = 0x7f0804a4;
  public static final int coui_rate_star_small_off = 0x7f0804a5;
  public static final int coui_rate_star_small_on = 0x7f0804a6;
  public static final int coui_ratingbar_drawable_big = 0x7f0804a7;
  public static final int coui_ratingbar_drawable_small = 0x7f0804a8;
  public static final int coui_recommended_last_bg = 0x7f0804a9;
  public static final int coui_round_image_view_shadow = 0x7f0804aa;
  public static final int coui_scrollbar_handle_vertical = 0x7f0804ab;
  public static final int coui_scrollbar_handle_vertical_dark = 0x7f0804ac;
  public static final int coui_scrollbar_thumb = 0x7f0804ad;
  public static final int coui_search_clear_selector = 0x7f0804ae;
  public static final int coui_search_view_close_button_selector = 0x7f0804af;
  public static final int coui_search_view_cursor = 0x7f0804b0;
  public static final int coui_search_view_icon = 0x7f0804b1;
  public static final int coui_search_view_voice_icon = 0x7f0804b2;
  public static final int coui_searchview_cancel_button_bg = 0x7f0804b3;
  public static final int coui_searchview_corner_rect_bg = 0x7f0804b4;
  public static final int coui_searchview_edit_background = 0x7f0804b5;
  public static final int coui_searchview_textfield_default = 0x7f0804b6;
  public static final int coui_searchview_textfield_disable = 0x7f0804b7;
  public static final int coui_searchview_voice = 0x7f0804b8;
  public static final int coui_searchview_voice_normal = 0x7f0804b9;
  public static final int coui_searchview_voice_pressed = 0x7f0804ba;
  public static final int coui_seek_thumb = 0x7f0804bb;
  public static final int coui_seek_thumb_disable = 0x7f0804bc;
  public static final int coui_seek_thumb_normal = 0x7f0804bd;
  public static final int coui_shape_btn_check = 0x7f0804be;
  public static final int coui_shape_btn_check_off_disabled = 0x7f0804bf;
  public static final int coui_shape_btn_check_off_normal = 0x7f0804c0;
  public static final int coui_shape_btn_check_on_disabled = 0x7f0804c1;
  public static final int coui_shape_btn_check_on_normal = 0x7f0804c2;
  public static final int coui_shape_checkbox_part_to_unselected = 0x7f0804c3;
  public static final int coui_shape_checkbox_selected_to_unselected = 0x7f0804c4;
  public static final int coui_shape_checkbox_state = 0x7f0804c5;
  public static final int coui_shape_checkbox_unselected_to_part = 0x7f0804c6;
  public static final int coui_shape_checkbox_unselected_to_selected = 0x7f0804c7;
  public static final int coui_simple_lock_filled_rectangle_icon = 0x7f0804c8;
  public static final int coui_simple_lock_filled_rectangle_icon_dark = 0x7f0804c9;
  public static final int coui_simple_lock_outlined_rectangle_icon = 0x7f0804ca;
  public static final int coui_simple_lock_outlined_rectangle_icon_dark = 0x7f0804cb;
  public static final int coui_simple_lock_transparent_filled_rectangle_icon = 0x7f0804cc;
  public static final int coui_simple_lock_transparent_outlined_rectangle_icon = 0x7f0804cd;
  public static final int coui_slide_copy_background = 0x7f0804ce;
  public static final int coui_slide_delete_background = 0x7f0804cf;
  public static final int coui_slide_rename_background = 0x7f0804d0;
  public static final int coui_slide_view_delete = 0x7f0804d1;
  public static final int coui_snack_bar_background = 0x7f0804d2;
  public static final int coui_snack_bar_intent_background = 0x7f0804d3;
  public static final int coui_snackbar_close_bg = 0x7f0804d4;
  public static final int coui_spinner_dropdown_background = 0x7f0804d5;
  public static final int coui_spinner_dropdown_background_down = 0x7f0804d6;
  public static final int coui_spinner_dropdown_background_up = 0x7f0804d7;
  /**
   * The stepper pair starts at 0x7f0804d9 after spinner_dropdown_background_up at 0x7f0804d7. This
   * is the last of the five skips in the coui_ block, and the block then runs without a break to
   * 0x7f0804fb.
   */
  public static final int coui_stepper_minus = 0x7f0804d9;
  public static final int coui_stepper_plus = 0x7f0804da;
  public static final int coui_support_menu_item_cover = 0x7f0804db;
  public static final int coui_tab_navigation_view_bg = 0x7f0804dc;
  public static final int coui_tab_navigation_view_bg_dark = 0x7f0804dd;
  public static final int coui_tablayout_bg = 0x7f0804de;
  public static final int coui_tablayout_bg_dark = 0x7f0804df;
  public static final int coui_text_cursor_default = 0x7f0804e0;
  public static final int coui_text_select_left_default = 0x7f0804e1;
  public static final int coui_text_select_left_tint = 0x7f0804e2;
  public static final int coui_text_select_middle_default = 0x7f0804e3;
  public static final int coui_text_select_middle_tint = 0x7f0804e4;
  public static final int coui_text_select_right_default = 0x7f0804e5;
  public static final int coui_text_select_right_tint = 0x7f0804e6;
  public static final int coui_tool_tips_arrow_down = 0x7f0804e7;
  public static final int coui_tool_tips_arrow_left = 0x7f0804e8;
  public static final int coui_tool_tips_arrow_right = 0x7f0804e9;
  public static final int coui_tool_tips_arrow_up = 0x7f0804ea;
  public static final int coui_tool_tips_background = 0x7f0804eb;
  public static final int coui_tool_tips_delete_icon = 0x7f0804ec;
  public static final int coui_toolbar_menu_bg = 0x7f0804ed;
  public static final int coui_toolbar_menu_icon_more = 0x7f0804ee;
  public static final int coui_toolbar_menu_icon_more_disable = 0x7f0804ef;
  public static final int coui_toolbar_menu_icon_more_normal = 0x7f0804f0;
  public static final int coui_toolbar_menu_icon_more_pressed = 0x7f0804f1;
  public static final int coui_toolbar_text_menu_bg = 0x7f0804f2;
  public static final int coui_touch_search_popup_bg = 0x7f0804f3;
  public static final int coui_touchsearch_collect_normal = 0x7f0804f4;
  public static final int coui_touchsearch_point = 0x7f0804f5;
  public static final int coui_touchsearch_second_name_background = 0x7f0804f6;
  public static final int coui_touchsearch_second_name_bg = 0x7f0804f7;
  public static final int coui_window_background_selector = 0x7f0804f8;
  public static final int coui_window_background_with_card_selector = 0x7f0804f9;
  public static final int coui_window_bg_with_card = 0x7f0804fa;
  /**
   * This is the last coui_ field at 0x7f0804fb, and country_color_menu_ic_cancel takes the next
   * number, 0x7f0804fc. The prefix change does not reset or round the value.
   */
  public static final int coui_with_card_toolbar_bg = 0x7f0804fb;
  public static final int country_color_menu_ic_cancel = 0x7f0804fc;
  public static final int country_ic_search = 0x7f0804fd;
  public static final int country_search_bg = 0x7f0804fe;
  /**
   * The step from country_search_bg at 0x7f0804fe to this field at 0x7f080512 is twenty. It shows
   * again that nearness of two names in the list says nothing about how far apart their values
   * are.
   */
  public static final int default_error_img = 0x7f080512;
  public static final int design_fab_background = 0x7f080513;
  public static final int design_ic_visibility = 0x7f080514;
  public static final int design_ic_visibility_off = 0x7f080515;
  public static final int design_password_eye = 0x7f080516;
  public static final int design_snackbar_background = 0x7f080517;
  public static final int dialog_bg = 0x7f08051b;
  public static final int drawer_list_selector_item = 0x7f080522;
  public static final int failed_to_load = 0x7f080528;
  public static final int fingerprint_dialog_error = 0x7f080529;
  public static final int fingerprint_dialog_fp_icon = 0x7f08052a;
  public static final int home_icon_search = 0x7f080535;
  public static final int home_icon_search_white = 0x7f080536;
  public static final int home_message_notification = 0x7f080537;
  public static final int home_push_dialog_top = 0x7f080538;
  /**
   * The ic_ group here lists 39 names but spreads from 0x7f080539 to 0x7f0805c7, a range of 143
   * numbers. Its values are sparse, so an index into this group cannot be worked out by
   * subtracting 0x7f080539.
   */
  public static final int ic_arrow_back_black_24 = 0x7f080539;
  public static final int ic_arrow_down_24dp = 0x7f08053b;
  public static final int ic_bell_ht = 0x7f080547;
  public static final int ic_brightness_seekbar = 0x7f080549;
  public static final int ic_clear_black_24 = 0x7f080551;
  public static final int ic_clock_black_24dp = 0x7f080553;
  /**
   * ic_copy_success comes before ic_coui_btn_next because "cop" sorts before "cou". The two hold
   * adjacent values 0x7f080559 and 0x7f08055a, so the coui text inside a name does not pull it
   * into the coui_ block.
   */
  public static final int ic_copy_success = 0x7f080559;
  public static final int ic_coui_btn_next = 0x7f08055a;
  public static final int ic_coui_number_keyboard_launhcer_delete = 0x7f08055b;
  public static final int ic_coui_number_keyboard_setting_delete = 0x7f08055c;
  public static final int ic_default_delete = 0x7f080561;
  public static final int ic_dialog_close = 0x7f080563;
  public static final int ic_edit_text_delete = 0x7f080565;
  public static final int ic_edit_text_delete_search_view = 0x7f080566;
  public static final int ic_general_page_empty = 0x7f08056b;
  public static final int ic_keyboard_black_24dp = 0x7f080577;
  public static final int ic_launcher_background = 0x7f080578;
  public static final int ic_launcher_foreground = 0x7f080579;
  /**
   * The ic_m3_ names sort before ic_minus_sign because the digit '3' sorts before the letter 'i'.
   * This puts 0x7f08057b through 0x7f08057d ahead of 0x7f08057f.
   */
  public static final int ic_m3_chip_check = 0x7f08057b;
  public static final int ic_m3_chip_checked_circle = 0x7f08057c;
  public static final int ic_m3_chip_close = 0x7f08057d;
  public static final int ic_minus_sign = 0x7f08057f;
  public static final int ic_minus_sign_disable = 0x7f080580;
  public static final int ic_mtrl_checked_circle = 0x7f080581;
  public static final int ic_mtrl_chip_checked_black = 0x7f080582;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080583;
  public static final int ic_mtrl_chip_close_circle = 0x7f080584;
  public static final int ic_network_error = 0x7f080585;
  public static final int ic_pause_black = 0x7f08058d;
  public static final int ic_play_black = 0x7f08058e;
  public static final int ic_plus_sign = 0x7f08058f;
  public static final int ic_plus_sign_disable = 0x7f080590;
  public static final int ic_right_arrow = 0x7f08059c;
  public static final int ic_search_black_24 = 0x7f0805a0;
  public static final int ic_search_clear_normal = 0x7f0805a2;
  public static final int ic_search_clear_pressed = 0x7f0805a3;
  public static final int ic_volume_seekbar_close = 0x7f0805c5;
  public static final int ic_volume_seekbar_middle = 0x7f0805c6;
  public static final int ic_volume_seekbar_open = 0x7f0805c7;
  public static final int icon_action_bar_detail_credit = 0x7f0805cb;
  public static final int icon_actionbar_right_menu_detail_green = 0x7f0805cc;
  public static final int icon_actionbar_right_menu_detail_record = 0x7f0805cd;
  public static final int icon_actionbar_right_menu_detail_white = 0x7f0805ce;
  public static final int icon_checked = 0x7f0805d2;
  public static final int icon_empty = 0x7f0805d3;
  public static final int icon_net_error = 0x7f0805d5;
  public static final int icon_unchecked = 0x7f0805d7;
  public static final int icon_uws_empty = 0x7f0805d8;
  public static final int icon_uws_net_error = 0x7f0805d9;
  public static final int iv_captcha_close = 0x7f0805da;
  /**
   * These eleven m3_ fields run without a break from 0x7f0805dd to 0x7f0805e7, as 0x5e7 minus
   * 0x5dd is 10. They still begin with a jump of three from iv_captcha_close at 0x7f0805da.
   */
  public static final int m3_avd_hide_password = 0x7f0805dd;
  public static final int m3_avd_show_password = 0x7f0805de;
  public static final int m3_bottom_sheet_drag_handle = 0x7f0805df;
  public static final int m3_password_eye = 0x7f0805e0;
  public static final int m3_popupmenu_background_overlay = 0x7f0805e1;
  public static final int m3_radiobutton_ripple = 0x7f0805e2;
  public static final int m3_selection_control_ripple = 0x7f0805e3;
  public static final int m3_tabs_background = 0x7f0805e4;
  public static final int m3_tabs_line_indicator = 0x7f0805e5;
  public static final int m3_tabs_rounded_line_indicator = 0x7f0805e6;
  public static final int m3_tabs_transparent_background = 0x7f0805e7;
  public static final int material_cursor_drawable = 0x7f0805e8;
  public static final int material_ic_calendar_black_24dp = 0x7f0805e9;
  public static final int material_ic_clear_black_24dp = 0x7f0805ea;
  public static final int material_ic_edit_black_24dp = 0x7f0805eb;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805ec;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805ed;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805ee;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805ef;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0805f0;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0805f1;
  public static final int member_mba_recovery_cancel = 0x7f0805f3;
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0805f4;
  /**
   * The ten mtrl_checkbox_button names fill 0x7f0805f5 to 0x7f0805fe one after another. Names with
   * _icon_ sort between the bare name and _unchecked_checked, so related names are interleaved by
   * text and not grouped by meaning.
   */
  public static final int mtrl_checkbox_button = 0x7f0805f5;
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0805f6;
  public static final int mtrl_checkbox_button_icon = 0x7f0805f7;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0805f8;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0805f9;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0805fa;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0805fb;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0805fc;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0805fd;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0805fe;
  public static final int mtrl_dialog_background = 0x7f0805ff;
  public static final int mtrl_dropdown_arrow = 0x7f080600;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080601;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080602;
  public static final int mtrl_ic_cancel = 0x7f080603;
  public static final int mtrl_ic_check_mark = 0x7f080604;
  public static final int mtrl_ic_checkbox_checked = 0x7f080605;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f080606;
  public static final int mtrl_ic_error = 0x7f080607;
  public static final int mtrl_ic_indeterminate = 0x7f080608;
  public static final int mtrl_navigation_bar_item_background = 0x7f080609;
  public static final int mtrl_popupmenu_background = 0x7f08060a;
  public static final int mtrl_popupmenu_background_overlay = 0x7f08060b;
  /**
   * The ten switch thumb names occupy 0x7f08060c through 0x7f080615 with no step skipped. The
   * pressed and checked combinations each get a distinct number, so two names that describe the
   * same state in a different word order still hold different values.
   */
  public static final int mtrl_switch_thumb = 0x7f08060c;
  public static final int mtrl_switch_thumb_checked = 0x7f08060d;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08060e;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08060f;
  public static final int mtrl_switch_thumb_pressed = 0x7f080610;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080611;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080612;
  public static final int mtrl_switch_thumb_unchecked = 0x7f080613;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080614;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080615;
  public static final int mtrl_switch_track = 0x7f080616;
  public static final int mtrl_switch_track_decoration = 0x7f080617;
  public static final int mtrl_tabs_default_indicator = 0x7f080618;
  public static final int navigation_empty_icon = 0x7f080619;
  /**
   * The twelve notification_ names and notify_panel_notification_icon_bg fill 0x7f080633 to
   * 0x7f08063e, since 0x63e minus 0x633 is 11. The group opens with a jump of 26 from
   * navigation_empty_icon at 0x7f080619.
   */
  public static final int notification_action_background = 0x7f080633;
  public static final int notification_bg = 0x7f080634;
  public static final int notification_bg_low = 0x7f080635;
  public static final int notification_bg_low_normal = 0x7f080636;
  public static final int notification_bg_low_pressed = 0x7f080637;
  public static final int notification_bg_normal = 0x7f080638;
  public static final int notification_bg_normal_pressed = 0x7f080639;
  public static final int notification_icon_background = 0x7f08063a;
  public static final int notification_template_icon_bg = 0x7f08063b;
  public static final int notification_template_icon_low_bg = 0x7f08063c;
  public static final int notification_tile_bg = 0x7f08063d;
  public static final int notify_panel_notification_icon_bg = 0x7f08063e;
  public static final int preference_list_divider_material = 0x7f08065e;
  public static final int recommended_text_ripple_bg = 0x7f080662;
  public static final int red_dot_stroke_circle = 0x7f080663;
  public static final int search_linear_divider = 0x7f08066d;
  /**
   * shape_radius_16dp gets 0x7f08067f and shape_radius_4dp gets 0x7f080680. As text "1" sorts
   * before "4", so the name with the larger size number holds the smaller value. The digits in a
   * name have no bearing on its constant.
   */
  public static final int shape_radius_16dp_color_ffffff = 0x7f08067f;
  public static final int shape_radius_4dp_color_ffffff = 0x7f080680;
  /**
   * The switch_ names begin at 0x7f0806b2 after a jump of fifty from 0x7f080680. Inside the group
   * there is another break from switch_loading at 0x7f0806b6 to the themed names at 0x7f0806bb.
   */
  public static final int switch_custom_track_off = 0x7f0806b2;
  public static final int switch_custom_track_off_disable = 0x7f0806b3;
  public static final int switch_custom_track_on = 0x7f0806b4;
  public static final int switch_custom_track_on_disable = 0x7f0806b5;
  public static final int switch_loading = 0x7f0806b6;
  public static final int switch_themed_checked_drawable = 0x7f0806bb;
  public static final int switch_themed_loading_checked_background = 0x7f0806bc;
  public static final int switch_themed_loading_unchecked_background = 0x7f0806bd;
  public static final int switch_themed_unchecked_drawable = 0x7f0806be;
  public static final int switch_track_background = 0x7f0806bf;
  public static final int text_ripple_bg = 0x7f0806c1;
  public static final int tooltip_frame_dark = 0x7f0806c2;
  public static final int tooltip_frame_light = 0x7f0806c3;
  /**
   * transparent holds 0x7f0806c4 like any other entry. It is an int handle and nothing more, so
   * reading it yields the listed number, not a colour or an alpha value.
   */
  public static final int transparent = 0x7f0806c4;
  public static final int tw__action_heart_off_default = 0x7f0806c6;
  public static final int tw__action_heart_on_default = 0x7f0806c7;
  public static final int tw__bg_media_badge = 0x7f0806c8;
  public static final int tw__btn_composer_tweet = 0x7f0806c9;
  public static final int tw__call_to_action = 0x7f0806ca;
  public static final int tw__composer_close = 0x7f0806cb;
  public static final int tw__composer_logo_blue = 0x7f0806cc;
  public static final int tw__composer_logo_white = 0x7f0806cd;
  public static final int tw__gif_badge = 0x7f0806ce;
  /**
   * The 60 heart animation frames from _00000 to _00059 fill 0x7f0806cf to 0x7f08070a, which is
   * exactly 60 numbers since 0x70a minus 0x6cf is 59. Here frame n sits at 0x7f0806cf plus n. That
   * holds only because the names are zero-padded, so text order equals number order.
   */
  public static final int tw__heart_animation_detail_60fps_00000 = 0x7f0806cf;
  public static final int tw__heart_animation_detail_60fps_00001 = 0x7f0806d0;
  public static final int tw__heart_animation_detail_60fps_00002 = 0x7f0806d1;
  public static final int tw__heart_animation_detail_60fps_00003 = 0x7f0806d2;
  public static final int tw__heart_animation_detail_60fps_00004 = 0x7f0806d3;
  public static final int tw__heart_animation_detail_60fps_00005 = 0x7f0806d4;
  public static final int tw__heart_animation_detail_60fps_00006 = 0x7f0806d5;
  public static final int tw__heart_animation_detail_60fps_00007 = 0x7f0806d6;
  public static final int tw__heart_animation_detail_60fps_00008 = 0x7f0806d7;
  public static final int tw__heart_animation_detail_60fps_00009 = 0x7f0806d8;
  public static final int tw__heart_animation_detail_60fps_00010 = 0x7f0806d9;
  public static final int tw__heart_animation_detail_60fps_00011 = 0x7f0806da;
  public static final int tw__heart_animation_detail_60fps_00012 = 0x7f0806db;
  public static final int tw__heart_animation_detail_60fps_00013 = 0x7f0806dc;
  public static final int tw__heart_animation_detail_60fps_00014 = 0x7f0806dd;
  public static final int tw__heart_animation_detail_60fps_00015 = 0x7f0806de;
  public static final int tw__heart_animation_detail_60fps_00016 = 0x7f0806df;
  public static final int tw__heart_animation_detail_60fps_00017 = 0x7f0806e0;
  public static final int tw__heart_animation_detail_60fps_00018 = 0x7f0806e1;
  public static final int tw__heart_animation_detail_60fps_00019 = 0x7f0806e2;
  public static final int tw__heart_animation_detail_60fps_00020 = 0x7f0806e3;
  public static final int tw__heart_animation_detail_60fps_00021 = 0x7f0806e4;
  public static final int tw__heart_animation_detail_60fps_00022 = 0x7f0806e5;
  public static final int tw__heart_animation_detail_60fps_00023 = 0x7f0806e6;
  public static final int tw__heart_animation_detail_60fps_00024 = 0x7f0806e7;
  public static final int tw__heart_animation_detail_60fps_00025 = 0x7f0806e8;
  public static final int tw__heart_animation_detail_60fps_00026 = 0x7f0806e9;
  public static final int tw__heart_animation_detail_60fps_00027 = 0x7f0806ea;
  public static final int tw__heart_animation_detail_60fps_00028 = 0x7f0806eb;
  public static final int tw__heart_animation_detail_60fps_00029 = 0x7f0806ec;
  public static final int tw__heart_animation_detail_60fps_00030 = 0x7f0806ed;
  public static final int tw__heart_animation_detail_60fps_00031 = 0x7f0806ee;
  public static final int tw__heart_animation_detail_60fps_00032 = 0x7f0806ef;
  public static final int tw__heart_animation_detail_60fps_00033 = 0x7f0806f0;
  public static final int tw__heart_animation_detail_60fps_00034 = 0x7f0806f1;
  public static final int tw__heart_animation_detail_60fps_00035 = 0x7f0806f2;
  public static final int tw__heart_animation_detail_60fps_00036 = 0x7f0806f3;
  public static final int tw__heart_animation_detail_60fps_00037 = 0x7f0806f4;
  public static final int tw__heart_animation_detail_60fps_00038 = 0x7f0806f5;
  public static final int tw__heart_animation_detail_60fps_00039 = 0x7f0806f6;
  public static final int tw__heart_animation_detail_60fps_00040 = 0x7f0806f7;
  public static final int tw__heart_animation_detail_60fps_00041 = 0x7f0806f8;
  public static final int tw__heart_animation_detail_60fps_00042 = 0x7f0806f9;
  public static final int tw__heart_animation_detail_60fps_00043 = 0x7f0806fa;
  public static final int tw__heart_animation_detail_60fps_00044 = 0x7f0806fb;
  public static final int tw__heart_animation_detail_60fps_00045 = 0x7f0806fc;
  public static final int tw__heart_animation_detail_60fps_00046 = 0x7f0806fd;
  public static final int tw__heart_animation_detail_60fps_00047 = 0x7f0806fe;
  public static final int tw__heart_animation_detail_60fps_00048 = 0x7f0806ff;
  public static final int tw__heart_animation_detail_60fps_00049 = 0x7f080700;
  public static final int tw__heart_animation_detail_60fps_00050 = 0x7f080701;
  public static final int tw__heart_animation_detail_60fps_00051 = 0x7f080702;
  public static final int tw__heart_animation_detail_60fps_00052 = 0x7f080703;
  public static final int tw__heart_animation_detail_60fps_00053 = 0x7f080704;
  public static final int tw__heart_animation_detail_60fps_00054 = 0x7f080705;
  public static final int tw__heart_animation_detail_60fps_00055 = 0x7f080706;
  public static final int tw__heart_animation_detail_60fps_00056 = 0x7f080707;
  public static final int tw__heart_animation_detail_60fps_00057 = 0x7f080708;
  public static final int tw__heart_animation_detail_60fps_00058 = 0x7f080709;
  public static final int tw__heart_animation_detail_60fps_00059 = 0x7f08070a;
  /**
   * tw__ic_gif_badge takes 0x7f08070b, the number right after the last heart frame. Frame and icon
   * names share the tw__ prefix, and the double underscore is part of the name as written.
   */
  public static final int tw__ic_gif_badge = 0x7f08070b;
  public static final int tw__ic_inline_share = 0x7f08070c;
  public static final int tw__ic_logo_blue = 0x7f08070d;
  public static final int tw__ic_logo_default = 0x7f08070e;
  public static final int tw__ic_logo_white = 0x7f08070f;
  public static final int tw__ic_play_default = 0x7f080710;
  public static final int tw__ic_play_pressed = 0x7f080711;
  public static final int tw__ic_retweet_dark = 0x7f080712;
  public static final int tw__ic_retweet_light = 0x7f080713;
  public static final int tw__ic_seekbar_bg = 0x7f080714;
  public static final int tw__ic_seekbar_progress_bg = 0x7f080715;
  public static final int tw__ic_seekbar_secondary_bg = 0x7f080716;
  public static final int tw__ic_tweet_photo_error_dark = 0x7f080717;
  public static final int tw__ic_tweet_photo_error_light = 0x7f080718;
  public static final int tw__ic_tweet_verified = 0x7f080719;
  public static final int tw__ic_video_pause = 0x7f08071a;
  public static final int tw__ic_video_pause_pressed = 0x7f08071b;
  public static final int tw__ic_video_play = 0x7f08071c;
  public static final int tw__ic_video_play_pressed = 0x7f08071d;
  public static final int tw__ic_video_replay = 0x7f08071e;
  public static final int tw__ic_video_replay_pressed = 0x7f08071f;
  public static final int tw__ic_vine_badge = 0x7f080720;
  public static final int tw__like_action = 0x7f080721;
  public static final int tw__login_btn = 0x7f080722;
  public static final int tw__login_btn_default = 0x7f080723;
  public static final int tw__login_btn_disabled = 0x7f080724;
  public static final int tw__login_btn_pressed = 0x7f080725;
  public static final int tw__player_overlay = 0x7f080726;
  public static final int tw__quote_tweet_border = 0x7f080727;
  public static final int tw__seekbar_thumb = 0x7f080728;
  public static final int tw__share_action = 0x7f080729;
  public static final int tw__video_pause_btn = 0x7f08072a;
  public static final int tw__video_play_btn = 0x7f08072b;
  public static final int tw__video_replay_btn = 0x7f08072c;
  public static final int tw__video_seekbar = 0x7f08072d;
  public static final int tw__vine_badge = 0x7f08072e;
  /**
   * The three usercenter_ui_banner names hold 0x7f080730 to 0x7f080732. The next field,
   * utils_toast_bg, jumps to 0x7f08073d, eleven further on, even though the two prefixes sit side
   * by side in the listing.
   */
  public static final int usercenter_ui_banner_black_background = 0x7f080730;
  public static final int usercenter_ui_banner_gray_radius = 0x7f080731;
  public static final int usercenter_ui_banner_white_radius = 0x7f080732;
  public static final int utils_toast_bg = 0x7f08073d;
  public static final int uws_back_arraw = 0x7f08073e;
  public static final int uws_ic_back_close = 0x7f08073f;
  public static final int vector_no_connection = 0x7f080740;
  public static final int vector_no_content = 0x7f080741;
  /**
   * The seven verify_sys_ names run without a break from 0x7f080742 up to 0x7f080748. That last
   * value is the highest in the table. With 667 fields spread over the 1098 numbers from
   * 0x7f0802ff to 0x7f080748, about four in ten numbers in that span have no name here.
   */
  public static final int verify_sys_activity_manage_pwd_middle = 0x7f080742;
  public static final int verify_sys_background_null = 0x7f080743;
  public static final int verify_sys_color_actionbar_back_black = 0x7f080744;
  public static final int verify_sys_color_actionbar_back_white = 0x7f080745;
  public static final int verify_sys_list_big_item_normal = 0x7f080746;
  public static final int verify_sys_list_middle_selector = 0x7f080747;
  public static final int verify_sys_shape_big = 0x7f080748;

  /**
   * The private constructor has an empty body and is the only constructor, so no instance of
   * R$drawable can be created outside this class. Every field is static, so there is nothing an
   * instance could hold.
   */
  private R$drawable() {
  }
}
