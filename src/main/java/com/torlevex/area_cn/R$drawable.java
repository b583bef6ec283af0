/*
 * Maps drawable resource names to the int IDs that Android resource calls such as
 * Resources.getDrawable or View.setBackgroundResource expect. The class holds only static
 * constants and has no state or behaviour. Each value packs the package byte 0x7f, the type byte
 * 0x08 and an entry index. The constants are listed in name order, and the IDs rise in that same
 * order.
 */
package com.torlevex.area_cn;

/**
 * The class is final and its constructor is private, so it only serves as a namespace for its
 * constants. Because each field is a static final int set from a literal, the Java compiler copies
 * the number into every class that reads it. If a value changes, those classes must be recompiled,
 * or they keep the old number.
 */
public final class R$drawable {
  /**
   * The ID is read as three parts. In 0x7f0802ff, the top byte 0x7f is the package, the next byte
   * 0x08 is the resource type, and the low 16 bits 0x02ff (767) are the entry index within that
   * type. Every constant in this class shares the 0x7f08 upper half and differs only in those low
   * bits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0802ff;

  /**
   * This entry is 0x0300 (768), one above the previous constant. Within this first run the indices
   * go up by one per constant in name order, but that pattern breaks further down.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080300;

  public static final int abc_btn_borderless_material = 0x7f080301;

  public static final int abc_btn_check_material = 0x7f080302;

  public static final int abc_btn_check_material_anim = 0x7f080303;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080304;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080305;

  public static final int abc_btn_colored_material = 0x7f080306;

  public static final int abc_btn_default_mtrl_shape = 0x7f080307;

  public static final int abc_btn_radio_material = 0x7f080308;

  public static final int abc_btn_radio_material_anim = 0x7f080309;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08030a;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08030b;

  /**
   * The numeric suffixes in names such as _00001 and _00012 are part of the resource file names.
   * They are used exactly as written and have no link to the ID values.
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
   * This constant ends the first unbroken run of consecutive IDs, at entry 0x034d (845). The next
   * constant is 0x035b (859), a jump of 14.
   */
  public static final int abc_vector_test = 0x7f08034d;

  /**
   * Consecutive constants here can differ by more than one, so code must not derive one ID by
   * adding an offset to another. It should always refer to the named constant.
   */
  public static final int avd_hide_password = 0x7f08035b;

  public static final int avd_show_password = 0x7f08035c;

  /**
   * The btn_ entries restart at 0x03c7 (967), far above the avd_ pair at 0x035b and 0x035c. Each
   * name group forms its own short run, and the runs sit at separated ranges.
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
   * From here the entries sit above 0x0500, starting at 0x0513 (1299). Comparisons or range checks
   * on these ints say nothing about what a drawable looks like; they only reflect the order in
   * which IDs were assigned.
   */
  public static final int design_fab_background = 0x7f080513;

  public static final int design_ic_visibility = 0x7f080514;

  public static final int design_ic_visibility_off = 0x7f080515;

  public static final int design_password_eye = 0x7f080516;

  public static final int design_snackbar_background = 0x7f080517;

  public static final int ic_clock_black_24dp = 0x7f080553;

  public static final int ic_keyboard_black_24dp = 0x7f080577;

  public static final int ic_mtrl_checked_circle = 0x7f080581;

  public static final int ic_mtrl_chip_checked_black = 0x7f080582;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080583;

  public static final int ic_mtrl_chip_close_circle = 0x7f080584;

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
   * The mtrl_ constants are not all consecutive. For example, mtrl_ic_cancel is 0x0603 and
   * mtrl_ic_error is 0x0607, so even neighbours with the same prefix can be more than one apart.
   */
  public static final int mtrl_dialog_background = 0x7f0805ff;

  public static final int mtrl_dropdown_arrow = 0x7f080600;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080601;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080602;

  public static final int mtrl_ic_cancel = 0x7f080603;

  public static final int mtrl_ic_error = 0x7f080607;

  public static final int mtrl_navigation_bar_item_background = 0x7f080609;

  public static final int mtrl_popupmenu_background = 0x7f08060a;

  public static final int mtrl_tabs_default_indicator = 0x7f080618;

  public static final int navigation_empty_icon = 0x7f080619;

  /**
   * The notification entries from 0x0633 to 0x063e form an unbroken run of twelve IDs that rise by
   * one in name order.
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
   * The two tooltip entries have the highest indices here, 0x06c2 and 0x06c3. They follow the name
   * order, since tooltip_ sorts after notify_.
   */
  public static final int tooltip_frame_dark = 0x7f0806c2;

  public static final int tooltip_frame_light = 0x7f0806c3;

  /**
   * The private empty constructor stops code outside the class from creating instances. All access
   * is static, for example R$drawable.notification_bg.
   */
  private R$drawable() {}
}
