/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, so that
 * other code can refer to a drawable by name instead of by its number. The class holds nothing but
 * these constants and cannot be instantiated, so nothing has to be called or set up before a field
 * is read. The 868 values are all distinct and rise strictly from one field to the next down the
 * file, from 2131231487 to 2131232584. That span holds 1098 numbers, so 230 of them belong to no
 * constant here. Position and value therefore match by simple arithmetic only inside the runs that
 * happen to be contiguous.
 */
package com.heytap.store.home;

/**
 * Declared final, with only static members and a private constructor, so it can be neither
 * subclassed nor instantiated. Every field is a constant variable, so a class that reads one gets
 * the number copied into itself when it is compiled; changing a value here does not reach classes
 * that are not recompiled. Each value is also a constant expression, so any of them can serve as a
 * switch case label. Because no two values are equal, such a switch never gets a duplicate-label
 * error from these fields alone.
 */
public final class R$drawable {
  /**
   * Opens a run of 79 contiguous values that ends at abc_vector_test: each is exactly 1 more than
   * the one above it. The k-th entry of the run, counting from 0, therefore equals 2131231487 + k.
   * For example, abc_btn_check_material is the fourth entry, k = 3, and 2131231487 + 3 =
   * 2131231490, which is its declared value.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231487;
  
  public static final int abc_action_bar_item_background_material = 2131231488;
  
  public static final int abc_btn_borderless_material = 2131231489;
  
  public static final int abc_btn_check_material = 2131231490;
  
  public static final int abc_btn_check_material_anim = 2131231491;
  
  /**
   * Numeric suffixes in these names are not offsets. The suffixes _000 and _015 are 15 apart, but
   * the values 2131231492 and 2131231493 differ by 1, so the second value cannot be derived from
   * the first by adding the difference between the suffixes.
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
   * Same pattern with a wider spread in the names: the suffixes 00001 and 00012 are 11 apart, yet
   * the two values are adjacent, 2131231500 and 2131231501.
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
  
  /**
   * The suffixes _000 and _005 differ by 5, while the values 2131231541 and 2131231542 differ by
   * 1. As above, the suffix says nothing about the spacing of the values.
   */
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
  
  /**
   * The count carries straight on from the run above: ac_back_close equals abc_vector_test + 1.
   * Contiguity holds down to activity_bg at 2131231573, giving 87 constants in a row with no gap
   * between them.
   */
  public static final int ac_back_close = 2131231566;
  
  public static final int ac_country_close = 2131231567;
  
  public static final int ac_country_edit_search_close = 2131231568;
  
  public static final int ac_country_search_clear = 2131231569;
  
  public static final int ac_country_search_close = 2131231570;
  
  public static final int ac_country_search_icon = 2131231571;
  
  public static final int ac_icon_toolbar_arrow = 2131231572;
  
  public static final int activity_bg = 2131231573;
  
  /**
   * First break in the sequence: arrow_right_gray is activity_bg + 4, so no constant here takes
   * 2131231574, 2131231575 or 2131231576. A table that assumed value = 2131231487 + position would
   * be off by 3 from this field on: its position is 87, but its offset from the first value is 90.
   */
  public static final int arrow_right_gray = 2131231577;
  
  /**
   * One more number is skipped here: 2131231578 lies between arrow_right_gray and
   * avd_hide_password and belongs to no constant. The two avd_ entries that follow are adjacent,
   * at 2131231579 and 2131231580.
   */
  public static final int avd_hide_password = 2131231579;
  
  public static final int avd_show_password = 2131231580;
  
  /**
   * Eleven contiguous values, 2131231581 to 2131231591, run from base_confirm_dialog_bg to
   * base_warning_icon. Within this stretch each field is the previous one plus 1; for example,
   * base_jump at the seventh slot is 2131231581 + 6 = 2131231587.
   */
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
   * Begins the bg_ group: 70 constants spread over the 89 numbers from 2131231592 to 2131231680.
   * The 19 numbers no bg_ constant takes come from eleven small gaps of 1 to 4. Neighbouring bg_
   * names are therefore often, but not always, 1 apart.
   */
  public static final int bg_award = 2131231592;
  
  public static final int bg_bank = 2131231593;
  
  public static final int bg_black_line = 2131231594;
  
  public static final int bg_black_radius = 2131231595;
  
  public static final int bg_black_radius_36 = 2131231596;
  
  /**
   * bg_black_timer_hour is bg_black_radius_36 + 2, leaving 2131231597 without a constant. This is
   * the first gap inside the bg_ group.
   */
  public static final int bg_black_timer_hour = 2131231598;
  
  public static final int bg_bottom_toast = 2131231599;
  
  public static final int bg_but_banner = 2131231600;
  
  public static final int bg_but_coupon = 2131231601;
  
  public static final int bg_button = 2131231602;
  
  /**
   * bg_campaign_message skips one number after bg_button (2131231603), and bg_card, two entries
   * below, skips two more (2131231605 and 2131231606). Adjacent names in the file can therefore be
   * 1, 2 or 3 apart in value.
   */
  public static final int bg_campaign_message = 2131231604;
  
  public static final int bg_card = 2131231607;
  
  public static final int bg_category_buy_now = 2131231608;
  
  public static final int bg_category_circle_white_bord_black = 2131231609;
  
  public static final int bg_category_image_title = 2131231610;
  
  public static final int bg_category_lean_more = 2131231611;
  
  public static final int bg_category_tab_text = 2131231612;
  
  public static final int bg_category_title = 2131231613;
  
  public static final int bg_category_white_8 = 2131231614;
  
  public static final int bg_confirm_dialog = 2131231616;
  
  public static final int bg_coupon_date = 2131231617;
  
  public static final int bg_discount_tag = 2131231618;
  
  public static final int bg_dot_stroke = 2131231619;
  
  public static final int bg_filter_confirm_button = 2131231620;
  
  public static final int bg_filter_reset_button = 2131231621;
  
  public static final int bg_find_filter_shadow = 2131231622;
  
  public static final int bg_gradient_product = 2131231623;
  
  public static final int bg_gray_radius = 2131231624;
  
  public static final int bg_gray_radius_12 = 2131231625;
  
