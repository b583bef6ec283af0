/*
 * Holds a fixed table of int constants, one per drawable name, and nothing else: there are no
 * methods, no mutable state and no order in which anything has to be called. Callers read the
 * fields statically by name and pass the number on. Every value lies between 0x7f0802ff and
 * 0x7f08073d and shares the upper half 0x7f08. The values rise strictly in the alphabetical order
 * of the field names. Runs of neighbouring names usually take consecutive numbers, while jumps
 * between groups leave numbers that no field here claims.
 */
package com.heytap.store.message.service;

/**
 * Marked final, so it cannot be subclassed. Each field is static final and initialised with an int
 * literal, which makes it a compile-time constant. The Java compiler copies that number into every
 * class that reads the field, so editing a value here changes nothing in already compiled callers
 * until they are rebuilt. The same property lets the fields be used directly as switch case
 * labels.
 */
public final class R$drawable {
    /**
     * The abc_ group runs without a break from 0x7f0802ff to 0x7f08034d, that is 0x34d - 0x2ff + 1
     * = 79 consecutive values for the 79 fields ending at abc_vector_test. Order is by characters:
     * abc_ab_share_pack_mtrl_alpha precedes abc_action_bar_item_background_material because after
     * the shared abc_a the next character 'b' sorts before 'c'.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0802ff;
    public static final int abc_action_bar_item_background_material = 0x7f080300;
    public static final int abc_btn_borderless_material = 0x7f080301;
    public static final int abc_btn_check_material = 0x7f080302;
    public static final int abc_btn_check_material_anim = 0x7f080303;
    /**
     * Numeric suffixes are compared as text, but they are zero-padded to equal width, so
     * abc_btn_check_to_on_mtrl_000 (0x7f080304) precedes abc_btn_check_to_on_mtrl_015
     * (0x7f080305), the same order a numeric comparison would give.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080304;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080305;
    public static final int abc_btn_colored_material = 0x7f080306;
    public static final int abc_btn_default_mtrl_shape = 0x7f080307;
    public static final int abc_btn_radio_material = 0x7f080308;
    public static final int abc_btn_radio_material_anim = 0x7f080309;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08030a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08030b;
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
    public static final int abc_list_divider_material = 0x7f080323;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080324;
    public static final int abc_list_focused_holo = 0x7f080325;
    public static final int abc_list_longpressed_holo = 0x7f080326;
    public static final int abc_list_pressed_holo_dark = 0x7f080327;
    public static final int abc_list_pressed_holo_light = 0x7f080328;
    /**
     * Names that differ only in a trailing _dark or _light sit side by side with adjacent values,
     * dark first because 'd' sorts before 'l', as with 0x7f080329 and 0x7f08032a here.
     */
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
    public static final int abc_vector_test = 0x7f08034d;
    /**
     * After abc_vector_test at 0x7f08034d the table jumps to 0x7f08035b, a step of 0x35b - 0x34d =
     * 14, so the 13 numbers 0x7f08034e to 0x7f08035a belong to no field in this class. A value
     * therefore cannot be derived by adding one to a neighbour's value; each must be read from its
     * own field.
     */
    public static final int avd_hide_password = 0x7f08035b;
    public static final int avd_show_password = 0x7f08035c;
    /**
     * The base_ group continues directly after the two avd_ values, so 0x7f08035b through
     * 0x7f080367 form one unbroken run of 13 fields, 11 of them base_.
     */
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
     * The bg_ values are spread out (0x7f08036f, 0x7f080372, 0x7f080377, 0x7f08038c, 0x7f0803ac),
     * so the numbers between them are used by no field here, although the five names still follow
     * alphabetical order.
     */
    public static final int bg_bottom_toast = 0x7f08036f;
    public static final int bg_button = 0x7f080372;
    public static final int bg_card = 0x7f080377;
    public static final int bg_green_dot = 0x7f08038c;
    public static final int bg_red_dot = 0x7f0803ac;
    /**
     * From 0x7f0803c3 to 0x7f0803ce the only number without a field is 0x7f0803c6, which falls
     * between brvah_sample_footer_loading_progress and btn_checkbox_checked_mtrl.
     */
    public static final int boot_page_check_box_selector = 0x7f0803c3;
    public static final int brvah_sample_footer_loading = 0x7f0803c4;
    public static final int brvah_sample_footer_loading_progress = 0x7f0803c5;
    /**
     * The eight btn_ fields take 0x7f0803c7 to 0x7f0803ce. btn_checkbox_checked_mtrl sorts before
     * btn_checkbox_checked_to_unchecked_mtrl_animation because, after the shared
     * btn_checkbox_checked_, 'm' comes before 't'.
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
     * The com_ entries form a run of 13 consecutive values, 0x7f0803d6 to 0x7f0803e2. They start 8
     * above the last btn_ value, leaving 7 numbers unused.
     */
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
     * Between com_ at 0x7f0803e2 and design_ at 0x7f080513 the step is 0x131 = 305, so 304 numbers
     * have no field. That makes it the widest gap in this table; the next widest, before tooltip_,
     * is 66.
     */
    public static final int design_fab_background = 0x7f080513;
    public static final int design_ic_visibility = 0x7f080514;
    public static final int design_ic_visibility_off = 0x7f080515;
    public static final int design_password_eye = 0x7f080516;
    public static final int design_snackbar_background = 0x7f080517;
    /**
     * dialog_bg follows the design_ names because 'e' sorts before 'i' after the shared d, and its
     * value 0x7f08051b is 4 above design_snackbar_background.
     */
    public static final int dialog_bg = 0x7f08051b;
    public static final int failed_to_load = 0x7f080528;
    public static final int home_icon_search = 0x7f080535;
    public static final int home_icon_search_white = 0x7f080536;
    public static final int home_message_notification = 0x7f080537;
    public static final int home_push_dialog_top = 0x7f080538;
    /**
     * The ic_ fields are scattered between 0x7f080539 and 0x7f0805a0, with steps of up to 18, the
     * largest lying between ic_play_black and ic_search_black_24.
     */
    public static final int ic_arrow_back_black_24 = 0x7f080539;
    public static final int ic_bell_ht = 0x7f080547;
    public static final int ic_clear_black_24 = 0x7f080551;
    public static final int ic_clock_black_24dp = 0x7f080553;
    public static final int ic_copy_success = 0x7f080559;
    public static final int ic_dialog_close = 0x7f080563;
    public static final int ic_general_page_empty = 0x7f08056b;
    public static final int ic_keyboard_black_24dp = 0x7f080577;
    /**
     * ic_m3_ names sort before ic_mtrl_ names because the digit '3' precedes the letter 't' in
     * character order. Each small cluster is consecutive: 0x7f08057b to 0x7f08057d, then
     * 0x7f080581 to 0x7f080585.
     */
    public static final int ic_m3_chip_check = 0x7f08057b;
    public static final int ic_m3_chip_checked_circle = 0x7f08057c;
    public static final int ic_m3_chip_close = 0x7f08057d;
    public static final int ic_mtrl_checked_circle = 0x7f080581;
    public static final int ic_mtrl_chip_checked_black = 0x7f080582;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080583;
    public static final int ic_mtrl_chip_close_circle = 0x7f080584;
    public static final int ic_network_error = 0x7f080585;
    public static final int ic_pause_black = 0x7f08058d;
    public static final int ic_play_black = 0x7f08058e;
    public static final int ic_search_black_24 = 0x7f0805a0;
    /**
     * icon_checked (0x7f0805d2) comes after every ic_ name because '_' has a lower character code
     * than 'o', so the whole ic_ block precedes the icon_ block.
     */
    public static final int icon_checked = 0x7f0805d2;
    public static final int icon_unchecked = 0x7f0805d7;
    /**
     * The m3_ and material_ fields together form one run of 21 consecutive values, 0x7f0805dd to
     * 0x7f0805f1. m3_ comes first since '3' precedes 'a'.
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
    /**
     * mtrl_ starts at 0x7f0805f4, leaving 0x7f0805f2 and 0x7f0805f3 without a field after the
     * material_ run. From here through navigation_empty_icon, 38 fields take 0x7f0805f4 to
     * 0x7f080619 with no break.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0805f4;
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
     * Where one name is a prefix of another, the shorter one sorts first. So
     * mtrl_switch_thumb_pressed (0x7f080610) precedes mtrl_switch_thumb_pressed_checked
     * (0x7f080611), while mtrl_switch_thumb_checked_pressed is a separate field with its own
     * value.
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
     * The notification_ and notify_ names form one run of 12 consecutive values, 0x7f080633 to
     * 0x7f08063e. The run begins 26 above navigation_empty_icon; notify_ follows notification_
     * because 'i' sorts before 'y'.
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
    /**
     * Ordering is by characters, not by the numbers inside names, so
     * shape_radius_16dp_color_ffffff (0x7f08067f) precedes shape_radius_4dp_color_ffffff
     * (0x7f080680) because '1' sorts before '4'.
     */
    public static final int shape_radius_16dp_color_ffffff = 0x7f08067f;
    public static final int shape_radius_4dp_color_ffffff = 0x7f080680;
    /**
     * The two tooltip_ values follow a step of 66 from the shape_ pair, so the 65 numbers
     * 0x7f080681 to 0x7f0806c1 have no field.
     */
    public static final int tooltip_frame_dark = 0x7f0806c2;
    public static final int tooltip_frame_light = 0x7f0806c3;
    /**
     * All 105 tw__ fields take consecutive values from 0x7f0806c6 to 0x7f08072e; tooltip_ precedes
     * them because 'o' sorts before 'w'.
     */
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
     * The 60 zero-padded suffixes 00000 to 00059 keep text order equal to numeric order, so each
     * value is 0x7f0806cf plus the suffix. For example, 00010 gives 0x7f0806d9, and 00059 gives
     * 0x7f0806cf + 59 = 0x7f08070a.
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
     * tw__ic_ names follow the tw__heart_ frames because 'i' sorts after 'h'. tw__ic_gif_badge is
     * a field distinct from tw__gif_badge, with its own value.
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
     * The last and largest value, 15 above tw__vine_badge. Every drawable value stays below
     * 0x7f090000, where the R$font values begin, so no drawable constant equals a font constant.
     */
    public static final int utils_toast_bg = 0x7f08073d;

    /**
     * The only constructor is private and has an empty body, so no code outside the class can
     * create an instance and nothing inside does; all access goes through the static fields.
     */
    private R$drawable() {
    }
}
