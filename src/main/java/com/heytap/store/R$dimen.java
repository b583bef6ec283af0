/*
 * Maps each named dimension key to a fixed int identifier, grouped by name prefix: app bar, bottom
 * alert dialog, bottom sheet, button, dialog, fast scroller, floating button, full page statement,
 * hint red dot, input and others. Every member is a public static final int set from a hex
 * literal, so each is a compile-time constant that javac copies into any class reading it; a
 * changed value only reaches those readers once they are recompiled. No field reads another, and
 * the class has no methods or mutable state, so no call order applies. The names run in ascending
 * character order, and the values rise by exactly one per declaration.
 */
package com.heytap.store;

/**
 * Excerpt of a larger generated resource class. This part holds a run of
 * dimension resource identifiers for the CoUI components. The other parts of
 * the class, not shown here, hold the remaining identifiers.
 */
public final class R$dimen {
    /**
     * The first identifier sits at 0x7f070153, and any later field equals this number plus the
     * count of declarations between them. For example, coui_appbar_title_icon_margin is twelve
     * rows down: 0x153 + 0xC = 0x15F, giving 0x7f07015f. Every value stays below 0x7fffffff, so
     * each reads as a positive signed int.
     */
    public static final int coui_appbar_title_expanded_height = 0x7f070153;
    public static final int coui_appbar_title_expanded_margin_bottom = 0x7f070154;
    public static final int coui_appbar_title_expanded_margin_end = 0x7f070155;
    /**
     * The margin_end and margin_start entries each come in four spellings: a plain one, plus ones
     * ending in _compat, _expanded and _medium. Each spelling is a separate identifier with its
     * own value, so a reader must name the exact variant it wants. Renaming a suffix breaks every
     * reference to it at compile time.
     */
    public static final int coui_appbar_title_expanded_margin_end_compat = 0x7f070156;
    public static final int coui_appbar_title_expanded_margin_end_expanded = 0x7f070157;
    public static final int coui_appbar_title_expanded_margin_end_medium = 0x7f070158;
    public static final int coui_appbar_title_expanded_margin_start = 0x7f070159;
    public static final int coui_appbar_title_expanded_margin_start_compat = 0x7f07015a;
    public static final int coui_appbar_title_expanded_margin_start_expanded = 0x7f07015b;
    public static final int coui_appbar_title_expanded_margin_start_medium = 0x7f07015c;
    public static final int coui_appbar_title_expanded_margin_top = 0x7f07015d;
    public static final int coui_appbar_title_expanded_text_size = 0x7f07015e;
    public static final int coui_appbar_title_icon_margin = 0x7f07015f;
    public static final int coui_appbar_title_icon_size = 0x7f070160;
    /**
     * This is a different field from coui_appbar_title_expanded_margin_start above: 0x7f070161
     * against 0x7f070159. It sorts after the icon entries because "margin" follows "icon"
     * character by character.
     */
    public static final int coui_appbar_title_margin_start = 0x7f070161;
    public static final int coui_appbar_title_toolbar_height = 0x7f070162;
    public static final int coui_autocomplete_text_size = 0x7f070163;
    /**
     * The identifier keeps the spelling "bordless". Java resolves fields by exact name, so code
     * referring to it must use that spelling; a reworded name would not compile.
     */
    public static final int coui_bordless_btn_stroke_width = 0x7f070164;
    /**
     * The bottom alert dialog run starts eighteen declarations after the first field, so its value
     * is 0x153 + 0x12 = 0x165, giving 0x7f070165.
     */
    public static final int coui_bottom_alert_dialog_button_recommend_height = 0x7f070165;
    public static final int coui_bottom_alert_dialog_horizontal_button_margin_default = 0x7f070166;
    public static final int coui_bottom_alert_dialog_horizontal_button_margin_recommend = 0x7f070167;
    /**
     * Neighbouring names differ only in late tokens such as _divider_new against _new. Sorting
     * character by character places the _divider_ form first, which is why this field gets
     * 0x7f070168 and the next one 0x7f070169.
     */
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_divider_new = 0x7f070168;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_bottom_extra_new = 0x7f070169;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_divider_new = 0x7f07016a;
    public static final int coui_bottom_alert_dialog_horizontal_button_padding_top_extra_new = 0x7f07016b;
    public static final int coui_bottom_alert_dialog_message_text_size = 0x7f07016c;
    public static final int coui_bottom_alert_dialog_nonrecommend_bottom_extra = 0x7f07016d;
    public static final int coui_bottom_alert_dialog_recommend_bottom_extra = 0x7f07016e;
    public static final int coui_bottom_alert_dialog_recommend_button_center_margin = 0x7f07016f;
    public static final int coui_bottom_alert_dialog_recommend_button_edge_margin = 0x7f070170;
    public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical = 0x7f070171;
    public static final int coui_bottom_alert_dialog_recommend_button_padding_vertical_multi_line = 0x7f070172;
    public static final int coui_bottom_alert_dialog_vertical_button_margin_nonrecommend = 0x7f070173;
    public static final int coui_bottom_alert_dialog_vertical_button_margin_recommend = 0x7f070174;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_bottom_extra_new = 0x7f070175;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_top_extra_new = 0x7f070176;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical = 0x7f070177;
    public static final int coui_bottom_alert_dialog_vertical_button_padding_vertical_new = 0x7f070178;
    public static final int coui_bottom_dialog_button_panel_text_size = 0x7f070179;
    /**
     * The top and bottom corner entries of the bottom sheet are separate constants, 0x7f07017b and
     * 0x7f07017a. Code that wants both must read both fields; neither is derived from the other.
     */
    public static final int coui_bottom_sheet_bg_bottom_corner_radius = 0x7f07017a;
    public static final int coui_bottom_sheet_bg_top_corner_radius = 0x7f07017b;
    public static final int coui_bottom_sheet_dialog_elevation = 0x7f07017c;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_bottom = 0x7f07017d;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_left = 0x7f07017e;
    public static final int coui_bottom_sheet_dialog_follow_hand_margin_right = 0x7f07017f;
    public static final int coui_bottom_sheet_ime_half_threshold = 0x7f070180;
    public static final int coui_bottom_sheet_margin_bottom_default = 0x7f070181;
    public static final int coui_bottom_sheet_margin_bottom_with_navigationbar = 0x7f070182;
    public static final int coui_bottom_sheet_margin_vertical_without_status_bar = 0x7f070183;
    /**
     * The coui_btn_ prefix and the coui_button_ prefix form two separate runs: 0x7f070184 to
     * 0x7f070190, then 0x7f070191 to 0x7f070193. They sort apart because "btn" precedes "but".
     */
    public static final int coui_btn_checkbox_padding_left = 0x7f070184;
    public static final int coui_btn_drawable_expand_offset = 0x7f070185;
    public static final int coui_btn_drawable_radius_large = 0x7f070186;
    public static final int coui_btn_drawable_radius_large_tiny = 0x7f070187;
    public static final int coui_btn_drawable_radius_small = 0x7f070188;
    public static final int coui_btn_large_height_min = 0x7f070189;
    public static final int coui_btn_large_width_min = 0x7f07018a;
    public static final int coui_btn_small_height_min = 0x7f07018b;
    public static final int coui_btn_small_text_size = 0x7f07018c;
    public static final int coui_btn_small_text_size_tiny = 0x7f07018d;
    public static final int coui_btn_small_width_min = 0x7f07018e;
    public static final int coui_btn_text_size = 0x7f07018f;
    public static final int coui_btn_text_size_tiny = 0x7f070190;
    public static final int coui_button_alert_dialog_builder_message_text_size = 0x7f070191;
    /**
     * Like every field here, this holds only the literal 0x7f070192. Reading it yields that
     * identifier, not any amount its name suggests.
     */
    public static final int coui_button_press_black_alpha = 0x7f070192;
    public static final int coui_button_radius_offset = 0x7f070193;
    public static final int coui_card_list_item_left_padding = 0x7f070194;
    public static final int coui_card_list_item_right_padding = 0x7f070195;
    public static final int coui_center_alert_dialog_vertical_button_padding_vertical = 0x7f070196;
    public static final int coui_center_alert_dialog_vertical_button_padding_vertical_offset = 0x7f070197;
    /**
     * paddingbottom sorts after padding_vertical_offset because the underscore character orders
     * before the letter b. That places this field at 0x7f070198.
     */
    public static final int coui_center_alert_dialog_vertical_button_paddingbottom_vertical_extra = 0x7f070198;
    public static final int coui_center_dialog_button_panel_text_size = 0x7f070199;
    public static final int coui_center_tiny_max_height = 0x7f07019a;
    public static final int coui_center_tiny_title_max_height = 0x7f07019b;
    /**
     * The circle_loading and circular_progress families share a stem but are distinct prefixes.
     * "circle" orders before "circul", so the three loading stroke widths take 0x7f07019c to
     * 0x7f07019e before the progress run begins.
     */
    public static final int coui_circle_loading_large_strokewidth = 0x7f07019c;
    public static final int coui_circle_loading_medium_strokewidth = 0x7f07019d;
    public static final int coui_circle_loading_strokewidth = 0x7f07019e;
    /**
     * The circular progress run spans 0x7f07019f to 0x7f0701b2, which is 20 consecutive
     * identifiers covering default, error, large, medium, pause and shadow entries.
     */
    public static final int coui_circular_progress_default_length = 0x7f07019f;
    public static final int coui_circular_progress_default_padding = 0x7f0701a0;
    public static final int coui_circular_progress_error_diameter = 0x7f0701a1;
    public static final int coui_circular_progress_error_icon_circle_bias = 0x7f0701a2;
    public static final int coui_circular_progress_error_icon_circle_radius = 0x7f0701a3;
    public static final int coui_circular_progress_error_icon_rect_bias = 0x7f0701a4;
    public static final int coui_circular_progress_error_icon_rect_height = 0x7f0701a5;
    public static final int coui_circular_progress_error_icon_rect_width = 0x7f0701a6;
    public static final int coui_circular_progress_error_stroke_width = 0x7f0701a7;
    public static final int coui_circular_progress_large_length = 0x7f0701a8;
    public static final int coui_circular_progress_large_stroke_width = 0x7f0701a9;
    public static final int coui_circular_progress_medium_length = 0x7f0701aa;
    public static final int coui_circular_progress_medium_stroke_width = 0x7f0701ab;
    public static final int coui_circular_progress_pause_icon_rect_gap = 0x7f0701ac;
    public static final int coui_circular_progress_pause_icon_rect_height = 0x7f0701ad;
    public static final int coui_circular_progress_pause_icon_rect_radius = 0x7f0701ae;
    public static final int coui_circular_progress_pause_icon_rect_width = 0x7f0701af;
    public static final int coui_circular_progress_shadow_radius = 0x7f0701b0;
    public static final int coui_circular_progress_shadow_x_bias = 0x7f0701b1;
    public static final int coui_circular_progress_shadow_y_bias = 0x7f0701b2;
    /**
     * The code input cell entries occupy seven consecutive values, 0x7f0701b3 to 0x7f0701b9, in
     * name order from height to width.
     */
    public static final int coui_code_input_cell_height = 0x7f0701b3;
    public static final int coui_code_input_cell_margin_horizontal = 0x7f0701b4;
    public static final int coui_code_input_cell_radius = 0x7f0701b5;
    public static final int coui_code_input_cell_security_circle_radius = 0x7f0701b6;
    public static final int coui_code_input_cell_stroke_width = 0x7f0701b7;
    public static final int coui_code_input_cell_text_size = 0x7f0701b8;
    public static final int coui_code_input_cell_width = 0x7f0701b9;
    public static final int coui_common_category_text_padding_bottom = 0x7f0701ba;
    public static final int coui_common_category_text_padding_top = 0x7f0701bb;
    /**
     * Reading coui_corner_radius gives 0x7f0701bc and coui_corner_radius_small gives the next
     * value. A name that extends another always sorts directly after it when nothing lies between
     * them in order.
     */
    public static final int coui_corner_radius = 0x7f0701bc;
    public static final int coui_corner_radius_small = 0x7f0701bd;
    /**
     * The date picker has one height entry and three width entries, for day, month and year. Each
     * is its own identifier from 0x7f0701be to 0x7f0701c1.
     */
    public static final int coui_datepicker_height = 0x7f0701be;
    public static final int coui_datepicker_width_day = 0x7f0701bf;
    public static final int coui_datepicker_width_month = 0x7f0701c0;
    public static final int coui_datepicker_width_year = 0x7f0701c1;
    /**
     * The delete alert dialog divider height comes in four spellings: plain, _horizontalbutton,
     * _tiny and _verticalbutton. They occupy 0x7f0701c4 to 0x7f0701c7, sorted by suffix.
     */
    public static final int coui_delete_alert_dialog_button_height = 0x7f0701c2;
    public static final int coui_delete_alert_dialog_button_text_size = 0x7f0701c3;
    public static final int coui_delete_alert_dialog_divider_height = 0x7f0701c4;
    public static final int coui_delete_alert_dialog_divider_height_horizontalbutton = 0x7f0701c5;
    public static final int coui_delete_alert_dialog_divider_height_tiny = 0x7f0701c6;
    public static final int coui_delete_alert_dialog_divider_height_verticalbutton = 0x7f0701c7;
    /**
     * The general dialog run covers 0x7f0701c8 to 0x7f0701e0. Names inside it run from background
     * through title, so "tiny" entries precede "title" ones.
     */
    public static final int coui_dialog_background_corner_radius = 0x7f0701c8;
    public static final int coui_dialog_background_corner_radius_rotate = 0x7f0701c9;
    public static final int coui_dialog_builder_button_content_divider_margin_bottom = 0x7f0701ca;
    public static final int coui_dialog_builder_button_content_divider_margin_horizontal = 0x7f0701cb;
    public static final int coui_dialog_builder_button_content_divider_margin_top = 0x7f0701cc;
    public static final int coui_dialog_builder_divider_margin_horizontal = 0x7f0701cd;
    public static final int coui_dialog_button_height = 0x7f0701ce;
    public static final int coui_dialog_button_summary_text_size = 0x7f0701cf;
    public static final int coui_dialog_button_text_size = 0x7f0701d0;
    public static final int coui_dialog_content_max_width = 0x7f0701d1;
    public static final int coui_dialog_content_text_size_large = 0x7f0701d2;
    public static final int coui_dialog_content_text_size_small = 0x7f0701d3;
    public static final int coui_dialog_layout_margin_horizontal = 0x7f0701d4;
    public static final int coui_dialog_layout_margin_vertical = 0x7f0701d5;
    public static final int coui_dialog_layout_max_width_big_screen = 0x7f0701d6;
    public static final int coui_dialog_max_height = 0x7f0701d7;
    /**
     * The _landscape entry extends coui_dialog_max_height, so it sorts right after it and gets the
     * next value, 0x7f0701d8.
     */
    public static final int coui_dialog_max_height_landscape = 0x7f0701d8;
    public static final int coui_dialog_max_width = 0x7f0701d9;
    public static final int coui_dialog_max_width_in_bottom_free = 0x7f0701da;
    public static final int coui_dialog_msg_text_size = 0x7f0701db;
    public static final int coui_dialog_scrollview_height = 0x7f0701dc;
    public static final int coui_dialog_tiny_layout_margin_end_horizontal = 0x7f0701dd;
    public static final int coui_dialog_tiny_layout_margin_start_horizontal = 0x7f0701de;
    public static final int coui_dialog_title_min_height = 0x7f0701df;
    public static final int coui_dialog_title_text_size = 0x7f0701e0;
    /**
     * The dot entries cover three diameters, an offset pair and a stroke width. The two vertical
     * offset names differ only in their last tokens, number_red and only_red.
     */
    public static final int coui_dot_diameter = 0x7f0701e1;
    public static final int coui_dot_diameter_large = 0x7f0701e2;
    public static final int coui_dot_diameter_small = 0x7f0701e3;
    public static final int coui_dot_horizontal_offset = 0x7f0701e4;
    public static final int coui_dot_stroke_width = 0x7f0701e5;
    public static final int coui_dot_vertical_offset_number_red = 0x7f0701e6;
    public static final int coui_dot_vertical_offset_only_red = 0x7f0701e7;
    /**
     * coui_edit_text_ and coui_edittext_ are different prefixes. The underscore orders before the
     * letter t, so the three edit_text fields come first and coui_edittext_text_size follows at
     * 0x7f0701eb; a reference must match the exact spelling.
     */
    public static final int coui_edit_text_height_min = 0x7f0701e8;
    public static final int coui_edit_text_hint_start_padding = 0x7f0701e9;
    public static final int coui_edit_text_shake_amplitude = 0x7f0701ea;
    public static final int coui_edittext_text_size = 0x7f0701eb;
    public static final int coui_ellipsis_diameter = 0x7f0701ec;
    public static final int coui_ellipsis_diameter_small = 0x7f0701ed;
    /**
     * The empty status entries run from 0x7f0701ee to 0x7f0701f9, with button, image, second text
     * and text entries in that order.
     */
    public static final int coui_empty_status_button_height = 0x7f0701ee;
    public static final int coui_empty_status_button_margin_bottom = 0x7f0701ef;
    public static final int coui_empty_status_button_margin_left = 0x7f0701f0;
    public static final int coui_empty_status_button_margin_right = 0x7f0701f1;
    public static final int coui_empty_status_image_height = 0x7f0701f2;
    public static final int coui_empty_status_image_width = 0x7f0701f3;
    public static final int coui_empty_status_second_text_margin_top = 0x7f0701f4;
    public static final int coui_empty_status_second_text_size = 0x7f0701f5;
    public static final int coui_empty_status_text_margin_left = 0x7f0701f6;
    public static final int coui_empty_status_text_margin_right = 0x7f0701f7;
    public static final int coui_empty_status_text_margin_top = 0x7f0701f8;
    public static final int coui_empty_status_text_size = 0x7f0701f9;
    /**
     * The fast scroller run is the longest block here: 31 fields from 0x7f0701fa to 0x7f070218,
     * since 0x218 - 0x1FA = 0x1E, which is 30 steps.
     */
    public static final int coui_fast_scroller_bar_background_scale_x_offset = 0x7f0701fa;
    public static final int coui_fast_scroller_bar_thumb_shadow_padding_x = 0x7f0701fb;
    public static final int coui_fast_scroller_bar_thumb_shadow_padding_y = 0x7f0701fc;
    public static final int coui_fast_scroller_bar_thumb_translate_x = 0x7f0701fd;
    public static final int coui_fast_scroller_bar_thumb_translate_y = 0x7f0701fe;
    public static final int coui_fast_scroller_default_height = 0x7f0701ff;
    /**
     * The value moves from 0x7f0701ff on the previous field to 0x7f070200 here. This is a plain
     * integer increment that carries into the third byte, not a jump between groups.
     */
    public static final int coui_fast_scroller_default_vertical_margin_end = 0x7f070200;
    public static final int coui_fast_scroller_default_width = 0x7f070201;
    public static final int coui_fast_scroller_margin = 0x7f070202;
    public static final int coui_fast_scroller_max_message_width = 0x7f070203;
    public static final int coui_fast_scroller_message_background_center_y = 0x7f070204;
    public static final int coui_fast_scroller_message_background_internal_padding = 0x7f070205;
    public static final int coui_fast_scroller_message_background_top_offset = 0x7f070206;
    public static final int coui_fast_scroller_message_margin_end = 0x7f070207;
    public static final int coui_fast_scroller_message_minimum_height = 0x7f070208;
    public static final int coui_fast_scroller_message_minimum_width = 0x7f070209;
    public static final int coui_fast_scroller_message_shadow_padding_end = 0x7f07020a;
    public static final int coui_fast_scroller_message_shadow_padding_top = 0x7f07020b;
    public static final int coui_fast_scroller_message_text_padding = 0x7f07020c;
    public static final int coui_fast_scroller_message_text_shadow_padding_top = 0x7f07020d;
    public static final int coui_fast_scroller_message_text_size = 0x7f07020e;
    public static final int coui_fast_scroller_minimum_range = 0x7f07020f;
    public static final int coui_fast_scroller_scale_end_height = 0x7f070210;
    /**
     * Worked offset: this field lies 190 declarations after the first, and 0x153 + 0xBE = 0x211,
     * giving 0x7f070211.
     */
    public static final int coui_fast_scroller_scale_end_width = 0x7f070211;
    public static final int coui_fast_scroller_scale_shadow_padding_end = 0x7f070212;
    public static final int coui_fast_scroller_scale_shadow_padding_top = 0x7f070213;
    public static final int coui_fast_scroller_thumb_bottom_margin = 0x7f070214;
    public static final int coui_fast_scroller_thumb_top_margin = 0x7f070215;
    public static final int coui_fast_scroller_union_clip_rect_top = 0x7f070216;
    public static final int coui_fast_scroller_union_height = 0x7f070217;
    public static final int coui_fast_scroller_union_width = 0x7f070218;
    /**
     * The floating button entries span 0x7f070219 to 0x7f07022b. The fab_ and item_ names sit
     * between close_elevation and the size entries because of character order.
     */
    public static final int coui_floating_button_close_elevation = 0x7f070219;
    public static final int coui_floating_button_fab_mini_size = 0x7f07021a;
    public static final int coui_floating_button_fab_normal_size = 0x7f07021b;
    public static final int coui_floating_button_fab_side_margin = 0x7f07021c;
    public static final int coui_floating_button_item_first_bottom_margin = 0x7f07021d;
    public static final int coui_floating_button_item_label_background_radius = 0x7f07021e;
    /**
     * The doubled token label_label is part of the identifier as written, and references must
     * repeat it exactly.
     */
    public static final int coui_floating_button_item_label_label_text_margin_bottom = 0x7f07021f;
    public static final int coui_floating_button_item_label_label_text_margin_end = 0x7f070220;
    public static final int coui_floating_button_item_label_label_text_margin_start = 0x7f070221;
    public static final int coui_floating_button_item_label_label_text_margin_top = 0x7f070222;
    public static final int coui_floating_button_item_label_label_text_max_width = 0x7f070223;
    public static final int coui_floating_button_item_label_label_text_size = 0x7f070224;
    public static final int coui_floating_button_item_normal_bottom_margin = 0x7f070225;
    public static final int coui_floating_button_item_stroke_width = 0x7f070226;
    public static final int coui_floating_button_large_size = 0x7f070227;
    public static final int coui_floating_button_normal_size = 0x7f070228;
    public static final int coui_floating_button_open_elevation = 0x7f070229;
    public static final int coui_floating_button_press_z = 0x7f07022a;
    public static final int coui_floating_button_size = 0x7f07022b;
    public static final int coui_fragment_gap_width = 0x7f07022c;
    public static final int coui_free_alert_dialog_single_btn_padding_bottom_offset = 0x7f07022d;
    public static final int coui_free_alert_dialog_single_btn_padding_vertical = 0x7f07022e;
    /**
     * The full page statement entries are the second-longest run, 0x7f07022f to 0x7f070250. The
     * _landlong names sort after the matching plain names because they extend them.
     */
    public static final int coui_full_page_statement_button_button_width_landlong = 0x7f07022f;
    public static final int coui_full_page_statement_button_margin = 0x7f070230;
    public static final int coui_full_page_statement_button_margin_bottom_landlong = 0x7f070231;
    public static final int coui_full_page_statement_button_margin_center_landlong = 0x7f070232;
    public static final int coui_full_page_statement_button_margin_horizontal_landlong = 0x7f070233;
    public static final int coui_full_page_statement_button_margin_top = 0x7f070234;
    public static final int coui_full_page_statement_button_margin_top_landlong = 0x7f070235;
    public static final int coui_full_page_statement_button_scrollview_height = 0x7f070236;
    public static final int coui_full_page_statement_button_text_size = 0x7f070237;
    public static final int coui_full_page_statement_button_width = 0x7f070238;
    public static final int coui_full_page_statement_content_margin = 0x7f070239;
    public static final int coui_full_page_statement_content_padding = 0x7f07023a;
    public static final int coui_full_page_statement_exit_button_margin_bottom = 0x7f07023b;
    public static final int coui_full_page_statement_icon_margin_bottom = 0x7f07023c;
    public static final int coui_full_page_statement_icon_size = 0x7f07023d;
    public static final int coui_full_page_statement_margin_bottom = 0x7f07023e;
    public static final int coui_full_page_statement_margin_top = 0x7f07023f;
    public static final int coui_full_page_statement_padding_bottom = 0x7f070240;
    public static final int coui_full_page_statement_padding_horizontal = 0x7f070241;
    public static final int coui_full_page_statement_padding_top = 0x7f070242;
    public static final int coui_full_page_statement_scroll_fade_length = 0x7f070243;
    public static final int coui_full_page_statement_scroll_max_height = 0x7f070244;
    public static final int coui_full_page_statement_scroll_padding = 0x7f070245;
    public static final int coui_full_page_statement_text_button_height = 0x7f070246;
    public static final int coui_full_page_statement_text_button_padding = 0x7f070247;
    public static final int coui_full_page_statement_text_size = 0x7f070248;
    /**
     * The tiny entries for the full page statement come after every non-tiny name in that group,
     * because "tiny" orders after "text".
     */
    public static final int coui_full_page_statement_tiny_button_margin_top = 0x7f070249;
    public static final int coui_full_page_statement_tiny_content_margin_top = 0x7f07024a;
    public static final int coui_full_page_statement_tiny_functional_area_max_height = 0x7f07024b;
    public static final int coui_full_page_statement_tiny_padding_horizontal = 0x7f07024c;
    public static final int coui_full_page_statement_tiny_padding_top = 0x7f07024d;
    public static final int coui_full_page_statement_tiny_scroll_fade_length = 0x7f07024e;
    public static final int coui_full_page_statement_tiny_text_size = 0x7f07024f;
    public static final int coui_full_page_statement_tiny_title_text_size = 0x7f070250;
    public static final int coui_full_page_title_text_size = 0x7f070251;
    /**
     * coui_height lies 255 declarations after the first field, so 0x153 + 0xFF = 0x252, giving
     * 0x7f070252. The _large and _small variants take the next two values.
     */
    public static final int coui_height = 0x7f070252;
    public static final int coui_height_large = 0x7f070253;
    public static final int coui_height_small = 0x7f070254;
    /**
     * The hint red dot run covers 0x7f070255 to 0x7f07026a, ordered by size tokens: ellipsis,
     * large, medialarge, medium, mode, navi, rect, small.
     */
    public static final int coui_hint_red_dot_ellipsis_spacing = 0x7f070255;
    public static final int coui_hint_red_dot_large_icon_size = 0x7f070256;
    public static final int coui_hint_red_dot_large_icon_topend_margin_circle = 0x7f070257;
    public static final int coui_hint_red_dot_large_icon_topend_margin_rectangle = 0x7f070258;
    public static final int coui_hint_red_dot_large_number_topend_margin_rectangle = 0x7f070259;
    public static final int coui_hint_red_dot_large_reddot_size = 0x7f07025a;
    public static final int coui_hint_red_dot_large_text_size = 0x7f07025b;
    /**
     * "medialarge" sorts before "medium" because a orders before u at the first differing
     * character, so this field gets 0x7f07025c ahead of the medium entries.
     */
    public static final int coui_hint_red_dot_medialarge_reddot_topend_margin = 0x7f07025c;
    public static final int coui_hint_red_dot_medium_icon_size = 0x7f07025d;
    public static final int coui_hint_red_dot_medium_icon_topend_margin_circle = 0x7f07025e;
    public static final int coui_hint_red_dot_medium_icon_topend_margin_rectangle = 0x7f07025f;
    public static final int coui_hint_red_dot_medium_number_topend_margin_rectangle = 0x7f070260;
    public static final int coui_hint_red_dot_medium_reddot_size = 0x7f070261;
    public static final int coui_hint_red_dot_mode_stroke_extra_diameter = 0x7f070262;
    public static final int coui_hint_red_dot_navi_small_width = 0x7f070263;
    public static final int coui_hint_red_dot_rect_radius = 0x7f070264;
    public static final int coui_hint_red_dot_small_icon_topend_margin_circle = 0x7f070265;
    public static final int coui_hint_red_dot_small_icon_topend_margin_rectangle = 0x7f070266;
    public static final int coui_hint_red_dot_small_number_topend_margin_rectangle = 0x7f070267;
    public static final int coui_hint_red_dot_small_reddot_size = 0x7f070268;
    public static final int coui_hint_red_dot_small_reddot_topend_margin = 0x7f070269;
    public static final int coui_hint_red_dot_small_text_size = 0x7f07026a;
    public static final int coui_hint_text_size = 0x7f07026b;
    public static final int coui_hint_text_size_small = 0x7f07026c;
    /**
     * The five icon seekbar entries take 0x7f07026d to 0x7f070271, in name order from
     * intent_background to thumb.
     */
    public static final int coui_icon_seekbar_intent_background_radius = 0x7f07026d;
    public static final int coui_icon_seekbar_intent_view_min_height = 0x7f07026e;
    public static final int coui_icon_seekbar_progress_radius = 0x7f07026f;
    public static final int coui_icon_seekbar_progress_scale_radius = 0x7f070270;
    public static final int coui_icon_seekbar_thumb_out_radius = 0x7f070271;
    /**
     * The input run starts at 0x7f070272 and holds the rest of the class, including preference,
     * eye and edit text padding entries.
     */
    public static final int coui_input_button_layout_margin_start = 0x7f070272;
    public static final int coui_input_edit_count_margin_bottom = 0x7f070273;
    public static final int coui_input_edit_error_text_has_title_padding_bottom = 0x7f070274;
    public static final int coui_input_edit_error_text_no_title_padding_bottom = 0x7f070275;
    public static final int coui_input_edit_text_error_padding_bottom = 0x7f070276;
    public static final int coui_input_edit_text_has_title_padding_bottom = 0x7f070277;
    public static final int coui_input_edit_text_has_title_padding_top = 0x7f070278;
    public static final int coui_input_edit_text_has_title_preference_padding_bottom = 0x7f070279;
    /**
     * This name extends coui_input_edit_text_has_title_preference_padding_bottom, so it follows it
     * directly at 0x7f07027a.
     */
    public static final int coui_input_edit_text_has_title_preference_padding_bottom_last_card = 0x7f07027a;
    public static final int coui_input_edit_text_no_title_padding_bottom = 0x7f07027b;
    public static final int coui_input_edit_text_no_title_padding_top = 0x7f07027c;
    public static final int coui_input_edit_text_padding_end = 0x7f07027d;
    public static final int coui_input_eye_has_title_padding_top = 0x7f07027e;
    public static final int coui_input_eye_no_title_padding_top = 0x7f07027f;
    public static final int coui_input_preference_button_layout_padding_bottom = 0x7f070280;
    public static final int coui_input_preference_button_margin_start = 0x7f070281;
    public static final int coui_input_preference_padding_end = 0x7f070282;
    public static final int coui_input_preference_padding_start = 0x7f070283;
    public static final int coui_input_preference_stroke_width = 0x7f070284;
    public static final int coui_input_preference_text_size = 0x7f070285;
    /**
     * The final field is 0x7f070286, the 308th constant: 0x286 - 0x153 = 0x133, which is 307 steps
     * from the first. No two fields share a value because each step adds one.
     */
    public static final int coui_input_preference_title_max_width = 0x7f070286;
}