  public static final int bg_gray_radius_40 = 2131231626;
  
  /**
   * The green entries are spaced by 2: bg_green_dot is bg_gray_radius_40 + 2, and
   * bg_green_timer_second is bg_green_dot + 2. So 2131231627 and 2131231629 have no constant.
   */
  public static final int bg_green_dot = 2131231628;
  
  public static final int bg_green_timer_second = 2131231630;
  
  public static final int bg_home_brand = 2131231633;
  
  public static final int bg_home_f6f6f6_8 = 2131231634;
  
  public static final int bg_home_search_entrance = 2131231635;
  
  public static final int bg_home_search_white = 2131231636;
  
  public static final int bg_image_placeholder = 2131231637;
  
  public static final int bg_line = 2131231638;
  
  public static final int bg_line_black = 2131231639;
  
  public static final int bg_line_white = 2131231640;
  
  /**
   * bg_multi_product_shape is bg_line_white + 4; the three numbers between them, 2131231641 to
   * 2131231643, belong to no field here.
   */
  public static final int bg_multi_product_shape = 2131231644;
  
  public static final int bg_oupon = 2131231645;
  
  public static final int bg_oval_line = 2131231646;
  
  public static final int bg_popular_filter_shadow = 2131231647;
  
  public static final int bg_price_input_ed = 2131231648;
  
  public static final int bg_price_range_item_checked = 2131231649;
  
  public static final int bg_price_range_item_unchecked = 2131231650;
  
  public static final int bg_product_color_item = 2131231651;
  
  public static final int bg_product_discount_item = 2131231652;
  
  /**
   * bg_radio_button and the next field, bg_radiobutton, differ only by one underscore, yet they
   * are separate constants with separate values, 2131231653 and 2131231654. Picking the wrong one
   * compiles without complaint and silently yields the other drawable.
   */
  public static final int bg_radio_button = 2131231653;
  
  public static final int bg_radiobutton = 2131231654;
  
  public static final int bg_radius_black_28 = 2131231655;
  
  public static final int bg_radius_gray_28 = 2131231656;
  
  public static final int bg_radius_green_4 = 2131231657;
  
  public static final int bg_radius_white_24 = 2131231658;
  
  public static final int bg_radius_white_36 = 2131231659;
  
  public static final int bg_red_dot = 2131231660;
  
  public static final int bg_search_custom_filter_panel = 2131231661;
  
  /**
   * bg_skeleton is bg_search_custom_filter_panel + 3, and bg_spread_message_content skips one more
   * number after it. Further down, bg_tab_text jumps 5 past bg_system_message_content, the widest
   * gap inside the bg_ group.
   */
  public static final int bg_skeleton = 2131231664;
  
  public static final int bg_spread_message_content = 2131231666;
  
  public static final int bg_store_surprise_timer_hour = 2131231667;
  
  public static final int bg_store_surprise_timer_second = 2131231668;
  
  public static final int bg_surprise_shape = 2131231669;
  
  public static final int bg_system_message_content = 2131231670;
  
  public static final int bg_tab_text = 2131231675;
  
  public static final int bg_white_radius = 2131231676;
  
  public static final int bg_white_radius_24 = 2131231677;
  
  public static final int bg_white_radius_6 = 2131231678;
  
  public static final int bg_white_radius_8 = 2131231679;
  
  public static final int bg_white_timer_hour = 2131231680;
  
  /**
   * boot_page_check_box_selector is bg_white_timer_hour + 3, so the bg_ group closes at 2131231680
   * and the numbers 2131231681 and 2131231682 are left without a constant.
   */
  public static final int boot_page_check_box_selector = 2131231683;
  
  public static final int brvah_sample_footer_loading = 2131231684;
  
  public static final int brvah_sample_footer_loading_progress = 2131231685;
  
  /**
   * Eight contiguous values, 2131231687 to 2131231694, run through the end of the btn_radio
   * entries. Each static-state name sits next to the transition names of the same control because
   * they sort together by name. Value order follows that name order, not any pairing of start and
   * end state.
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
   * category_title_flex is btn_radio_on_to_off_mtrl_animation + 2, skipping 2131231695. The next
   * two fields, claim_button_bg and claim_button_font, skip 2131231697 and then sit 1 apart.
   */
  public static final int category_title_flex = 2131231696;
  
  public static final int claim_button_bg = 2131231698;
  
  public static final int claim_button_font = 2131231699;
  
  public static final int close_btn = 2131231700;
  
  public static final int color_actionbar_back_black = 2131231701;
  
  /**
   * Starts a contiguous run of 13 values, 2131231702 to 2131231714, with no gap inside it. After
   * the run comes a jump of 20 to coui_activity_title_bar, leaving 19 numbers without a constant.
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
   * Begins the coui_ group: 257 constants over the 262 numbers from 2131231734 to 2131231995. Only
   * five numbers inside it are skipped: 2131231737, 2131231740, 2131231790, 2131231793 and
   * 2131231960. Between those points the values step by exactly 1.
   */
  public static final int coui_activity_title_bar = 2131231734;
  
  public static final int coui_alert_bottom_dialog_corner_button_background = 2131231735;
  
  public static final int coui_alert_dialog_background = 2131231736;
  
  /**
   * coui_alert_dialog_builder_background is coui_alert_dialog_background + 2; this is the first of
   * the five gaps in the coui_ group.
   */
  public static final int coui_alert_dialog_builder_background = 2131231738;
  
  public static final int coui_alert_dialog_builder_bottom_background = 2131231739;
  
  /**
   * coui_alert_dialog_item_background is coui_alert_dialog_builder_bottom_background + 2, the
   * second gap. From here the coui_ values run without a gap until the checkbox entries.
   */
  public static final int coui_alert_dialog_item_background = 2131231741;
  
  public static final int coui_alert_dialog_tiny_background = 2131231742;
  
  public static final int coui_alert_dialog_tiny_builder_background = 2131231743;
  
  public static final int coui_alertdialog_button_background = 2131231744;
  
  public static final int coui_alertdialog_content_background = 2131231745;
  
  public static final int coui_alertdialog_content_full_background = 2131231746;
  
  public static final int coui_alertdialog_list_area = 2131231747;
  
  public static final int coui_alertdialog_title_bar = 2131231748;
  
