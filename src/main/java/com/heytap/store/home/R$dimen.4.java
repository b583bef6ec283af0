/*
 * Holds integer handles for dimension resources, one public static final int per named dimension.
 * The names cover Material buttons, calendars, cards, chips, floating action buttons, navigation,
 * progress indicators, sliders, snackbars, switches, text input, tooltips, notifications,
 * preferences, responsive gutters and margins, shadows and tab layouts. Nothing here computes a
 * size: a caller passes one of these ints to Android's Resources, which returns the dimension
 * configured for the current device. Every value begins with 0x7f07, and the values rise in the
 * same alphabetical order as the names, with a few gaps between them.
 */
package com.heytap.store.home;

/**
 * Declared final and holding only static fields, so it acts purely as a namespace. Because the
 * dollar sign is part of this top-level class's own name, Java source must refer to it literally
 * as R$dimen. Every field is a compile-time constant, so javac copies each number into the classes
 * that reference it. Editing a value here therefore has no effect on callers already compiled
 * against the old number until they are rebuilt as well.
 */
public final class R$dimen {
    /**
     * These are handles, not measurements. To get a usable pixel size, a caller passes the int to
     * something like Resources.getDimensionPixelSize, which looks up the entry and applies the
     * device density. Doing arithmetic on the int itself, for example adding it to a padding,
     * produces a meaningless number. The text-button left and right paddings take consecutive
     * values, 0x7f070be4 and 0x7f070be5.
     */
    public static final int mtrl_btn_text_btn_padding_left=0x7f070be4;
    public static final int mtrl_btn_text_btn_padding_right=0x7f070be5;
    public static final int mtrl_btn_text_size=0x7f070be6;
    /**
     * mtrl_btn_z ends the button group at 0x7f070be7. The calendar entries that follow carry on
     * the same ascending sequence without a break, starting at 0x7f070be8.
     */
    public static final int mtrl_btn_z=0x7f070be7;
    /**
     * The calendar group runs from 0x7f070be8 to 0x7f070c11, which is 42 consecutive values.
     * Several names exist in pairs, a base entry and a _fullscreen entry, such as the header
     * content padding at 0x7f070bf5 and 0x7f070bf6. Code that supports both presentations has to
     * choose which handle of the pair to resolve.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width=0x7f070be8;
    public static final int mtrl_calendar_action_height=0x7f070be9;
    public static final int mtrl_calendar_action_padding=0x7f070bea;
    public static final int mtrl_calendar_bottom_padding=0x7f070beb;
    public static final int mtrl_calendar_content_padding=0x7f070bec;
    /**
     * The day cells have separate handles for corner, height, width and both paddings. A cell
     * layout that needs all of them resolves each one separately.
     */
    public static final int mtrl_calendar_day_corner=0x7f070bed;
    public static final int mtrl_calendar_day_height=0x7f070bee;
    public static final int mtrl_calendar_day_horizontal_padding=0x7f070bef;
    public static final int mtrl_calendar_day_today_stroke=0x7f070bf0;
    public static final int mtrl_calendar_day_vertical_padding=0x7f070bf1;
    public static final int mtrl_calendar_day_width=0x7f070bf2;
    public static final int mtrl_calendar_days_of_week_height=0x7f070bf3;
    public static final int mtrl_calendar_dialog_background_inset=0x7f070bf4;
    public static final int mtrl_calendar_header_content_padding=0x7f070bf5;
    public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f070bf6;
    public static final int mtrl_calendar_header_divider_thickness=0x7f070bf7;
    public static final int mtrl_calendar_header_height=0x7f070bf8;
    public static final int mtrl_calendar_header_height_fullscreen=0x7f070bf9;
    public static final int mtrl_calendar_header_selection_line_height=0x7f070bfa;
    public static final int mtrl_calendar_header_text_padding=0x7f070bfb;
    public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f070bfc;
    public static final int mtrl_calendar_header_toggle_margin_top=0x7f070bfd;
    public static final int mtrl_calendar_landscape_header_width=0x7f070bfe;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f070bff;
    /**
     * The year of the numeric sequence wraps here from 0x7f070bff to 0x7f070c00. This is an
     * ordinary hexadecimal carry, and the values stay contiguous across it.
     */
    public static final int mtrl_calendar_month_horizontal_padding=0x7f070c00;
    public static final int mtrl_calendar_month_vertical_padding=0x7f070c01;
    public static final int mtrl_calendar_navigation_bottom_padding=0x7f070c02;
    public static final int mtrl_calendar_navigation_height=0x7f070c03;
    public static final int mtrl_calendar_navigation_top_padding=0x7f070c04;
    /**
     * The name is kept exactly as declared. Its value, 0x7f070c05, follows directly after the
     * navigation top padding at 0x7f070c04.
     */
    public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f070c05;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f070c06;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f070c07;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f070c08;
    public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f070c09;
    public static final int mtrl_calendar_text_input_padding_top=0x7f070c0a;
    public static final int mtrl_calendar_title_baseline_to_top=0x7f070c0b;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f070c0c;
    /**
     * The year entries mirror the day entries (corner, height, horizontal and vertical padding,
     * width), covering 0x7f070c0d to 0x7f070c11.
     */
    public static final int mtrl_calendar_year_corner=0x7f070c0d;
    public static final int mtrl_calendar_year_height=0x7f070c0e;
    public static final int mtrl_calendar_year_horizontal_padding=0x7f070c0f;
    public static final int mtrl_calendar_year_vertical_padding=0x7f070c10;
    public static final int mtrl_calendar_year_width=0x7f070c11;
    /**
     * The card group runs from 0x7f070c12 to 0x7f070c17. It includes two z-related handles,
     * mtrl_card_dragged_z and mtrl_card_elevation. Whichever one a caller passes determines which
     * configured value comes back.
     */
    public static final int mtrl_card_checked_icon_margin=0x7f070c12;
    public static final int mtrl_card_checked_icon_size=0x7f070c13;
    public static final int mtrl_card_corner_radius=0x7f070c14;
    public static final int mtrl_card_dragged_z=0x7f070c15;
    public static final int mtrl_card_elevation=0x7f070c16;
    public static final int mtrl_card_spacing=0x7f070c17;
    public static final int mtrl_chip_pressed_translation_z=0x7f070c18;
    public static final int mtrl_chip_text_size=0x7f070c19;
    /**
     * The three exposed-dropdown handles are consecutive, 0x7f070c1a to 0x7f070c1c, and cover
     * popup elevation, vertical offset and vertical padding.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f070c1a;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f070c1b;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f070c1c;
    /**
     * The extended floating action button group spans 0x7f070c1d to 0x7f070c2c, which is 16
     * values. Start and end padding each have a plain variant and an _icon variant, so a layout
     * must pick the handle that matches whether an icon is shown.
     */
    public static final int mtrl_extended_fab_bottom_padding=0x7f070c1d;
    public static final int mtrl_extended_fab_disabled_elevation=0x7f070c1e;
    public static final int mtrl_extended_fab_disabled_translation_z=0x7f070c1f;
    public static final int mtrl_extended_fab_elevation=0x7f070c20;
    public static final int mtrl_extended_fab_end_padding=0x7f070c21;
    public static final int mtrl_extended_fab_end_padding_icon=0x7f070c22;
    public static final int mtrl_extended_fab_icon_size=0x7f070c23;
    public static final int mtrl_extended_fab_icon_text_spacing=0x7f070c24;
    public static final int mtrl_extended_fab_min_height=0x7f070c25;
    public static final int mtrl_extended_fab_min_width=0x7f070c26;
    public static final int mtrl_extended_fab_start_padding=0x7f070c27;
    public static final int mtrl_extended_fab_start_padding_icon=0x7f070c28;
    public static final int mtrl_extended_fab_top_padding=0x7f070c29;
    /**
     * The translation-z entries are split by state into base, hovered_focused and pressed.
     * State-dependent code resolves one handle per state.
     */
    public static final int mtrl_extended_fab_translation_z_base=0x7f070c2a;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f070c2b;
    public static final int mtrl_extended_fab_translation_z_pressed=0x7f070c2c;
    /**
     * The plain floating action button entries occupy 0x7f070c2d to 0x7f070c30, directly after the
     * extended ones.
     */
    public static final int mtrl_fab_elevation=0x7f070c2d;
    public static final int mtrl_fab_min_touch_target=0x7f070c2e;
    public static final int mtrl_fab_translation_z_hovered_focused=0x7f070c2f;
    public static final int mtrl_fab_translation_z_pressed=0x7f070c30;
    /**
     * The ripple alpha entries come in two sets of four, high at 0x7f070c31 to 0x7f070c34 and low
     * at 0x7f070c35 to 0x7f070c38. Each set has a default, focused, hovered and pressed entry.
     * Although the names say alpha, they are stored under dimen, so a caller has to read them
     * through a dimension or float lookup rather than a color lookup.
     */
    public static final int mtrl_high_ripple_default_alpha=0x7f070c31;
    public static final int mtrl_high_ripple_focused_alpha=0x7f070c32;
    public static final int mtrl_high_ripple_hovered_alpha=0x7f070c33;
    public static final int mtrl_high_ripple_pressed_alpha=0x7f070c34;
    public static final int mtrl_low_ripple_default_alpha=0x7f070c35;
    public static final int mtrl_low_ripple_focused_alpha=0x7f070c36;
    public static final int mtrl_low_ripple_hovered_alpha=0x7f070c37;
    public static final int mtrl_low_ripple_pressed_alpha=0x7f070c38;
    /**
     * mtrl_min_touch_target_size (0x7f070c39) is a separate handle from mtrl_fab_min_touch_target
     * (0x7f070c2e). Resolving one says nothing about the value of the other.
     */
    public static final int mtrl_min_touch_target_size=0x7f070c39;
    /**
     * The navigation entries run from 0x7f070c3a to 0x7f070c41 and are followed directly by the
     * navigation rail entries from 0x7f070c42 to 0x7f070c4a.
     */
    public static final int mtrl_navigation_bar_item_default_icon_size=0x7f070c3a;
    public static final int mtrl_navigation_bar_item_default_margin=0x7f070c3b;
    public static final int mtrl_navigation_elevation=0x7f070c3c;
    public static final int mtrl_navigation_item_horizontal_padding=0x7f070c3d;
    public static final int mtrl_navigation_item_icon_padding=0x7f070c3e;
    public static final int mtrl_navigation_item_icon_size=0x7f070c3f;
    public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f070c40;
    public static final int mtrl_navigation_item_shape_vertical_margin=0x7f070c41;
    public static final int mtrl_navigation_rail_active_text_size=0x7f070c42;
    /**
     * The rail has both a compact width and a default width. Code that sizes the rail must choose
     * one of these two handles.
     */
    public static final int mtrl_navigation_rail_compact_width=0x7f070c43;
    public static final int mtrl_navigation_rail_default_width=0x7f070c44;
    public static final int mtrl_navigation_rail_elevation=0x7f070c45;
    public static final int mtrl_navigation_rail_icon_margin=0x7f070c46;
    public static final int mtrl_navigation_rail_icon_size=0x7f070c47;
    public static final int mtrl_navigation_rail_margin=0x7f070c48;
    public static final int mtrl_navigation_rail_text_bottom_margin=0x7f070c49;
    public static final int mtrl_navigation_rail_text_size=0x7f070c4a;
    /**
     * The circular progress group from 0x7f070c4b to 0x7f070c56 is organised by size. There are
     * inset, size and track thickness entries for extra small, small and medium, plus an
     * unsuffixed inset and size. An unsuffixed track thickness appears only as
     * mtrl_progress_track_thickness at 0x7f070c58.
     */
    public static final int mtrl_progress_circular_inset=0x7f070c4b;
    public static final int mtrl_progress_circular_inset_extra_small=0x7f070c4c;
    public static final int mtrl_progress_circular_inset_medium=0x7f070c4d;
    public static final int mtrl_progress_circular_inset_small=0x7f070c4e;
    public static final int mtrl_progress_circular_radius=0x7f070c4f;
    public static final int mtrl_progress_circular_size=0x7f070c50;
    public static final int mtrl_progress_circular_size_extra_small=0x7f070c51;
    public static final int mtrl_progress_circular_size_medium=0x7f070c52;
    public static final int mtrl_progress_circular_size_small=0x7f070c53;
    public static final int mtrl_progress_circular_track_thickness_extra_small=0x7f070c54;
    public static final int mtrl_progress_circular_track_thickness_medium=0x7f070c55;
    public static final int mtrl_progress_circular_track_thickness_small=0x7f070c56;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=0x7f070c57;
    public static final int mtrl_progress_track_thickness=0x7f070c58;
    /**
     * There are three shape corner handles, one each for large, medium and small components, at
     * 0x7f070c59 to 0x7f070c5b.
     */
    public static final int mtrl_shape_corner_size_large_component=0x7f070c59;
    public static final int mtrl_shape_corner_size_medium_component=0x7f070c5a;
    public static final int mtrl_shape_corner_size_small_component=0x7f070c5b;
    /**
     * The slider group covers 0x7f070c5c to 0x7f070c65 and includes halo, label, thumb, tick and
     * track entries.
     */
    public static final int mtrl_slider_halo_radius=0x7f070c5c;
    public static final int mtrl_slider_label_padding=0x7f070c5d;
    public static final int mtrl_slider_label_radius=0x7f070c5e;
    public static final int mtrl_slider_label_square_side=0x7f070c5f;
    public static final int mtrl_slider_thumb_elevation=0x7f070c60;
    public static final int mtrl_slider_thumb_radius=0x7f070c61;
    public static final int mtrl_slider_tick_radius=0x7f070c62;
    public static final int mtrl_slider_track_height=0x7f070c63;
    public static final int mtrl_slider_track_side_padding=0x7f070c64;
    public static final int mtrl_slider_widget_height=0x7f070c65;
    /**
     * The snackbar entries span 0x7f070c66 to 0x7f070c6b. Like the ripple entries, two of them are
     * named as alpha values but are stored as dimensions.
     */
    public static final int mtrl_snackbar_action_text_color_alpha=0x7f070c66;
    public static final int mtrl_snackbar_background_corner_radius=0x7f070c67;
    public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f070c68;
    public static final int mtrl_snackbar_margin=0x7f070c69;
    public static final int mtrl_snackbar_message_margin_horizontal=0x7f070c6a;
    public static final int mtrl_snackbar_padding_horizontal=0x7f070c6b;
    /**
     * The switch entries run from 0x7f070c6c to 0x7f070c71. Thumb and track are sized through
     * separate handles.
     */
    public static final int mtrl_switch_text_padding=0x7f070c6c;
    public static final int mtrl_switch_thumb_elevation=0x7f070c6d;
    public static final int mtrl_switch_thumb_icon_size=0x7f070c6e;
    public static final int mtrl_switch_thumb_size=0x7f070c6f;
    public static final int mtrl_switch_track_height=0x7f070c70;
    public static final int mtrl_switch_track_width=0x7f070c71;
    /**
     * The text input group from 0x7f070c72 to 0x7f070c7a provides two box corner radii, medium and
     * small, and two stroke widths, default and focused. A focus-dependent stroke resolves a
     * different handle in each state.
     */
    public static final int mtrl_textinput_box_corner_radius_medium=0x7f070c72;
    public static final int mtrl_textinput_box_corner_radius_small=0x7f070c73;
    public static final int mtrl_textinput_box_label_cutout_padding=0x7f070c74;
    public static final int mtrl_textinput_box_stroke_width_default=0x7f070c75;
    public static final int mtrl_textinput_box_stroke_width_focused=0x7f070c76;
    public static final int mtrl_textinput_counter_margin_start=0x7f070c77;
    public static final int mtrl_textinput_end_icon_margin_start=0x7f070c78;
    public static final int mtrl_textinput_outline_box_expanded_padding=0x7f070c79;
    public static final int mtrl_textinput_start_icon_margin_end=0x7f070c7a;
    public static final int mtrl_toolbar_default_height=0x7f070c7b;
    /**
     * The tooltip names keep their camelCase suffixes (arrowSize, cornerSize, minHeight, minWidth)
     * exactly as declared. A lookup by name has to match that spelling.
     */
    public static final int mtrl_tooltip_arrowSize=0x7f070c7c;
    public static final int mtrl_tooltip_cornerSize=0x7f070c7d;
    public static final int mtrl_tooltip_minHeight=0x7f070c7e;
    public static final int mtrl_tooltip_minWidth=0x7f070c7f;
    public static final int mtrl_tooltip_padding=0x7f070c80;
    public static final int mtrl_transition_shared_axis_slide_distance=0x7f070c81;
    /**
     * The notification group spans 0x7f070c82 to 0x7f070c90. The large icon has separate height
     * and width handles, and there are two top paddings, plain and _large_text.
     */
    public static final int notification_action_icon_size=0x7f070c82;
    public static final int notification_action_text_size=0x7f070c83;
    public static final int notification_big_circle_margin=0x7f070c84;
    public static final int notification_content_margin_start=0x7f070c85;
    public static final int notification_large_icon_height=0x7f070c86;
    public static final int notification_large_icon_width=0x7f070c87;
    public static final int notification_main_column_padding_top=0x7f070c88;
    public static final int notification_media_narrow_margin=0x7f070c89;
    public static final int notification_right_icon_size=0x7f070c8a;
    public static final int notification_right_side_padding_top=0x7f070c8b;
    public static final int notification_small_icon_background_padding=0x7f070c8c;
    public static final int notification_small_icon_size_as_large=0x7f070c8d;
    public static final int notification_subtext_size=0x7f070c8e;
    public static final int notification_top_pad=0x7f070c8f;
    public static final int notification_top_pad_large_text=0x7f070c90;
    /**
     * From here the names leave the library-style prefixes, and the values keep rising one step at
     * a time until pane_recycler_translate_y_height.
     */
    public static final int number_keyboard_number_size=0x7f070c91;
    public static final int nx_hint_red_dot_rect_radius=0x7f070c92;
    public static final int outer_circle_stroke_width=0x7f070c93;
    public static final int outer_circle_width=0x7f070c94;
    public static final int overflow_button_padding_horizontal=0x7f070c95;
    /**
     * The pane entries run from 0x7f070c96 to 0x7f070c9b.
     */
    public static final int pane_item_diff_height=0x7f070c96;
    public static final int pane_item_text_size_padding_horizontal=0x7f070c97;
    public static final int pane_item_text_size_padding_top=0x7f070c98;
    public static final int pane_open_item_height=0x7f070c99;
    public static final int pane_open_item_padding_bottom=0x7f070c9a;
    public static final int pane_recycler_translate_y_height=0x7f070c9b;
    /**
     * The sequence jumps here from 0x7f070c9b to 0x7f070ca1, skipping five values. Because of this
     * gap and the others below, a handle can never be derived by adding an offset to a
     * neighbouring one.
     */
    public static final int preference_divider_height=0x7f070ca1;
    public static final int preference_divider_margin_end=0x7f070ca2;
    public static final int preference_divider_margin_horizontal=0x7f070ca3;
    public static final int preference_divider_width=0x7f070ca4;
    /**
     * Several divider entries carry offset or alpha_range names but are still dimension handles.
     * They resolve to sizes like any other entry in this class.
     */
    public static final int preference_divider_width_change_offset=0x7f070ca5;
    public static final int preference_divider_width_start_count_offset=0x7f070ca6;
    public static final int preference_dropdown_padding_start=0x7f070ca7;
    public static final int preference_icon_minWidth=0x7f070ca8;
    public static final int preference_line_alpha_range_change_offset=0x7f070ca9;
    public static final int preference_seekbar_padding_horizontal=0x7f070caa;
    public static final int preference_seekbar_padding_vertical=0x7f070cab;
    public static final int preference_seekbar_value_minWidth=0x7f070cac;
    /**
     * The detail width and header width are adjacent handles, 0x7f070cad and 0x7f070cae.
     */
    public static final int preferences_detail_width=0x7f070cad;
    public static final int preferences_header_width=0x7f070cae;
    public static final int privacy_and_help_bottom=0x7f070caf;
    public static final int privacy_and_help_bottom_container=0x7f070cb0;
    public static final int px_tab_height=0x7f070cb1;
    public static final int px_tag_stroke=0x7f070cb2;
    /**
     * The recommended group runs from 0x7f070cb3 to 0x7f070cc3. The list item entries separate
     * head from common rows for height, text size and margins, and the RecyclerView entries give
     * each side its own handle.
     */
    public static final int recommended_preference_list_card_radius=0x7f070cb3;
    public static final int recommended_preference_list_item_common_margin_start=0x7f070cb4;
    public static final int recommended_preference_list_item_common_margin_vertical=0x7f070cb5;
    public static final int recommended_preference_list_item_head_bottom_margin=0x7f070cb6;
    public static final int recommended_preference_list_item_height_common=0x7f070cb7;
    public static final int recommended_preference_list_item_height_head=0x7f070cb8;
    public static final int recommended_preference_list_item_text_size_common=0x7f070cb9;
    public static final int recommended_preference_list_item_text_size_head=0x7f070cba;
    public static final int recommended_recyclerView_margin_end=0x7f070cbb;
    public static final int recommended_recyclerView_margin_start=0x7f070cbc;
    public static final int recommended_recyclerView_padding_bottom=0x7f070cbd;
    public static final int recommended_recyclerView_padding_end=0x7f070cbe;
    public static final int recommended_recyclerView_padding_start=0x7f070cbf;
    public static final int recommended_recyclerView_padding_top=0x7f070cc0;
    public static final int recommended_text_ripple_bg_padding_horizontal=0x7f070cc1;
    public static final int recommended_text_ripple_bg_padding_vertical=0x7f070cc2;
    public static final int recommended_text_ripple_bg_radius=0x7f070cc3;
    /**
     * The responsive gutter and margin group spans 0x7f070cc4 to 0x7f070cd0. Names with _negative
     * and _half are distinct handles with their own entries, so a caller must not negate or halve
     * the plain handle to get them.
     */
    public static final int responsive_ui_extend_hierarchy_parent_width=0x7f070cc4;
    public static final int responsive_ui_gutter=0x7f070cc5;
    public static final int responsive_ui_gutter_half=0x7f070cc6;
    public static final int responsive_ui_gutter_half_negative=0x7f070cc7;
    public static final int responsive_ui_gutter_negative=0x7f070cc8;
    public static final int responsive_ui_margin_large=0x7f070cc9;
    public static final int responsive_ui_margin_large_half=0x7f070cca;
    public static final int responsive_ui_margin_negative=0x7f070ccb;
    public static final int responsive_ui_margin_negative_half=0x7f070ccc;
    public static final int responsive_ui_margin_small=0x7f070ccd;
    public static final int responsive_ui_margin_small_half=0x7f070cce;
    public static final int responsive_ui_margin_small_negative=0x7f070ccf;
    public static final int responsive_ui_margin_small_negative_half=0x7f070cd0;
    /**
     * The search filter entries, 0x7f070cd1 to 0x7f070cd3, provide an icon margin, a maximum width
     * and a text size.
     */
    public static final int search_filter_icon_margin=0x7f070cd1;
    public static final int search_filter_max_width=0x7f070cd2;
    public static final int search_filter_text_size=0x7f070cd3;
    /**
     * There are three security dialog text sizes, one each for checkbox, message and statement, at
     * consecutive values.
     */
    public static final int security_dialog_checkbox_text_size=0x7f070cd4;
    public static final int security_dialog_msg_text_size=0x7f070cd5;
    public static final int security_dialog_statement_text_size=0x7f070cd6;
    public static final int sixty_dp_below_max_height=0x7f070cd7;
    /**
     * The names sp_10 through sp_16 are used exactly as they stand. Their values run from
     * 0x7f070cd8 to 0x7f070cdb.
     */
    public static final int sp_10=0x7f070cd8;
    public static final int sp_12=0x7f070cd9;
    public static final int sp_14=0x7f070cda;
    public static final int sp_16=0x7f070cdb;
    /**
     * The sequence skips 0x7f070cdc here, passing from sp_16 at 0x7f070cdb straight to 0x7f070cdd.
     */
    public static final int standard_scroll_height=0x7f070cdd;
    /**
     * The subtitle entries cover corner radius, outline width, shadow offset and shadow radius, at
     * 0x7f070cde to 0x7f070ce1.
     */
    public static final int subtitle_corner_radius=0x7f070cde;
    public static final int subtitle_outline_width=0x7f070cdf;
    public static final int subtitle_shadow_offset=0x7f070ce0;
    public static final int subtitle_shadow_radius=0x7f070ce1;
    /**
     * The support_abc group runs from 0x7f070ce2 to 0x7f070cf1. It has nine text size handles,
     * with the title size split into a plain and a _toolbar variant.
     */
    public static final int support_abc_action_bar_navigation_padding_start_material=0x7f070ce2;
    public static final int support_abc_dialog_padding_material=0x7f070ce3;
    public static final int support_abc_dropdownitem_text_padding_left=0x7f070ce4;
    public static final int support_abc_dropdownitem_text_padding_right=0x7f070ce5;
    public static final int support_abc_edit_text_inset_bottom_material=0x7f070ce6;
    public static final int support_abc_edit_text_inset_horizontal_material=0x7f070ce7;
    public static final int support_abc_edit_text_inset_top_material=0x7f070ce8;
    public static final int support_abc_text_size_body_1_material=0x7f070ce9;
    public static final int support_abc_text_size_button_material=0x7f070cea;
    public static final int support_abc_text_size_headline_material=0x7f070ceb;
    public static final int support_abc_text_size_large_material=0x7f070cec;
    public static final int support_abc_text_size_medium_material=0x7f070ced;
    public static final int support_abc_text_size_small_material=0x7f070cee;
    public static final int support_abc_text_size_subhead_material=0x7f070cef;
    public static final int support_abc_text_size_title_material=0x7f070cf0;
    public static final int support_abc_text_size_title_material_toolbar=0x7f070cf1;
    /**
     * The support preference category entries span 0x7f070cf2 to 0x7f070d03. Title margins exist
     * in plain and _tiny variants, so layouts for the smaller case resolve the _tiny handles.
     */
    public static final int support_preference_category_layout_content_padding_bottom=0x7f070cf2;
    public static final int support_preference_category_layout_content_padding_end=0x7f070cf3;
    public static final int support_preference_category_layout_content_padding_top=0x7f070cf4;
    public static final int support_preference_category_layout_content_with_arrow_padding_end=0x7f070cf5;
    public static final int support_preference_category_layout_divider_height=0x7f070cf6;
    public static final int support_preference_category_layout_divider_margin_end=0x7f070cf7;
    public static final int support_preference_category_layout_divider_margin_start=0x7f070cf8;
    public static final int support_preference_category_layout_divider_parent_height=0x7f070cf9;
    public static final int support_preference_category_layout_img_margin_start=0x7f070cfa;
    public static final int support_preference_category_layout_title_margin_end=0x7f070cfb;
    public static final int support_preference_category_layout_title_margin_end_tiny=0x7f070cfc;
    public static final int support_preference_category_layout_title_margin_start=0x7f070cfd;
    public static final int support_preference_category_layout_title_margin_start_tiny=0x7f070cfe;
    public static final int support_preference_category_layout_tv_edit=0x7f070cff;
    public static final int support_preference_category_layout_tv_title=0x7f070d00;
    public static final int support_preference_category_layout_with_end_icon_padding_end=0x7f070d01;
    public static final int support_preference_category_padding_top=0x7f070d02;
    public static final int support_preference_category_title_size=0x7f070d03;
    /**
     * The wider support_preference group continues from 0x7f070d04 to 0x7f070d26 and covers
     * dialogs, list items, red dots, titles and focus-jump widgets. The name
     * support_preference_foot_preference_padding_botttom is spelled with three t's, and any lookup
     * must use that exact spelling.
     */
    public static final int support_preference_detail_preference_padding_left=0x7f070d04;
    public static final int support_preference_detail_preference_padding_right=0x7f070d05;
    public static final int support_preference_dialog_edittext_margin_bottom=0x7f070d06;
    public static final int support_preference_dialog_edittext_margin_horizontal=0x7f070d07;
    public static final int support_preference_dialog_edittext_margin_top=0x7f070d08;
    public static final int support_preference_dialog_edittext_min_height=0x7f070d09;
    public static final int support_preference_dialog_edittext_toolbar_height=0x7f070d0a;
    public static final int support_preference_focus_title_padding=0x7f070d0b;
    public static final int support_preference_foot_preference_padding_botttom=0x7f070d0c;
    public static final int support_preference_foot_preference_padding_top=0x7f070d0d;
    public static final int support_preference_icon_red_dot_margin_top=0x7f070d0e;
    public static final int support_preference_image_padding_start=0x7f070d0f;
    /**
     * The four checkTextView paddings have one handle per side, at 0x7f070d10 to 0x7f070d13.
     */
    public static final int support_preference_listview_item_checkTextView_padding_bottom=0x7f070d10;
    public static final int support_preference_listview_item_checkTextView_padding_left=0x7f070d11;
    public static final int support_preference_listview_item_checkTextView_padding_right=0x7f070d12;
    public static final int support_preference_listview_item_checkTextView_padding_top=0x7f070d13;
    public static final int support_preference_listview_margin_top=0x7f070d14;
    public static final int support_preference_margin_between_line=0x7f070d15;
    public static final int support_preference_mark_checkbox_margin_end=0x7f070d16;
    public static final int support_preference_min_height=0x7f070d17;
    public static final int support_preference_red_dot_jump_icon_margin_start=0x7f070d18;
    public static final int support_preference_red_dot_margin_end=0x7f070d19;
    public static final int support_preference_red_dot_margin_start=0x7f070d1a;
    public static final int support_preference_summary_size=0x7f070d1b;
    public static final int support_preference_text_content_padding_bottom=0x7f070d1c;
    public static final int support_preference_text_content_padding_top=0x7f070d1d;
    /**
     * Title paddings appear as narrow start, end, end tiny, start and start tiny. Each variant is
     * its own handle with its own value.
     */
    public static final int support_preference_title_narrow_padding_start=0x7f070d1e;
    public static final int support_preference_title_padding_end=0x7f070d1f;
    public static final int support_preference_title_padding_end_tiny=0x7f070d20;
    public static final int support_preference_title_padding_start=0x7f070d21;
    public static final int support_preference_title_padding_start_tiny=0x7f070d22;
    public static final int support_preference_title_size=0x7f070d23;
    public static final int support_preference_widget_focus_jump_margin_start=0x7f070d24;
    public static final int support_preference_widget_focus_jump_padding_bottom=0x7f070d25;
    public static final int support_preference_widget_focus_jump_padding_top=0x7f070d26;
    /**
     * The sequence skips 0x7f070d27 here, passing from
     * support_preference_widget_focus_jump_padding_top at 0x7f070d26 to 0x7f070d28.
     */
    public static final int support_shadow_size_level_for_lowerP=0x7f070d28;
    public static final int support_shadow_size_level_for_shadow_card=0x7f070d29;
    public static final int support_shadow_size_level_for_touch_search_lowerP=0x7f070d2a;
    /**
     * The shadow level handles are ordered alphabetically by their word names, not numerically.
     * That places level_four at 0x7f070d2b before level_one at 0x7f070d2c.
     */
    public static final int support_shadow_size_level_four=0x7f070d2b;
    public static final int support_shadow_size_level_one=0x7f070d2c;
    public static final int support_shadow_size_level_three=0x7f070d2d;
    public static final int support_shadow_size_level_two=0x7f070d2e;
    /**
     * The three tablayout entries, 0x7f070d2f to 0x7f070d31, are the last fields of the class.
     * tablayout_large_layout_height at 0x7f070d31 is the highest value declared here.
     */
    public static final int tablayout_background_padding=0x7f070d2f;
    public static final int tablayout_fade_edge_length=0x7f070d30;
    public static final int tablayout_large_layout_height=0x7f070d31;
}
