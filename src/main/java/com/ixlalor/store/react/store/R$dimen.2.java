/*
 * Holds dimension identifiers as public static final int constants, in the style of an Android R
 * class, for coui_ components: list popups, loading views, lock pattern, navigation, number
 * pickers, panels, popup lists, preferences, search views, seekbars, snack bars and slide views.
 * Each value is an identifier, not a measurement; the class has no methods or mutable state, so
 * there is no call order to keep. Every field is a compile-time constant, so javac copies its
 * value into each class that reads it. An edited value here reaches those callers only after they
 * are recompiled too.
 */
package com.ixlalor.store.react.store;

/**
 * Dimension resource identifier constants.
 */
public final class R$dimen {
    /**
     * The ids rise with the ASCII order of the full names, not with the order of declaration. Here
     * horizontal_off gets 2131165864 and vertical_off 2131165865 because "h" sorts before "v".
     */
    public static final int coui_list_popupwindow_horizontal_off=2131165864;
    public static final int coui_list_popupwindow_vertical_off=2131165865;
    public static final int coui_list_tiny_dialog_scroll_padding_top=2131165866;
    /**
     * Declaration order and id order part ways here: to_ex_top_padding is 2131165868, while the
     * bottom padding declared after it is 2131165867, since "bottom" sorts before "top". Refer to
     * each id by its name; taking a neighbour's value plus one would pick the wrong dimension.
     */
    public static final int coui_list_to_ex_top_padding=2131165868;
    public static final int coui_list_to_ex_bottom_padding=2131165867;
    public static final int coui_listview_divider_inset_left=2131165869;
    public static final int coui_listview_scrollchoice_left_offset = 2131165870;
    public static final int coui_listview_scrollchoice_right_offset = 2131165871;
    /**
     * The loading group spans 2131165872 to 2131165889. btn_circle_radius (2131165873) comes
     * before btn_circle_spacing (2131165874) even though it is declared second.
     */
    public static final int coui_loading_alert_dialog_max_width = 2131165872;
    public static final int coui_loading_btn_circle_spacing = 2131165874;
    public static final int coui_loading_btn_circle_radius = 2131165873;
    public static final int coui_loading_dialog_padding_bottom = 2131165877;
    public static final int coui_loading_dialog_padding_top = 2131165878;
    /**
     * cancelable_dialog_padding_bottom is 2131165875, below dialog_padding_bottom at 2131165877,
     * because "cancelable" sorts before "dialog". The names differ by one word, but the ids select
     * different resources.
     */
    public static final int coui_loading_cancelable_dialog_padding_bottom = 2131165875;
    public static final int coui_loading_dialog_min_width = 2131165876;
    public static final int coui_loading_dialog_progress_width = 2131165880;
    public static final int coui_loading_dialog_progress_height = 2131165879;
    public static final int coui_loading_view_large_width = 2131165885;
    public static final int coui_loading_view_large_height = 2131165884;
    public static final int coui_loading_view_medium_width = 2131165887;
    public static final int coui_loading_view_medium_height = 2131165886;
    /**
     * Of the three default sizes, default_height has the lowest id (2131165881), then
     * default_length (…882), then default_width (…883). This follows the letters h, l, w, not the
     * declaration order.
     */
    public static final int coui_loading_view_default_length = 2131165882;
    public static final int coui_loading_view_refresh_height = 2131165888;
    public static final int coui_loading_view_refresh_width = 2131165889;
    public static final int coui_loading_view_default_width = 2131165883;
    public static final int coui_loading_view_default_height = 2131165881;
    /**
     * The lock pattern ids run 2131165890 to 2131165895; view_height at 2131165892 sits below both
     * paddings and view_width.
     */
    public static final int coui_lock_pattern_outer_circle_max_alpha = 2131165890;
    public static final int coui_lock_pattern_outer_circle_max_dark_alpha = 2131165891;
    public static final int coui_lock_pattern_view_width = 2131165895;
    public static final int coui_lock_pattern_view_vertical_padding = 2131165894;
    public static final int coui_lock_pattern_view_height = 2131165892;
    public static final int coui_lock_pattern_view_horizontal_padding = 2131165893;
    /**
     * Lottie ids follow the same rule: large_height 2131165896, large_width …897, small_height
     * …898, small_width …899.
     */
    public static final int coui_lottie_loading_view_large_width = 2131165897;
    public static final int coui_lottie_loading_view_large_height = 2131165896;
    public static final int coui_lottie_loading_view_small_width = 2131165899;
    public static final int coui_lottie_loading_view_small_height = 2131165898;
    /**
     * main_fragment_max_width (2131165900) is lower than min_width (2131165901) because "max"
     * sorts before "min". Swapping the two names would exchange the limits.
     */
    public static final int coui_main_fragment_min_width = 2131165901;
    public static final int coui_main_fragment_max_width = 2131165900;
    public static final int coui_max_end_value_width = 2131165903;
    public static final int coui_max_end_value_height = 2131165902;
    public static final int coui_medium_width = 2131165906;
    public static final int coui_medium_width_small = 2131165907;
    public static final int coui_medium_btn_height = 2131165904;
    public static final int coui_medium_btn_width = 2131165905;
    public static final int coui_min_end_value_size = 2131165908;
    /**
     * The navigation group covers 2131165909 to 2131165937. tip_text_size, declared early in the
     * list, holds the group's highest id, 2131165937, because "tip" sorts after "rail" and
     * "shadow".
     */
    public static final int coui_navigation_enlarge_default_margin = 2131165909;
    public static final int coui_navigation_enlarge_icon_horizontal_margin = 2131165910;
    public static final int coui_navigation_enlarge_icon_margin_top = 2131165911;
    public static final int coui_navigation_enlarge_item_height = 2131165913;
    public static final int coui_navigation_enlarge_icon_size = 2131165912;
    /**
     * In item_normalLable_margin_start (2131165919) the lowercase "n" after "item_" places it
     * after item_large_text_size (…918) and before item_padding (…920).
     */
    public static final int coui_navigation_item_normalLable_margin_start = 2131165919;
    public static final int coui_navigation_item_text_size = 2131165922;
    public static final int coui_navigation_item_padding = 2131165920;
    public static final int coui_navigation_tip_text_size = 2131165937;
    public static final int coui_navigation_icon_margin_top = 2131165914;
    public static final int coui_navigation_icon_size = 2131165915;
    public static final int coui_navigation_item_height = 2131165917;
    public static final int coui_navigation_item_half_gap = 2131165916;
    public static final int coui_navigation_item_large_text_size = 2131165918;
    public static final int coui_navigation_item_small_text_size = 2131165921;
    public static final int coui_navigation_normal_icon_size = 2131165923;
    public static final int coui_navigation_normal_item_height = 2131165924;
    public static final int coui_navigation_popup_horizontal_margin = 2131165925;
    public static final int coui_navigation_popup_item_min_width = 2131165926;
    public static final int coui_navigation_popup_item_used_space = 2131165927;
    public static final int coui_navigation_popup_max_height = 2131165928;
    public static final int coui_navigation_popup_text_size = 2131165929;
    public static final int coui_navigation_popup_vertical_margin = 2131165930;
    /**
     * Among the rail ids, min_width (2131165935) is above margin_top (…934) and margin_bottom
     * (…933), and item_icon_margin (…932) is the lowest.
     */
    public static final int coui_navigation_rail_divider_height = 2131165931;
    public static final int coui_navigation_rail_min_width = 2131165935;
    public static final int coui_navigation_rail_margin_bottom = 2131165933;
    public static final int coui_navigation_rail_item_icon_margin = 2131165932;
    public static final int coui_navigation_rail_margin_top = 2131165934;
    public static final int coui_navigation_shadow_height = 2131165936;
    public static final int coui_no_message_alert_dialog_title_margin_bottom = 2131165938;
    public static final int coui_no_message_alert_dialog_title_margin_top = 2131165939;
    /**
     * Three spellings coexist: numberPicker, number_picker and numberpicker. Uppercase "P" (0x50)
     * sorts before "_" (0x5F), so coui_numberPicker_width_biggest is 2131165941, while
     * coui_number_picker_width_biggest is a separate id, 2131165951. Using one spelling where
     * another was meant still compiles but resolves a different resource.
     */
    public static final int coui_numberPicker_width_biggest = 2131165941;
    public static final int coui_numberPicker_width_bigger = 2131165940;
    public static final int coui_number_keyboard_finish_text_size = 2131165942;
    public static final int coui_number_picker_background_divider_height = 2131165943;
    public static final int coui_number_picker_text_width = 2131165945;
    public static final int coui_number_picker_text_margin_start = 2131165944;
    public static final int coui_number_picker_unit_min_width = 2131165946;
    public static final int coui_number_picker_view_max_width = 2131165947;
    public static final int coui_number_picker_view_padding_vertical = 2131165948;
    /**
     * number_picker_width_big is 2131165949, distinct from numberpicker_width_big at 2131165965.
     * Of the five number_picker widths, small has the highest id (…953), after middle (…952).
     */
    public static final int coui_number_picker_width_big = 2131165949;
    public static final int coui_number_picker_width_biggest = 2131165951;
    public static final int coui_number_picker_width_bigger = 2131165950;
    public static final int coui_number_picker_width_middle = 2131165952;
    public static final int coui_number_picker_width_small = 2131165953;
    /**
     * The all-lowercase numberpicker ids run 2131165954 to 2131165966. height (…954) comes first
     * and the two widths come last, so the values do not follow the declaration order.
     */
    public static final int coui_numberpicker_padding = 2131165958;
    public static final int coui_numberpicker_padding_top = 2131165959;
    public static final int coui_numberpicker_height = 2131165954;
    public static final int coui_numberpicker_width_middle = 2131165966;
    public static final int coui_numberpicker_width_big = 2131165965;
    public static final int coui_numberpicker_textSize_small = 2131165962;
    public static final int coui_numberpicker_textSize_middle = 2131165961;
    public static final int coui_numberpicker_unit_textSize = 2131165964;
    public static final int coui_numberpicker_textSize_big = 2131165960;
    public static final int coui_numberpicker_unit_margin_bottom = 2131165963;
    /**
     * The ignore_bar trio goes height 2131165955, spacing …956, width …957, which is not the order
     * in which they are declared.
     */
    public static final int coui_numberpicker_ignore_bar_height = 2131165955;
    public static final int coui_numberpicker_ignore_bar_width = 2131165957;
    public static final int coui_numberpicker_ignore_bar_spacing = 2131165956;
    /**
     * The numeric_keyboard ids span 2131165967 to 2131165975. dark_circle_max_alpha (…967) is the
     * lowest although it is declared last, and view_width (…975) is the highest.
     */
    public static final int coui_numeric_keyboard_view_width = 2131165975;
    public static final int coui_numeric_keyboard_view_vertical_padding = 2131165974;
    public static final int coui_numeric_keyboard_view_size = 2131165973;
    public static final int coui_numeric_keyboard_number_offset_y = 2131165970;
    public static final int coui_numeric_keyboard_view_height = 2131165971;
    public static final int coui_numeric_keyboard_dark_circle_max_dark_alpha = 2131165968;
    public static final int coui_numeric_keyboard_max_translate_y = 2131165969;
    public static final int coui_numeric_keyboard_view_horizontal_padding = 2131165972;
    public static final int coui_numeric_keyboard_dark_circle_max_alpha = 2131165967;
    public static final int coui_page_indicator_dot_size = 2131165977;
    /**
     * option_dialog_listview_text2_padding_top (2131165976) falls just below the page indicator
     * ids because "option" sorts before "page".
     */
    public static final int coui_option_dialog_listview_text2_padding_top = 2131165976;
    /**
     * The page indicator dots go size …977, size_medium …978, size_small …979, spacing …980,
     * stroke_width …981. Medium therefore has a lower id than small.
     */
    public static final int coui_page_indicator_dot_size_small = 2131165979;
    public static final int coui_page_indicator_dot_size_medium = 2131165978;
    public static final int coui_page_indicator_dot_stroke_width = 2131165981;
    public static final int coui_page_indicator_dot_spacing = 2131165980;
    /**
     * The panel group spans 2131165982 to 2131166001. bar_margin_top (…983) sits between
     * bar_height (…982) and bar_total_width (…984).
     */
    public static final int coui_panel_bar_height = 2131165982;
    public static final int coui_panel_bar_total_width = 2131165984;
    public static final int coui_panel_bar_width = 2131165985;
    public static final int coui_panel_bar_margin_top = 2131165983;
    public static final int coui_panel_bottom_bar_padding_bottom = 2131165986;
    public static final int coui_panel_bottom_bar_padding_top = 2131165987;
    public static final int coui_panel_bottom_button_vertical_padding =  2131165988;
    public static final int coui_panel_drag_bar_max_offset = 2131165989;
    public static final int coui_panel_drag_view_height = 2131165990;
    public static final int coui_panel_drag_view_hide_height = 2131165991;
    public static final int coui_panel_drag_view_width = 2131165992;
    /**
     * The tiny_screen ids each follow their base name: min_padding_top …996 then
     * min_padding_top_tiny_screen …997, and normal_padding_top …998 then its tiny variant …999.
     * The full-screen and tiny-screen values are separate resources.
     */
    public static final int coui_panel_min_padding_top_tiny_screen = 2131165997;
    public static final int coui_panel_min_padding_top = 2131165996;
    public static final int coui_panel_max_height_tiny_screen = 2131165995;
    public static final int coui_panel_normal_padding_top = 2131165998;
    public static final int coui_panel_normal_padding_top_tiny_screen = 2131165999;
    public static final int coui_panel_over_max_height_tiny_screen = 2131166000;
    public static final int coui_panel_max_height = 2131165994;
    public static final int coui_panel_pull_up_max_offset = 2131166001;
    /**
     * full_screen_padding_top is declared last in the panel block but holds 2131165993, below
     * every max, min and normal id, because "full" sorts first among them.
     */
    public static final int coui_panel_full_screen_padding_top =  2131165993;
    /**
     * plain_text_content_margin_top (2131166002) precedes padding_side (…003) and padding_top
     * (…004) in value.
     */
    public static final int coui_plain_text_padding_side = 2131166003;
    public static final int coui_plain_text_content_margin_top = 2131166002;
    public static final int coui_plain_text_padding_top = 2131166004;
    public static final int coui_plain_text_title_margin_top = 2131166005;
    /**
     * The popup list ids run 2131166006 to 2131166036. The window ids start at arrow_height …012,
     * and the list_padding_vertical id is …010.
     */
    public static final int coui_popup_list_divider_height = 2131166006;
    public static final int coui_popup_list_fading_edge_length = 2131166007;
    public static final int coui_popup_list_padding_vertical = 2131166010;
    public static final int coui_popup_list_window_arrow_width = 2131166013;
    public static final int coui_popup_list_window_arrow_height = 2131166012;
    public static final int coui_popup_list_window_checkbox_width = 2131166015;
    public static final int coui_popup_list_window_checkbox_height = 2131166014;
    public static final int coui_popup_list_window_content_min_width_with_checkbox = 2131166016;
    public static final int coui_popup_list_window_content_radius = 2131166017;
    public static final int coui_popup_list_window_item_checkbox_margin_end = 2131166018;
    /**
     * The three item_icon ids go extra_width …019, margin_left …020, margin_right …021, which
     * reverses their declaration order.
     */
    public static final int coui_popup_list_window_item_icon_margin_right = 2131166021;
    public static final int coui_popup_list_window_item_icon_margin_left = 2131166020;
    public static final int coui_popup_list_window_item_icon_extra_width = 2131166019;
    public static final int coui_popup_list_window_item_title_margin_right = 2131166026;
    public static final int coui_popup_list_window_item_title_margin_left = 2131166025;
    public static final int coui_popup_list_window_item_title_margin_with_no_icon = 2131166027;
    public static final int coui_popup_list_window_item_title_text_size = 2131166028;
    /**
     * item_max_width (2131166022) is below item_min_height (…023), and the item_title ids follow
     * at …025 to …028, after item_padding_top_and_bottom at …024.
     */
    public static final int coui_popup_list_window_item_min_height = 2131166023;
    public static final int coui_popup_list_window_item_max_width = 2131166022;
    public static final int coui_popup_list_window_item_padding_top_and_bottom = 2131166024;
    public static final int coui_popup_list_window_margin_bottom = 2131166029;
    public static final int coui_popup_list_window_margin_bottom_new = 2131166030;
    public static final int coui_popup_list_window_margin_horizontal = 2131166031;
    public static final int coui_popup_list_window_margin_top = 2131166032;
    public static final int coui_popup_list_window_max_width = 2131166033;
    public static final int coui_popup_list_window_min_width = 2131166034;
    public static final int coui_popup_list_window_red_dot_margin_end = 2131166035;
    public static final int coui_popup_list_window_red_dot_margin_start = 2131166036;
    /**
     * The preference ids span 2131166039 to 2131166058. coui_preferense_category_text_size, with
     * its own spelling, gets the top value 2131166058 because "preferense" sorts after every
     * "preference" name.
     */
    public static final int coui_preference_card_margin_horizontal = 2131166039;
    public static final int coui_preference_card_margin_horizontal_tiny = 2131166040;
    public static final int coui_preference_card_radius = 2131166041;
    public static final int coui_preference_category_text_padding_left = 2131166043;
    public static final int coui_preference_category_text_height = 2131166042;
    public static final int coui_preference_checkbox_margin_right = 2131166045;
    public static final int coui_preference_checkbox_margin_left = 2131166044;
    public static final int coui_preference_divider_default_horizontal_padding = 2131166046;
    public static final int coui_preference_fragment_item_padding_side = 2131166047;
    public static final int coui_preference_group_padding = 2131166048;
    /**
     * header_footer_textsize (2131166049) falls between group_padding (…048) and
     * icon_margin_bottom (…050).
     */
    public static final int coui_preference_header_footer_textsize =  2131166049;
    public static final int coui_preference_icon_margin_top = 2131166052;
    public static final int coui_preference_icon_margin_right = 2131166051;
    public static final int coui_preference_icon_margin_bottom = 2131166050;
    public static final int coui_preference_icon_max_radius = 2131166053;
    public static final int coui_preference_icon_min_radius = 2131166054;
    public static final int coui_preferense_category_text_size = 2131166058;
    public static final int coui_preference_mark_margin_left = 2131166055;
    public static final int coui_preference_text_margin_left = 2131166057;
    public static final int coui_preference_status_text_max_width = 2131166056;
    /**
     * cancelable_dialog_padding_bottom (2131166059) is again the lowest of the three progress
     * dialog ids, as in the loading dialog group.
     */
    public static final int coui_progress_dialog_padding_bottom = 2131166060;
    public static final int coui_progress_cancelable_dialog_padding_bottom = 2131166059;
    public static final int coui_progress_dialog_padding_top = 2131166061;