  public static final int coui_app_expander_close = 2131231749;
  
  public static final int coui_app_expander_close_default = 2131231750;
  
  public static final int coui_app_expander_open = 2131231751;
  
  public static final int coui_app_expander_open_default = 2131231752;
  
  public static final int coui_auto_complete_popup_window_background = 2131231753;
  
  public static final int coui_back_arrow = 2131231754;
  
  public static final int coui_back_arrow_disabled = 2131231755;
  
  public static final int coui_back_arrow_normal = 2131231756;
  
  public static final int coui_back_arrow_pressed = 2131231757;
  
  public static final int coui_bottom_alert_dialog_bg = 2131231758;
  
  public static final int coui_bottom_tool_navigation_item_bg = 2131231759;
  
  public static final int coui_bottom_tool_navigation_item_bg_dark = 2131231760;
  
  /**
   * Six contiguous values, 2131231761 to 2131231766, cover coui_btn_check, coui_btn_check_mark and
   * the four off/on, disabled/normal variants. The variants follow name order: off before on,
   * disabled before normal.
   */
  public static final int coui_btn_check = 2131231761;
  
  public static final int coui_btn_check_mark = 2131231762;
  
  public static final int coui_btn_check_off_disabled = 2131231763;
  
  public static final int coui_btn_check_off_normal = 2131231764;
  
  public static final int coui_btn_check_on_disabled = 2131231765;
  
  public static final int coui_btn_check_on_normal = 2131231766;
  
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
  
  public static final int coui_btn_select = 2131231784;
  
  public static final int coui_btn_select_disable = 2131231785;
  
  public static final int coui_btn_select_normal = 2131231786;
  
  public static final int coui_btn_select_pressed = 2131231787;
  
  public static final int coui_center_alert_dialog_bg = 2131231788;
  
  public static final int coui_checkbox_part_to_selected = 2131231789;
  
  /**
   * coui_checkbox_part_to_unselected is coui_checkbox_part_to_selected + 2. Likewise
   * coui_checkbox_selected_to_unselected is coui_checkbox_selected_to_part + 2, so two of the
   * checkbox transitions are 2 apart rather than 1.
   */
  public static final int coui_checkbox_part_to_unselected = 2131231791;
  
  public static final int coui_checkbox_selected_to_part = 2131231792;
  
  public static final int coui_checkbox_selected_to_unselected = 2131231794;
  
  public static final int coui_checkbox_state = 2131231795;
  
  public static final int coui_checkbox_unselected_to_part = 2131231796;
  
  public static final int coui_checkbox_unselected_to_selected = 2131231797;
  
  public static final int coui_color_btn_large = 2131231798;
  
  public static final int coui_custom_snack_background = 2131231799;
  
  public static final int coui_date_picker_expand_icon_down = 2131231800;
  
  public static final int coui_detail_floating_arrow_down = 2131231801;
  
  public static final int coui_detail_floating_arrow_up = 2131231802;
  
  public static final int coui_detail_floating_background = 2131231803;
  
  public static final int coui_dialog_img_close = 2131231804;
  
  public static final int coui_dialog_intent_img_close = 2131231805;
  
  public static final int coui_divider_horizontal_default = 2131231806;
  
  public static final int coui_divider_horizontal_without_padding = 2131231807;
  
  public static final int coui_divider_popuplist = 2131231808;
  
  public static final int coui_divider_preference_default = 2131231809;
  
  public static final int coui_edittext_default_background = 2131231810;
  
  public static final int coui_edittext_default_background_focus = 2131231811;
  
  public static final int coui_edittext_default_background_focus_tint = 2131231812;
  
  public static final int coui_edittext_default_background_normal = 2131231813;
  
  public static final int coui_edittext_password_icon = 2131231814;
  
  public static final int coui_edittext_warning_background = 2131231815;
  
  public static final int coui_edittext_warning_background_normal = 2131231816;
  
  public static final int coui_expander_group = 2131231817;
  
  public static final int coui_fast_scroller_message_background = 2131231818;
  
  public static final int coui_fast_scroller_slide_bar_background = 2131231819;
  
  public static final int coui_fast_scroller_union = 2131231820;
  
  public static final int coui_free_bottom_alert_dialog_background = 2131231821;
  
  public static final int coui_grid_selector_background = 2131231822;
  
  public static final int coui_grid_selector_background_focus = 2131231823;
  
  public static final int coui_grid_selector_background_pressed = 2131231824;
  
  public static final int coui_ic_chevron_end = 2131231825;
  
  public static final int coui_ic_chevron_start = 2131231826;
  
  public static final int coui_ic_float_snack_bar = 2131231827;
  
  public static final int coui_ic_intent_notice_big = 2131231828;
  
  public static final int coui_ic_intent_notice_small = 2131231829;
  
  public static final int coui_ic_toptips_close = 2131231830;
  
  public static final int coui_icon_btn_check = 2131231831;
  
  public static final int coui_icon_btn_check_off_disablel = 2131231832;
  
  public static final int coui_icon_btn_check_off_normal = 2131231833;
  
  public static final int coui_icon_btn_check_on_disablel = 2131231834;
  
  public static final int coui_icon_btn_check_on_normal = 2131231835;
  
  public static final int coui_icon_btn_selected_to_unselected = 2131231836;
  
  public static final int coui_icon_btn_unselected_to_selected = 2131231837;
  
  public static final int coui_install_load_progress_circle_load = 2131231838;
  
  public static final int coui_install_load_progress_circle_pause = 2131231839;
  
  public static final int coui_install_load_progress_circle_reload = 2131231840;
  
  public static final int coui_item_decoration_8dp = 2131231841;
  
  public static final int coui_line_arrow = 2131231842;
  
  public static final int coui_line_arrow_collapsed = 2131231843;
  
  public static final int coui_line_arrow_collapsed_anim = 2131231844;
  
  public static final int coui_line_arrow_expanded = 2131231845;
  
  public static final int coui_line_arrow_expanded_anim = 2131231846;
  
  public static final int coui_list_preference_bg = 2131231847;
  
  public static final int coui_list_selector_background = 2131231848;
  
  public static final int coui_list_selector_background_disabled = 2131231849;
  
