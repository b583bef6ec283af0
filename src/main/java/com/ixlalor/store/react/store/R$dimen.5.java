/*
 * Holds named int keys that other code hands to resource lookups to get dimension values. No size,
 * opacity or offset is stored here, only the key for each one. Every field is a public static
 * final int set from a literal, so each is a compile-time constant that Java copies into any class
 * that reads it. Values rise strictly in declaration order, nearly always by one. There are no
 * methods, no mutable state and no call order to follow, so reads need no setup or locking.
 */
package com.ixlalor.store.react.store;

/**
 * The class is final, so no subclass can be declared, and every member is static, so callers read
 * fields through the class name and never need an instance. The dollar sign is an ordinary
 * identifier character in this declaration, so the full name com.ixlalor.store.react.store.R$dimen
 * is what source code must use.
 */
public final class R$dimen {
  /**
   * Navigation Drawer
   */
  public static final int m3_comp_navigation_drawer_icon_size = 0x7f070ab4;

  /**
   * Keys follow name order within a block. The key above is 0x7f070ab4 and this one is 0x7f070ab5,
   * exactly one higher. Neighbouring keys differ only in their low digits, so a mistyped field
   * name can still compile and silently fetch a different, nearby resource.
   */
  public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f070ab5;

  /**
   * The name ends in opacity, but the field holds only a lookup key, the same kind of int as the
   * size fields around it. The number 0x7f070ab6 is far too large to be an opacity itself. Which
   * unit comes back depends on the lookup the caller chooses, not on this field.
   */
  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f070ab6;

  /**
   * Because each field is a constant expression, javac writes the literal value straight into
   * every class that uses it instead of reading this field at run time. If a value here changes,
   * any class compiled against the old value keeps the old key until it is compiled again.
   */
  public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f070ab7;

  /**
   * Navigation rail
   */
  public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f070ab8;

  /**
   * Comparing two keys tells nothing about the sizes they point to. Here the height key is
   * 0x7f070ab8 and the width key is 0x7f070ab9, so width > height as ints only because of
   * declaration order. Only values fetched through a lookup can be compared as sizes.
   */
  public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f070ab9;

  public static final int m3_comp_navigation_rail_container_elevation = 0x7f070aba;

  public static final int m3_comp_navigation_rail_container_width = 0x7f070abb;

  /**
   * Focus, hover and pressed opacities for the rail take three consecutive keys, 0x7f070abc,
   * 0x7f070abd and then the pressed key at 0x7f070abf. The icon size key at 0x7f070abe sits
   * between them because keys follow alphabetical name order here rather than grouping by meaning.
   */
  public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 0x7f070abc;

  public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 0x7f070abd;

  public static final int m3_comp_navigation_rail_icon_size = 0x7f070abe;

  public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 0x7f070abf;

  /**
   * Outlined autocomplete
   */
  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f070ac0;

  /**
   * Outlined button
   */
  public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f070ac1;

  /**
   * The disabled outline opacity key is 0x7f070ac1 and this outline width key is 0x7f070ac2. They
   * are two separate keys for two separate lookups, even though both describe the same outline.
   */
  public static final int m3_comp_outlined_button_outline_width = 0x7f070ac2;

  /**
   * Outlined card
   */
  public static final int m3_comp_outlined_card_container_elevation = 0x7f070ac3;

  public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f070ac4;

  public static final int m3_comp_outlined_card_icon_size = 0x7f070ac5;

  public static final int m3_comp_outlined_card_outline_width = 0x7f070ac6;

  /**
   * Outlined icon button
   */
  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f070ac7;

  /**
   * Outlined text field
   */
  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f070ac8;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f070ac9;

  /**
   * The declaration wraps over two lines only because of its long name. It is still one field with
   * the single key 0x7f070aca, one above the disabled label opacity key.
   */
  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity =
      0x7f070aca;

  public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f070acb;

  public static final int m3_comp_outlined_text_field_outline_width = 0x7f070acc;

  /**
   * Primary navigation tabs
   */
  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity =
      0x7f070acd;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity =
      0x7f070ace;

  /**
   * The indicator height key 0x7f070acf falls between the hover and pressed opacity keys of the
   * same tab group, again because name order decides placement. Code that walks keys by adding one
   * to a known key would land on an unrelated kind of value.
   */
  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f070acf;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity =
      0x7f070ad0;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity =
      0x7f070ad1;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity =
      0x7f070ad2;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity =
      0x7f070ad3;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f070ad4;

