/*
 * Maps 346 names to fixed int values, each a public static final field, so other code can use a
 * name instead of a raw number. The values rise strictly in the same order as the alphabetically
 * sorted names, from 2131231487 up to 2131232590. Many neighbours differ by exactly one, but the
 * runs are broken by skipped numbers. Nothing is computed at run time, no state can change, and no
 * call order matters, because the class holds only constants and a private constructor.
 */
package com.oppo.store.debugtool;

/**
 * Being final with only static members means the class is never subclassed and its values are read
 * through the class name, never through an instance.
 */
public final class R$drawable {
    /**
     * This field opens a run in which each next field is exactly one higher. The run ends at
     * abc_vector_test: 2131231487 + 78 = 2131231565 across 79 fields. Within the run, a field's
     * value is therefore the first value plus the field's position.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231487;
    /**
     * Every field is a compile-time constant, so javac copies its number into each class that
     * reads it. Editing a value here changes nothing in already compiled callers until they are
     * rebuilt too.
     */
    public static final int abc_action_bar_item_background_material = 2131231488;
    /**
     * Because each value is strictly higher than the one before it, no two fields share a number.
     * Any set of these fields can therefore serve as case labels of one switch without a
     * duplicate-label error.
     */
    public static final int abc_btn_borderless_material = 2131231489;
    public static final int abc_btn_check_material = 2131231490;
    public static final int abc_btn_check_material_anim = 2131231491;
    /**
     * The number in a name's suffix is not an offset. The suffixes 000 and 015 sit on adjacent
     * values, 2131231492 and 2131231493, so only the field order decides a value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231492;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231493;
    public static final int abc_btn_colored_material = 2131231494;
    public static final int abc_btn_default_mtrl_shape = 2131231495;
    public static final int abc_btn_radio_material = 2131231496;
    public static final int abc_btn_radio_material_anim = 2131231497;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231498;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231499;
    /**
     * The suffixes 00001 and 00012 likewise land on the adjacent values 2131231500 and 2131231501,
     * not eleven apart.
     */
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
    /**
     * This is the last field of the opening run of ones. The next field jumps by 9, so counting on
     * from here by one reaches 2131231566, a number no field in this class has.
     */
    public static final int abc_vector_test = 2131231565;
    /**
     * The step of 9 from 2131231565 leaves the eight numbers 2131231566 to 2131231573 without any
     * field.
     */
    public static final int add = 2131231574;
    /**
     * After a step of 5 from 2131231574, a run of 13 consecutive values begins here and ends at
     * base_warning_icon with 2131231591.
     */
    public static final int avd_hide_password = 2131231579;
    public static final int avd_show_password = 2131231580;
    public static final int base_confirm_dialog_bg = 2131231581;
    public static final int base_ic_back = 2131231582;
    public static final int base_ic_close = 2131231583;
    public static final int base_ic_explain = 2131231584;
    public static final int base_ic_footer = 2131231585;
    public static final int base_ic_general_empty_page = 2131231586;
    public static final int base_ic_jump = 2131231587;
    public static final int base_negative_bt_bg = 2131231588;
    public static final int base_positive_bt_bg = 2131231589;
    public static final int base_warn_window_bg = 2131231590;
    public static final int base_warning_icon = 2131231591;
    /**
     * From here the steps become irregular: +8, +3, +5, +21, +32 and +23 up to
     * boot_page_check_box_selector at 2131231683. No offset rule holds across these fields.
     */
    public static final int bg_bottom_toast = 2131231599;
    public static final int bg_button = 2131231602;
    public static final int bg_card = 2131231607;
    public static final int bg_green_dot = 2131231628;
    public static final int bg_red_dot = 2131231660;
    public static final int boot_page_check_box_selector = 2131231683;
    /**
     * This value and the next one are adjacent, 2131231684 and 2131231685. A step of 2 then leads
     * to the checkbox group.
     */
    public static final int brvah_sample_footer_loading = 2131231684;
    public static final int brvah_sample_footer_loading_progress = 2131231685;
    /**
     * Eight consecutive values run from 2131231687 to 2131231694. Each checked or unchecked name
     * is followed by its animation name, one higher.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231687;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231688;
    public static final int btn_checkbox_unchecked_mtrl = 2131231689;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231690;
    public static final int btn_radio_off_mtrl = 2131231691;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231692;
    public static final int btn_radio_on_mtrl = 2131231693;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231694;
    /**
     * After a step of 8 from 2131231694, thirteen fields follow one apart, ending at 2131231714
     * with the send button icon name.
     */
    public static final int com_facebook_auth_dialog_background = 2131231702;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231703;
    public static final int com_facebook_auth_dialog_header_background = 2131231704;
    public static final int com_facebook_button_background = 2131231705;
    public static final int com_facebook_button_icon = 2131231706;
    public static final int com_facebook_button_like_background = 2131231707;
    public static final int com_facebook_button_like_icon_selected = 2131231708;
    public static final int com_facebook_button_send_background = 2131231709;
    public static final int com_facebook_button_send_icon_blue = 2131231710;
    public static final int com_facebook_button_send_icon_white = 2131231711;
    public static final int com_facebook_close = 2131231712;
    public static final int com_facebook_favicon_blue = 2131231713;
    public static final int com_facebook_send_button_icon = 2131231714;
    /**
     * This is the widest step in the class: 2131232017 − 2131231714 = 303. Two neighbouring names
     * can therefore be far apart in value.
     */
    public static final int debug_tool_icon = 2131232017;
    /**
     * A step of 2 leads here, then four consecutive values run from 2131232020 to 2131232023.
     */
    public static final int design_fab_background = 2131232019;
    public static final int design_ic_visibility = 2131232020;
    public static final int design_ic_visibility_off = 2131232021;
    public static final int design_password_eye = 2131232022;
    public static final int design_snackbar_background = 2131232023;
    /**
     * Steps of +4 and +3 lead to 2131232030. The next three fields then follow one apart, up to
     * 2131232033.
     */
    public static final int dialog_bg = 2131232027;
    public static final int dk_confirm_button_background = 2131232030;
    public static final int dk_sys_info = 2131232031;
    public static final int dk_web_door = 2131232032;
    public static final int dk_web_door_history_item_magnifier = 2131232033;
    /**
     * After a step of 2, four consecutive values run from 2131232035 to 2131232038.
     */
    public static final int environment_switcher_bg_selector = 2131232035;
    public static final int environment_switcher_divider = 2131232036;
    public static final int environment_switcher_ic_arrow = 2131232037;
    public static final int environment_switcher_ic_bookmark = 2131232038;
    /**
     * A step of 2 gives 2131232040. The next field then jumps by 13 to 2131232053.
     */
    public static final int failed_to_load = 2131232040;
    /**
     * Five fields run one apart here, from 2131232053 to 2131232057.
     */
    public static final int home_icon_search = 2131232053;
    public static final int home_icon_search_white = 2131232054;
    public static final int home_message_notification = 2131232055;
    public static final int home_push_dialog_top = 2131232056;
    public static final int ic_arrow_back_black_24 = 2131232057;
    /**
     * A step of 14 from 2131232057 leads here. The following ic_ names step by 10, 2, 6, 10, 8 and
     * 12, so their values cannot be derived from each other.
     */
    public static final int ic_bell_ht = 2131232071;
    public static final int ic_clear_black_24 = 2131232081;
    public static final int ic_clock_black_24dp = 2131232083;
    public static final int ic_copy_success = 2131232089;
    public static final int ic_dialog_close = 2131232099;
    public static final int ic_general_page_empty = 2131232107;
    public static final int ic_keyboard_black_24dp = 2131232119;
    /**
     * Three adjacent values follow, 2131232123 to 2131232125. After a step of 4, five more run
     * from 2131232129 to 2131232133.
     */
    public static final int ic_m3_chip_check = 2131232123;
    public static final int ic_m3_chip_checked_circle = 2131232124;
    public static final int ic_m3_chip_close = 2131232125;
    public static final int ic_mtrl_checked_circle = 2131232129;
    public static final int ic_mtrl_chip_checked_black = 2131232130;
    public static final int ic_mtrl_chip_checked_circle = 2131232131;
    public static final int ic_mtrl_chip_close_circle = 2131232132;
    public static final int ic_network_error = 2131232133;
    /**
     * The pause and play names are adjacent, 2131232141 and 2131232142. Then come steps of 18, 21,
     * 29 and 5, ending at icon_unchecked with 2131232215.
     */
    public static final int ic_pause_black = 2131232141;
    public static final int ic_play_black = 2131232142;
    public static final int ic_search_black_24 = 2131232160;
    public static final int ic_title_bar_back = 2131232181;
    public static final int icon_checked = 2131232210;
    public static final int icon_unchecked = 2131232215;
    /**
     * After a step of 6, a run of 21 consecutive values goes from 2131232221 to 2131232241. This
     * run covers every m3_ and material_ field.
     */
    public static final int m3_avd_hide_password = 2131232221;
    public static final int m3_avd_show_password = 2131232222;
    public static final int m3_bottom_sheet_drag_handle = 2131232223;
    public static final int m3_password_eye = 2131232224;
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
     * A step of 3 from 2131232241 starts the longest run so far: 38 consecutive values, from
     * 2131232244 through navigation_empty_icon at 2131232281.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232244;
    /**
     * The ten checkbox button names here take 2131232245 to 2131232254 in alphabetical order. A
     * name's value does not follow the state pair written in it.
     */
    public static final int mtrl_checkbox_button = 2131232245;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232246;
    public static final int mtrl_checkbox_button_icon = 2131232247;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232248;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232249;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232250;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232251;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232252;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232253;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232254;
    public static final int mtrl_dialog_background = 2131232255;
    public static final int mtrl_dropdown_arrow = 2131232256;
    public static final int mtrl_ic_arrow_drop_down = 2131232257;
    public static final int mtrl_ic_arrow_drop_up = 2131232258;
    public static final int mtrl_ic_cancel = 2131232259;
    public static final int mtrl_ic_check_mark = 2131232260;
    public static final int mtrl_ic_checkbox_checked = 2131232261;
    public static final int mtrl_ic_checkbox_unchecked = 2131232262;
    public static final int mtrl_ic_error = 2131232263;
    public static final int mtrl_ic_indeterminate = 2131232264;
    public static final int mtrl_navigation_bar_item_background = 2131232265;
    public static final int mtrl_popupmenu_background = 2131232266;
    public static final int mtrl_popupmenu_background_overlay = 2131232267;
    /**
     * Ten thumb names take 2131232268 to 2131232277. A combined name such as checked_pressed
     * sorts, and so numbers, next to its first state.
     */
    public static final int mtrl_switch_thumb = 2131232268;
    public static final int mtrl_switch_thumb_checked = 2131232269;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232270;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232271;
    public static final int mtrl_switch_thumb_pressed = 2131232272;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232273;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232274;
    public static final int mtrl_switch_thumb_unchecked = 2131232275;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232276;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232277;
    public static final int mtrl_switch_track = 2131232278;
    public static final int mtrl_switch_track_decoration = 2131232279;
    public static final int mtrl_tabs_default_indicator = 2131232280;
    public static final int navigation_empty_icon = 2131232281;
    /**
     * A step of 26 from 2131232281 begins twelve consecutive values, ending at 2131232318.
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
    /**
     * The step of 65 from 2131232318 gives 2131232383. The other shape_ name follows at
     * 2131232384.
     */
    public static final int shape_radius_16dp_color_ffffff = 2131232383;
    public static final int shape_radius_4dp_color_ffffff = 2131232384;
    /**
     * A step of 66 gives 2131232450. The light variant is one higher.
     */
    public static final int tooltip_frame_dark = 2131232450;
    public static final int tooltip_frame_light = 2131232451;
    /**
     * After a step of 3, the longest run in the class begins: 105 consecutive values, from
     * 2131232454 to 2131232558.
     */
    public static final int tw__action_heart_off_default = 2131232454;
    public static final int tw__action_heart_on_default = 2131232455;
    public static final int tw__bg_media_badge = 2131232456;
    public static final int tw__btn_composer_tweet = 2131232457;
    public static final int tw__call_to_action = 2131232458;
    public static final int tw__composer_close = 2131232459;
    public static final int tw__composer_logo_blue = 2131232460;
    public static final int tw__composer_logo_white = 2131232461;
    public static final int tw__gif_badge = 2131232462;
    /**
     * These 60 frame fields run one apart, and here the five-digit suffix n does match the offset.
     * The value is 2131232463 + n. For example, 00030 gives 2131232493 and 00059 gives 2131232522,
     * far below Integer.MAX_VALUE.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 2131232463;
    public static final int tw__heart_animation_detail_60fps_00001 = 2131232464;
    public static final int tw__heart_animation_detail_60fps_00002 = 2131232465;
    public static final int tw__heart_animation_detail_60fps_00003 = 2131232466;
    public static final int tw__heart_animation_detail_60fps_00004 = 2131232467;
    public static final int tw__heart_animation_detail_60fps_00005 = 2131232468;
    public static final int tw__heart_animation_detail_60fps_00006 = 2131232469;
    public static final int tw__heart_animation_detail_60fps_00007 = 2131232470;
    public static final int tw__heart_animation_detail_60fps_00008 = 2131232471;
    public static final int tw__heart_animation_detail_60fps_00009 = 2131232472;
    public static final int tw__heart_animation_detail_60fps_00010 = 2131232473;
    public static final int tw__heart_animation_detail_60fps_00011 = 2131232474;
    public static final int tw__heart_animation_detail_60fps_00012 = 2131232475;
    public static final int tw__heart_animation_detail_60fps_00013 = 2131232476;
    public static final int tw__heart_animation_detail_60fps_00014 = 2131232477;
    public static final int tw__heart_animation_detail_60fps_00015 = 2131232478;
    public static final int tw__heart_animation_detail_60fps_00016 = 2131232479;
    public static final int tw__heart_animation_detail_60fps_00017 = 2131232480;
    public static final int tw__heart_animation_detail_60fps_00018 = 2131232481;
    public static final int tw__heart_animation_detail_60fps_00019 = 2131232482;
    public static final int tw__heart_animation_detail_60fps_00020 = 2131232483;
    public static final int tw__heart_animation_detail_60fps_00021 = 2131232484;
    public static final int tw__heart_animation_detail_60fps_00022 = 2131232485;
    public static final int tw__heart_animation_detail_60fps_00023 = 2131232486;
    public static final int tw__heart_animation_detail_60fps_00024 = 2131232487;
    public static final int tw__heart_animation_detail_60fps_00025 = 2131232488;
    public static final int tw__heart_animation_detail_60fps_00026 = 2131232489;
    public static final int tw__heart_animation_detail_60fps_00027 = 2131232490;
    public static final int tw__heart_animation_detail_60fps_00028 = 2131232491;
    public static final int tw__heart_animation_detail_60fps_00029 = 2131232492;
    public static final int tw__heart_animation_detail_60fps_00030 = 2131232493;
    public static final int tw__heart_animation_detail_60fps_00031 = 2131232494;
    public static final int tw__heart_animation_detail_60fps_00032 = 2131232495;
    public static final int tw__heart_animation_detail_60fps_00033 = 2131232496;
    public static final int tw__heart_animation_detail_60fps_00034 = 2131232497;
    public static final int tw__heart_animation_detail_60fps_00035 = 2131232498;
    public static final int tw__heart_animation_detail_60fps_00036 = 2131232499;
    public static final int tw__heart_animation_detail_60fps_00037 = 2131232500;
    public static final int tw__heart_animation_detail_60fps_00038 = 2131232501;
    public static final int tw__heart_animation_detail_60fps_00039 = 2131232502;
    public static final int tw__heart_animation_detail_60fps_00040 = 2131232503;
    public static final int tw__heart_animation_detail_60fps_00041 = 2131232504;
    public static final int tw__heart_animation_detail_60fps_00042 = 2131232505;
    public static final int tw__heart_animation_detail_60fps_00043 = 2131232506;
    public static final int tw__heart_animation_detail_60fps_00044 = 2131232507;
    public static final int tw__heart_animation_detail_60fps_00045 = 2131232508;
    public static final int tw__heart_animation_detail_60fps_00046 = 2131232509;
    public static final int tw__heart_animation_detail_60fps_00047 = 2131232510;
    public static final int tw__heart_animation_detail_60fps_00048 = 2131232511;
    public static final int tw__heart_animation_detail_60fps_00049 = 2131232512;
    public static final int tw__heart_animation_detail_60fps_00050 = 2131232513;
    public static final int tw__heart_animation_detail_60fps_00051 = 2131232514;
    public static final int tw__heart_animation_detail_60fps_00052 = 2131232515;
    public static final int tw__heart_animation_detail_60fps_00053 = 2131232516;
    public static final int tw__heart_animation_detail_60fps_00054 = 2131232517;
    public static final int tw__heart_animation_detail_60fps_00055 = 2131232518;
    public static final int tw__heart_animation_detail_60fps_00056 = 2131232519;
    public static final int tw__heart_animation_detail_60fps_00057 = 2131232520;
    public static final int tw__heart_animation_detail_60fps_00058 = 2131232521;
    public static final int tw__heart_animation_detail_60fps_00059 = 2131232522;
    /**
     * The run carries on past the last frame without a break: 2131232522 + 1 = 2131232523.
     */
    public static final int tw__ic_gif_badge = 2131232523;
    public static final int tw__ic_inline_share = 2131232524;
    public static final int tw__ic_logo_blue = 2131232525;
    public static final int tw__ic_logo_default = 2131232526;
    public static final int tw__ic_logo_white = 2131232527;
    public static final int tw__ic_play_default = 2131232528;
    public static final int tw__ic_play_pressed = 2131232529;
    public static final int tw__ic_retweet_dark = 2131232530;
    public static final int tw__ic_retweet_light = 2131232531;
    public static final int tw__ic_seekbar_bg = 2131232532;
    public static final int tw__ic_seekbar_progress_bg = 2131232533;
    public static final int tw__ic_seekbar_secondary_bg = 2131232534;
    public static final int tw__ic_tweet_photo_error_dark = 2131232535;
    public static final int tw__ic_tweet_photo_error_light = 2131232536;
    public static final int tw__ic_tweet_verified = 2131232537;
    public static final int tw__ic_video_pause = 2131232538;
    public static final int tw__ic_video_pause_pressed = 2131232539;
    public static final int tw__ic_video_play = 2131232540;
    public static final int tw__ic_video_play_pressed = 2131232541;
    public static final int tw__ic_video_replay = 2131232542;
    public static final int tw__ic_video_replay_pressed = 2131232543;
    public static final int tw__ic_vine_badge = 2131232544;
    public static final int tw__like_action = 2131232545;
    public static final int tw__login_btn = 2131232546;
    public static final int tw__login_btn_default = 2131232547;
    public static final int tw__login_btn_disabled = 2131232548;
    public static final int tw__login_btn_pressed = 2131232549;
    public static final int tw__player_overlay = 2131232550;
    public static final int tw__quote_tweet_border = 2131232551;
    public static final int tw__seekbar_thumb = 2131232552;
    public static final int tw__share_action = 2131232553;
    public static final int tw__video_pause_btn = 2131232554;
    public static final int tw__video_play_btn = 2131232555;
    public static final int tw__video_replay_btn = 2131232556;
    public static final int tw__video_seekbar = 2131232557;
    public static final int tw__vine_badge = 2131232558;
    /**
     * A step of 15 from 2131232558 ends the long run here.
     */
    public static final int utils_toast_bg = 2131232573;
    /**
     * This is the highest value in the class, 17 above the previous one. No field follows, so it
     * closes the ascending order.
     */
    public static final int web_door_history_item_background = 2131232590;

    /**
     * The private, empty constructor stops code outside the class from creating instances. Every
     * field is reached only through the class name.
     */
    private R$drawable() {
    }
}