  public static final int coui_list_selector_background_transition = 2131231850;
  
  public static final int coui_list_statusbar_bg = 2131231851;
  
  public static final int coui_list_toolbar_bg = 2131231852;
  
  public static final int coui_lock_pattern_inner_circle = 2131231853;
  
  public static final int coui_lock_pattern_outer_circle = 2131231854;
  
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
  
  public static final int coui_navigation_item_icon = 2131231865;
  
  public static final int coui_navigation_popup_bg = 2131231866;
  
  public static final int coui_number_keyboard_blur_circle = 2131231867;
  
  public static final int coui_number_keyboard_delete = 2131231868;
  
  public static final int coui_number_keyboard_normal_circle = 2131231869;
  
  public static final int coui_number_text_cursor_default = 2131231870;
  
  public static final int coui_number_text_select_middle_tint = 2131231871;
  
  public static final int coui_page_indicator_dot = 2131231872;
  
  public static final int coui_page_indicator_dot_stroke = 2131231873;
  
  public static final int coui_pane_fold_normal = 2131231874;
  
  public static final int coui_pane_icon_bg = 2131231875;
  
  public static final int coui_panel_bg_with_shadow = 2131231876;
  
  public static final int coui_panel_bg_without_shadow = 2131231877;
  
  public static final int coui_panel_drag_view = 2131231878;
  
  public static final int coui_panel_nine_patch_bg_with_shadow = 2131231879;
  
  public static final int coui_plane_arrow = 2131231880;
  
  public static final int coui_plane_arrow_collapsed = 2131231881;
  
  public static final int coui_plane_arrow_collapsed_anim = 2131231882;
  
  public static final int coui_plane_arrow_expanded = 2131231883;
  
  public static final int coui_plane_arrow_expanded_anim = 2131231884;
  
  public static final int coui_popup_list_bottom_normal = 2131231885;
  
  public static final int coui_popup_list_bottom_pressed = 2131231886;
  
  public static final int coui_popup_list_bottom_selector = 2131231887;
  
  public static final int coui_popup_list_center_normal = 2131231888;
  
  public static final int coui_popup_list_center_pressed = 2131231889;
  
  public static final int coui_popup_list_center_selector = 2131231890;
  
  public static final int coui_popup_list_selector = 2131231891;
  
  public static final int coui_popup_list_top_normal = 2131231892;
  
  public static final int coui_popup_list_top_pressed = 2131231893;
  
  public static final int coui_popup_list_top_selector = 2131231894;
  
  public static final int coui_popup_window_background = 2131231895;
  
  public static final int coui_popup_window_bg = 2131231896;
  
  public static final int coui_preference_bg_selector = 2131231897;
  
  public static final int coui_progress_horizontal = 2131231898;
  
  public static final int coui_progress_indeterminate_horizontal = 2131231899;
  
  public static final int coui_progressbar_bg_full = 2131231900;
  
  /**
   * Unlike the abc_ suffixes above, these trailing digits do line up with the values.
   * indeterminate1, 2 and 3 are 2131231901, 2131231902 and 2131231903. This follows from the three
   * sorting next to each other with no gap, not from any rule that applies elsewhere in the file.
   */
  public static final int coui_progressbar_indeterminate1 = 2131231901;
  
  public static final int coui_progressbar_indeterminate2 = 2131231902;
  
  public static final int coui_progressbar_indeterminate3 = 2131231903;
  
  public static final int coui_progressbar_progress_full = 2131231904;
  
  /**
   * Six contiguous values, 2131231905 to 2131231910, give the big set first and then the small
   * set. Within each set the order is half, off, on, so a small variant is always its big
   * counterpart + 3; for example, 2131231907 + 3 = 2131231910 for the on state.
   */
  public static final int coui_rate_star_big_half = 2131231905;
  
  public static final int coui_rate_star_big_off = 2131231906;
  
  public static final int coui_rate_star_big_on = 2131231907;
  
  public static final int coui_rate_star_small_half = 2131231908;
  
  public static final int coui_rate_star_small_off = 2131231909;
  
  public static final int coui_rate_star_small_on = 2131231910;
  
  public static final int coui_ratingbar_drawable_big = 2131231911;
  
  public static final int coui_ratingbar_drawable_small = 2131231912;
  
  public static final int coui_recommended_last_bg = 2131231913;
  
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
  
  public static final int coui_seek_thumb = 2131231931;
  
  public static final int coui_seek_thumb_disable = 2131231932;
  
  public static final int coui_seek_thumb_normal = 2131231933;
  
  /**
   * This shape_ family has five names against the six of the coui_btn_check family above, because
   * it has no _mark entry. Its values 2131231934 to 2131231938 are contiguous. Apart from the
   * first name, the two families' entries are not a fixed distance apart.
   */
  public static final int coui_shape_btn_check = 2131231934;
  
  public static final int coui_shape_btn_check_off_disabled = 2131231935;
  
  public static final int coui_shape_btn_check_off_normal = 2131231936;
  
  public static final int coui_shape_btn_check_on_disabled = 2131231937;
  
  public static final int coui_shape_btn_check_on_normal = 2131231938;
  
  public static final int coui_shape_checkbox_part_to_unselected = 2131231939;
  
  public static final int coui_shape_checkbox_selected_to_unselected = 2131231940;
  
  public static final int coui_shape_checkbox_state = 2131231941;
  
  public static final int coui_shape_checkbox_unselected_to_part = 2131231942;
  
  public static final int coui_shape_checkbox_unselected_to_selected = 2131231943;
  
  public static final int coui_simple_lock_filled_rectangle_icon = 2131231944;
  
  public static final int coui_simple_lock_filled_rectangle_icon_dark = 2131231945;
  
  public static final int coui_simple_lock_outlined_rectangle_icon = 2131231946;
  
  public static final int coui_simple_lock_outlined_rectangle_icon_dark = 2131231947;
  
  public static final int coui_simple_lock_transparent_filled_rectangle_icon = 2131231948;
  
  public static final int coui_simple_lock_transparent_outlined_rectangle_icon = 2131231949;
  
  public static final int coui_slide_copy_background = 2131231950;
  
  public static final int coui_slide_delete_background = 2131231951;
  