  /**
   * Radio button
   */
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f070ad5;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f070ad6;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f070ad7;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f070ad8;

  /**
   * The selected focus, hover and pressed keys run 0x7f070ad7, 0x7f070ad8, 0x7f070ad9, and the
   * unselected three continue at 0x7f070ada. Mixing up the two prefixes still compiles, because
   * both are plain ints of the same type.
   */
  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f070ad9;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f070ada;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f070adb;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity =
      0x7f070adc;

  /**
   * Search bar
   */
  public static final int m3_comp_search_bar_avatar_size = 0x7f070add;

  public static final int m3_comp_search_bar_container_elevation = 0x7f070ade;

  public static final int m3_comp_search_bar_container_height = 0x7f070adf;

  public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f070ae0;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f070ae1;

  /**
   * Search view
   */
  public static final int m3_comp_search_view_container_elevation = 0x7f070ae2;

  public static final int m3_comp_search_view_docked_header_container_height = 0x7f070ae3;

  public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f070ae4;

  /**
   * Secondary navigation tabs
   */
  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f070ae5;

  /**
   * All secondary-tab keys are distinct from the primary-tab keys declared above, even where the
   * suffix is the same. For example, the secondary focus key is 0x7f070ae6, while the primary
   * active focus key is 0x7f070acd.
   */
  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f070ae6;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f070ae7;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity =
      0x7f070ae8;

  /**
   * Sheets: Bottom
   */
  public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 0x7f070ae9;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 0x7f070aea;

  /**
   * Modal and standard container elevations are separate keys, 0x7f070aeb and 0x7f070aec, so a
   * caller picks one by name. No single key covers both cases.
   */
  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f070aeb;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f070aec;

  /**
   * Sheets: Side
   */
  public static final int m3_comp_sheet_side_docked_container_width = 0x7f070aed;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f070aee;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f070aef;

  /**
   * Slider
   */
  public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f070af0;

  public static final int m3_comp_slider_disabled_handle_opacity = 0x7f070af1;

  public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f070af2;

  public static final int m3_comp_slider_inactive_track_height = 0x7f070af3;

  /**
   * Snackbar
   */
  public static final int m3_comp_snackbar_container_elevation = 0x7f070af4;

  /**
   * Suggestion Chip
   */
  public static final int m3_comp_suggestion_chip_container_height = 0x7f070af5;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f070af6;

  public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f070af7;

  public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f070af8;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f070af9;

  /**
   * Switch
   */
  public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f070afa;

  public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f070afb;

  public static final int m3_comp_switch_disabled_track_opacity = 0x7f070afc;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f070afd;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f070afe;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f070aff;

  /**
   * This shows a carry in the hexadecimal sequence. The key above is 0x7f070aff, and adding one
   * gives 0x7f070b00, so the third-from-last digit goes from a to b while the order stays strictly
   * increasing.
   */
  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f070b00;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f070b01;

  public static final int m3_comp_switch_track_height = 0x7f070b02;

  public static final int m3_comp_switch_track_width = 0x7f070b03;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f070b04;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f070b05;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f070b06;

  /**
   * Text Button
   */
  public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f070b07;

  public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f070b08;

  public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f070b09;

  /**
   * Time Input
   */
  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f070b0a;

  /**
   * Time Picker
   */
  public static final int m3_comp_time_picker_container_elevation = 0x7f070b0b;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity =
      0x7f070b0c;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity =
      0x7f070b0d;

  public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f070b0e;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity =
      0x7f070b0f;

  /**
   * The time selector keys 0x7f070b10 through 0x7f070b12 follow the period selector keys
   * 0x7f070b0c through 0x7f070b0f without a gap. Eight opacity-related keys for one picker sit in
   * one continuous run.
   */
  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f070b10;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f070b11;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity =
      0x7f070b12;

  /**
   * Top App Bar
   */
  public static final int m3_comp_top_app_bar_large_container_height = 0x7f070b13;

  public static final int m3_comp_top_app_bar_medium_container_height = 0x7f070b14;

  public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f070b15;

  public static final int m3_comp_top_app_bar_small_container_height = 0x7f070b16;

  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f070b17;

