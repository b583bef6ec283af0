/*
 * Declares named int constants for dimension resources; every value is a fixed 32-bit ID starting
 * with 0x7f07, used as a lookup key and not as a measurement. No field is computed: each is a
 * static final int set from a literal, so the Java compiler copies the number into every class
 * that reads it, and a changed value reaches only callers that are recompiled. Fields appear in
 * ascending name order, and their values rise strictly with that order, so no two constants here
 * share an ID. The 345 fields span 357 values, from 0x7f0703f3 to 0x7f070557, so 12 values in that
 * range belong to no field here.
 */
package com.ixlalor.store.react.base;

/**
 * Dimension resource ID constants for snack bar, tab, toolbar, tooltip, and other UI components.
 */
public final class R$dimen {
    /**
     * This is the lowest value in the class. Each later field is one above the field before it,
     * except at the jumps noted further down. For example, this margin is 0x7f0703f3 and the
     * padding below it is 0x7f0703f4.
     */
    public static final int coui_snack_bar_float_close_icon_margin_top = 0x7f0703f3;
    /**
     * Each field is a constant variable in the Java sense, so it can serve as a case label in a
     * switch. Because the compiler inlines it, reading it at run time never touches this class.
     */
    public static final int coui_snack_bar_float_close_icon_padding = 0x7f0703f4;
    public static final int coui_snack_bar_float_close_icon_width = 0x7f0703f5;
    public static final int coui_snack_bar_float_content_margin_end = 0x7f0703f6;
    public static final int coui_snack_bar_float_content_margin_start = 0x7f0703f7;
    public static final int coui_snack_bar_float_content_sub_margin_top = 0x7f0703f8;
    public static final int coui_snack_bar_float_content_sub_text_size = 0x7f0703f9;
    public static final int coui_snack_bar_float_content_text_size = 0x7f0703fa;
    public static final int coui_snack_bar_float_icon_height = 0x7f0703fb;
    public static final int coui_snack_bar_float_icon_margin_bottom = 0x7f0703fc;
    public static final int coui_snack_bar_float_icon_margin_start = 0x7f0703fd;
    public static final int coui_snack_bar_float_icon_margin_top = 0x7f0703fe;
    public static final int coui_snack_bar_float_icon_radius = 0x7f0703ff;
    /**
     * The value crosses a hex digit boundary with no gap: 0x7f0703ff plus one is 0x7f070400. The
     * float icon radius above and this float icon width are still adjacent IDs.
     */
    public static final int coui_snack_bar_float_icon_width = 0x7f070400;
    public static final int coui_snack_bar_float_margin_bottom = 0x7f070401;
    /**
     * Ordering goes character by character on the name. After coui_snack_bar_ the letter 'f' of
     * float sorts before the 'i' of icon. So the last float entry, at 0x7f070401, comes directly
     * before this icon height, at 0x7f070402.
     */
    public static final int coui_snack_bar_icon_height = 0x7f070402;
    public static final int coui_snack_bar_icon_margin_top_horizontal = 0x7f070403;
    public static final int coui_snack_bar_icon_width = 0x7f070404;
    public static final int coui_snack_bar_margin_bottom = 0x7f070405;
    public static final int coui_snack_bar_margin_start = 0x7f070406;
    public static final int coui_snack_bar_max_width = 0x7f070407;
    public static final int coui_snack_bar_multi_line_margin_bottom = 0x7f070408;
    public static final int coui_snack_bar_multi_line_margin_top = 0x7f070409;
    public static final int coui_snack_bar_notice_action_padding_bottom = 0x7f07040a;
    public static final int coui_snack_bar_notice_action_padding_end = 0x7f07040b;
    public static final int coui_snack_bar_notice_action_padding_start = 0x7f07040c;
    public static final int coui_snack_bar_notice_action_padding_top = 0x7f07040d;
    public static final int coui_snack_bar_notice_action_radius = 0x7f07040e;
    public static final int coui_snack_bar_notice_content_icon_margin_end = 0x7f07040f;
    public static final int coui_snack_bar_notice_content_icon_max_width = 0x7f070410;
    public static final int coui_snack_bar_notice_content_icon_min_width = 0x7f070411;
    public static final int coui_snack_bar_notice_content_margin_bottom = 0x7f070412;
    public static final int coui_snack_bar_notice_content_margin_end = 0x7f070413;
    public static final int coui_snack_bar_notice_content_margin_start = 0x7f070414;
    public static final int coui_snack_bar_notice_margin_bottom = 0x7f070415;
    /**
     * The _l suffix makes this a separate constant, one above the unsuffixed notice margin:
     * 0x7f070415, then 0x7f070416. A caller must name the one it needs. Adding or removing the
     * suffix in code refers to a different resource, or to none.
     */
    public static final int coui_snack_bar_notice_margin_bottom_l = 0x7f070416;
    public static final int coui_snack_bar_notice_title_icon_close_height = 0x7f070417;
    public static final int coui_snack_bar_notice_title_icon_close_width = 0x7f070418;
    public static final int coui_snack_bar_notice_title_icon_height = 0x7f070419;
    public static final int coui_snack_bar_notice_title_icon_margin_bottom = 0x7f07041a;
    public static final int coui_snack_bar_notice_title_icon_margin_start = 0x7f07041b;
    public static final int coui_snack_bar_notice_title_icon_margin_top = 0x7f07041c;
    public static final int coui_snack_bar_notice_title_icon_width = 0x7f07041d;
    public static final int coui_snack_bar_notice_title_margin_bottom = 0x7f07041e;
    public static final int coui_snack_bar_notice_title_margin_end = 0x7f07041f;
    public static final int coui_snack_bar_notice_title_margin_start = 0x7f070420;
    public static final int coui_snack_bar_notice_title_margin_top = 0x7f070421;
    public static final int coui_snack_bar_notice_title_size = 0x7f070422;
    public static final int coui_snack_bar_notice_tv_content_margin_end = 0x7f070423;
    public static final int coui_snack_bar_notice_tv_content_text_size = 0x7f070424;
    public static final int coui_snack_bar_off_screen_width_offset = 0x7f070425;
    public static final int coui_snack_bar_padding_ver = 0x7f070426;
    public static final int coui_snack_bar_radius = 0x7f070427;
    /**
     * This single-line radius and the plain radius above it are distinct IDs: 0x7f070427 and
     * 0x7f070428. The longer name sorts after its prefix, so a name that extends another always
     * follows it in this list.
     */
    public static final int coui_snack_bar_radius_single_line = 0x7f070428;
    public static final int coui_snack_bar_sub_text_size = 0x7f070429;
    public static final int coui_snack_bar_text_size = 0x7f07042a;
    public static final int coui_snack_bar_width = 0x7f07042b;
    /**
     * All coui_snack_custom_ names follow every coui_snack_bar_ name because, after snack_, 'c'
     * sorts above 'b'. That ordering explains why this value is 0x7f07042c, directly after the bar
     * width at 0x7f07042b.
     */
    public static final int coui_snack_custom_bar_action_height = 0x7f07042c;
    public static final int coui_snack_custom_bar_action_padding = 0x7f07042d;
    public static final int coui_snack_custom_bar_action_radius = 0x7f07042e;
    public static final int coui_snack_custom_bar_action_width = 0x7f07042f;
    public static final int coui_snack_custom_bar_icon_width = 0x7f070430;
    public static final int coui_snack_custom_bar_margin = 0x7f070431;
    public static final int coui_snack_intent_bar_max_width = 0x7f070432;
    /**
     * This name is written snackbar, with no underscore, so it is a different name from the
     * coui_snack_bar_ family. It sorts after coui_snack_custom_ because 'b' (0x62) compares above
     * '_' (0x5F) at the sixth character of the word.
     */
    public static final int coui_snackbar_menu_bg_radius = 0x7f070433;
    /**
     * The value jumps from 0x7f070433 to 0x7f070436, so two values fall between fields in this
     * class. IDs are not dense. Each one must be taken from its named constant and never worked
     * out by adding an offset to a neighbour.
     */
    public static final int coui_spinner_loading_height = 0x7f070436;
    public static final int coui_spinner_loading_width = 0x7f070437;
    /**
     * The gap here is four values: 0x7f070437 jumps to 0x7f07043c. The loading width and this sub
     * action menu offset are therefore not adjacent, even though their names sit next to each
     * other.
     */
    public static final int coui_sub_action_menu_offset_top = 0x7f07043c;
    public static final int coui_sub_action_menu_overlay_offset_x = 0x7f07043d;
    public static final int coui_sub_action_menu_overlay_offset_y = 0x7f07043e;
    public static final int coui_sub_action_menu_rtl_offset = 0x7f07043f;
    public static final int coui_support_menu_item_height = 0x7f070440;
    public static final int coui_support_menu_item_textsize = 0x7f070441;
    public static final int coui_support_menu_item_width = 0x7f070442;
    public static final int coui_support_menu_padding_bottom = 0x7f070443;
    public static final int coui_support_menu_padding_top = 0x7f070444;
    public static final int coui_support_menu_text_max_length = 0x7f070445;
    public static final int coui_support_menu_text_padding_side = 0x7f070446;
    public static final int coui_support_menu_text_padding_top = 0x7f070447;
    public static final int coui_support_menu_view_padding_bottom = 0x7f070448;
    public static final int coui_support_menu_width = 0x7f070449;
    public static final int coui_switch_padding = 0x7f07044a;
    public static final int coui_switch_preference_dot_margin_start = 0x7f07044b;
    public static final int coui_tab_layout_button_default_horizontal_margin = 0x7f07044c;
    public static final int coui_tab_layout_button_default_vertical_margin = 0x7f07044d;
    public static final int coui_tab_layout_button_width = 0x7f07044e;
    public static final int coui_tab_layout_multi_button_default_horizontal_margin = 0x7f07044f;
    public static final int coui_tab_layout_multi_button_default_padding = 0x7f070450;
    public static final int coui_tab_layout_normal_text_view_height = 0x7f070451;
    public static final int coui_tab_search_height = 0x7f070452;
    public static final int coui_tab_search_horizontal_padding = 0x7f070453;
    /**
     * tablayout comes after tab_search because at the fourth letter after coui_, '_' (0x5F) sorts
     * below 'l' (0x6C). tabwidget follows for the same reason, since 'w' sorts above 'l'.
     */
    public static final int coui_tablayout_default_resize_height = 0x7f070454;
    public static final int coui_tablayout_indicator_padding = 0x7f070455;
    public static final int coui_tabwidget_maxwidth_first_level = 0x7f070456;
    public static final int coui_tabwidget_maxwidth_second_level = 0x7f070457;
    public static final int coui_tabwidget_min_width = 0x7f070458;
    public static final int coui_text_cursor_width = 0x7f070459;
    public static final int coui_text_padding_vertical = 0x7f07045a;
    public static final int coui_textinput_corner_radius = 0x7f07045b;
    /**
     * One value, 0x7f07045c, lies between the corner radius and this hint text size, so these two
     * differ by 2 and not by 1.
     */
    public static final int coui_textinput_hint_text_size = 0x7f07045d;
    public static final int coui_textinput_label_cutout_padding = 0x7f07045e;
    public static final int coui_textinput_line_padding = 0x7f07045f;
    public static final int coui_textinput_line_padding_middle = 0x7f070460;
    public static final int coui_textinput_line_padding_top = 0x7f070461;
    public static final int coui_textinput_rect_padding_middle = 0x7f070462;
    public static final int coui_textinput_stroke_width = 0x7f070463;
    public static final int coui_textview_content_text_size = 0x7f070464;
    public static final int coui_textview_text_size = 0x7f070465;
    /**
     * coui_time_picker_ and coui_timepicker_ are separate families. For example,
     * coui_time_picker_height is 0x7f070468 and coui_timepicker_height is 0x7f07046a. One cannot
     * stand in for the other. The underscore form sorts first because '_' is below 'p'.
     */
    public static final int coui_time_picker_date_width = 0x7f070466;
    public static final int coui_time_picker_focus_text_height = 0x7f070467;
    public static final int coui_time_picker_height = 0x7f070468;
    public static final int coui_time_picker_normal_text_height = 0x7f070469;
    public static final int coui_timepicker_height = 0x7f07046a;
    public static final int coui_timepicker_text_size = 0x7f07046b;
    public static final int coui_tiny_dialog_btn_bar_padding_vertical = 0x7f07046c;
    public static final int coui_tiny_dialog_btn_margin_vertical = 0x7f07046d;
    public static final int coui_tiny_dialog_layout_margin_horizontal = 0x7f07046e;
    public static final int coui_tiny_dialog_layout_margin_vertical = 0x7f07046f;
    public static final int coui_tiny_dialog_max_height = 0x7f070470;
    public static final int coui_tiny_dialog_message_padding_horizontal = 0x7f070471;
    public static final int coui_tiny_dialog_scroll_padding_bottom = 0x7f070472;
    public static final int coui_tiny_dialog_scroll_padding_top = 0x7f070473;
    public static final int coui_tiny_dialog_scroll_padding_top_without_title = 0x7f070474;
    public static final int coui_tiny_dialog_title_margin_bottom = 0x7f070475;
    public static final int coui_tiny_dialog_title_margin_top = 0x7f070476;
    public static final int coui_title_bar_height = 0x7f070477;
    public static final int coui_title_text_size = 0x7f070478;
    public static final int coui_tool_navigation_edge_item_default_padding = 0x7f070479;
    public static final int coui_tool_navigation_edge_item_padding = 0x7f07047a;
    public static final int coui_tool_navigation_item_default_height = 0x7f07047b;
    public static final int coui_tool_navigation_item_height = 0x7f07047c;
    public static final int coui_tool_navigation_item_icon_margin_horizontal = 0x7f07047d;
    public static final int coui_tool_navigation_item_min_width = 0x7f07047e;
    public static final int coui_tool_tips_delete_background_size = 0x7f07047f;
    public static final int coui_tool_tips_delete_icon_padding = 0x7f070480;
    public static final int coui_tool_tips_delete_icon_size = 0x7f070481;
    /**
     * The value jumps from 0x7f070481 to 0x7f070484, skipping two IDs. coui_toolbar_ names follow
     * all coui_tool_ names because '_' sorts below 'b' at the same position.
     */
    public static final int coui_toolbar_gap_between_navigation_and_title = 0x7f070484;
    public static final int coui_toolbar_menu_bg_padding_horizontal = 0x7f070485;
    public static final int coui_toolbar_menu_bg_padding_vertical = 0x7f070486;
    public static final int coui_toolbar_menu_bg_radius = 0x7f070487;
    public static final int coui_toolbar_menu_icon_size = 0x7f070488;
    public static final int coui_toolbar_menu_icon_top_padding = 0x7f070489;
    public static final int coui_toolbar_menu_red_dot_horizontal_offset = 0x7f07048a;
    public static final int coui_toolbar_menu_red_dot_vertical_offset = 0x7f07048b;
    /**
     * with_big_number sorts before with_number because 'b' is below 'n'. The big-number offset is
     * 0x7f07048c and the plain-number horizontal offset is 0x7f07048d.
     */
    public static final int coui_toolbar_menu_red_dot_with_big_number_horizontal_offset = 0x7f07048c;
    public static final int coui_toolbar_menu_red_dot_with_number_horizontal_offset = 0x7f07048d;
    public static final int coui_toolbar_menu_red_dot_with_number_vertical_offset = 0x7f07048e;
    /**
     * One value, 0x7f07048f, falls between the red dot vertical offset and this subtitle offset,
     * so they differ by 2.
     */
    public static final int coui_toolbar_subtitle_offset_top = 0x7f070490;
    public static final int coui_toolbar_subtitle_text_size = 0x7f070491;
    public static final int coui_toolbar_support_margin_start = 0x7f070492;
    public static final int coui_toolbar_text_menu_bg_padding_horizontal = 0x7f070493;
    public static final int coui_toolbar_text_menu_bg_padding_vertical = 0x7f070494;
    public static final int coui_toolbar_text_menu_bg_radius = 0x7f070495;
    public static final int coui_toolbar_title_text_size = 0x7f070496;
    /**
     * coui_top_tips_ sorts before coui_toptips_, starting a little below, because '_' sorts below
     * 't'. The two spellings are separate families with separate IDs, so a lookup must use the
     * exact spelling.
     */
    public static final int coui_top_tips_fading_edge_size = 0x7f070497;
    public static final int coui_top_tips_scroll_speed = 0x7f070498;
    public static final int coui_top_tips_scroll_text_interval = 0x7f070499;
    public static final int coui_top_tips_scroll_text_start_location = 0x7f07049a;
    public static final int coui_toptips_view_btn_end_margin = 0x7f07049b;
    public static final int coui_toptips_view_btn_margin = 0x7f07049c;
    public static final int coui_toptips_view_btn_margin_right = 0x7f07049d;
    public static final int coui_toptips_view_btn_text_bottom_margin = 0x7f07049e;
    public static final int coui_toptips_view_btn_top_margin = 0x7f07049f;
    public static final int coui_toptips_view_default_text_size = 0x7f0704a0;
    public static final int coui_toptips_view_icon_btn_size = 0x7f0704a1;
    public static final int coui_toptips_view_multi_btn_text_bottom_margin = 0x7f0704a2;
    public static final int coui_toptips_view_multi_title_top_margin = 0x7f0704a3;
    public static final int coui_toptips_view_padding = 0x7f0704a4;
    public static final int coui_toptips_view_padding_multi_line = 0x7f0704a5;
    public static final int coui_toptips_view_radius = 0x7f0704a6;
    public static final int coui_toptips_view_single_line_radius = 0x7f0704a7;
    public static final int coui_toptips_view_title_min_height = 0x7f0704a8;
    public static final int coui_toptips_view_title_start_margin = 0x7f0704a9;
    public static final int coui_toptips_view_title_top_margin = 0x7f0704aa;
    public static final int coui_touchsearch_background_width = 0x7f0704ab;
    public static final int coui_touchsearch_char_offset = 0x7f0704ac;
    public static final int coui_touchsearch_each_item_height = 0x7f0704ad;
    public static final int coui_touchsearch_item_spacing = 0x7f0704ae;
    public static final int coui_touchsearch_key_textsize = 0x7f0704af;
    public static final int coui_touchsearch_min_height = 0x7f0704b0;
    public static final int coui_touchsearch_popup_first_default_height = 0x7f0704b1;
    public static final int coui_touchsearch_popup_first_default_width = 0x7f0704b2;
    public static final int coui_touchsearch_popup_first_key_padding_bottom = 0x7f0704b3;
    public static final int coui_touchsearch_popup_first_layout_width = 0x7f0704b4;
    public static final int coui_touchsearch_popup_second_text_height = 0x7f0704b5;
    public static final int coui_touchsearch_popupname_max_height = 0x7f0704b6;
    public static final int coui_touchsearch_popupwin_default_offset = 0x7f0704b7;
    public static final int coui_touchsearch_popupwin_first_textsize = 0x7f0704b8;
    public static final int coui_touchsearch_popupwin_margin = 0x7f0704b9;
    public static final int coui_touchsearch_popupwin_right_margin = 0x7f0704ba;
    /**
     * Java identifiers are case-sensitive, so this field must be referenced with its capital E
     * exactly as written. Its place before the second text size depends on 'm' sorting below 't',
     * not on the capital letter.
     */
    public static final int coui_touchsearch_popupwin_second_marginEnd = 0x7f0704bb;
    public static final int coui_touchsearch_popupwin_second_textsize = 0x7f0704bc;
    public static final int coui_touchsearch_right_margin = 0x7f0704bd;
    public static final int coui_touchsearch_touch_end_gap = 0x7f0704be;
    public static final int coui_touchsearch_touch_padding_end = 0x7f0704bf;
    public static final int coui_touchsearch_touch_padding_start = 0x7f0704c0;
    public static final int coui_upload_or_download_strokewidth = 0x7f0704c1;
    /**
     * The country_ prefix sorts after every coui_ name because at the third letter 'i' is below
     * 'n'. The values continue without a gap: the last coui_ entry is 0x7f0704c1 and this is
     * 0x7f0704c2.
     */
    public static final int country_12sp = 0x7f0704c2;
    public static final int country_common_margin = 0x7f0704c3;
    public static final int country_divider_background_height = 0x7f0704c4;
    /**
     * The digits in these names are part of the identifier, not the stored number. This constant
     * is 0x7f0704c5, not 0.33. It sorts first among the uc_ entries because '0' is the lowest
     * digit.
     */
    public static final int country_uc_0_33_dp = 0x7f0704c5;
    public static final int country_uc_10_dp = 0x7f0704c6;
    public static final int country_uc_110_dp = 0x7f0704c7;
    public static final int country_uc_115_dp = 0x7f0704c8;
    /**
     * 126_px comes before 12_dp because, after the shared "12", the digit '6' (0x36) sorts below
     * '_' (0x5F). The IDs are 0x7f0704c9 and 0x7f0704ca.
     */
    public static final int country_uc_126_px = 0x7f0704c9;
    public static final int country_uc_12_dp = 0x7f0704ca;
    public static final int country_uc_13_dp = 0x7f0704cb;
    public static final int country_uc_14_dp = 0x7f0704cc;
    public static final int country_uc_15_dp = 0x7f0704cd;
    public static final int country_uc_16_dp = 0x7f0704ce;
    public static final int country_uc_17_dp = 0x7f0704cf;
    public static final int country_uc_18_dp = 0x7f0704d0;
    /**
     * 1_dp comes after 18_dp, not before 10_dp. At the second character after uc_, '_' sorts above
     * every digit, so its value is 0x7f0704d1, above the 18_dp entry at 0x7f0704d0.
     */
    public static final int country_uc_1_dp = 0x7f0704d1;
    public static final int country_uc_20_dp = 0x7f0704d2;
    public static final int country_uc_21_dp = 0x7f0704d3;
    public static final int country_uc_220_dp = 0x7f0704d4;
    public static final int country_uc_22_dp = 0x7f0704d5;
    public static final int country_uc_23_dp = 0x7f0704d6;
    public static final int country_uc_240_dp = 0x7f0704d7;
    public static final int country_uc_24_dp = 0x7f0704d8;
    public static final int country_uc_25_dp = 0x7f0704d9;
    public static final int country_uc_280_dp = 0x7f0704da;
    public static final int country_uc_30_dp = 0x7f0704db;
    public static final int country_uc_30_px = 0x7f0704dc;
    public static final int country_uc_32_dp = 0x7f0704dd;
    public static final int country_uc_33_dp = 0x7f0704de;
    public static final int country_uc_3_dp = 0x7f0704df;
    public static final int country_uc_40_dp = 0x7f0704e0;
    /**
     * The _dip and _dp names below are two constants, 0x7f0704e1 and 0x7f0704e2. The 'i' in dip
     * sorts below the 'p' in dp, which is why the dip form comes first.
     */
    public static final int country_uc_42_dip = 0x7f0704e1;
    public static final int country_uc_42_dp = 0x7f0704e2;
    public static final int country_uc_50_dp = 0x7f0704e3;
    public static final int country_uc_5_dp = 0x7f0704e4;
    public static final int country_uc_63_px = 0x7f0704e5;
    public static final int country_uc_6_dp = 0x7f0704e6;
    /**
     * 760_dp sits between 6_dp and 7_dp. The '7' puts it after 6_dp, and after "7" the digit '6'
     * sorts below '_', so it comes before 7_dp.
     */
    public static final int country_uc_760_dp = 0x7f0704e7;
    public static final int country_uc_7_dp = 0x7f0704e8;
    public static final int country_uc_8_dp = 0x7f0704e9;
    public static final int country_uc_9_dp = 0x7f0704ea;
    /**
     * One value, 0x7f0704eb, falls between the last country entry at 0x7f0704ea and this drawer
     * elevation at 0x7f0704ec.
     */
    public static final int def_drawer_elevation = 0x7f0704ec;
    public static final int def_height = 0x7f0704ed;
    public static final int default_background_stroke_width = 0x7f0704ee;
    public static final int default_stroke_width = 0x7f0704ef;
    public static final int default_style_divider_margin = 0x7f0704f0;
    public static final int default_style_title_size = 0x7f0704f1;
    public static final int default_style_toolbar_height = 0x7f0704f2;
    public static final int default_style_toolbar_top_margin = 0x7f0704f3;
    /**
     * The design_ family continues the same strictly rising sequence. A value found in code, such
     * as 0x7f0704f4, maps back to exactly one field in this class.
     */
    public static final int design_appbar_elevation = 0x7f0704f4;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0704f5;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0704f6;
    public static final int design_bottom_navigation_active_text_size = 0x7f0704f7;
    public static final int design_bottom_navigation_elevation = 0x7f0704f8;
    public static final int design_bottom_navigation_height = 0x7f0704f9;
    public static final int design_bottom_navigation_icon_size = 0x7f0704fa;
    public static final int design_bottom_navigation_item_max_width = 0x7f0704fb;
    public static final int design_bottom_navigation_item_min_width = 0x7f0704fc;
    public static final int design_bottom_navigation_label_padding = 0x7f0704fd;
    public static final int design_bottom_navigation_margin = 0x7f0704fe;
    public static final int design_bottom_navigation_shadow_height = 0x7f0704ff;
    public static final int design_bottom_navigation_text_size = 0x7f070500;
    public static final int design_bottom_sheet_elevation = 0x7f070501;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070502;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070503;
    public static final int design_fab_border_width = 0x7f070504;
    public static final int design_fab_elevation = 0x7f070505;
    public static final int design_fab_image_size = 0x7f070506;
    public static final int design_fab_size_mini = 0x7f070507;
    public static final int design_fab_size_normal = 0x7f070508;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070509;
    public static final int design_fab_translation_z_pressed = 0x7f07050a;
    public static final int design_navigation_elevation = 0x7f07050b;
    public static final int design_navigation_icon_padding = 0x7f07050c;
    public static final int design_navigation_icon_size = 0x7f07050d;
    public static final int design_navigation_item_horizontal_padding = 0x7f07050e;
    public static final int design_navigation_item_icon_padding = 0x7f07050f;
    public static final int design_navigation_item_vertical_padding = 0x7f070510;
    public static final int design_navigation_max_width = 0x7f070511;
    public static final int design_navigation_padding_bottom = 0x7f070512;
    public static final int design_navigation_separator_vertical_padding = 0x7f070513;
    public static final int design_snackbar_action_inline_max_width = 0x7f070514;
    public static final int design_snackbar_action_text_color_alpha = 0x7f070515;
    public static final int design_snackbar_background_corner_radius = 0x7f070516;
    public static final int design_snackbar_elevation = 0x7f070517;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070518;
    public static final int design_snackbar_max_width = 0x7f070519;
    public static final int design_snackbar_min_width = 0x7f07051a;
    public static final int design_snackbar_padding_horizontal = 0x7f07051b;
    public static final int design_snackbar_padding_vertical = 0x7f07051c;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07051d;
    public static final int design_snackbar_text_size = 0x7f07051e;
    public static final int design_tab_max_width = 0x7f07051f;
    public static final int design_tab_scrollable_min_width = 0x7f070520;
    public static final int design_tab_text_size = 0x7f070521;
    public static final int design_tab_text_size_2line = 0x7f070522;
    public static final int design_textinput_caption_translate_y = 0x7f070523;
    public static final int detail_floating_arrow_overflow = 0x7f070524;
    public static final int detail_floating_content_text_size = 0x7f070525;
    public static final int detail_floating_min_width = 0x7f070526;
    public static final int detail_floating_text_margin = 0x7f070527;
    public static final int detail_floating_viewport_offset_bottom = 0x7f070528;
    /**
     * One value, 0x7f070529, falls between the floating viewport offset at 0x7f070528 and this
     * alpha entry at 0x7f07052a.
     */
    public static final int disabled_alpha_material_dark = 0x7f07052a;
    public static final int disabled_alpha_material_light = 0x7f07052b;
    public static final int divider_background_height = 0x7f07052c;
    public static final int divider_height_width = 0x7f07052d;
    /**
     * Despite its name, this field holds 0x7f07052e, not zero. Only the resource it identifies
     * carries a size. Every value in this class is a positive int well below Integer.MAX_VALUE, so
     * none is 0 and none overflows.
     */
    public static final int dp_0 = 0x7f07052e;
    public static final int dp_1 = 0x7f07052f;
    public static final int dp_10 = 0x7f070530;
    public static final int dp_100 = 0x7f070531;
    /**
     * Order is by text, not by number: dp_100 at 0x7f070531 is followed by dp_1000 at 0x7f070532,
     * and only then by dp_101 at 0x7f070533.
     */
    public static final int dp_1000 = 0x7f070532;
    public static final int dp_101 = 0x7f070533;
    public static final int dp_102 = 0x7f070534;
    public static final int dp_103 = 0x7f070535;
    public static final int dp_104 = 0x7f070536;
    public static final int dp_105 = 0x7f070537;
    public static final int dp_106 = 0x7f070538;
    public static final int dp_107 = 0x7f070539;
    public static final int dp_108 = 0x7f07053a;
    public static final int dp_109 = 0x7f07053b;
    /**
     * dp_11 follows dp_109 because, after "dp_1", the '1' of "11" sorts above the '0' of every
     * "10x" name. Counting rows between numbered dp_ names gives no reliable size or ID
     * difference.
     */
    public static final int dp_11 = 0x7f07053c;
    public static final int dp_110 = 0x7f07053d;
    public static final int dp_111 = 0x7f07053e;
    public static final int dp_112 = 0x7f07053f;
    public static final int dp_113 = 0x7f070540;
    public static final int dp_114 = 0x7f070541;
    public static final int dp_115 = 0x7f070542;
    public static final int dp_116 = 0x7f070543;
    public static final int dp_117 = 0x7f070544;
    public static final int dp_118 = 0x7f070545;
    public static final int dp_119 = 0x7f070546;
    /**
     * dp_12 follows dp_119, and dp_13 follows dp_129, by the same character-by-character rule.
     * Each is one above the field before it: 0x7f070546, then 0x7f070547.
     */
    public static final int dp_12 = 0x7f070547;
    public static final int dp_120 = 0x7f070548;
    public static final int dp_121 = 0x7f070549;
    public static final int dp_122 = 0x7f07054a;
    public static final int dp_123 = 0x7f07054b;
    public static final int dp_124 = 0x7f07054c;
    public static final int dp_125 = 0x7f07054d;
    public static final int dp_126 = 0x7f07054e;
    public static final int dp_127 = 0x7f07054f;
    public static final int dp_128 = 0x7f070550;
    public static final int dp_129 = 0x7f070551;
    public static final int dp_13 = 0x7f070552;
    public static final int dp_130 = 0x7f070553;
    public static final int dp_131 = 0x7f070554;
    public static final int dp_132 = 0x7f070555;
    public static final int dp_133 = 0x7f070556;
    /**
     * This is the highest value in the class, 0x7f070557. It follows dp_133 because a name that
     * extends another sorts after it.
     */
    public static final int dp_1334 = 0x7f070557;
}