  public static final int coui_slide_rename_background = 2131231952;
  
  public static final int coui_slide_view_delete = 2131231953;
  
  public static final int coui_snack_bar_background = 2131231954;
  
  public static final int coui_snack_bar_intent_background = 2131231955;
  
  public static final int coui_snackbar_close_bg = 2131231956;
  
  public static final int coui_spinner_dropdown_background = 2131231957;
  
  public static final int coui_spinner_dropdown_background_down = 2131231958;
  
  public static final int coui_spinner_dropdown_background_up = 2131231959;
  
  /**
   * coui_stepper_minus is coui_spinner_dropdown_background_up + 2. This is the fifth and last gap
   * in the coui_ group; from here to coui_with_card_toolbar_bg the values again step by 1.
   */
  public static final int coui_stepper_minus = 2131231961;
  
  public static final int coui_stepper_plus = 2131231962;
  
  public static final int coui_support_menu_item_cover = 2131231963;
  
  public static final int coui_tab_navigation_view_bg = 2131231964;
  
  public static final int coui_tab_navigation_view_bg_dark = 2131231965;
  
  public static final int coui_tablayout_bg = 2131231966;
  
  public static final int coui_tablayout_bg_dark = 2131231967;
  
  public static final int coui_text_cursor_default = 2131231968;
  
  public static final int coui_text_select_left_default = 2131231969;
  
  public static final int coui_text_select_left_tint = 2131231970;
  
  public static final int coui_text_select_middle_default = 2131231971;
  
  public static final int coui_text_select_middle_tint = 2131231972;
  
  public static final int coui_text_select_right_default = 2131231973;
  
  public static final int coui_text_select_right_tint = 2131231974;
  
  public static final int coui_tool_tips_arrow_down = 2131231975;
  
  public static final int coui_tool_tips_arrow_left = 2131231976;
  
  public static final int coui_tool_tips_arrow_right = 2131231977;
  
  public static final int coui_tool_tips_arrow_up = 2131231978;
  
  public static final int coui_tool_tips_background = 2131231979;
  
  public static final int coui_tool_tips_delete_icon = 2131231980;
  
  public static final int coui_toolbar_menu_bg = 2131231981;
  
  public static final int coui_toolbar_menu_icon_more = 2131231982;
  
  public static final int coui_toolbar_menu_icon_more_disable = 2131231983;
  
  public static final int coui_toolbar_menu_icon_more_normal = 2131231984;
  
  public static final int coui_toolbar_menu_icon_more_pressed = 2131231985;
  
  public static final int coui_toolbar_text_menu_bg = 2131231986;
  
  public static final int coui_touch_search_popup_bg = 2131231987;
  
  public static final int coui_touchsearch_collect_normal = 2131231988;
  
  public static final int coui_touchsearch_point = 2131231989;
  
  public static final int coui_touchsearch_second_name_background = 2131231990;
  
  public static final int coui_touchsearch_second_name_bg = 2131231991;
  
  public static final int coui_window_background_selector = 2131231992;
  
  public static final int coui_window_background_with_card_selector = 2131231993;
  
  public static final int coui_window_bg_with_card = 2131231994;
  
  /**
   * The coui_ group ends here at 2131231995. The country_ entries that follow continue without a
   * gap at 2131231996, 2131231997 and 2131231998.
   */
  public static final int coui_with_card_toolbar_bg = 2131231995;
  
  public static final int country_color_menu_ic_cancel = 2131231996;
  
  public static final int country_ic_search = 2131231997;
  
  public static final int country_search_bg = 2131231998;
  
  /**
   * Seven contiguous values, 2131231999 to 2131232005, run through coupon_top1. The change of the
   * last four digits from 1999 to 2000 is an ordinary step of 1 and needs no special handling.
   */
  public static final int coupon_background = 2131231999;
  
  public static final int coupon_bottom = 2131232000;
  
  public static final int coupon_btn_radius_black = 2131232001;
  
  public static final int coupon_layout_gray = 2131232002;
  
  public static final int coupon_layout_top = 2131232003;
  
  public static final int coupon_top = 2131232004;
  
  public static final int coupon_top1 = 2131232005;
  
  /**
   * custom_scrollbar_thumb is coupon_top1 + 11, so the ten numbers 2131232006 to 2131232015 have
   * no constant in this class.
   */
  public static final int custom_scrollbar_thumb = 2131232016;
  
  public static final int default_error_img = 2131232018;
  
  /**
   * From design_fab_background to dialog_bg the values are contiguous, 2131232019 to 2131232027.
   * That stretch covers the five design_ entries, the three device_item_ entries and dialog_bg.
   */
  public static final int design_fab_background = 2131232019;
  
  public static final int design_ic_visibility = 2131232020;
  
  public static final int design_ic_visibility_off = 2131232021;
  
  public static final int design_password_eye = 2131232022;
  
  public static final int design_snackbar_background = 2131232023;
  
  public static final int device_item_bottom = 2131232024;
  
  public static final int device_item_one = 2131232025;
  
  public static final int device_item_top = 2131232026;
  
  public static final int dialog_bg = 2131232027;
  
  /**
   * drawer_list_selector_item is dialog_bg + 7, skipping six numbers. failed_to_load then skips
   * five more, and the two fingerprint_ entries follow contiguously at 2131232041 and 2131232042.
   */
  public static final int drawer_list_selector_item = 2131232034;
  
  public static final int failed_to_load = 2131232040;
  
  public static final int fingerprint_dialog_error = 2131232041;
  
  public static final int fingerprint_dialog_fp_icon = 2131232042;
  
  /**
   * The home_ group is six contiguous values, 2131232051 to 2131232056, reached after eight
   * skipped numbers following fingerprint_dialog_fp_icon.
   */
  public static final int home_icon_logo = 2131232051;
  
  public static final int home_icon_logo_white = 2131232052;
  
  public static final int home_icon_search = 2131232053;
  
  public static final int home_icon_search_white = 2131232054;
  
  public static final int home_message_notification = 2131232055;
  
  public static final int home_push_dialog_top = 2131232056;
  
