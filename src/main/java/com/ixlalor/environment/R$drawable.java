/*
 * Holds a fixed table of named int identifiers, one public constant per entry, with no behavior of
 * its own. Callers read the constants directly by name; nothing is computed or changed at run
 * time, so no call order applies. Every value shares the upper half 0x7f08, and the lower half
 * rises with the alphabetical order of the names, from 0x02ff for abc_ab_share_pack_mtrl_alpha to
 * 0x06c3 for tooltip_frame_light.
 */
package com.ixlalor.environment;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; it serves purely as a namespace for the static constants below.
 */
public final class R$drawable {

    /**
     * Each field is a constant variable under Java rules, being static, final and initialized with
     * an int literal, so the compiler copies its value into each class that uses it; a changed
     * number here does not reach already compiled callers until they are rebuilt, and reading a
     * field does not initialize this class.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f0802ff;
    /**
     * Values step by one straight across byte boundaries, as 0x7f0802ff plus one gives 0x7f080300
     * here, so code comparing identifiers must use the whole int rather than any single byte.
     */
    public final static int abc_action_bar_item_background_material = 0x7f080300;
    public final static int abc_btn_borderless_material = 0x7f080301;
    public final static int abc_btn_check_material = 0x7f080302;
    public final static int abc_btn_check_material_anim = 0x7f080303;
    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f080304;
    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f080305;
    public final static int abc_btn_colored_material = 0x7f080306;
    public final static int abc_btn_default_mtrl_shape = 0x7f080307;
    public final static int abc_btn_radio_material = 0x7f080308;
    public final static int abc_btn_radio_material_anim = 0x7f080309;
    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f08030a;
    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f08030b;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08030c;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08030d;
    public final static int abc_cab_background_internal_bg = 0x7f08030e;
    public final static int abc_cab_background_top_material = 0x7f08030f;
    public final static int abc_cab_background_top_mtrl_alpha = 0x7f080310;
    public final static int abc_control_background_material = 0x7f080311;
    public final static int abc_dialog_material_background = 0x7f080312;
    public final static int abc_edit_text_material = 0x7f080313;
    public final static int abc_ic_ab_back_material = 0x7f080314;
    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f080315;
    public final static int abc_ic_clear_material = 0x7f080316;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080317;
    public final static int abc_ic_go_search_api_material = 0x7f080318;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080319;
    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f08031a;
    public final static int abc_ic_menu_overflow_material = 0x7f08031b;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08031c;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08031d;
    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f08031e;
    public final static int abc_ic_search_api_material = 0x7f08031f;
    public final static int abc_ic_voice_search_api_material = 0x7f080320;
    public final static int abc_item_background_holo_dark = 0x7f080321;
    public final static int abc_item_background_holo_light = 0x7f080322;
    public final static int abc_list_divider_material = 0x7f080323;
    public final static int abc_list_divider_mtrl_alpha = 0x7f080324;
    public final static int abc_list_focused_holo = 0x7f080325;
    public final static int abc_list_longpressed_holo = 0x7f080326;
    public final static int abc_list_pressed_holo_dark = 0x7f080327;
    public final static int abc_list_pressed_holo_light = 0x7f080328;
    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080329;
    public final static int abc_list_selector_background_transition_holo_light = 0x7f08032a;
    public final static int abc_list_selector_disabled_holo_dark = 0x7f08032b;
    public final static int abc_list_selector_disabled_holo_light = 0x7f08032c;
    public final static int abc_list_selector_holo_dark = 0x7f08032d;
    public final static int abc_list_selector_holo_light = 0x7f08032e;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08032f;
    public final static int abc_popup_background_mtrl_mult = 0x7f080330;
    public final static int abc_ratingbar_indicator_material = 0x7f080331;
    public final static int abc_ratingbar_material = 0x7f080332;
    public final static int abc_ratingbar_small_material = 0x7f080333;
    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f080334;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080335;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080336;
    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080337;
    public final static int abc_scrubber_track_mtrl_alpha = 0x7f080338;
    public final static int abc_seekbar_thumb_material = 0x7f080339;
    public final static int abc_seekbar_tick_mark_material = 0x7f08033a;
    public final static int abc_seekbar_track_material = 0x7f08033b;
    public final static int abc_spinner_mtrl_am_alpha = 0x7f08033c;
    public final static int abc_spinner_textfield_background_material = 0x7f08033d;
    public final static int abc_star_black_48dp = 0x7f08033e;
    public final static int abc_star_half_black_48dp = 0x7f08033f;
    public final static int abc_switch_thumb_material = 0x7f080340;
    public final static int abc_switch_track_mtrl_alpha = 0x7f080341;
    public final static int abc_tab_indicator_material = 0x7f080342;
    public final static int abc_tab_indicator_mtrl_alpha = 0x7f080343;
    public final static int abc_text_cursor_material = 0x7f080344;
    public final static int abc_text_select_handle_left_mtrl = 0x7f080345;
    public final static int abc_text_select_handle_middle_mtrl = 0x7f080346;
    public final static int abc_text_select_handle_right_mtrl = 0x7f080347;
    public final static int abc_textfield_activated_mtrl_alpha = 0x7f080348;
    public final static int abc_textfield_default_mtrl_alpha = 0x7f080349;
    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f08034a;
    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f08034b;
    public final static int abc_textfield_search_material = 0x7f08034c;
    public final static int abc_vector_test = 0x7f08034d;
    /**
     * The sequence is not contiguous: abc_vector_test is 0x7f08034d and add is 0x7f080356, a gap
     * of 9, so no code may derive one identifier by adding an offset to another.
     */
    public final static int add = 0x7f080356;
    public final static int avd_hide_password = 0x7f08035b;
    public final static int avd_show_password = 0x7f08035c;
    /**
     * These eight entries run without gaps from 0x7f0803c7 to 0x7f0803ce, after a jump of 107 from
     * avd_show_password at 0x7f08035c; adjacency inside a run still says nothing about how the
     * values outside it are spaced.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f0803c7;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0803c8;
    public final static int btn_checkbox_unchecked_mtrl = 0x7f0803c9;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0803ca;
    public final static int btn_radio_off_mtrl = 0x7f0803cb;
    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0803cc;
    public final static int btn_radio_on_mtrl = 0x7f0803cd;
    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0803ce;
    /**
     * The jump from btn_radio_on_to_off_mtrl_animation at 0x7f0803ce to 0x7f080513 is 325, the
     * widest gap in the table, which is why ordering by value works but counting positions by
     * value does not.
     */
    public final static int design_fab_background = 0x7f080513;
    public final static int design_ic_visibility = 0x7f080514;
    public final static int design_ic_visibility_off = 0x7f080515;
    public final static int design_password_eye = 0x7f080516;
    public final static int design_snackbar_background = 0x7f080517;
    /**
     * These four entries take 0x7f080523 through 0x7f080526; the field names are unique as Java
     * requires, and the values are unique across the whole list as well, so an int found here maps
     * back to exactly one name.
     */
    public final static int environment_switcher_bg_selector = 0x7f080523;
    public final static int environment_switcher_divider = 0x7f080524;
    public final static int environment_switcher_ic_arrow = 0x7f080525;
    public final static int environment_switcher_ic_bookmark = 0x7f080526;
    public final static int ic_clock_black_24dp = 0x7f080553;
    public final static int ic_keyboard_black_24dp = 0x7f080577;
    public final static int ic_mtrl_checked_circle = 0x7f080581;
    public final static int ic_mtrl_chip_checked_black = 0x7f080582;
    public final static int ic_mtrl_chip_checked_circle = 0x7f080583;
    public final static int ic_mtrl_chip_close_circle = 0x7f080584;
    /**
     * Ten consecutive values from 0x7f0805e8 to 0x7f0805f1 follow, one per line, keeping the
     * ascending order that matches the names.
     */
    public final static int material_cursor_drawable = 0x7f0805e8;
    public final static int material_ic_calendar_black_24dp = 0x7f0805e9;
    public final static int material_ic_clear_black_24dp = 0x7f0805ea;
    public final static int material_ic_edit_black_24dp = 0x7f0805eb;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805ec;
    public final static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805ed;
    public final static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805ee;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805ef;
    public final static int material_ic_menu_arrow_down_black_24dp = 0x7f0805f0;
    public final static int material_ic_menu_arrow_up_black_24dp = 0x7f0805f1;
    /**
     * After material_ic_menu_arrow_up_black_24dp at 0x7f0805f1 the next value is 0x7f0805ff, a gap
     * of 14, so the mtrl entries start a new run rather than continuing the previous one.
     */
    public final static int mtrl_dialog_background = 0x7f0805ff;
    public final static int mtrl_dropdown_arrow = 0x7f080600;
    public final static int mtrl_ic_arrow_drop_down = 0x7f080601;
    public final static int mtrl_ic_arrow_drop_up = 0x7f080602;
    public final static int mtrl_ic_cancel = 0x7f080603;
    /**
     * mtrl_ic_error is 0x7f080607, four above mtrl_ic_cancel at 0x7f080603, another place where
     * neighbouring names do not hold neighbouring values.
     */
    public final static int mtrl_ic_error = 0x7f080607;
    public final static int mtrl_popupmenu_background = 0x7f08060a;
    public final static int mtrl_tabs_default_indicator = 0x7f080618;
    public final static int navigation_empty_icon = 0x7f080619;
    /**
     * The twelve notification and notify entries form one unbroken run from 0x7f080633 to
     * 0x7f08063e, a difference of 11 matching the twelve lines.
     */
    public final static int notification_action_background = 0x7f080633;
    public final static int notification_bg = 0x7f080634;
    public final static int notification_bg_low = 0x7f080635;
    public final static int notification_bg_low_normal = 0x7f080636;
    public final static int notification_bg_low_pressed = 0x7f080637;
    public final static int notification_bg_normal = 0x7f080638;
    public final static int notification_bg_normal_pressed = 0x7f080639;
    public final static int notification_icon_background = 0x7f08063a;
    public final static int notification_template_icon_bg = 0x7f08063b;
    public final static int notification_template_icon_low_bg = 0x7f08063c;
    public final static int notification_tile_bg = 0x7f08063d;
    public final static int notify_panel_notification_icon_bg = 0x7f08063e;
    /**
     * The two tooltip entries hold the highest values, 0x7f0806c2 and 0x7f0806c3, so the largest
     * identifier in this table is tooltip_frame_light.
     */
    public final static int tooltip_frame_dark = 0x7f0806c2;
    public final static int tooltip_frame_light = 0x7f0806c3;

    /**
     * The empty private constructor prevents instantiation from outside; no state needs setting
     * up, since every member is static.
     */
    private R$drawable() { }

}
