/*
 * Gives each named dimension in this section a fixed integer resource ID, so code can pass the ID
 * to Android resource lookups such as Resources.getDimensionPixelSize instead of a literal number.
 * The class holds no state and no methods. Each field is read statically, and the actual size
 * comes from the ID at runtime for the current configuration. All values share the top bytes
 * 0x7f07, and they rise in the same order that the names sort by character code, mostly by one
 * with a few jumps.
 */
package com.heytap.store.home;

/**
 * Excerpt of a larger class: this file shows one section of the resource dimension
 * constants, covering the coui_list through coui_snack_bar dimension IDs.
 */
public final class R$dimen {
    /**
     * Android packs a resource ID as a package byte, a type byte and a 16-bit entry index. Here
     * 0x7f0702aa splits into package 0x7f, type 0x07 and entry 0x02aa, which is 682. Every field
     * below keeps 0x7f and 0x07, and only the entry changes.
     */
    public static final int coui_list_tiny_dialog_scroll_padding_top = 0x7f0702aa;
    /**
     * This field is exactly one above the previous one: 0x7f0702ab minus 0x7f0702aa is 1, so entry
     * 0x02ab (683) follows directly. That holds only where two names are neighbours in sorted
     * order, and the later jumps show it does not hold everywhere.
     */
    public static final int coui_list_to_ex_bottom_padding = 0x7f0702ab;
    public static final int coui_list_to_ex_top_padding = 0x7f0702ac;
    /**
     * The value is an ID, not a size. As a decimal int, 0x7f0702ad is 2131165869, so handing it
     * straight to a width or padding setter would apply a number above two billion. It has to go
     * through a Resources dimension accessor first.
     */
    public static final int coui_listview_divider_inset_left = 0x7f0702ad;
    public static final int coui_listview_scrollchoice_left_offset = 0x7f0702ae;
    public static final int coui_listview_scrollchoice_right_offset = 0x7f0702af;
    /**
     * The top byte 0x7f is below 0x80, so the sign bit is clear and every value here is a positive
     * int. Comparing or sorting these IDs as signed ints therefore keeps the same order as their
     * hex values.
     */
    public static final int coui_loading_alert_dialog_max_width = 0x7f0702b0;
    public static final int coui_loading_btn_circle_radius = 0x7f0702b1;
    public static final int coui_loading_btn_circle_spacing = 0x7f0702b2;
    public static final int coui_loading_cancelable_dialog_padding_bottom = 0x7f0702b3;
    public static final int coui_loading_dialog_min_width = 0x7f0702b4;
    public static final int coui_loading_dialog_padding_bottom = 0x7f0702b5;
    public static final int coui_loading_dialog_padding_top = 0x7f0702b6;
    public static final int coui_loading_dialog_progress_height = 0x7f0702b7;
    public static final int coui_loading_dialog_progress_width = 0x7f0702b8;
    /**
     * Height and width are separate IDs: coui_loading_view_default_height is entry 0x02b9 and
     * coui_loading_view_default_width is 0x02bb. coui_loading_view_default_length sits between
     * them because 'l' sorts between 'h' and 'w'. Code that sizes one view in both directions must
     * read both IDs.
     */
    public static final int coui_loading_view_default_height = 0x7f0702b9;
    public static final int coui_loading_view_default_length = 0x7f0702ba;
    public static final int coui_loading_view_default_width = 0x7f0702bb;
    public static final int coui_loading_view_large_height = 0x7f0702bc;
    public static final int coui_loading_view_large_width = 0x7f0702bd;
    public static final int coui_loading_view_medium_height = 0x7f0702be;
    public static final int coui_loading_view_medium_width = 0x7f0702bf;
    public static final int coui_loading_view_refresh_height = 0x7f0702c0;
    public static final int coui_loading_view_refresh_width = 0x7f0702c1;
    public static final int coui_lock_pattern_outer_circle_max_alpha = 0x7f0702c2;
    public static final int coui_lock_pattern_outer_circle_max_dark_alpha = 0x7f0702c3;
    public static final int coui_lock_pattern_view_height = 0x7f0702c4;
    public static final int coui_lock_pattern_view_horizontal_padding = 0x7f0702c5;
    public static final int coui_lock_pattern_view_vertical_padding = 0x7f0702c6;
    public static final int coui_lock_pattern_view_width = 0x7f0702c7;
    public static final int coui_lottie_loading_view_large_height = 0x7f0702c8;
    public static final int coui_lottie_loading_view_large_width = 0x7f0702c9;
    public static final int coui_lottie_loading_view_small_height = 0x7f0702ca;
    public static final int coui_lottie_loading_view_small_width = 0x7f0702cb;
    /**
     * coui_main_fragment_max_width and coui_main_fragment_min_width are separate IDs one entry
     * apart. The pair forms a usable range only if the resolved max is at least the resolved min,
     * and this table cannot check that because it holds IDs only.
     */
    public static final int coui_main_fragment_max_width = 0x7f0702cc;
    public static final int coui_main_fragment_min_width = 0x7f0702cd;
    public static final int coui_max_end_value_height = 0x7f0702ce;
    public static final int coui_max_end_value_width = 0x7f0702cf;
    public static final int coui_medium_btn_height = 0x7f0702d0;
    public static final int coui_medium_btn_width = 0x7f0702d1;
    public static final int coui_medium_width = 0x7f0702d2;
    public static final int coui_medium_width_small = 0x7f0702d3;
    public static final int coui_min_end_value_size = 0x7f0702d4;
    public static final int coui_navigation_enlarge_default_margin = 0x7f0702d5;
    public static final int coui_navigation_enlarge_icon_horizontal_margin = 0x7f0702d6;
    public static final int coui_navigation_enlarge_icon_margin_top = 0x7f0702d7;
    public static final int coui_navigation_enlarge_icon_size = 0x7f0702d8;
    public static final int coui_navigation_enlarge_item_height = 0x7f0702d9;
    public static final int coui_navigation_icon_margin_top = 0x7f0702da;
    public static final int coui_navigation_icon_size = 0x7f0702db;
    public static final int coui_navigation_item_half_gap = 0x7f0702dc;
    /**
     * Three item heights exist as independent IDs: coui_navigation_enlarge_item_height at entry
     * 0x02d9, coui_navigation_item_height at 0x02dd and coui_navigation_normal_item_height at
     * 0x02e4. Each resolves on its own, and nothing here links one to another.
     */
    public static final int coui_navigation_item_height = 0x7f0702dd;
    public static final int coui_navigation_item_large_text_size = 0x7f0702de;
    /**
     * The mixed-case name has to be referenced exactly as written. It takes entry 0x02df, between
     * item_large_text_size and item_padding, because its next letter 'n' falls between 'l' and
     * 'p'.
     */
    public static final int coui_navigation_item_normalLable_margin_start = 0x7f0702df;
    public static final int coui_navigation_item_padding = 0x7f0702e0;
    public static final int coui_navigation_item_small_text_size = 0x7f0702e1;
    public static final int coui_navigation_item_text_size = 0x7f0702e2;
    public static final int coui_navigation_normal_icon_size = 0x7f0702e3;
    public static final int coui_navigation_normal_item_height = 0x7f0702e4;
    public static final int coui_navigation_popup_horizontal_margin = 0x7f0702e5;
    public static final int coui_navigation_popup_item_min_width = 0x7f0702e6;
    public static final int coui_navigation_popup_item_used_space = 0x7f0702e7;
    public static final int coui_navigation_popup_max_height = 0x7f0702e8;
    public static final int coui_navigation_popup_text_size = 0x7f0702e9;
    public static final int coui_navigation_popup_vertical_margin = 0x7f0702ea;
    public static final int coui_navigation_rail_divider_height = 0x7f0702eb;
    public static final int coui_navigation_rail_item_icon_margin = 0x7f0702ec;
    public static final int coui_navigation_rail_margin_bottom = 0x7f0702ed;
    public static final int coui_navigation_rail_margin_top = 0x7f0702ee;
    public static final int coui_navigation_rail_min_width = 0x7f0702ef;
    public static final int coui_navigation_shadow_height = 0x7f0702f0;
    public static final int coui_navigation_tip_text_size = 0x7f0702f1;
    public static final int coui_no_message_alert_dialog_title_margin_bottom = 0x7f0702f2;
    public static final int coui_no_message_alert_dialog_title_margin_top = 0x7f0702f3;
    /**
     * Uppercase letters sort before the underscore by character code: 'P' is 0x50 and '_' is 0x5f.
     * That is why coui_numberPicker_width_bigger gets 0x7f0702f4, ahead of every coui_number_
     * field. It and coui_number_picker_width_bigger at 0x7f0702fe are different IDs, and picking
     * the wrong one still compiles.
     */
    public static final int coui_numberPicker_width_bigger = 0x7f0702f4;
    public static final int coui_numberPicker_width_biggest = 0x7f0702f5;
    public static final int coui_number_keyboard_finish_text_size = 0x7f0702f6;
    public static final int coui_number_picker_background_divider_height = 0x7f0702f7;
    public static final int coui_number_picker_text_margin_start = 0x7f0702f8;
    public static final int coui_number_picker_text_width = 0x7f0702f9;
    public static final int coui_number_picker_unit_min_width = 0x7f0702fa;
    public static final int coui_number_picker_view_max_width = 0x7f0702fb;
    public static final int coui_number_picker_view_padding_vertical = 0x7f0702fc;
    /**
     * coui_number_picker_width_big here (0x7f0702fd) and coui_numberpicker_width_big further down
     * (0x7f07030d) are 0x10, or sixteen entries, apart and may resolve to different sizes. Both
     * are plain ints, so the compiler cannot catch a swap between them.
     */
    public static final int coui_number_picker_width_big = 0x7f0702fd;
    public static final int coui_number_picker_width_bigger = 0x7f0702fe;
    public static final int coui_number_picker_width_biggest = 0x7f0702ff;
    /**
     * The entry index carries from 0x02ff to 0x0300 here without touching the package or type
     * byte. The entry field is a full 16 bits wide and allows indexes up to 0xffff within one
     * type.
     */
    public static final int coui_number_picker_width_middle = 0x7f070300;
    public static final int coui_number_picker_width_small = 0x7f070301;
    /**
     * After the shared prefix coui_number, '_' at 0x5f sorts before 'p' at 0x70. So every
     * coui_number_picker_ field comes before this coui_numberpicker_ run, even though the two runs
     * read alike.
     */
    public static final int coui_numberpicker_height = 0x7f070302;
    public static final int coui_numberpicker_ignore_bar_height = 0x7f070303;
    public static final int coui_numberpicker_ignore_bar_spacing = 0x7f070304;
    public static final int coui_numberpicker_ignore_bar_width = 0x7f070305;
    public static final int coui_numberpicker_padding = 0x7f070306;
    public static final int coui_numberpicker_padding_top = 0x7f070307;
    /**
     * The big, middle and small text sizes take consecutive entries 0x0308 to 0x030a in
     * alphabetical order of their suffixes, not in order of magnitude. The IDs say nothing about
     * which resolved size is larger.
     */
    public static final int coui_numberpicker_textSize_big = 0x7f070308;
    public static final int coui_numberpicker_textSize_middle = 0x7f070309;
    public static final int coui_numberpicker_textSize_small = 0x7f07030a;
    public static final int coui_numberpicker_unit_margin_bottom = 0x7f07030b;
    public static final int coui_numberpicker_unit_textSize = 0x7f07030c;
    public static final int coui_numberpicker_width_big = 0x7f07030d;
    public static final int coui_numberpicker_width_middle = 0x7f07030e;
    public static final int coui_numeric_keyboard_dark_circle_max_alpha = 0x7f07030f;
    public static final int coui_numeric_keyboard_dark_circle_max_dark_alpha = 0x7f070310;
    public static final int coui_numeric_keyboard_max_translate_y = 0x7f070311;
    public static final int coui_numeric_keyboard_number_offset_y = 0x7f070312;
    public static final int coui_numeric_keyboard_view_height = 0x7f070313;
    public static final int coui_numeric_keyboard_view_horizontal_padding = 0x7f070314;
    public static final int coui_numeric_keyboard_view_size = 0x7f070315;
    public static final int coui_numeric_keyboard_view_vertical_padding = 0x7f070316;
    public static final int coui_numeric_keyboard_view_width = 0x7f070317;
    public static final int coui_option_dialog_listview_text2_padding_top = 0x7f070318;
    /**
     * The base name coui_page_indicator_dot_size, at entry 0x0319, sorts ahead of dot_size_medium
     * and dot_size_small because a name that is a prefix of another sorts first.
     */
    public static final int coui_page_indicator_dot_size = 0x7f070319;
    public static final int coui_page_indicator_dot_size_medium = 0x7f07031a;
    public static final int coui_page_indicator_dot_size_small = 0x7f07031b;
    public static final int coui_page_indicator_dot_spacing = 0x7f07031c;
    public static final int coui_page_indicator_dot_stroke_width = 0x7f07031d;
    public static final int coui_panel_bar_height = 0x7f07031e;
    public static final int coui_panel_bar_margin_top = 0x7f07031f;
    public static final int coui_panel_bar_total_width = 0x7f070320;
    public static final int coui_panel_bar_width = 0x7f070321;
    public static final int coui_panel_bottom_bar_padding_bottom = 0x7f070322;
    public static final int coui_panel_bottom_bar_padding_top = 0x7f070323;
    public static final int coui_panel_bottom_button_vertical_padding = 0x7f070324;
    public static final int coui_panel_drag_bar_max_offset = 0x7f070325;
    public static final int coui_panel_drag_view_height = 0x7f070326;
    public static final int coui_panel_drag_view_hide_height = 0x7f070327;
    public static final int coui_panel_drag_view_width = 0x7f070328;
    public static final int coui_panel_full_screen_padding_top = 0x7f070329;
    /**
     * Each tiny-screen variant is its own ID right after its base name: coui_panel_max_height is
     * 0x7f07032a and coui_panel_max_height_tiny_screen is 0x7f07032b. Choosing between them is up
     * to the code that reads them, not this table.
     */
    public static final int coui_panel_max_height = 0x7f07032a;
    public static final int coui_panel_max_height_tiny_screen = 0x7f07032b;
    public static final int coui_panel_min_padding_top = 0x7f07032c;
    public static final int coui_panel_min_padding_top_tiny_screen = 0x7f07032d;
    public static final int coui_panel_normal_padding_top = 0x7f07032e;
    public static final int coui_panel_normal_padding_top_tiny_screen = 0x7f07032f;
    public static final int coui_panel_over_max_height_tiny_screen = 0x7f070330;
    public static final int coui_panel_pull_up_max_offset = 0x7f070331;
    public static final int coui_plain_text_content_margin_top = 0x7f070332;
    public static final int coui_plain_text_padding_side = 0x7f070333;
    public static final int coui_plain_text_padding_top = 0x7f070334;
    public static final int coui_plain_text_title_margin_top = 0x7f070335;
    public static final int coui_popup_list_divider_height = 0x7f070336;
    public static final int coui_popup_list_fading_edge_length = 0x7f070337;
    /**
     * The value jumps from 0x7f070337 on the previous field to 0x7f07033a here, a step of 3, and
     * then to 0x7f07033c on the next field. An ID must therefore be taken by name, never computed
     * by adding an offset to a neighbouring ID.
     */
    public static final int coui_popup_list_padding_vertical = 0x7f07033a;
    public static final int coui_popup_list_window_arrow_height = 0x7f07033c;
    public static final int coui_popup_list_window_arrow_width = 0x7f07033d;
    public static final int coui_popup_list_window_checkbox_height = 0x7f07033e;
    public static final int coui_popup_list_window_checkbox_width = 0x7f07033f;
    public static final int coui_popup_list_window_content_min_width_with_checkbox = 0x7f070340;
    public static final int coui_popup_list_window_content_radius = 0x7f070341;
    public static final int coui_popup_list_window_item_checkbox_margin_end = 0x7f070342;
    public static final int coui_popup_list_window_item_icon_extra_width = 0x7f070343;
    public static final int coui_popup_list_window_item_icon_margin_left = 0x7f070344;
    public static final int coui_popup_list_window_item_icon_margin_right = 0x7f070345;
    public static final int coui_popup_list_window_item_max_width = 0x7f070346;
    public static final int coui_popup_list_window_item_min_height = 0x7f070347;
    public static final int coui_popup_list_window_item_padding_top_and_bottom = 0x7f070348;
    public static final int coui_popup_list_window_item_title_margin_left = 0x7f070349;
    public static final int coui_popup_list_window_item_title_margin_right = 0x7f07034a;
    public static final int coui_popup_list_window_item_title_margin_with_no_icon = 0x7f07034b;
    public static final int coui_popup_list_window_item_title_text_size = 0x7f07034c;
    public static final int coui_popup_list_window_margin_bottom = 0x7f07034d;
    public static final int coui_popup_list_window_margin_bottom_new = 0x7f07034e;
    public static final int coui_popup_list_window_margin_horizontal = 0x7f07034f;
    public static final int coui_popup_list_window_margin_top = 0x7f070350;
    public static final int coui_popup_list_window_max_width = 0x7f070351;
    public static final int coui_popup_list_window_min_width = 0x7f070352;
    public static final int coui_popup_list_window_red_dot_margin_end = 0x7f070353;
    public static final int coui_popup_list_window_red_dot_margin_start = 0x7f070354;
    /**
     * Another jump comes before this field, from 0x7f070354 to 0x7f070357. Adding one to the
     * previous field's ID does not reach this field's ID.
     */
    public static final int coui_preference_card_margin_horizontal = 0x7f070357;
    public static final int coui_preference_card_margin_horizontal_tiny = 0x7f070358;
    public static final int coui_preference_card_radius = 0x7f070359;
    public static final int coui_preference_category_text_height = 0x7f07035a;
    public static final int coui_preference_category_text_padding_left = 0x7f07035b;
    public static final int coui_preference_checkbox_margin_left = 0x7f07035c;
    public static final int coui_preference_checkbox_margin_right = 0x7f07035d;
    public static final int coui_preference_divider_default_horizontal_padding = 0x7f07035e;
    public static final int coui_preference_fragment_item_padding_side = 0x7f07035f;
    public static final int coui_preference_group_padding = 0x7f070360;
    public static final int coui_preference_header_footer_textsize = 0x7f070361;
    public static final int coui_preference_icon_margin_bottom = 0x7f070362;
    public static final int coui_preference_icon_margin_right = 0x7f070363;
    public static final int coui_preference_icon_margin_top = 0x7f070364;
    public static final int coui_preference_icon_max_radius = 0x7f070365;
    public static final int coui_preference_icon_min_radius = 0x7f070366;
    public static final int coui_preference_mark_margin_left = 0x7f070367;
    public static final int coui_preference_status_text_max_width = 0x7f070368;
    public static final int coui_preference_text_margin_left = 0x7f070369;
    /**
     * coui_preferense_category_text_size sorts after every coui_preference_ field because, at the
     * first character where they differ, 's' follows 'c'. It and
     * coui_preference_category_text_height (0x7f07035a) are different IDs despite the similar
     * names.
     */
    public static final int coui_preferense_category_text_size = 0x7f07036a;
    public static final int coui_progress_cancelable_dialog_padding_bottom = 0x7f07036b;
    public static final int coui_progress_dialog_padding_bottom = 0x7f07036c;
    public static final int coui_progress_dialog_padding_top = 0x7f07036d;
    /**
     * The widest jump in this section lands here: from 0x7f07036d to 0x7f070375 is 8, so seven
     * entry indexes in between belong to none of these fields. coui_roundimageView_src_width also
     * precedes coui_roundimageview_default_radius because 'V' (0x56) sorts before 'v' (0x76).
     */
    public static final int coui_roundimageView_src_width = 0x7f070375;
    public static final int coui_roundimageview_default_radius = 0x7f070376;
    public static final int coui_scrollbar_drawable_default_inset = 0x7f070377;
    public static final int coui_scrollbar_drawable_pressed_inset = 0x7f070378;
    public static final int coui_scrollbar_margin_bottom = 0x7f070379;
    public static final int coui_scrollbar_margin_top = 0x7f07037a;
    public static final int coui_scrollbar_min_height = 0x7f07037b;
    public static final int coui_scrollbar_wight = 0x7f07037c;
    public static final int coui_search_cancel_button_bg_padding_horizontal = 0x7f07037d;
    public static final int coui_search_cancel_button_bg_padding_vertical = 0x7f07037e;
    public static final int coui_search_cancel_button_bg_radius = 0x7f07037f;
    public static final int coui_search_function_button_max_width = 0x7f070380;
    public static final int coui_search_linear_divider_width = 0x7f070381;
    public static final int coui_search_view_active_state_inside_panel_top_margin = 0x7f070382;
    public static final int coui_search_view_active_state_top_margin = 0x7f070383;
    public static final int coui_search_view_anim_margin_normal = 0x7f070384;
    public static final int coui_search_view_animate_height = 0x7f070385;
    public static final int coui_search_view_auto_complete_padding_end = 0x7f070386;
    public static final int coui_search_view_background_end_gap = 0x7f070387;
    public static final int coui_search_view_background_start_gap = 0x7f070388;
    public static final int coui_search_view_button_divider_margin_start = 0x7f070389;
    public static final int coui_search_view_cancel_btn_margin = 0x7f07038a;
    public static final int coui_search_view_cancel_margin_end = 0x7f07038b;
    public static final int coui_search_view_cancel_margin_large = 0x7f07038c;
    public static final int coui_search_view_cancel_margin_small = 0x7f07038d;
    public static final int coui_search_view_cancel_text_size = 0x7f07038e;
    public static final int coui_search_view_collapsed_min_height = 0x7f07038f;
    public static final int coui_search_view_corner = 0x7f070390;
    public static final int coui_search_view_cursor_width = 0x7f070391;
    public static final int coui_search_view_height = 0x7f070392;
    public static final int coui_search_view_hint_padding_end = 0x7f070393;
    public static final int coui_search_view_hint_padding_start = 0x7f070394;
    public static final int coui_search_view_hint_text_paddding_right = 0x7f070395;
    public static final int coui_search_view_icon_size = 0x7f070396;
    public static final int coui_search_view_input_text_size = 0x7f070397;
    public static final int coui_search_view_limit_padding_right = 0x7f070398;
    public static final int coui_search_view_margin_left = 0x7f070399;
    public static final int coui_search_view_margin_right = 0x7f07039a;
    public static final int coui_search_view_min_height = 0x7f07039b;
    public static final int coui_search_view_padding_end_in_toolbar = 0x7f07039c;
    public static final int coui_search_view_padding_end_in_toolbar_with_navigation = 0x7f07039d;
    public static final int coui_search_view_padding_start_in_toolbar = 0x7f07039e;
    public static final int coui_search_view_padding_start_in_toolbar_with_navigation = 0x7f07039f;
    public static final int coui_search_view_search_icon_margin = 0x7f0703a0;
    public static final int coui_search_view_text_hint_size = 0x7f0703a1;
    /**
     * coui_search_view_text_size (0x7f0703a2) and coui_searchview_text_size (0x7f0703a6) are
     * distinct fields four entries apart. The underscore form sorts first because '_' (0x5f)
     * precedes 'v' (0x76), and the same pairing holds for the two text hint size fields.
     */
    public static final int coui_search_view_text_size = 0x7f0703a2;
    public static final int coui_search_view_wrapper_height = 0x7f0703a3;
    /**
     * This ID, 0x7f0703a4, is not the same as coui_search_cancel_button_bg_radius at 0x7f07037f.
     * Code that reads a cancel button radius must name the one it means, because both are plain
     * ints and either compiles.
     */
    public static final int coui_searchview_cancel_button_bg_radius = 0x7f0703a4;
    public static final int coui_searchview_text_hint_size = 0x7f0703a5;
    public static final int coui_searchview_text_size = 0x7f0703a6;
    public static final int coui_section_seekbar_progress_padding_horizontal = 0x7f0703a7;
    public static final int coui_section_seekbar_tick_mark_radius = 0x7f0703a8;
    public static final int coui_security_alert_dialog_checkbox_margin_top = 0x7f0703a9;
    public static final int coui_security_alert_dialog_checkbox_text_size = 0x7f0703aa;
    public static final int coui_security_alert_dialog_content_panel_padding_bottom = 0x7f0703ab;
    public static final int coui_security_alert_dialog_statement_text_size = 0x7f0703ac;
    public static final int coui_seekbar_background_radius = 0x7f0703ad;
    public static final int coui_seekbar_intent_thumb_out_shade_radius = 0x7f0703ae;
    public static final int coui_seekbar_popup_text_height = 0x7f0703af;
    public static final int coui_seekbar_popup_text_margin_bottom = 0x7f0703b0;
    public static final int coui_seekbar_popup_text_padding_end = 0x7f0703b1;
    public static final int coui_seekbar_popup_text_size_small = 0x7f0703b2;
    public static final int coui_seekbar_progress_padding_horizontal = 0x7f0703b3;
    public static final int coui_seekbar_progress_pressed_padding_horizontal = 0x7f0703b4;
    public static final int coui_seekbar_progress_radius = 0x7f0703b5;
    public static final int coui_seekbar_progress_scale_radius = 0x7f0703b6;
    public static final int coui_seekbar_thumb_in_scale_radius = 0x7f0703b7;
    public static final int coui_seekbar_thumb_out_radius = 0x7f0703b8;
    public static final int coui_seekbar_thumb_shadow_size = 0x7f0703b9;
    public static final int coui_seekbar_view_max_width = 0x7f0703ba;
    public static final int coui_seekbar_view_min_height = 0x7f0703bb;
    public static final int coui_selected_background_horizontal_padding = 0x7f0703bc;
    public static final int coui_selected_background_radius = 0x7f0703bd;
    public static final int coui_selected_offset = 0x7f0703be;
    public static final int coui_side_pane_layout_icon_margin_start = 0x7f0703bf;
    public static final int coui_side_pane_layout_icon_margin_top = 0x7f0703c0;
    public static final int coui_side_pane_layout_icon_padding = 0x7f0703c1;
    public static final int coui_side_pane_layout_icon_size = 0x7f0703c2;
    public static final int coui_side_pane_layout_toolbar_margin_start = 0x7f0703c3;
    public static final int coui_single_input_edit_text_has_title_button_padding_bottom = 0x7f0703c4;
    public static final int coui_single_input_edit_text_has_title_padding_bottom = 0x7f0703c5;
    public static final int coui_single_input_edit_text_has_title_padding_top = 0x7f0703c6;
    public static final int coui_single_input_edit_text_padding_vertical = 0x7f0703c7;
    public static final int coui_single_input_edit_text_padding_verticalBottom = 0x7f0703c8;
    public static final int coui_single_input_edit_text_padding_verticalTop = 0x7f0703c9;
    public static final int coui_single_input_title_padding_top = 0x7f0703ca;
    public static final int coui_slide_selector_item_height = 0x7f0703cb;
    public static final int coui_slide_view_item_padding = 0x7f0703cc;
    public static final int coui_slide_view_menuitem_end_margin = 0x7f0703cd;
    public static final int coui_slide_view_menuitem_gap_size = 0x7f0703ce;
    public static final int coui_slide_view_menuitem_round_rect_radius = 0x7f0703cf;
    public static final int coui_slide_view_menuitem_start_margin = 0x7f0703d0;
    public static final int coui_slide_view_padding_right = 0x7f0703d1;
    /**
     * coui_slide_view_text_padding (0x7f0703d2) and coui_slideview_text_padding (0x7f0703d8) are
     * separate IDs six entries apart, as are coui_slide_view_text_size and
     * coui_slideview_textsize. The compiler treats each pair as unrelated ints.
     */
    public static final int coui_slide_view_text_padding = 0x7f0703d2;
    public static final int coui_slide_view_text_size = 0x7f0703d3;
    public static final int coui_slideview_group_round_radius = 0x7f0703d4;
    public static final int coui_slideview_menuitem_width = 0x7f0703d5;
    public static final int coui_slideview_over_slide_delete = 0x7f0703d6;
    public static final int coui_slideview_quick_delete = 0x7f0703d7;
    public static final int coui_slideview_text_padding = 0x7f0703d8;
    public static final int coui_slideview_textsize = 0x7f0703d9;
    /**
     * Like every field here, this is only an ID. Turning it into a pixel length for the current
     * display takes a Resources dimension accessor, and comparing the result with raw touch
     * coordinates only makes sense once it is in pixels.
     */
    public static final int coui_slideview_touch_slop = 0x7f0703da;
    public static final int coui_sliding_pane_width = 0x7f0703db;
    public static final int coui_small_width = 0x7f0703dc;
    public static final int coui_small_width_small = 0x7f0703dd;
    /**
     * The coui_snack_bar_ fields follow coui_small_width_small because, after the shared "coui_s",
     * 'n' sorts after 'm'. Within the run, action, background, child, context and float names keep
     * that same character-code order.
     */
    public static final int coui_snack_bar_action_margin_bottom_multi_lines = 0x7f0703de;
    public static final int coui_snack_bar_action_margin_horizontal = 0x7f0703df;
    public static final int coui_snack_bar_action_margin_top_horizontal = 0x7f0703e0;
    public static final int coui_snack_bar_action_margin_top_multi_lines = 0x7f0703e1;
    public static final int coui_snack_bar_action_margin_vertical = 0x7f0703e2;
    public static final int coui_snack_bar_action_max_width = 0x7f0703e3;
    public static final int coui_snack_bar_action_multi_line_content_long_interval = 0x7f0703e4;
    public static final int coui_snack_bar_action_multi_line_interval = 0x7f0703e5;
    public static final int coui_snack_bar_background_radius = 0x7f0703e6;
    public static final int coui_snack_bar_child_margin_horizontal = 0x7f0703e7;
    public static final int coui_snack_bar_child_margin_horizontal_no_icon = 0x7f0703e8;
    public static final int coui_snack_bar_child_margin_vertical = 0x7f0703e9;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines = 0x7f0703ea;
    public static final int coui_snack_bar_context_margin_start_with_icon = 0x7f0703eb;
    public static final int coui_snack_bar_float_action_height = 0x7f0703ec;
    public static final int coui_snack_bar_float_action_margin_bottom = 0x7f0703ed;
    public static final int coui_snack_bar_float_action_margin_top = 0x7f0703ee;
    public static final int coui_snack_bar_float_action_text_size = 0x7f0703ef;
    public static final int coui_snack_bar_float_action_width = 0x7f0703f0;
    public static final int coui_snack_bar_float_close_icon_height = 0x7f0703f1;
    public static final int coui_snack_bar_float_close_icon_margin_bottom = 0x7f0703f2;
    public static final int coui_snack_bar_float_close_icon_margin_top = 0x7f0703f3;
    public static final int coui_snack_bar_float_close_icon_padding = 0x7f0703f4;
    public static final int coui_snack_bar_float_close_icon_width = 0x7f0703f5;
    public static final int coui_snack_bar_float_content_margin_end = 0x7f0703f6;
    /**
     * The last field has entry 0x03f7, which is 1015. From entry 0x02aa (682) at the top, that
     * spans 334 index values: 322 have a field here and 12 fall in the jumps. Each value is a
     * constant expression, so Java copies it into every class that reads it. A changed value
     * reaches those classes only once they are recompiled.
     */
    public static final int coui_snack_bar_float_content_margin_start = 0x7f0703f7;
}
