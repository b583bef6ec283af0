/*
 * Maps dimension names to fixed int identifiers, one public static final field per name, with no
 * methods, state or logic. Callers pass these ids wherever a dimension must be looked up, and the
 * class never computes or checks a size itself. Names run in ASCII order and the hex ids rise down
 * the listing, so a new entry's position and value can be checked against its neighbors. Every
 * field is a compile-time constant, so code that reads one compiles the number straight into its
 * own class file.
 */
package com.ixlalor.store.react.base;

/**
 * Dimension resource identifiers: constant integer ids for layout sizes.
 */
public final class R$dimen {
    /**
     * An id is a key, not a measurement: 0x7f0702a6 here is not a height in pixels or dp, and
     * arithmetic on it yields no size. Neighboring list entries differ by one, 0x7f0702a6 then
     * 0x7f0702a7, but that spacing is not a rule across the whole class.
     */
    public static final int coui_list_item_normal_height=0x7f0702a6;
    /**
     * Each field has a constant initializer, so it can serve as a case label in a switch. After a
     * value here changes, classes that use it must be recompiled to pick up the new number.
     */
    public static final int coui_list_item_right_padding=0x7f0702a7;
    public static final int coui_list_popupwindow_horizontal_off=0x7f0702a8;
    /**
     * The popup window offsets keep horizontal and vertical as separate ids, 0x7f0702a8 and
     * 0x7f0702a9. Both are plain ints, so swapping them still compiles; the compiler catches no
     * mix-up between any two fields here.
     */
    public static final int coui_list_popupwindow_vertical_off=0x7f0702a9;
    public static final int coui_list_tiny_dialog_scroll_padding_top=0x7f0702aa;
    public static final int coui_list_to_ex_bottom_padding=0x7f0702ab;
    public static final int coui_list_to_ex_top_padding=0x7f0702ac;
    public static final int coui_listview_divider_inset_left=0x7f0702ad;
    public static final int coui_listview_scrollchoice_left_offset=0x7f0702ae;
    public static final int coui_listview_scrollchoice_right_offset=0x7f0702af;
    /**
     * Loading entries start here. Dialog, button and view sizes each have their own ids, and width
     * and height are separate fields, so a caller that needs both reads two constants.
     */
    public static final int coui_loading_alert_dialog_max_width=0x7f0702b0;
    public static final int coui_loading_btn_circle_radius=0x7f0702b1;
    public static final int coui_loading_btn_circle_spacing=0x7f0702b2;
    public static final int coui_loading_cancelable_dialog_padding_bottom=0x7f0702b3;
    public static final int coui_loading_dialog_min_width=0x7f0702b4;
    public static final int coui_loading_dialog_padding_bottom=0x7f0702b5;
    public static final int coui_loading_dialog_padding_top=0x7f0702b6;
    public static final int coui_loading_dialog_progress_height=0x7f0702b7;
    public static final int coui_loading_dialog_progress_width=0x7f0702b8;
    /**
     * The loading view sizes come in default, large, medium and refresh sets, each with its own
     * width and height. Only the default set also has a length id, 0x7f0702ba.
     */
    public static final int coui_loading_view_default_height=0x7f0702b9;
    public static final int coui_loading_view_default_length=0x7f0702ba;
    public static final int coui_loading_view_default_width=0x7f0702bb;
    public static final int coui_loading_view_large_height=0x7f0702bc;
    public static final int coui_loading_view_large_width=0x7f0702bd;
    public static final int coui_loading_view_medium_height=0x7f0702be;
    public static final int coui_loading_view_medium_width=0x7f0702bf;
    public static final int coui_loading_view_refresh_height=0x7f0702c0;
    public static final int coui_loading_view_refresh_width=0x7f0702c1;
    /**
     * The lock pattern group includes two alpha entries, max_alpha and max_dark_alpha. Like every
     * field here, each is recorded only as an int id, with nothing in the class marking it as a
     * different kind of value.
     */
    public static final int coui_lock_pattern_outer_circle_max_alpha=0x7f0702c2;
    public static final int coui_lock_pattern_outer_circle_max_dark_alpha=0x7f0702c3;
    public static final int coui_lock_pattern_view_height=0x7f0702c4;
    public static final int coui_lock_pattern_view_horizontal_padding=0x7f0702c5;
    public static final int coui_lock_pattern_view_vertical_padding=0x7f0702c6;
    public static final int coui_lock_pattern_view_width=0x7f0702c7;
    /**
     * The lottie loading sizes are distinct from the plain loading view sizes above.
     * coui_lottie_loading_view_large_width is 0x7f0702c9, while coui_loading_view_large_width is
     * 0x7f0702bd, so neither can stand in for the other.
     */
    public static final int coui_lottie_loading_view_large_height=0x7f0702c8;
    public static final int coui_lottie_loading_view_large_width=0x7f0702c9;
    public static final int coui_lottie_loading_view_small_height=0x7f0702ca;
    public static final int coui_lottie_loading_view_small_width=0x7f0702cb;
    /**
     * The min and max fragment widths are separate ids, 0x7f0702cd and 0x7f0702cc. Max sorts
     * before min, which shows that field order follows names, not the meaning of a range.
     */
    public static final int coui_main_fragment_max_width=0x7f0702cc;
    public static final int coui_main_fragment_min_width=0x7f0702cd;
    public static final int coui_max_end_value_height=0x7f0702ce;
    public static final int coui_max_end_value_width=0x7f0702cf;
    public static final int coui_medium_btn_height=0x7f0702d0;
    public static final int coui_medium_btn_width=0x7f0702d1;
    /**
     * coui_medium_width and coui_medium_width_small are two ids, 0x7f0702d2 and 0x7f0702d3. The
     * suffix only makes a new name and ties nothing to the base field.
     */
    public static final int coui_medium_width=0x7f0702d2;
    public static final int coui_medium_width_small=0x7f0702d3;
    public static final int coui_min_end_value_size=0x7f0702d4;
    /**
     * Navigation entries come in enlarge, normal and rail sets. The enlarge icon size
     * (0x7f0702d8), the plain icon size (0x7f0702db) and the normal icon size (0x7f0702e3) are
     * three separate ids, so code that switches between layouts must pick the matching one.
     */
    public static final int coui_navigation_enlarge_default_margin=0x7f0702d5;
    public static final int coui_navigation_enlarge_icon_horizontal_margin=0x7f0702d6;
    public static final int coui_navigation_enlarge_icon_margin_top=0x7f0702d7;
    public static final int coui_navigation_enlarge_icon_size=0x7f0702d8;
    public static final int coui_navigation_enlarge_item_height=0x7f0702d9;
    public static final int coui_navigation_icon_margin_top=0x7f0702da;
    public static final int coui_navigation_icon_size=0x7f0702db;
    public static final int coui_navigation_item_half_gap=0x7f0702dc;
    public static final int coui_navigation_item_height=0x7f0702dd;
    public static final int coui_navigation_item_large_text_size=0x7f0702de;
    /**
     * The mixed case inside this name is part of the Java identifier. Identifiers are
     * case-sensitive, so every reference must match it letter for letter.
     */
    public static final int coui_navigation_item_normalLable_margin_start=0x7f0702df;
    public static final int coui_navigation_item_padding=0x7f0702e0;
    public static final int coui_navigation_item_small_text_size=0x7f0702e1;
    public static final int coui_navigation_item_text_size=0x7f0702e2;
    public static final int coui_navigation_normal_icon_size=0x7f0702e3;
    public static final int coui_navigation_normal_item_height=0x7f0702e4;
    public static final int coui_navigation_popup_horizontal_margin=0x7f0702e5;
    public static final int coui_navigation_popup_item_min_width=0x7f0702e6;
    public static final int coui_navigation_popup_item_used_space=0x7f0702e7;
    public static final int coui_navigation_popup_max_height=0x7f0702e8;
    public static final int coui_navigation_popup_text_size=0x7f0702e9;
    public static final int coui_navigation_popup_vertical_margin=0x7f0702ea;
    public static final int coui_navigation_rail_divider_height=0x7f0702eb;
    public static final int coui_navigation_rail_item_icon_margin=0x7f0702ec;
    public static final int coui_navigation_rail_margin_bottom=0x7f0702ed;
    public static final int coui_navigation_rail_margin_top=0x7f0702ee;
    public static final int coui_navigation_rail_min_width=0x7f0702ef;
    public static final int coui_navigation_shadow_height=0x7f0702f0;
    public static final int coui_navigation_tip_text_size=0x7f0702f1;
    /**
     * The no-message alert dialog title margins list bottom before top because fields follow name
     * order; their ids are 0x7f0702f2 and 0x7f0702f3.
     */
    public static final int coui_no_message_alert_dialog_title_margin_bottom=0x7f0702f2;
    public static final int coui_no_message_alert_dialog_title_margin_top=0x7f0702f3;
    /**
     * coui_numberPicker_width_bigger (0x7f0702f4) and coui_number_picker_width_bigger (0x7f0702fe)
     * differ only in how the prefix is written, yet their ids are ten apart. The compiler accepts
     * either one, so a reference must name the exact field meant.
     */
    public static final int coui_numberPicker_width_bigger=0x7f0702f4;
    /**
     * In the same way, coui_numberPicker_width_biggest is 0x7f0702f5 and
     * coui_number_picker_width_biggest is 0x7f0702ff. An uppercase P (0x50) sorts before an
     * underscore (0x5F) in ASCII, which is why these two sit ahead of
     * coui_number_keyboard_finish_text_size.
     */
    public static final int coui_numberPicker_width_biggest=0x7f0702f5;
    public static final int coui_number_keyboard_finish_text_size=0x7f0702f6;
    public static final int coui_number_picker_background_divider_height=0x7f0702f7;
    public static final int coui_number_picker_text_margin_start=0x7f0702f8;
    public static final int coui_number_picker_text_width=0x7f0702f9;
    public static final int coui_number_picker_unit_min_width=0x7f0702fa;
    public static final int coui_number_picker_view_max_width=0x7f0702fb;
    public static final int coui_number_picker_view_padding_vertical=0x7f0702fc;
    /**
     * The number_picker widths run big, bigger, biggest, middle, small in alphabetical order, not
     * by size. Their ids, 0x7f0702fd through 0x7f070301, say nothing about which width is larger.
     */
    public static final int coui_number_picker_width_big=0x7f0702fd;
    public static final int coui_number_picker_width_bigger=0x7f0702fe;
    public static final int coui_number_picker_width_biggest=0x7f0702ff;
    public static final int coui_number_picker_width_middle=0x7f070300;
    public static final int coui_number_picker_width_small=0x7f070301;
    /**
     * A third prefix spelling, coui_numberpicker_, brings its own widths.
     * coui_numberpicker_width_big is 0x7f07030d, separate from coui_number_picker_width_big at
     * 0x7f0702fd.
     */
    public static final int coui_numberpicker_height=0x7f070302;
    public static final int coui_numberpicker_ignore_bar_height=0x7f070303;
    public static final int coui_numberpicker_ignore_bar_spacing=0x7f070304;
    public static final int coui_numberpicker_ignore_bar_width=0x7f070305;
    public static final int coui_numberpicker_padding=0x7f070306;
    public static final int coui_numberpicker_padding_top=0x7f070307;
    /**
     * The picker text sizes come as big, middle and small, plus a unit size further down. Each is
     * its own id, and nothing in this class relates one to another.
     */
    public static final int coui_numberpicker_textSize_big=0x7f070308;
    public static final int coui_numberpicker_textSize_middle=0x7f070309;
    public static final int coui_numberpicker_textSize_small=0x7f07030a;
    public static final int coui_numberpicker_unit_margin_bottom=0x7f07030b;
    public static final int coui_numberpicker_unit_textSize=0x7f07030c;
    public static final int coui_numberpicker_width_big=0x7f07030d;
    public static final int coui_numberpicker_width_middle=0x7f07030e;
    /**
     * The numeric keyboard has its own alpha pair, 0x7f07030f and 0x7f070310, apart from the lock
     * pattern pair at 0x7f0702c2 and 0x7f0702c3. Changing the ids of one group leaves the other
     * untouched.
     */
    public static final int coui_numeric_keyboard_dark_circle_max_alpha=0x7f07030f;
    public static final int coui_numeric_keyboard_dark_circle_max_dark_alpha=0x7f070310;
    public static final int coui_numeric_keyboard_max_translate_y=0x7f070311;
    public static final int coui_numeric_keyboard_number_offset_y=0x7f070312;
    public static final int coui_numeric_keyboard_view_height=0x7f070313;
    public static final int coui_numeric_keyboard_view_horizontal_padding=0x7f070314;
    public static final int coui_numeric_keyboard_view_size=0x7f070315;
    public static final int coui_numeric_keyboard_view_vertical_padding=0x7f070316;
    public static final int coui_numeric_keyboard_view_width=0x7f070317;
    public static final int coui_option_dialog_listview_text2_padding_top=0x7f070318;
    /**
     * The page indicator dot size has three ids: plain 0x7f070319, medium 0x7f07031a and small
     * 0x7f07031b. Spacing and stroke width follow them.
     */
    public static final int coui_page_indicator_dot_size=0x7f070319;
    public static final int coui_page_indicator_dot_size_medium=0x7f07031a;
    public static final int coui_page_indicator_dot_size_small=0x7f07031b;
    public static final int coui_page_indicator_dot_spacing=0x7f07031c;
    public static final int coui_page_indicator_dot_stroke_width=0x7f07031d;
    /**
     * Panel entries cover the bar, the bottom bar, the drag view, top padding and drag offsets.
     * Each is a separate id read on its own.
     */
    public static final int coui_panel_bar_height=0x7f07031e;
    public static final int coui_panel_bar_margin_top=0x7f07031f;
    public static final int coui_panel_bar_total_width=0x7f070320;
    public static final int coui_panel_bar_width=0x7f070321;
    public static final int coui_panel_bottom_bar_padding_bottom=0x7f070322;
    public static final int coui_panel_bottom_bar_padding_top=0x7f070323;
    public static final int coui_panel_bottom_button_vertical_padding=0x7f070324;
    public static final int coui_panel_drag_bar_max_offset=0x7f070325;
    public static final int coui_panel_drag_view_height=0x7f070326;
    public static final int coui_panel_drag_view_hide_height=0x7f070327;
    public static final int coui_panel_drag_view_width=0x7f070328;
    public static final int coui_panel_full_screen_padding_top=0x7f070329;
    public static final int coui_panel_max_height=0x7f07032a;
    /**
     * Tiny-screen variants sit right after their base entries, for example coui_panel_max_height
     * at 0x7f07032a and then coui_panel_max_height_tiny_screen at 0x7f07032b. No code here chooses
     * between them, so the code that reads the id must make that choice.
     */
    public static final int coui_panel_max_height_tiny_screen=0x7f07032b;
    public static final int coui_panel_min_padding_top=0x7f07032c;
    public static final int coui_panel_min_padding_top_tiny_screen=0x7f07032d;
    public static final int coui_panel_normal_padding_top=0x7f07032e;
    public static final int coui_panel_normal_padding_top_tiny_screen=0x7f07032f;
    public static final int coui_panel_over_max_height_tiny_screen=0x7f070330;
    /**
     * The pull-up offset 0x7f070331 and coui_panel_drag_bar_max_offset 0x7f070325 are distinct
     * ids, even though both names end in max_offset.
     */
    public static final int coui_panel_pull_up_max_offset=0x7f070331;
    public static final int coui_plain_text_content_margin_top=0x7f070332;
    public static final int coui_plain_text_padding_side=0x7f070333;
    public static final int coui_plain_text_padding_top=0x7f070334;
    public static final int coui_plain_text_title_margin_top=0x7f070335;
    /**
     * The popup list entries begin here and run through the red dot margins.
     */
    public static final int coui_popup_list_divider_height=0x7f070336;
    public static final int coui_popup_list_fading_edge_length=0x7f070337;
    /**
     * The id jumps by three here, from 0x7f070337 on the line above to 0x7f07033a, and by two on
     * the next line, to 0x7f07033c. Ids in this class therefore cannot be found by adding an
     * offset to a neighbor; look each one up by name.
     */
    public static final int coui_popup_list_padding_vertical=0x7f07033a;
    public static final int coui_popup_list_window_arrow_height=0x7f07033c;
    public static final int coui_popup_list_window_arrow_width=0x7f07033d;
    public static final int coui_popup_list_window_checkbox_height=0x7f07033e;
    public static final int coui_popup_list_window_checkbox_width=0x7f07033f;
    public static final int coui_popup_list_window_content_min_width_with_checkbox=0x7f070340;
    public static final int coui_popup_list_window_content_radius=0x7f070341;
    public static final int coui_popup_list_window_item_checkbox_margin_end=0x7f070342;
    public static final int coui_popup_list_window_item_icon_extra_width=0x7f070343;
    public static final int coui_popup_list_window_item_icon_margin_left=0x7f070344;
    public static final int coui_popup_list_window_item_icon_margin_right=0x7f070345;
    public static final int coui_popup_list_window_item_max_width=0x7f070346;
    public static final int coui_popup_list_window_item_min_height=0x7f070347;
    public static final int coui_popup_list_window_item_padding_top_and_bottom=0x7f070348;
    public static final int coui_popup_list_window_item_title_margin_left=0x7f070349;
    public static final int coui_popup_list_window_item_title_margin_right=0x7f07034a;
    public static final int coui_popup_list_window_item_title_margin_with_no_icon=0x7f07034b;
    public static final int coui_popup_list_window_item_title_text_size=0x7f07034c;
    public static final int coui_popup_list_window_margin_bottom=0x7f07034d;
    /**
     * coui_popup_list_window_margin_bottom_new (0x7f07034e) is a separate field from
     * coui_popup_list_window_margin_bottom (0x7f07034d). The suffix does not make one replace the
     * other, and both can still be used.
     */
    public static final int coui_popup_list_window_margin_bottom_new=0x7f07034e;
    public static final int coui_popup_list_window_margin_horizontal=0x7f07034f;
    public static final int coui_popup_list_window_margin_top=0x7f070350;
    public static final int coui_popup_list_window_max_width=0x7f070351;
    public static final int coui_popup_list_window_min_width=0x7f070352;
    public static final int coui_popup_list_window_red_dot_margin_end=0x7f070353;
    public static final int coui_popup_list_window_red_dot_margin_start=0x7f070354;
    /**
     * Another jump of three, from 0x7f070354 to 0x7f070357, opens the preference entries. The card
     * horizontal margin has a plain form and a tiny form, 0x7f070357 and 0x7f070358.
     */
    public static final int coui_preference_card_margin_horizontal=0x7f070357;
    public static final int coui_preference_card_margin_horizontal_tiny=0x7f070358;
    public static final int coui_preference_card_radius=0x7f070359;
    public static final int coui_preference_category_text_height=0x7f07035a;
    public static final int coui_preference_category_text_padding_left=0x7f07035b;
    public static final int coui_preference_checkbox_margin_left=0x7f07035c;
    public static final int coui_preference_checkbox_margin_right=0x7f07035d;
    public static final int coui_preference_divider_default_horizontal_padding=0x7f07035e;
    public static final int coui_preference_fragment_item_padding_side=0x7f07035f;
    public static final int coui_preference_group_padding=0x7f070360;
    public static final int coui_preference_header_footer_textsize=0x7f070361;
    public static final int coui_preference_icon_margin_bottom=0x7f070362;
    public static final int coui_preference_icon_margin_right=0x7f070363;
    public static final int coui_preference_icon_margin_top=0x7f070364;
    public static final int coui_preference_icon_max_radius=0x7f070365;
    public static final int coui_preference_icon_min_radius=0x7f070366;
    public static final int coui_preference_mark_margin_left=0x7f070367;
    public static final int coui_preference_status_text_max_width=0x7f070368;
    public static final int coui_preference_text_margin_left=0x7f070369;
    /**
     * This name sorts after every coui_preference_ entry, so it appears here rather than next to
     * coui_preference_category_text_height. Its id, 0x7f07036a, is distinct from that field's
     * 0x7f07035a.
     */
    public static final int coui_preferense_category_text_size=0x7f07036a;
    /**
     * The progress dialog paddings have their own ids, apart from the loading dialog ones.
     * coui_progress_dialog_padding_top is 0x7f07036d, while coui_loading_dialog_padding_top is
     * 0x7f0702b6.
     */
    public static final int coui_progress_cancelable_dialog_padding_bottom=0x7f07036b;
    public static final int coui_progress_dialog_padding_bottom=0x7f07036c;
    public static final int coui_progress_dialog_padding_top=0x7f07036d;
    /**
     * The biggest jump in the class, eight, runs from 0x7f07036d to 0x7f070375. The round image
     * view names that follow differ in the case of one letter, and Java treats them as different
     * identifiers.
     */
    public static final int coui_roundimageView_src_width=0x7f070375;
    public static final int coui_roundimageview_default_radius=0x7f070376;
    /**
     * The scrollbar drawable insets come in default and pressed forms, 0x7f070377 and 0x7f070378.
     */
    public static final int coui_scrollbar_drawable_default_inset=0x7f070377;
    public static final int coui_scrollbar_drawable_pressed_inset=0x7f070378;
    public static final int coui_scrollbar_margin_bottom=0x7f070379;
    public static final int coui_scrollbar_margin_top=0x7f07037a;
    public static final int coui_scrollbar_min_height=0x7f07037b;
    public static final int coui_scrollbar_wight=0x7f07037c;
    /**
     * Search entries begin here; cancel button padding is split into horizontal and vertical ids,
     * 0x7f07037d and 0x7f07037e.
     */
    public static final int coui_search_cancel_button_bg_padding_horizontal=0x7f07037d;
    public static final int coui_search_cancel_button_bg_padding_vertical=0x7f07037e;
    public static final int coui_search_cancel_button_bg_radius=0x7f07037f;
    public static final int coui_search_function_button_max_width=0x7f070380;
    public static final int coui_search_linear_divider_width=0x7f070381;
    /**
     * The active-state top margin has an inside-panel form, 0x7f070382, alongside the plain form,
     * 0x7f070383. The longer name sorts first.
     */
    public static final int coui_search_view_active_state_inside_panel_top_margin=0x7f070382;
    public static final int coui_search_view_active_state_top_margin=0x7f070383;
    public static final int coui_search_view_anim_margin_normal=0x7f070384;
    public static final int coui_search_view_animate_height=0x7f070385;
    public static final int coui_search_view_auto_complete_padding_end=0x7f070386;
    public static final int coui_search_view_background_end_gap=0x7f070387;
    public static final int coui_search_view_background_start_gap=0x7f070388;
    public static final int coui_search_view_button_divider_margin_start=0x7f070389;
    public static final int coui_search_view_cancel_btn_margin=0x7f07038a;
    public static final int coui_search_view_cancel_margin_end=0x7f07038b;
    public static final int coui_search_view_cancel_margin_large=0x7f07038c;
    public static final int coui_search_view_cancel_margin_small=0x7f07038d;
    public static final int coui_search_view_cancel_text_size=0x7f07038e;
    /**
     * The collapsed minimum height (0x7f07038f) and the plain minimum height (0x7f07039b) are
     * separate ids.
     */
    public static final int coui_search_view_collapsed_min_height=0x7f07038f;
    public static final int coui_search_view_corner=0x7f070390;
    public static final int coui_search_view_cursor_width=0x7f070391;
    public static final int coui_search_view_height=0x7f070392;
    public static final int coui_search_view_hint_padding_end=0x7f070393;
    public static final int coui_search_view_hint_padding_start=0x7f070394;
    public static final int coui_search_view_hint_text_paddding_right=0x7f070395;
    public static final int coui_search_view_icon_size=0x7f070396;
    public static final int coui_search_view_input_text_size=0x7f070397;
    public static final int coui_search_view_limit_padding_right=0x7f070398;
    public static final int coui_search_view_margin_left=0x7f070399;
    public static final int coui_search_view_margin_right=0x7f07039a;
    public static final int coui_search_view_min_height=0x7f07039b;
    /**
     * Toolbar paddings take four ids, start and end, each with and without navigation, from
     * 0x7f07039c through 0x7f07039f.
     */
    public static final int coui_search_view_padding_end_in_toolbar=0x7f07039c;
    public static final int coui_search_view_padding_end_in_toolbar_with_navigation=0x7f07039d;
    public static final int coui_search_view_padding_start_in_toolbar=0x7f07039e;
    public static final int coui_search_view_padding_start_in_toolbar_with_navigation=0x7f07039f;
    public static final int coui_search_view_search_icon_margin=0x7f0703a0;
    public static final int coui_search_view_text_hint_size=0x7f0703a1;
    public static final int coui_search_view_text_size=0x7f0703a2;
    public static final int coui_search_view_wrapper_height=0x7f0703a3;
    /**
     * Names with the coui_searchview_ prefix sit next to near-identical coui_search_view_ and
     * coui_search_ names but carry different ids. For example, coui_searchview_text_size is
     * 0x7f0703a6 while coui_search_view_text_size is 0x7f0703a2, so code reading one does not see
     * a change made to the other.
     */
    public static final int coui_searchview_cancel_button_bg_radius=0x7f0703a4;
    public static final int coui_searchview_text_hint_size=0x7f0703a5;
    public static final int coui_searchview_text_size=0x7f0703a6;
    /**
     * Section seekbar entries come before plain seekbar ones because c sorts before e. Both groups
     * have a horizontal progress padding, 0x7f0703a7 and 0x7f0703b3.
     */
    public static final int coui_section_seekbar_progress_padding_horizontal=0x7f0703a7;
    public static final int coui_section_seekbar_tick_mark_radius=0x7f0703a8;
    /**
     * The security alert dialog entries cover its checkbox, its content panel and its statement
     * text, each through a separate id.
     */
    public static final int coui_security_alert_dialog_checkbox_margin_top=0x7f0703a9;
    public static final int coui_security_alert_dialog_checkbox_text_size=0x7f0703aa;
    public static final int coui_security_alert_dialog_content_panel_padding_bottom=0x7f0703ab;
    public static final int coui_security_alert_dialog_statement_text_size=0x7f0703ac;
    /**
     * Seekbar radii are kept apart: background, progress, progress scale, inner thumb scale, outer
     * thumb and outer shade each have an id of their own.
     */
    public static final int coui_seekbar_background_radius=0x7f0703ad;
    public static final int coui_seekbar_intent_thumb_out_shade_radius=0x7f0703ae;
    public static final int coui_seekbar_popup_text_height=0x7f0703af;
    public static final int coui_seekbar_popup_text_margin_bottom=0x7f0703b0;
    public static final int coui_seekbar_popup_text_padding_end=0x7f0703b1;
    public static final int coui_seekbar_popup_text_size_small=0x7f0703b2;
    public static final int coui_seekbar_progress_padding_horizontal=0x7f0703b3;
    public static final int coui_seekbar_progress_pressed_padding_horizontal=0x7f0703b4;
    public static final int coui_seekbar_progress_radius=0x7f0703b5;
    public static final int coui_seekbar_progress_scale_radius=0x7f0703b6;
    public static final int coui_seekbar_thumb_in_scale_radius=0x7f0703b7;
    public static final int coui_seekbar_thumb_out_radius=0x7f0703b8;
    public static final int coui_seekbar_thumb_shadow_size=0x7f0703b9;
    /**
     * The view's maximum width (0x7f0703ba) and minimum height (0x7f0703bb) bound different axes.
     */
    public static final int coui_seekbar_view_max_width=0x7f0703ba;
    public static final int coui_seekbar_view_min_height=0x7f0703bb;
    public static final int coui_selected_background_horizontal_padding=0x7f0703bc;
    public static final int coui_selected_background_radius=0x7f0703bd;
    public static final int coui_selected_offset=0x7f0703be;
    /**
     * The side pane icon has separate ids for start margin, top margin, padding and size, next to
     * a toolbar start margin.
     */
    public static final int coui_side_pane_layout_icon_margin_start=0x7f0703bf;
    public static final int coui_side_pane_layout_icon_margin_top=0x7f0703c0;
    public static final int coui_side_pane_layout_icon_padding=0x7f0703c1;
    public static final int coui_side_pane_layout_icon_size=0x7f0703c2;
    public static final int coui_side_pane_layout_toolbar_margin_start=0x7f0703c3;
    /**
     * Single input vertical padding has a plain id plus top and bottom forms: 0x7f0703c7, then
     * Bottom at 0x7f0703c8 before Top at 0x7f0703c9. Bottom sorts first, so these ids do not run
     * in top-to-bottom order.
     */
    public static final int coui_single_input_edit_text_has_title_button_padding_bottom=0x7f0703c4;
    public static final int coui_single_input_edit_text_has_title_padding_bottom=0x7f0703c5;
    public static final int coui_single_input_edit_text_has_title_padding_top=0x7f0703c6;
    public static final int coui_single_input_edit_text_padding_vertical=0x7f0703c7;
    public static final int coui_single_input_edit_text_padding_verticalBottom=0x7f0703c8;
    public static final int coui_single_input_edit_text_padding_verticalTop=0x7f0703c9;
    public static final int coui_single_input_title_padding_top=0x7f0703ca;
    /**
     * The slide entries use two prefixes, slide_view_ and slideview_. coui_slide_view_text_padding
     * (0x7f0703d2) and coui_slideview_text_padding (0x7f0703d8) are different fields.
     */
    public static final int coui_slide_selector_item_height=0x7f0703cb;
    public static final int coui_slide_view_item_padding=0x7f0703cc;
    public static final int coui_slide_view_menuitem_end_margin=0x7f0703cd;
    public static final int coui_slide_view_menuitem_gap_size=0x7f0703ce;
    public static final int coui_slide_view_menuitem_round_rect_radius=0x7f0703cf;
    public static final int coui_slide_view_menuitem_start_margin=0x7f0703d0;
    public static final int coui_slide_view_padding_right=0x7f0703d1;
    public static final int coui_slide_view_text_padding=0x7f0703d2;
    public static final int coui_slide_view_text_size=0x7f0703d3;
    public static final int coui_slideview_group_round_radius=0x7f0703d4;
    public static final int coui_slideview_menuitem_width=0x7f0703d5;
    /**
     * The over-slide delete and quick delete entries have adjacent ids, 0x7f0703d6 and 0x7f0703d7,
     * but remain independent of each other.
     */
    public static final int coui_slideview_over_slide_delete=0x7f0703d6;
    public static final int coui_slideview_quick_delete=0x7f0703d7;
    public static final int coui_slideview_text_padding=0x7f0703d8;
    public static final int coui_slideview_textsize=0x7f0703d9;
    public static final int coui_slideview_touch_slop=0x7f0703da;
    public static final int coui_sliding_pane_width=0x7f0703db;
    /**
     * coui_small_width and coui_small_width_small form a pair like the medium widths, here
     * 0x7f0703dc and 0x7f0703dd against 0x7f0702d2 and 0x7f0702d3.
     */
    public static final int coui_small_width=0x7f0703dc;
    public static final int coui_small_width_small=0x7f0703dd;
    /**
     * Snack bar entries keep separate margins for multi-line and single layouts, for example
     * action top margin horizontal (0x7f0703e0) and multi-line (0x7f0703e1).
     */
    public static final int coui_snack_bar_action_margin_bottom_multi_lines=0x7f0703de;
    public static final int coui_snack_bar_action_margin_horizontal=0x7f0703df;
    public static final int coui_snack_bar_action_margin_top_horizontal=0x7f0703e0;
    public static final int coui_snack_bar_action_margin_top_multi_lines=0x7f0703e1;
    public static final int coui_snack_bar_action_margin_vertical=0x7f0703e2;
    public static final int coui_snack_bar_action_max_width=0x7f0703e3;
    public static final int coui_snack_bar_action_multi_line_content_long_interval=0x7f0703e4;
    public static final int coui_snack_bar_action_multi_line_interval=0x7f0703e5;
    public static final int coui_snack_bar_background_radius=0x7f0703e6;
    public static final int coui_snack_bar_child_margin_horizontal=0x7f0703e7;
    /**
     * The child horizontal margin has a no-icon form, 0x7f0703e8, apart from the plain one,
     * 0x7f0703e7.
     */
    public static final int coui_snack_bar_child_margin_horizontal_no_icon=0x7f0703e8;
    public static final int coui_snack_bar_child_margin_vertical=0x7f0703e9;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines=0x7f0703ea;
    public static final int coui_snack_bar_context_margin_start_with_icon=0x7f0703eb;
    /**
     * The float action has its own height, width, margins and text size, separate from the inline
     * action entries above.
     */
    public static final int coui_snack_bar_float_action_height=0x7f0703ec;
    public static final int coui_snack_bar_float_action_margin_bottom=0x7f0703ed;
    public static final int coui_snack_bar_float_action_margin_top=0x7f0703ee;
    public static final int coui_snack_bar_float_action_text_size=0x7f0703ef;
    public static final int coui_snack_bar_float_action_width=0x7f0703f0;
    public static final int coui_snack_bar_float_close_icon_height=0x7f0703f1;
    /**
     * This field holds the highest id in the listing, 0x7f0703f2; the first field holds the
     * lowest, 0x7f0702a6.
     */
    public static final int coui_snack_bar_float_close_icon_margin_bottom=0x7f0703f2;
}