  /**
   * Begins the ic_ group: 111 constants spread over the 143 numbers from 2131232057 to 2131232199,
   * so 32 numbers inside it have no constant. Ten of those come from the single jump before
   * ic_volume_seekbar_close; the rest come from fifteen gaps of 1 to 4.
   */
  public static final int ic_arrow_back_black_24 = 2131232057;
  
  public static final int ic_arrow_down = 2131232058;
  
  public static final int ic_arrow_down_24dp = 2131232059;
  
  public static final int ic_arrow_down_high_light = 2131232060;
  
  public static final int ic_arrow_down_orange = 2131232061;
  
  /**
   * ic_arrow_right_black is ic_arrow_down_orange + 3, skipping 2131232062 and 2131232063. The
   * arrow_right entries after it are contiguous up to ic_arrow_right_white_alpha at 2131232068.
   */
  public static final int ic_arrow_right_black = 2131232064;
  
  public static final int ic_arrow_right_black_alpha = 2131232065;
  
  public static final int ic_arrow_right_gray = 2131232066;
  
  public static final int ic_arrow_right_green = 2131232067;
  
  public static final int ic_arrow_right_white_alpha = 2131232068;
  
  public static final int ic_back_top = 2131232069;
  
  public static final int ic_bell_black = 2131232070;
  
  public static final int ic_bell_ht = 2131232071;
  
  public static final int ic_bell_white = 2131232072;
  
  public static final int ic_brightness_seekbar = 2131232073;
  
  /**
   * ic_campaign_message_angle is ic_brightness_seekbar + 3, and ic_clear_black_24 a few lines down
   * is ic_cart + 3. Both gaps are two numbers wide.
   */
  public static final int ic_campaign_message_angle = 2131232076;
  
  public static final int ic_cancel = 2131232077;
  
  public static final int ic_cart = 2131232078;
  
  public static final int ic_clear_black_24 = 2131232081;
  
  public static final int ic_clock_black_24dp = 2131232083;
  
  public static final int ic_close_filter = 2131232084;
  
  public static final int ic_close_msg = 2131232086;
  
  public static final int ic_close_nps = 2131232087;
  
  public static final int ic_copy_success = 2131232089;
  
  public static final int ic_coui_btn_next = 2131232090;
  
  public static final int ic_coui_number_keyboard_launhcer_delete = 2131232091;
  
  public static final int ic_coui_number_keyboard_setting_delete = 2131232092;
  
  public static final int ic_coupon = 2131232093;
  
  public static final int ic_coupon_invalid = 2131232094;
  
  public static final int ic_custom_filter_default = 2131232095;
  
  public static final int ic_custom_filter_selected = 2131232096;
  
  public static final int ic_default_delete = 2131232097;
  
  public static final int ic_delete = 2131232098;
  
  public static final int ic_dialog_close = 2131232099;
  
  public static final int ic_down_arrows = 2131232100;
  
  public static final int ic_edit_text_delete = 2131232101;
  
  public static final int ic_edit_text_delete_search_view = 2131232102;
  
  public static final int ic_filter = 2131232104;
  
  public static final int ic_find_filter_more_default = 2131232105;
  
  public static final int ic_find_filter_more_selected = 2131232106;
  
  public static final int ic_general_page_empty = 2131232107;
  
  public static final int ic_gray_discount = 2131232108;
  
  public static final int ic_gray_discount_black = 2131232109;
  
  public static final int ic_gray_discount_light = 2131232110;
  
  public static final int ic_gray_integral = 2131232111;
  
  public static final int ic_gray_integral_light = 2131232112;
  
  public static final int ic_grey_close = 2131232113;
  
  public static final int ic_grey_gift = 2131232114;
  
  public static final int ic_grey_gift_light = 2131232115;
  
  public static final int ic_illustrations = 2131232116;
  
  public static final int ic_integral = 2131232117;
  
  public static final int ic_keyboard_black_24dp = 2131232119;
  
  public static final int ic_launcher_background = 2131232120;
  
  public static final int ic_launcher_foreground = 2131232121;
  
  public static final int ic_m3_chip_check = 2131232123;
  
  public static final int ic_m3_chip_checked_circle = 2131232124;
  
  public static final int ic_m3_chip_close = 2131232125;
  
  public static final int ic_minus_sign = 2131232127;
  
  public static final int ic_minus_sign_disable = 2131232128;
  
  public static final int ic_mtrl_checked_circle = 2131232129;
  
  public static final int ic_mtrl_chip_checked_black = 2131232130;
  
  public static final int ic_mtrl_chip_checked_circle = 2131232131;
  
  public static final int ic_mtrl_chip_close_circle = 2131232132;
  
  public static final int ic_network_error = 2131232133;
  
  public static final int ic_not_msg = 2131232134;
  
  public static final int ic_notice_black = 2131232135;
  
  public static final int ic_notice_white = 2131232136;
  
  public static final int ic_notification_msg = 2131232137;
  
  public static final int ic_nps_end = 2131232138;
  
  public static final int ic_nps_exp = 2131232139;
  
  public static final int ic_order_returned = 2131232140;
  
  public static final int ic_pause_black = 2131232141;
  
  public static final int ic_play_black = 2131232142;
  
  public static final int ic_plus_sign = 2131232143;
  
  public static final int ic_plus_sign_disable = 2131232144;
  
  public static final int ic_points = 2131232145;
  
  public static final int ic_previous_button = 2131232146;
  
  /**
   * The six ic_price_ entries are contiguous, 2131232147 to 2131232152. ic_relevance_checked after
   * them skips two numbers, to 2131232155.
   */
  public static final int ic_price_ascend_filter = 2131232147;
  
  public static final int ic_price_descend_filter = 2131232148;
  
  public static final int ic_price_filter = 2131232149;
  
  public static final int ic_price_filter_default = 2131232150;
  
  public static final int ic_price_filter_high_low = 2131232151;
  
  public static final int ic_price_filter_low_high = 2131232152;
  
  public static final int ic_relevance_checked = 2131232155;
  
  public static final int ic_right_arrow = 2131232156;
  
  public static final int ic_right_arrow_green_ht = 2131232157;
  
  public static final int ic_search_arrow_right = 2131232159;
  
  public static final int ic_search_black_24 = 2131232160;
  