  /**
   * From here on there are no block headers, but the sequence carries on unchanged from the last
   * top app bar key 0x7f070b17. The headers above are documentation only and have no effect on any
   * value.
   */
  public static final int m3_datepicker_elevation = 0x7f070b18;

  public static final int m3_divider_heavy_thickness = 0x7f070b19;

  public static final int m3_extended_fab_bottom_padding = 0x7f070b1a;

  public static final int m3_extended_fab_end_padding = 0x7f070b1b;

  public static final int m3_extended_fab_icon_padding = 0x7f070b1c;

  public static final int m3_extended_fab_min_height = 0x7f070b1d;

  public static final int m3_extended_fab_start_padding = 0x7f070b1e;

  public static final int m3_extended_fab_top_padding = 0x7f070b1f;

  public static final int m3_fab_border_width = 0x7f070b20;

  public static final int m3_fab_corner_size = 0x7f070b21;

  /**
   * Hovered-or-focused and pressed translation keys are separate ints, 0x7f070b22 and 0x7f070b23.
   * One name covers both hovered and focused, so both states share that single key.
   */
  public static final int m3_fab_translation_z_hovered_focused = 0x7f070b22;

  public static final int m3_fab_translation_z_pressed = 0x7f070b23;

  public static final int m3_large_fab_max_image_size = 0x7f070b24;

  public static final int m3_large_fab_size = 0x7f070b25;

  public static final int m3_large_text_vertical_offset_adjustment = 0x7f070b26;

  public static final int m3_menu_elevation = 0x7f070b27;

  public static final int m3_nav_badge_with_text_vertical_offset = 0x7f070b28;

  public static final int m3_navigation_drawer_layout_corner_size = 0x7f070b29;

  public static final int m3_navigation_item_active_indicator_label_padding = 0x7f070b2a;

  public static final int m3_navigation_item_horizontal_padding = 0x7f070b2b;

  public static final int m3_navigation_item_icon_padding = 0x7f070b2c;

  public static final int m3_navigation_item_shape_inset_bottom = 0x7f070b2d;

  public static final int m3_navigation_item_shape_inset_end = 0x7f070b2e;

  public static final int m3_navigation_item_shape_inset_start = 0x7f070b2f;

  public static final int m3_navigation_item_shape_inset_top = 0x7f070b30;

  public static final int m3_navigation_item_vertical_padding = 0x7f070b31;

  public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070b32;

  public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f070b33;

  public static final int m3_navigation_rail_default_width = 0x7f070b34;

  public static final int m3_navigation_rail_elevation = 0x7f070b35;

  public static final int m3_navigation_rail_icon_size = 0x7f070b36;

  public static final int m3_navigation_rail_item_active_indicator_height = 0x7f070b37;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f070b38;

  public static final int m3_navigation_rail_item_active_indicator_width = 0x7f070b39;

  public static final int m3_navigation_rail_item_min_height = 0x7f070b3a;

  public static final int m3_navigation_rail_item_padding_bottom = 0x7f070b3b;

  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f070b3c;

  public static final int m3_navigation_rail_item_padding_top = 0x7f070b3d;

  public static final int m3_navigation_rail_item_padding_top_with_large_font = 0x7f070b3e;

  /**
   * The alpha keys for ripples run 0x7f070b3f to 0x7f070b43, one per name. They are dimension keys
   * like every other field here, so the fetched value's form depends on the caller's lookup.
   */
  public static final int m3_ripple_default_alpha = 0x7f070b3f;

  public static final int m3_ripple_focused_alpha = 0x7f070b40;

  public static final int m3_ripple_hovered_alpha = 0x7f070b41;

  public static final int m3_ripple_pressed_alpha = 0x7f070b42;

  public static final int m3_ripple_selectable_pressed_alpha = 0x7f070b43;

  public static final int m3_searchbar_elevation = 0x7f070b44;

  public static final int m3_searchbar_height = 0x7f070b45;

  public static final int m3_searchbar_margin_horizontal = 0x7f070b46;

  public static final int m3_searchbar_margin_vertical = 0x7f070b47;

  public static final int m3_searchbar_outlined_stroke_width = 0x7f070b48;

  public static final int m3_searchbar_padding_start = 0x7f070b49;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f070b4a;

  public static final int m3_searchbar_text_size = 0x7f070b4b;