    /**
     * Uppercase "V" sorts before lowercase "v", so coui_roundimageView_src_width (2131166069)
     * comes one below coui_roundimageview_default_radius (…070). The two names differ only in case
     * but select different resources.
     */
    public static final int coui_roundimageView_src_width = 2131166069;
    public static final int coui_roundimageview_default_radius = 2131166070;
    /**
     * The scrollbar ids run 2131166071 (drawable_default_inset) to 2131166076 (scrollbar_wight);
     * the margins are …073 and …074 and min_height is …075.
     */
    public static final int coui_scrollbar_margin_top = 2131166074;
    public static final int coui_scrollbar_margin_bottom = 2131166073;
    public static final int coui_scrollbar_min_height = 2131166075;
    public static final int coui_scrollbar_drawable_pressed_inset = 2131166072;
    public static final int coui_scrollbar_drawable_default_inset =  2131166071;

    public static final int coui_scrollbar_wight = 2131166076;
    /**
     * coui_search_cancel_button_bg_radius (2131166079) and coui_searchview_cancel_button_bg_radius
     * (2131166116) are separate ids. Their names differ only by "view", so check the intended one
     * before swapping.
     */
    public static final int coui_search_cancel_button_bg_padding_horizontal = 2131166077;
    public static final int coui_search_cancel_button_bg_padding_vertical = 2131166078;
    public static final int coui_search_cancel_button_bg_radius = 2131166079;
    public static final int coui_search_function_button_max_width = 2131166080;
    public static final int coui_search_linear_divider_width = 2131166081;
    /**
     * anim_margin_normal (2131166084) comes after both active_state ids (…082, …083) and before
     * animate_height (…085).
     */
    public static final int coui_search_view_anim_margin_normal = 2131166084;
    public static final int coui_search_view_active_state_inside_panel_top_margin = 2131166082;
    public static final int coui_search_view_active_state_top_margin = 2131166083;
    public static final int coui_search_view_auto_complete_padding_end = 2131166086;
    public static final int coui_search_view_animate_height = 2131166085;
    public static final int coui_search_view_background_end_gap = 2131166087;
    public static final int coui_search_view_background_start_gap = 2131166088;
    public static final int coui_search_view_cancel_margin_large = 2131166092;
    public static final int coui_search_view_cancel_text_size = 2131166094;
    public static final int coui_search_view_cursor_width = 2131166097;
    /**
     * hint_text_paddding_right (2131166101) sorts after hint_padding_end (…099) and
     * hint_padding_start (…100) because "t" follows "p".
     */
    public static final int coui_search_view_hint_text_paddding_right = 2131166101;
    public static final int coui_search_view_icon_size = 2131166102;
    public static final int coui_search_view_margin_right = 2131166106;
    public static final int coui_search_view_margin_left = 2131166105;
    public static final int coui_search_view_limit_padding_right = 2131166104;
    public static final int coui_search_view_hint_padding_start  = 2131166100;
    public static final int coui_search_view_hint_padding_end = 2131166099;
    public static final int coui_search_view_height = 2131166098;
    public static final int coui_search_view_corner = 2131166096;
    public static final int coui_search_view_collapsed_min_height = 2131166095;
    public static final int coui_search_view_button_divider_margin_start = 2131166089;
    public static final int coui_search_view_cancel_margin_end = 2131166091;
    public static final int coui_search_view_cancel_btn_margin = 2131166090;
    public static final int coui_search_view_cancel_margin_small = 2131166093;
    public static final int coui_search_view_min_height = 2131166107;
    public static final int coui_search_view_padding_end_in_toolbar_with_navigation = 2131166109;
    public static final int coui_search_view_padding_end_in_toolbar = 2131166108;
    public static final int coui_search_view_padding_start_in_toolbar_with_navigation = 2131166111;
    public static final int coui_search_view_padding_start_in_toolbar = 2131166110;
    /**
     * Several text sizes look alike but are distinct: search_view_text_size …114,
     * search_view_text_hint_size …113, search_view_input_text_size …103, and
     * searchview_text_hint_size …117.
     */
    public static final int coui_search_view_text_size = 2131166114;
    public static final int coui_search_view_search_icon_margin = 2131166112;
    public static final int coui_search_view_wrapper_height = 2131166115;
    public static final int coui_search_view_input_text_size = 2131166103;
    public static final int coui_search_view_text_hint_size = 2131166113;
    public static final int coui_searchview_text_hint_size = 2131166117;
    public static final int coui_searchview_text_size = 2131166118;
    public static final int coui_searchview_cancel_button_bg_radius = 2131166116;
    /**
     * The seekbar ids are interleaved with related names. section_seekbar (…119, …120) and
     * security_alert_dialog (…121 to …124) sort before "seekbar", and selected (…140 to …142)
     * sorts after it. view_max_width (…138) and view_min_height (…139) close the seekbar range.
     */
    public static final int coui_seekbar_view_max_width = 2131166138;
    public static final int coui_seekbar_view_min_height = 2131166139;
    public static final int coui_seekbar_background_radius = 2131166125;
    public static final int coui_seekbar_progress_padding_horizontal = 2131166131;
    public static final int coui_seekbar_progress_pressed_padding_horizontal = 2131166132;
    public static final int coui_seekbar_progress_radius = 2131166133;
    public static final int coui_seekbar_progress_scale_radius = 2131166134;
    public static final int coui_selected_background_horizontal_padding = 2131166140;
    public static final int coui_selected_background_radius = 2131166141;
    public static final int coui_section_seekbar_progress_padding_horizontal = 2131166119;
    public static final int coui_section_seekbar_tick_mark_radius = 2131166120;
    public static final int coui_selected_offset = 2131166142;
    public static final int coui_seekbar_intent_thumb_out_shade_radius = 2131166126;
    public static final int coui_seekbar_thumb_shadow_size = 2131166137;
    public static final int coui_seekbar_thumb_in_scale_radius = 2131166135;
    public static final int coui_seekbar_thumb_out_radius = 2131166136;
    public static final int coui_seekbar_popup_text_height = 2131166127;
    public static final int coui_seekbar_popup_text_margin_bottom = 2131166128;
    public static final int coui_seekbar_popup_text_padding_end = 2131166129;
    public static final int coui_seekbar_popup_text_size_small = 2131166130;
    public static final int coui_security_alert_dialog_checkbox_margin_top = 2131166121;
    public static final int coui_security_alert_dialog_checkbox_text_size = 2131166122;
    public static final int coui_security_alert_dialog_content_panel_padding_bottom = 2131166123;
    public static final int coui_security_alert_dialog_statement_text_size = 2131166124;
    /**
     * Among the side pane ids, icon_margin_start (2131166143) is the lowest and
     * toolbar_margin_start (…147) the highest. Both icon size and icon padding are declared first
     * but hold …146 and …145.
     */
    public static final int coui_side_pane_layout_icon_size =  2131166146;
    public static final int coui_side_pane_layout_icon_padding =  2131166145;
    public static final int coui_side_pane_layout_icon_margin_top = 2131166144;
    public static final int coui_side_pane_layout_toolbar_margin_start = 2131166147;
    public static final int coui_side_pane_layout_icon_margin_start = 2131166143;
    /**
     * The single_input ids run …148 to …154. padding_verticalBottom (…152) precedes
     * padding_verticalTop (…153) because "B" sorts before "T".
     */
    public static final int coui_single_input_edit_text_has_title_button_padding_bottom = 2131166148;
    public static final int coui_single_input_edit_text_has_title_padding_bottom = 2131166149;
    public static final int coui_single_input_edit_text_has_title_padding_top = 2131166150;
    public static final int coui_single_input_edit_text_padding_vertical = 2131166151;
    public static final int coui_single_input_edit_text_padding_verticalBottom = 2131166152;
    public static final int coui_single_input_edit_text_padding_verticalTop = 2131166153;
    public static final int coui_single_input_title_padding_top =  2131166154;
    /**
     * sliding_pane_width (2131166171) follows every slide and slideview id, since "sliding" sorts
     * after "slideview".
     */
    public static final int coui_sliding_pane_width = 2131166171;
    public static final int coui_small_width = 2131166172;
    public static final int coui_small_width_small = 2131166173;
    /**
     * The snack bar ids span 2131166174 to 2131166196. child_margin_horizontal is declared first
     * but holds …183, after the action and background ids.
     */
    public static final int coui_snack_bar_child_margin_horizontal = 2131166183;
    public static final int coui_snack_bar_action_margin_bottom_multi_lines = 2131166174;
    public static final int coui_snack_bar_action_margin_horizontal = 2131166175;
    public static final int coui_snack_bar_action_margin_top_multi_lines = 2131166177;
    public static final int coui_snack_bar_action_margin_top_horizontal = 2131166176;
    public static final int coui_snack_bar_action_multi_line_content_long_interval = 2131166180;
    public static final int coui_snack_bar_action_max_width = 2131166179;
    public static final int coui_snack_bar_background_radius = 2131166182;
    public static final int coui_snack_bar_context_margin_start_with_icon = 2131166187;
    public static final int coui_snack_bar_child_margin_vertical = 2131166185;
    public static final int coui_snack_bar_child_margin_vertical_multi_lines = 2131166186;
    public static final int coui_snack_bar_child_margin_horizontal_no_icon = 2131166184;
    public static final int coui_snack_bar_action_margin_vertical = 2131166178;
    /**
     * float_action_width (…192) is well above float_action_height (…188), because the margin and
     * text-size ids (…189 to …191) sort between them.
     */
    public static final int coui_snack_bar_float_action_width = 2131166192;
    public static final int coui_snack_bar_float_close_icon_margin_bottom = 2131166194;
    public static final int coui_snack_bar_float_close_icon_margin_top = 2131166195;
    public static final int coui_snack_bar_float_close_icon_padding = 2131166196;
    public static final int coui_snack_bar_float_close_icon_height = 2131166193;
    public static final int coui_snack_bar_float_action_height = 2131166188;
    public static final int coui_snack_bar_float_action_text_size = 2131166191;
    public static final int coui_snack_bar_float_action_margin_top = 2131166190;
    public static final int coui_snack_bar_action_multi_line_interval = 2131166181;
    public static final int coui_snack_bar_float_action_margin_bottom = 2131166189;
    /**
     * slide_selector (…155), slide_view (…156 to …163) and slideview (…164 to …170) sort in that
     * order because "_" comes after "s" but before "v". So slideview_text_padding (…168) and
     * slide_view_text_padding (…162) are different ids.
     */
    public static final int coui_slide_selector_item_height = 2131166155;
    public static final int coui_slideview_group_round_radius = 2131166164;
    public static final int coui_slideview_over_slide_delete = 2131166166;
    public static final int coui_slideview_menuitem_width = 2131166165;
    public static final int coui_slideview_touch_slop = 2131166170;
    public static final int coui_slideview_quick_delete = 2131166167;
    public static final int coui_slide_view_padding_right = 2131166161;
    public static final int coui_slideview_text_padding = 2131166168;
    public static final int coui_slide_view_text_padding = 2131166162;
    public static final int coui_slide_view_text_size = 2131166163;
    public static final int coui_slide_view_menuitem_round_rect_radius = 2131166159;
    public static final int coui_slide_view_menuitem_gap_size =  2131166158;
    public static final int coui_slide_view_menuitem_start_margin = 2131166160;
    public static final int coui_slide_view_menuitem_end_margin = 2131166157;
    public static final int coui_slide_view_item_padding = 2131166156;
    /**
     * slideview_textsize (2131166169) is distinct from slide_view_text_size (…163). The two names
     * differ only in underscores.
     */
    public static final int coui_slideview_textsize = 2131166169;
}