  /**
   * ic_search_clear, its _normal and its _pressed variants are three contiguous values, 2131232161
   * to 2131232163. The plain name therefore sits 1 and 2 below its two variants.
   */
  public static final int ic_search_clear = 2131232161;
  
  public static final int ic_search_clear_normal = 2131232162;
  
  public static final int ic_search_clear_pressed = 2131232163;
  
  public static final int ic_search_filter_close = 2131232164;
  
  public static final int ic_search_simple = 2131232165;
  
  /**
   * ic_success is ic_search_simple + 5, so the four numbers 2131232166 to 2131232169 have no
   * constant.
   */
  public static final int ic_success = 2131232170;
  
  /**
   * Four ic_tab_ pairs occupy eight contiguous values, 2131232171 to 2131232178. In each pair the
   * plain name comes first and the _light name is that value + 1; for example, ic_tab_home is
   * 2131232177 and ic_tab_home_light is 2131232178.
   */
  public static final int ic_tab_account = 2131232171;
  
  public static final int ic_tab_account_light = 2131232172;
  
  public static final int ic_tab_cart = 2131232173;
  
  public static final int ic_tab_cart_light = 2131232174;
  
  public static final int ic_tab_category = 2131232175;
  
  public static final int ic_tab_category_light = 2131232176;
  
  public static final int ic_tab_home = 2131232177;
  
  public static final int ic_tab_home_light = 2131232178;
  
  public static final int ic_tag_bg = 2131232179;
  
  public static final int ic_tick_green = 2131232180;
  
  public static final int ic_tool_bar_back = 2131232182;
  
  public static final int ic_trade_in = 2131232183;
  
  public static final int ic_up_arrows = 2131232185;
  
  public static final int ic_vip = 2131232186;
  
  /**
   * ic_volume_seekbar_close is ic_vip + 11. This leaves the ten numbers 2131232187 to 2131232196
   * without a constant, the widest gap in the ic_ group. The three volume entries themselves are
   * contiguous.
   */
  public static final int ic_volume_seekbar_close = 2131232197;
  
  public static final int ic_volume_seekbar_middle = 2131232198;
  
  public static final int ic_volume_seekbar_open = 2131232199;
  
  /**
   * The icon_ entries start at ic_volume_seekbar_open + 4 and run to 2131232217. There are single
   * gaps after icon_empty (2131232212) and after icon_net_error (2131232214).
   */
  public static final int icon_action_bar_detail_credit = 2131232203;
  
  public static final int icon_actionbar_right_menu_detail_green = 2131232204;
  
  public static final int icon_actionbar_right_menu_detail_record = 2131232205;
  
  public static final int icon_actionbar_right_menu_detail_white = 2131232206;
  
  public static final int icon_arrow_right = 2131232207;
  
  public static final int icon_cart = 2131232208;
  
  public static final int icon_cart_white = 2131232209;
  
  public static final int icon_checked = 2131232210;
  
  public static final int icon_empty = 2131232211;
  
  public static final int icon_net_error = 2131232213;
  
  public static final int icon_unchecked = 2131232215;
  
  public static final int icon_uws_empty = 2131232216;
  
  public static final int icon_uws_net_error = 2131232217;
  
  public static final int iv_captcha_close = 2131232218;
  
  /**
   * The eleven m3_ values, 2131232221 to 2131232231, run straight into the ten material_ values,
   * 2131232232 to 2131232241. That gives 21 contiguous values across the two groups.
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
   * member_mba_recovery_cancel skips one number after the material_ group. The mtrl_ group then
   * starts at the very next value, 2131232244.
   */
  public static final int member_mba_recovery_cancel = 2131232243;
  
  public static final int mtrl_bottomsheet_drag_handle = 2131232244;
  
  /**
   * The ten mtrl_checkbox_button entries are contiguous, 2131232245 to 2131232254. Their order is
   * by name, which mixes the plain button, the icon and the state-pair transitions rather than
   * grouping by state.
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
   * The ten mtrl_switch_thumb entries are contiguous, 2131232268 to 2131232277, and are ordered by
   * name, not by state. For example, the checked_pressed and pressed_checked names are different
   * constants 4 apart, 2131232270 and 2131232273.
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
   * The new_bie entries are eleven contiguous values, 2131232282 to 2131232292. The newbie and
   * newbiewindow entries follow contiguously up to 2131232298. Names with and without the
   * underscore are separate constants, so the spelling decides which value is used.
   */
  public static final int new_bie_desc_back = 2131232282;
  
  public static final int new_bie_dia_close = 2131232283;
  
  public static final int new_bie_item_bg = 2131232284;
  
  public static final int new_bie_one = 2131232285;
  
  public static final int new_bie_one_pad = 2131232286;
  
  public static final int new_bie_price_back = 2131232287;
  
  public static final int new_bie_rv_back = 2131232288;
  
  public static final int new_bie_three = 2131232289;
  
  public static final int new_bie_three_pad = 2131232290;
  
  public static final int new_bie_top = 2131232291;
  
  public static final int new_bie_two = 2131232292;
  
  public static final int newbie_btn_radius_black = 2131232293;
  
  public static final int newbie_btn_radius_yellow = 2131232294;
  
  public static final int newbie_layout_black = 2131232295;
  
  public static final int newbie_layout_top = 2131232296;
  
  public static final int newbiewindow_btn_radius_yellow = 2131232297;
  
  public static final int newbiewindow_score_icon = 2131232298;
  
  /**
   * The eleven notification entries, 2131232307 to 2131232317, come after eight skipped numbers.
   * notify_panel_notification_icon_bg follows at 2131232318.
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
   * preference_list_divider_material is notify_panel_notification_icon_bg + 32, so 31 numbers in
   * between have no constant here. This is the second-largest jump in the class.
   */
  public static final int preference_list_divider_material = 2131232350;
  
  public static final int product_color_default_drawable = 2131232351;
  
  public static final int recommended_text_ripple_bg = 2131232354;
  
  public static final int red_dot_stroke_circle = 2131232355;
  
  /**
   * The search_ group is twelve contiguous values, 2131232358 to 2131232369. The selector_
   * entries, both shadow_ entries and shape_color_place_holder continue it without a gap up to
   * 2131232378.
   */
  public static final int search_activity_bg = 2131232358;
  