  public static final int m3_searchview_divider_size = 0x7f070b4c;

  public static final int m3_searchview_elevation = 0x7f070b4d;

  public static final int m3_searchview_height = 0x7f070b4e;

  public static final int m3_side_sheet_margin_detached = 0x7f070b4f;

  public static final int m3_side_sheet_modal_elevation = 0x7f070b50;

  public static final int m3_side_sheet_standard_elevation = 0x7f070b51;

  public static final int m3_side_sheet_width = 0x7f070b52;

  public static final int m3_simple_item_color_hovered_alpha = 0x7f070b53;

  public static final int m3_simple_item_color_selected_alpha = 0x7f070b54;

  public static final int m3_slider_inactive_track_height = 0x7f070b55;

  public static final int m3_slider_thumb_elevation = 0x7f070b56;

  public static final int m3_small_fab_max_image_size = 0x7f070b57;

  public static final int m3_small_fab_size = 0x7f070b58;

  public static final int m3_snackbar_action_text_color_alpha = 0x7f070b59;

  public static final int m3_snackbar_margin = 0x7f070b5a;

  /**
   * The level number in the name and the key offset happen to match here, with level0 at
   * 0x7f070b5b and level5 at 0x7f070b60, a difference of 5. That holds only because the six names
   * sort in order with nothing between them. It is not a rule that code may compute a key from a
   * level.
   */
  public static final int m3_sys_elevation_level0 = 0x7f070b5b;

  public static final int m3_sys_elevation_level1 = 0x7f070b5c;

  public static final int m3_sys_elevation_level2 = 0x7f070b5d;

  public static final int m3_sys_elevation_level3 = 0x7f070b5e;

  public static final int m3_sys_elevation_level4 = 0x7f070b5f;

  public static final int m3_sys_elevation_level5 = 0x7f070b60;

  /**
   * Each easing name has four keys, x1, x2, y1 and y2, for example 0x7f070b61 to 0x7f070b64. A
   * caller needing all four must fetch each one by its own key, since there is no combined entry.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070b61;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070b62;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070b63;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070b64;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070b65;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070b66;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f070b67;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f070b68;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f070b69;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f070b6a;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f070b6b;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f070b6c;

  public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f070b6d;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f070b6e;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f070b6f;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f070b70;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070b71;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070b72;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070b73;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070b74;

  public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070b75;

  public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070b76;

  public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070b77;

  public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070b78;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070b79;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070b7a;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f070b7b;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f070b7c;

  public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f070b7d;

  public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f070b7e;

  public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f070b7f;

  public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f070b80;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070b81;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070b82;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070b83;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070b84;

  /**
   * The system-wide dragged, focus, hover and pressed opacity keys, 0x7f070b85 to 0x7f070b88,
   * differ from the component-specific opacity keys declared earlier. Two names that describe
   * similar states still point to different resources.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070b85;

  public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070b86;

  public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070b87;

  public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070b88;

  public static final int m3_timepicker_display_stroke_width = 0x7f070b89;

  public static final int m3_timepicker_window_elevation = 0x7f070b8a;

  public static final int m3_toolbar_text_size_title = 0x7f070b8b;

  /**
   * The main_ keys continue the same sequence at 0x7f070b8c and run up to 0x7f070b91 on the
   * slide_up field. They are ordinary keys with no different handling.
   */
  public static final int main_goto_btn_margin_top = 0x7f070b8c;

  public static final int main_login_layout_top = 0x7f070b8d;

  public static final int main_navigation_view_height = 0x7f070b8e;

  public static final int main_scan_anim_view_height = 0x7f070b8f;

  public static final int main_scan_anim_view_width = 0x7f070b90;

  public static final int main_scan_video_view_slide_up = 0x7f070b91;

  /**
   * The sequence skips one value here. The field above ends at 0x7f070b91 and this one is
   * 0x7f070b93, so 0x7f070b92 belongs to no field in this class. This is why keys cannot be
   * assumed contiguous or counted by position.
   */
  public static final int margin_left = 0x7f070b93;

  public static final int margin_module_top = 0x7f070b94;

  public static final int margin_right = 0x7f070b95;

  public static final int margin_top = 0x7f070b96;

