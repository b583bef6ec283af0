/*
 * Maps drawable resource names to fixed int identifiers, with one public static final field per
 * resource, so other code can name a drawable in Java instead of writing a raw number. The class
 * runs no logic and holds no changing state; it only carries constants and cannot be instantiated.
 * Fields appear in alphabetical order of name, their values rise with that order, and no two share
 * a value. Callers read a field and pass the number to whatever resource lookup they use; that
 * lookup, not this class, turns the number into a drawable.
 */
package com.platform.account.webview;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated
 * from outside; it is used only through static field reads such as R$drawable.coui_back_arrow. The
 * '$' is an ordinary Java identifier character here, so the class is referenced exactly as
 * spelled.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so javac copies the literal value into every class
     * that reads it when that class is compiled. Changing a number here has no effect on callers
     * that are already compiled until they are rebuilt. Because the fields are constants, they can
     * also be used as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231487;
    public static final int abc_action_bar_item_background_material = 2131231488;
    public static final int abc_btn_borderless_material = 2131231489;
    public static final int abc_btn_check_material = 2131231490;
    public static final int abc_btn_check_material_anim = 2131231491;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231492;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231493;
    public static final int abc_btn_colored_material = 2131231494;
    public static final int abc_btn_default_mtrl_shape = 2131231495;
    public static final int abc_btn_radio_material = 2131231496;
    public static final int abc_btn_radio_material_anim = 2131231497;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231498;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231499;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231500;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231501;
    public static final int abc_cab_background_internal_bg = 2131231502;
    public static final int abc_cab_background_top_material = 2131231503;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231504;
    public static final int abc_control_background_material = 2131231505;
    public static final int abc_dialog_material_background = 2131231506;
    public static final int abc_edit_text_material = 2131231507;
    public static final int abc_ic_ab_back_material = 2131231508;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231509;
    public static final int abc_ic_clear_material = 2131231510;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231511;
    public static final int abc_ic_go_search_api_material = 2131231512;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231513;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231514;
    public static final int abc_ic_menu_overflow_material = 2131231515;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231516;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231517;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231518;
    public static final int abc_ic_search_api_material = 2131231519;
    public static final int abc_ic_voice_search_api_material = 2131231520;
    public static final int abc_item_background_holo_dark = 2131231521;
    public static final int abc_item_background_holo_light = 2131231522;
    public static final int abc_list_divider_material = 2131231523;
    public static final int abc_list_divider_mtrl_alpha = 2131231524;
    public static final int abc_list_focused_holo = 2131231525;
    public static final int abc_list_longpressed_holo = 2131231526;
    public static final int abc_list_pressed_holo_dark = 2131231527;
    public static final int abc_list_pressed_holo_light = 2131231528;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231529;
    public static final int abc_list_selector_background_transition_holo_light = 2131231530;
    public static final int abc_list_selector_disabled_holo_dark = 2131231531;
    public static final int abc_list_selector_disabled_holo_light = 2131231532;
    public static final int abc_list_selector_holo_dark = 2131231533;
    public static final int abc_list_selector_holo_light = 2131231534;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231535;
    public static final int abc_popup_background_mtrl_mult = 2131231536;
    public static final int abc_ratingbar_indicator_material = 2131231537;
    public static final int abc_ratingbar_material = 2131231538;
    public static final int abc_ratingbar_small_material = 2131231539;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231540;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231541;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231542;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231543;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231544;
    public static final int abc_seekbar_thumb_material = 2131231545;
    public static final int abc_seekbar_tick_mark_material = 2131231546;
    public static final int abc_seekbar_track_material = 2131231547;
    public static final int abc_spinner_mtrl_am_alpha = 2131231548;
    public static final int abc_spinner_textfield_background_material = 2131231549;
    public static final int abc_star_black_48dp = 2131231550;
    public static final int abc_star_half_black_48dp = 2131231551;
    public static final int abc_switch_thumb_material = 2131231552;
    public static final int abc_switch_track_mtrl_alpha = 2131231553;
    public static final int abc_tab_indicator_material = 2131231554;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231555;
    public static final int abc_text_cursor_material = 2131231556;
    public static final int abc_text_select_handle_left_mtrl = 2131231557;
    public static final int abc_text_select_handle_middle_mtrl = 2131231558;
    public static final int abc_text_select_handle_right_mtrl = 2131231559;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231560;
    public static final int abc_textfield_default_mtrl_alpha = 2131231561;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231562;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231563;
    public static final int abc_textfield_search_material = 2131231564;
    public static final int abc_vector_test = 2131231565;
    public static final int ac_back_close = 2131231566;
    /**
     * The values are not a dense sequence. ac_back_close is 2131231566 and the next field,
     * ac_icon_toolbar_arrow, is 2131231572, a step of 6, while the abc_ entries above step by 1.
     * Code must not derive one identifier from another by adding an offset, and must not use the
     * difference between two identifiers as a count or an index.
     */
    public static final int ac_icon_toolbar_arrow = 2131231572;
    /**
     * avd_hide_password and avd_show_password have adjacent values, 2131231579 and 2131231580.
     * Nothing in this class links the two beyond that sort order.
     */
    public static final int avd_hide_password = 2131231579;
    public static final int avd_show_password = 2131231580;
    /**
     * Name order and value order stay together across group boundaries. For example,
     * btn_radio_on_to_off_mtrl_animation at 2131231694 comes before color_actionbar_back_black at
     * 2131231701, and the btn_ run itself climbs by 1 from 2131231687.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231687;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231688;
    public static final int btn_checkbox_unchecked_mtrl = 2131231689;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231690;
    public static final int btn_radio_off_mtrl = 2131231691;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231692;
    public static final int btn_radio_on_mtrl = 2131231693;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231694;
    public static final int color_actionbar_back_black = 2131231701;
    /**
     * The coui_ entries form the largest run, from 2131231734 up to 2131231994. Values skip even
     * inside this run: coui_alert_dialog_background is 2131231736 and
     * coui_alert_dialog_builder_background is 2131231738. A lookup by numeric range would
     * therefore reach numbers that no field here names.
     */
    public static final int coui_activity_title_bar = 2131231734;
    public static final int coui_alert_bottom_dialog_corner_button_background = 2131231735;
    public static final int coui_alert_dialog_background = 2131231736;
    public static final int coui_alert_dialog_builder_background = 2131231738;
    public static final int coui_alert_dialog_builder_bottom_background = 2131231739;
    public static final int coui_alert_dialog_item_background = 2131231741;
    public static final int coui_alert_dialog_tiny_builder_background = 2131231743;
    public static final int coui_alertdialog_button_background = 2131231744;
    public static final int coui_alertdialog_content_background = 2131231745;
    public static final int coui_alertdialog_content_full_background = 2131231746;
    public static final int coui_alertdialog_list_area = 2131231747;
    public static final int coui_alertdialog_title_bar = 2131231748;
    public static final int coui_auto_complete_popup_window_background = 2131231753;
    public static final int coui_back_arrow = 2131231754;
    public static final int coui_back_arrow_disabled = 2131231755;
    public static final int coui_back_arrow_normal = 2131231756;
    public static final int coui_back_arrow_pressed = 2131231757;
    public static final int coui_bottom_alert_dialog_bg = 2131231758;
    public static final int coui_btn_check = 2131231761;
    public static final int coui_btn_check_off_disabled = 2131231763;
    public static final int coui_btn_check_off_normal = 2131231764;
    public static final int coui_btn_check_on_disabled = 2131231765;
    public static final int coui_btn_check_on_normal = 2131231766;
    /**
     * A static image and its animated variant, such as coui_btn_eye_off at 2131231767 and
     * coui_btn_eye_off_anim at 2131231768, are separate constants with separate values. Code that
     * switches between the still and the animated form must pick the matching field, because
     * neither value can be computed from the other.
     */
    public static final int coui_btn_eye_off = 2131231767;
    public static final int coui_btn_eye_off_anim = 2131231768;
    public static final int coui_btn_eye_on = 2131231769;
    public static final int coui_btn_eye_on_anim = 2131231770;
    public static final int coui_btn_next = 2131231771;
    public static final int coui_btn_next_disabled = 2131231772;
    public static final int coui_btn_next_normal = 2131231773;
    public static final int coui_btn_next_pressed = 2131231774;
    public static final int coui_btn_part_check_on_disabled = 2131231775;
    public static final int coui_btn_part_check_on_normal = 2131231776;
    public static final int coui_btn_radio = 2131231777;
    public static final int coui_btn_radio_off = 2131231778;
    public static final int coui_btn_radio_off_disabled = 2131231779;
    public static final int coui_btn_radio_off_to_on_animation = 2131231780;
    public static final int coui_btn_radio_on = 2131231781;
    public static final int coui_btn_radio_on_disabled = 2131231782;
    public static final int coui_btn_radio_on_to_off_animation = 2131231783;
    public static final int coui_center_alert_dialog_bg = 2131231788;
    public static final int coui_checkbox_part_to_selected = 2131231789;
    public static final int coui_checkbox_part_to_unselected = 2131231791;
    public static final int coui_checkbox_selected_to_part = 2131231792;
    public static final int coui_checkbox_selected_to_unselected = 2131231794;
    public static final int coui_checkbox_state = 2131231795;
    public static final int coui_checkbox_unselected_to_part = 2131231796;
    public static final int coui_checkbox_unselected_to_selected = 2131231797;
    public static final int coui_divider_horizontal_default = 2131231806;
    public static final int coui_divider_horizontal_without_padding = 2131231807;
    public static final int coui_edittext_default_background = 2131231810;
    public static final int coui_edittext_default_background_focus = 2131231811;
    public static final int coui_edittext_default_background_focus_tint = 2131231812;
    public static final int coui_edittext_default_background_normal = 2131231813;
    public static final int coui_edittext_password_icon = 2131231814;
    public static final int coui_edittext_warning_background = 2131231815;
    public static final int coui_edittext_warning_background_normal = 2131231816;
    public static final int coui_fast_scroller_message_background = 2131231818;
    public static final int coui_fast_scroller_slide_bar_background = 2131231819;
    public static final int coui_fast_scroller_union = 2131231820;
    public static final int coui_free_bottom_alert_dialog_background = 2131231821;
    public static final int coui_grid_selector_background = 2131231822;
    public static final int coui_grid_selector_background_focus = 2131231823;
    public static final int coui_grid_selector_background_pressed = 2131231824;
    /**
     * Similar names under different prefixes are distinct entries. coui_icon_btn_check
     * (2131231831) and coui_btn_check (2131231761) do not share a value, so code must not use one
     * in place of the other.
     */
    public static final int coui_icon_btn_check = 2131231831;
    public static final int coui_icon_btn_check_off_normal = 2131231833;
    public static final int coui_icon_btn_check_on_normal = 2131231835;
    public static final int coui_icon_btn_selected_to_unselected = 2131231836;
    public static final int coui_icon_btn_unselected_to_selected = 2131231837;
    public static final int coui_install_load_progress_circle_load = 2131231838;
    public static final int coui_install_load_progress_circle_pause = 2131231839;
    public static final int coui_install_load_progress_circle_reload = 2131231840;
    public static final int coui_line_arrow = 2131231842;
    public static final int coui_line_arrow_collapsed = 2131231843;
    public static final int coui_line_arrow_collapsed_anim = 2131231844;
    public static final int coui_line_arrow_expanded = 2131231845;
    public static final int coui_line_arrow_expanded_anim = 2131231846;
    public static final int coui_list_selector_background = 2131231848;
    public static final int coui_list_selector_background_disabled = 2131231849;
    public static final int coui_list_selector_background_transition = 2131231850;
    public static final int coui_menu_background = 2131231855;
    public static final int coui_menu_dropdown_panel = 2131231856;
    public static final int coui_menu_ic_cancel = 2131231857;
    public static final int coui_menu_ic_cancel_disable = 2131231858;
    public static final int coui_menu_ic_cancel_normal = 2131231859;
    public static final int coui_menu_ic_checkbox = 2131231860;
    public static final int coui_menu_ic_checkbox_selected = 2131231861;
    public static final int coui_menu_ic_save = 2131231862;
    public static final int coui_menu_ic_save_disable = 2131231863;
    public static final int coui_menu_ic_save_normal = 2131231864;
    public static final int coui_number_text_cursor_default = 2131231870;
    public static final int coui_number_text_select_middle_tint = 2131231871;
    public static final int coui_panel_bg_with_shadow = 2131231876;
    public static final int coui_panel_bg_without_shadow = 2131231877;
    public static final int coui_panel_drag_view = 2131231878;
    public static final int coui_panel_nine_patch_bg_with_shadow = 2131231879;
    public static final int coui_plane_arrow = 2131231880;
    public static final int coui_plane_arrow_collapsed = 2131231881;
    public static final int coui_plane_arrow_collapsed_anim = 2131231882;
    public static final int coui_plane_arrow_expanded = 2131231883;
    public static final int coui_plane_arrow_expanded_anim = 2131231884;
    public static final int coui_popup_list_selector = 2131231891;
    public static final int coui_popup_window_background = 2131231895;
    public static final int coui_popup_window_bg = 2131231896;
    public static final int coui_progress_indeterminate_horizontal = 2131231899;
    public static final int coui_progressbar_indeterminate1 = 2131231901;
    public static final int coui_progressbar_indeterminate2 = 2131231902;
    public static final int coui_progressbar_indeterminate3 = 2131231903;
    public static final int coui_rate_star_big_half = 2131231905;
    public static final int coui_rate_star_big_off = 2131231906;
    public static final int coui_rate_star_big_on = 2131231907;
    public static final int coui_rate_star_small_half = 2131231908;
    public static final int coui_rate_star_small_off = 2131231909;
    public static final int coui_rate_star_small_on = 2131231910;
    public static final int coui_ratingbar_drawable_big = 2131231911;
    public static final int coui_ratingbar_drawable_small = 2131231912;
    public static final int coui_round_image_view_shadow = 2131231914;
    public static final int coui_scrollbar_handle_vertical = 2131231915;
    public static final int coui_scrollbar_handle_vertical_dark = 2131231916;
    public static final int coui_scrollbar_thumb = 2131231917;
    public static final int coui_search_clear_selector = 2131231918;
    public static final int coui_search_view_close_button_selector = 2131231919;
    public static final int coui_search_view_cursor = 2131231920;
    public static final int coui_search_view_icon = 2131231921;
    public static final int coui_search_view_voice_icon = 2131231922;
    public static final int coui_searchview_cancel_button_bg = 2131231923;
    public static final int coui_searchview_corner_rect_bg = 2131231924;
    public static final int coui_searchview_edit_background = 2131231925;
    public static final int coui_searchview_textfield_default = 2131231926;
    public static final int coui_searchview_textfield_disable = 2131231927;
    public static final int coui_searchview_voice = 2131231928;
    public static final int coui_searchview_voice_normal = 2131231929;
    public static final int coui_searchview_voice_pressed = 2131231930;
    public static final int coui_shape_btn_check = 2131231934;
    public static final int coui_shape_btn_check_off_disabled = 2131231935;
    public static final int coui_shape_btn_check_off_normal = 2131231936;
    public static final int coui_shape_checkbox_part_to_unselected = 2131231939;
    public static final int coui_shape_checkbox_selected_to_unselected = 2131231940;
    public static final int coui_shape_checkbox_state = 2131231941;
    public static final int coui_shape_checkbox_unselected_to_part = 2131231942;
    public static final int coui_shape_checkbox_unselected_to_selected = 2131231943;
    public static final int coui_spinner_dropdown_background = 2131231957;
    public static final int coui_spinner_dropdown_background_down = 2131231958;
    public static final int coui_spinner_dropdown_background_up = 2131231959;
    public static final int coui_stepper_minus = 2131231961;
    public static final int coui_stepper_plus = 2131231962;
    public static final int coui_support_menu_item_cover = 2131231963;
    public static final int coui_text_cursor_default = 2131231968;
    public static final int coui_text_select_left_default = 2131231969;
    public static final int coui_text_select_left_tint = 2131231970;
    public static final int coui_text_select_middle_default = 2131231971;
    public static final int coui_text_select_middle_tint = 2131231972;
    public static final int coui_text_select_right_default = 2131231973;
    public static final int coui_text_select_right_tint = 2131231974;
    public static final int coui_toolbar_menu_bg = 2131231981;
    public static final int coui_toolbar_menu_icon_more = 2131231982;
    public static final int coui_toolbar_menu_icon_more_disable = 2131231983;
    public static final int coui_toolbar_menu_icon_more_normal = 2131231984;
    public static final int coui_toolbar_menu_icon_more_pressed = 2131231985;
    public static final int coui_toolbar_text_menu_bg = 2131231986;
    public static final int coui_window_background_selector = 2131231992;
    public static final int coui_window_background_with_card_selector = 2131231993;
    public static final int coui_window_bg_with_card = 2131231994;
    /**
     * The design_ run starts at 2131232019, a jump of 25 from coui_window_bg_with_card at
     * 2131231994. The jump follows the sort order, not any grouping that this class records.
     */
    public static final int design_fab_background = 2131232019;
    public static final int design_ic_visibility = 2131232020;
    public static final int design_ic_visibility_off = 2131232021;
    public static final int design_password_eye = 2131232022;
    public static final int design_snackbar_background = 2131232023;
    /**
     * The ic_ entries are spread thinly. For example, ic_clock_black_24dp is 2131232083 and
     * ic_default_delete is 2131232097, so membership in this prefix cannot be tested by value
     * range either.
     */
    public static final int ic_clock_black_24dp = 2131232083;
    public static final int ic_default_delete = 2131232097;
    public static final int ic_edit_text_delete = 2131232101;
    public static final int ic_edit_text_delete_search_view = 2131232102;
    public static final int ic_keyboard_black_24dp = 2131232119;
    public static final int ic_m3_chip_check = 2131232123;
    public static final int ic_m3_chip_checked_circle = 2131232124;
    public static final int ic_m3_chip_close = 2131232125;
    public static final int ic_minus_sign = 2131232127;
    public static final int ic_minus_sign_disable = 2131232128;
    public static final int ic_mtrl_checked_circle = 2131232129;
    public static final int ic_mtrl_chip_checked_black = 2131232130;
    public static final int ic_mtrl_chip_checked_circle = 2131232131;
    public static final int ic_mtrl_chip_close_circle = 2131232132;
    public static final int ic_plus_sign = 2131232143;
    public static final int ic_plus_sign_disable = 2131232144;
    public static final int ic_search_clear_normal = 2131232162;
    public static final int ic_search_clear_pressed = 2131232163;
    public static final int icon_action_bar_detail_credit = 2131232203;
    public static final int icon_actionbar_right_menu_detail_green = 2131232204;
    public static final int icon_actionbar_right_menu_detail_record = 2131232205;
    public static final int icon_actionbar_right_menu_detail_white = 2131232206;
    public static final int icon_empty = 2131232211;
    /**
     * The m3_ entries run contiguously from 2131232225 to 2131232231, and material_ continues
     * straight on at 2131232232. Contiguity across a prefix change shows that the prefix is part
     * of the name only and does not bound the values.
     */
    public static final int m3_popupmenu_background_overlay = 2131232225;
    public static final int m3_radiobutton_ripple = 2131232226;
    public static final int m3_selection_control_ripple = 2131232227;
    public static final int m3_tabs_background = 2131232228;
    public static final int m3_tabs_line_indicator = 2131232229;
    public static final int m3_tabs_rounded_line_indicator = 2131232230;
    public static final int m3_tabs_transparent_background = 2131232231;
    public static final int material_cursor_drawable = 2131232232;
    public static final int material_ic_calendar_black_24dp = 2131232233;
    public static final int material_ic_clear_black_24dp = 2131232234;
    public static final int material_ic_edit_black_24dp = 2131232235;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232236;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232237;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232238;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232239;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232240;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232241;
    /**
     * mtrl_ values skip at mtrl_ic_cancel 2131232259 to mtrl_ic_error 2131232263 and again to
     * 2131232265. These are more examples of why no identifier should be reached by arithmetic on
     * a neighbour.
     */
    public static final int mtrl_dialog_background = 2131232255;
    public static final int mtrl_dropdown_arrow = 2131232256;
    public static final int mtrl_ic_arrow_drop_down = 2131232257;
    public static final int mtrl_ic_arrow_drop_up = 2131232258;
    public static final int mtrl_ic_cancel = 2131232259;
    public static final int mtrl_ic_error = 2131232263;
    public static final int mtrl_navigation_bar_item_background = 2131232265;
    public static final int mtrl_popupmenu_background = 2131232266;
    public static final int mtrl_popupmenu_background_overlay = 2131232267;
    public static final int mtrl_tabs_default_indicator = 2131232280;
    public static final int navigation_empty_icon = 2131232281;
    /**
     * The notification_ run, 2131232307 to 2131232317, is followed directly by
     * notify_panel_notification_icon_bg at 2131232318. Sorting by name places it here even though
     * its prefix differs.
     */
    public static final int notification_action_background = 2131232307;
    public static final int notification_bg = 2131232308;
    public static final int notification_bg_low = 2131232309;
    public static final int notification_bg_low_normal = 2131232310;
    public static final int notification_bg_low_pressed = 2131232311;
    public static final int notification_bg_normal = 2131232312;
    public static final int notification_bg_normal_pressed = 2131232313;
    public static final int notification_icon_background = 2131232314;
    public static final int notification_template_icon_bg = 2131232315;
    public static final int notification_template_icon_low_bg = 2131232316;
    public static final int notification_tile_bg = 2131232317;
    public static final int notify_panel_notification_icon_bg = 2131232318;
    public static final int red_dot_stroke_circle = 2131232355;
    public static final int search_linear_divider = 2131232365;
    /**
     * The switch_ entries form two contiguous runs, 2131232434 to 2131232438 and 2131232443 to
     * 2131232447, with a gap of 5 between switch_loading and switch_themed_checked_drawable.
     */
    public static final int switch_custom_track_off = 2131232434;
    public static final int switch_custom_track_off_disable = 2131232435;
    public static final int switch_custom_track_on = 2131232436;
    public static final int switch_custom_track_on_disable = 2131232437;
    public static final int switch_loading = 2131232438;
    public static final int switch_themed_checked_drawable = 2131232443;
    public static final int switch_themed_loading_checked_background = 2131232444;
    public static final int switch_themed_loading_unchecked_background = 2131232445;
    public static final int switch_themed_unchecked_drawable = 2131232446;
    public static final int switch_track_background = 2131232447;
    public static final int text_ripple_bg = 2131232449;
    public static final int tooltip_frame_dark = 2131232450;
    public static final int tooltip_frame_light = 2131232451;
    /**
     * transparent is the last field and has the highest value, 2131232452. The table's 339 fields
     * cover a span of 966 possible values from 2131231487 upward, so most numbers inside that span
     * belong to no field here.
     */
    public static final int transparent = 2131232452;

    /**
     * Replaces the implicit public constructor, so no instance can be created outside the class.
     * The body is empty, and nothing inside the class creates an instance either.
     */
    private R$drawable() {
    }
}