  public static final int search_bar_back_icon = 2131232359;
  
  public static final int search_fragment_bg = 2131232360;
  
  public static final int search_history_decoration = 2131232361;
  
  public static final int search_history_item_bg = 2131232362;
  
  public static final int search_icon = 2131232363;
  
  public static final int search_input_area_bg = 2131232364;
  
  public static final int search_linear_divider = 2131232365;
  
  public static final int search_no_result_tip_img = 2131232366;
  
  public static final int search_product_item_bg = 2131232367;
  
  public static final int search_recent_seen_item_bg = 2131232368;
  
  public static final int search_result_display_area_bg = 2131232369;
  
  public static final int selector_bg_category_circle = 2131232370;
  
  public static final int selector_coupon_button = 2131232371;
  
  public static final int selector_filter_sort = 2131232372;
  
  public static final int selector_filter_tag = 2131232373;
  
  public static final int selector_find_filter_more = 2131232374;
  
  public static final int selector_find_filter_sort = 2131232375;
  
  public static final int shadow_shade = 2131232376;
  
  public static final int shadow_shade_hor = 2131232377;
  
  public static final int shape_color_place_holder = 2131232378;
  
  /**
   * shape_line_dash skips one number, 2131232379, after shape_color_place_holder. The three shape_
   * entries below it are contiguous.
   */
  public static final int shape_line_dash = 2131232380;
  
  public static final int shape_message_icon_placeholder = 2131232381;
  
  public static final int shape_message_new = 2131232382;
  
  public static final int shape_radius_16dp_color_ffffff = 2131232383;
  
  public static final int shape_radius_4dp_color_ffffff = 2131232384;
  
  /**
   * switch_custom_track_off is shape_radius_4dp_color_ffffff + 50, leaving 49 numbers with no
   * constant. This is the largest jump between neighbouring fields anywhere in the file.
   */
  public static final int switch_custom_track_off = 2131232434;
  
  public static final int switch_custom_track_off_disable = 2131232435;
  
  public static final int switch_custom_track_on = 2131232436;
  
  public static final int switch_custom_track_on_disable = 2131232437;
  
  public static final int switch_loading = 2131232438;
  
  /**
   * switch_themed_checked_drawable is switch_loading + 5, skipping four numbers. From here through
   * tooltip_frame_light and the following entries the values are contiguous.
   */
  public static final int switch_themed_checked_drawable = 2131232443;
  
  public static final int switch_themed_loading_checked_background = 2131232444;
  
  public static final int switch_themed_loading_unchecked_background = 2131232445;
  
  public static final int switch_themed_unchecked_drawable = 2131232446;
  
  public static final int switch_track_background = 2131232447;
  
  public static final int tablayout_divider_vertical = 2131232448;
  
  public static final int text_ripple_bg = 2131232449;
  
  public static final int tooltip_frame_dark = 2131232450;
  
  public static final int tooltip_frame_light = 2131232451;
  
  public static final int transparent = 2131232452;
  
  public static final int tv_bg = 2131232453;
  
  /**
   * Begins the tw__ group: 105 constants with contiguous values from 2131232454 to 2131232558. Any
   * tw__ field is 2131232454 plus its position in the group.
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
   * Sixty contiguous frame values start here. In this run the five-digit suffix does equal the
   * offset from this first frame: frame k is 2131232463 + k. For example, _00059 is 2131232463 +
   * 59 = 2131232522, matching its declaration.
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
   * tw__ic_gif_badge is the last frame + 1, so the frame run ends at 2131232522 and the tw__
   * values carry on without a gap.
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
  
  /**
   * The video pause, play and replay icons come in pairs. The _pressed name is always the plain
   * name + 1; for example, tw__ic_video_play is 2131232540 and tw__ic_video_play_pressed is
   * 2131232541.
   */
  public static final int tw__ic_video_pause = 2131232538;
  
  public static final int tw__ic_video_pause_pressed = 2131232539;
  
  public static final int tw__ic_video_play = 2131232540;
  
  public static final int tw__ic_video_play_pressed = 2131232541;
  
  public static final int tw__ic_video_replay = 2131232542;
  
  public static final int tw__ic_video_replay_pressed = 2131232543;
  
  public static final int tw__ic_vine_badge = 2131232544;
  
  public static final int tw__like_action = 2131232545;
  
  /**
   * The four login button entries are contiguous, 2131232546 to 2131232549, with the plain name
   * first and then default, disabled and pressed in name order.
   */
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
   * usercenter_ui_banner_black_background skips one number, 2131232559, after the tw__ group ends.
   * The three usercenter_ entries are contiguous.
   */
  public static final int usercenter_ui_banner_black_background = 2131232560;
  
  public static final int usercenter_ui_banner_gray_radius = 2131232561;
  
  public static final int usercenter_ui_banner_white_radius = 2131232562;
  
  /**
   * utils_toast_bg is usercenter_ui_banner_white_radius + 11, so the ten numbers 2131232563 to
   * 2131232572 have no constant. From here to the end of the file the values step by 1.
   */
  public static final int utils_toast_bg = 2131232573;
  
  public static final int uws_back_arraw = 2131232574;
  
  public static final int uws_ic_back_close = 2131232575;
  
  public static final int vector_no_connection = 2131232576;
  
  public static final int vector_no_content = 2131232577;
  
  /**
   * The seven verify_sys_ entries are contiguous, 2131232578 to 2131232584. verify_sys_shape_big
   * holds the highest value in the class.
   */
  public static final int verify_sys_activity_manage_pwd_middle = 2131232578;
  
  public static final int verify_sys_background_null = 2131232579;
  
  public static final int verify_sys_color_actionbar_back_black = 2131232580;
  
  public static final int verify_sys_color_actionbar_back_white = 2131232581;
  
  public static final int verify_sys_list_big_item_normal = 2131232582;
  
  public static final int verify_sys_list_middle_selector = 2131232583;
  
  public static final int verify_sys_shape_big = 2131232584;
  
  /**
   * Private, and never called from within the class, so no instance of the class can ever exist.
   * Declaring it also stops a public default constructor from being supplied, which leaves the
   * static fields as the only way to use the class.
   */
  private R$drawable() {}
}