  /**
   * The material_ keys pick up directly after margin_top at 0x7f070b96, beginning at 0x7f070b97.
   * The change of prefix does not restart or shift the numbering.
   */
  public static final int material_bottom_sheet_max_width = 0x7f070b97;

  public static final int material_clock_display_height = 0x7f070b98;

  public static final int material_clock_display_padding = 0x7f070b99;

  public static final int material_clock_display_width = 0x7f070b9a;

  public static final int material_clock_face_margin_bottom = 0x7f070b9b;

  public static final int material_clock_face_margin_top = 0x7f070b9c;

  public static final int material_clock_hand_center_dot_radius = 0x7f070b9d;

  public static final int material_clock_hand_padding = 0x7f070b9e;

  public static final int material_clock_hand_stroke_width = 0x7f070b9f;

  public static final int material_clock_number_text_size = 0x7f070ba0;

  public static final int material_clock_period_toggle_height = 0x7f070ba1;

  public static final int material_clock_period_toggle_horizontal_gap = 0x7f070ba2;

  public static final int material_clock_period_toggle_vertical_gap = 0x7f070ba3;

  public static final int material_clock_period_toggle_width = 0x7f070ba4;

  public static final int material_clock_size = 0x7f070ba5;

  public static final int material_cursor_inset = 0x7f070ba6;

  public static final int material_cursor_width = 0x7f070ba7;

  public static final int material_divider_thickness = 0x7f070ba8;

  /**
   * The emphasis keys 0x7f070ba9 to 0x7f070bac are dimension keys even though their names describe
   * emphasis. The class name, not the field name, fixes the resource kind that each key addresses.
   */
  public static final int material_emphasis_disabled = 0x7f070ba9;

  public static final int material_emphasis_disabled_background = 0x7f070baa;

  public static final int material_emphasis_high_type = 0x7f070bab;

  public static final int material_emphasis_medium = 0x7f070bac;

  /**
   * Names containing 1_3 and 2_0 are separate keys, for example 0x7f070bad and 0x7f070baf.
   * Choosing between them is left to the caller, since nothing in this class selects one from the
   * other.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070bad;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070bae;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070baf;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070bb0;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070bb1;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070bb2;

  public static final int material_helper_text_default_padding_top = 0x7f070bb3;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070bb4;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f070bb5;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070bb6;

  public static final int material_textinput_default_width = 0x7f070bb7;

  public static final int material_textinput_max_width = 0x7f070bb8;

  public static final int material_textinput_min_width = 0x7f070bb9;

  public static final int material_time_picker_minimum_screen_height = 0x7f070bba;

  public static final int material_time_picker_minimum_screen_width = 0x7f070bbb;

  /**
   * A second gap appears here. The key above is 0x7f070bbb and this one is 0x7f070bbd, so
   * 0x7f070bbc has no field in this class. Each key must be referred to by its own name.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070bbd;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f070bbe;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f070bbf;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f070bc0;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070bc1;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070bc2;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070bc3;

  public static final int mtrl_badge_size = 0x7f070bc4;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070bc5;

  public static final int mtrl_badge_text_size = 0x7f070bc6;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070bc7;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070bc8;

  public static final int mtrl_badge_with_text_size = 0x7f070bc9;

  /**
   * The mixed-case name is the exact identifier callers must write. Java names are case-sensitive,
   * so a snake-case spelling would not compile.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070bca;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070bcb;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070bcc;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070bcd;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070bce;

  public static final int mtrl_bottomappbar_height = 0x7f070bcf;

  public static final int mtrl_btn_corner_radius = 0x7f070bd0;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f070bd1;

  public static final int mtrl_btn_disabled_elevation = 0x7f070bd2;

  /**
   * The disabled, focused and hovered z keys are 0x7f070bd3, 0x7f070bd5 and 0x7f070bd6, with the
   * plain elevation key 0x7f070bd4 between them. Its place comes from name order, not from state.
   */
  public static final int mtrl_btn_disabled_z = 0x7f070bd3;

  public static final int mtrl_btn_elevation = 0x7f070bd4;

  public static final int mtrl_btn_focused_z = 0x7f070bd5;

  /**
   * This is the highest key declared, 0x7f070bd6. The run from 0x7f070bbd up to here has no gaps,
   * so the two skipped values noted above are the only holes in the whole sequence.
   */
  public static final int mtrl_btn_hovered_z = 0x7f070bd6;
}
