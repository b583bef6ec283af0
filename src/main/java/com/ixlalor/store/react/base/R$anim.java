/*
 * Holds one public static final int id per animation resource, for code that passes these ids to
 * Android resource-loading calls. The class never runs any logic: a caller reads a constant and
 * hands it to the platform. Every value shares the 0x7f01 prefix, and the values rise strictly, so
 * no two fields share an id. The fields are compile-time constants, so javac copies their values
 * into every class that reads them. A changed value therefore takes effect only in callers that
 * are recompiled.
 */
package com.ixlalor.store.react.base;

/**
 * Declaring the class final, with only a private constructor, makes it a pure namespace: it cannot
 * be subclassed, and it cannot be instantiated from outside.
 */
public final class R$anim {
  /**
   * Android resource ids follow the layout 0xPPTTEEEE. So 0x7f010000 splits into package byte
   * 0x7f, type byte 0x01 and entry index 0x0000. Every constant in this class carries type byte
   * 0x01. That type byte is what separates these ids from the same entry indexes in R$animator,
   * whose ids start at 0x7f020000.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Values rise with the alphabetical order of the names across the whole class, so
   * abc_tooltip_exit (0x7f01000b) comes directly before activity_close_enter (0x7f01000c).
   */
  public static final int activity_close_enter = 0x7f01000c;

  public static final int activity_close_exit = 0x7f01000d;

  public static final int activity_open_enter = 0x7f01000e;

  public static final int activity_open_exit = 0x7f01000f;

  public static final int android_alert_dialog_enter = 0x7f010010;

  public static final int android_alert_dialog_exit = 0x7f010011;

  public static final int android_decelerate_quint = 0x7f010012;

  public static final int android_grow_fade_in = 0x7f010013;

  public static final int android_shrink_fade_out = 0x7f010014;

  public static final int anim_popup_enter = 0x7f010015;

  public static final int anim_popup_exit = 0x7f010016;

  public static final int anim_toast_enter = 0x7f010017;

  public static final int anim_toast_exit = 0x7f010018;

  /**
   * The values are not consecutive: anim_toast_exit is 0x7f010018 and bottom_hide is 0x7f01001b.
   * An id must never be computed by adding an offset to another constant; always reference the
   * field by name.
   */
  public static final int bottom_hide = 0x7f01001b;

  public static final int bottom_semi_hide = 0x7f01001c;

  public static final int bottom_semi_show = 0x7f01001d;

  public static final int bottom_show = 0x7f01001e;

  /**
   * Each value is a positive int because the top byte 0x7f is below 0x80. None of the values here
   * is 0, so code that treats 0 as "no resource" never mistakes one of these ids for that case.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010020;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010021;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010022;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010023;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010024;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010025;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010026;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010027;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010028;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010029;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002a;

  /**
   * These ints can take different values when the set of resources changes between builds. An id
   * stored in saved state, files or preferences and read back after an update can therefore
   * resolve to a different animation than the one originally chosen.
   */
  public static final int catalyst_fade_in = 0x7f01002b;

  public static final int catalyst_fade_out = 0x7f01002c;

  public static final int catalyst_push_up_in = 0x7f01002d;

  public static final int catalyst_push_up_out = 0x7f01002e;

  public static final int catalyst_slide_down = 0x7f01002f;

  public static final int catalyst_slide_up = 0x7f010030;

  public static final int commonbusiness_push_left_in = 0x7f010031;

  public static final int commonbusiness_push_left_out = 0x7f010032;

  public static final int commonbusiness_push_right_in = 0x7f010033;

  public static final int commonbusiness_push_right_out = 0x7f010034;

  public static final int coui_alpha_in = 0x7f010035;

  public static final int coui_alpha_out = 0x7f010036;

  public static final int coui_alpha_scale_blur_in = 0x7f010037;

  public static final int coui_alpha_scale_blur_out = 0x7f010038;

  public static final int coui_bottom_dialog_enter = 0x7f010039;

  public static final int coui_bottom_dialog_enter_auto_show_keyboard = 0x7f01003a;

  public static final int coui_bottom_dialog_enter_auto_show_keyboard_interpolator = 0x7f01003b;

  public static final int coui_bottom_dialog_exit = 0x7f01003c;

  public static final int coui_bottom_dialog_exit_auto_show_keyboard = 0x7f01003d;

  public static final int coui_bottom_dialog_exit_auto_show_keyboard_interpolator = 0x7f01003e;

  public static final int coui_calendar_picker_fade_in_material = 0x7f01003f;

  public static final int coui_calendar_picker_fade_out_material = 0x7f010040;

  public static final int coui_center_dialog_enter = 0x7f010041;

  public static final int coui_center_dialog_exit = 0x7f010042;

  public static final int coui_close_slide_enter = 0x7f010043;

  public static final int coui_close_slide_enter_alpha_interpolator = 0x7f010044;

  public static final int coui_close_slide_enter_noalpha = 0x7f010045;

  public static final int coui_close_slide_enter_translate_interpolator = 0x7f010046;

  public static final int coui_close_slide_exit = 0x7f010047;

  public static final int coui_close_slide_exit_alpha_interpolator = 0x7f010048;

  public static final int coui_close_slide_exit_translate_interpolator = 0x7f010049;

  public static final int coui_curve_opacity_inout = 0x7f01004a;

  public static final int coui_decelerate_cubic = 0x7f01004b;

  public static final int coui_ease = 0x7f01004c;

  public static final int coui_ease_in = 0x7f01004d;

  public static final int coui_ease_move = 0x7f01004e;

  public static final int coui_ease_out = 0x7f01004f;

  public static final int coui_fade_in_fast = 0x7f010050;

  public static final int coui_fade_out_fast = 0x7f010051;

  public static final int coui_fade_out_interpolator = 0x7f010052;

  public static final int coui_grow_fade_in_from_bottom = 0x7f010053;

  public static final int coui_linear = 0x7f010054;

  public static final int coui_open_slide_alpha_interpolator = 0x7f010055;

  public static final int coui_open_slide_enter = 0x7f010056;

  public static final int coui_open_slide_enter_translate_interpolator = 0x7f010057;

  public static final int coui_open_slide_exit = 0x7f010058;

  public static final int coui_open_slide_exit_noalpha = 0x7f010059;

  public static final int coui_open_slide_exit_translate_interpolator = 0x7f01005a;

  public static final int coui_open_slide_translate_interpolator = 0x7f01005b;

  public static final int coui_popup_list_enter = 0x7f01005c;

  public static final int coui_popup_list_exit = 0x7f01005d;

  public static final int coui_push_down_exit = 0x7f01005e;

  public static final int coui_push_down_exit_activitydialog = 0x7f01005f;

  public static final int coui_push_down_interpolator = 0x7f010060;

  public static final int coui_push_up_enter_activitydialog = 0x7f010061;

  public static final int coui_push_up_interpolator = 0x7f010062;

  public static final int coui_shrink_fade_out_from_bottom = 0x7f010063;

  public static final int coui_slide_interpolator = 0x7f010064;

  public static final int coui_task_close_slide_enter = 0x7f010065;

  public static final int coui_task_close_slide_exit = 0x7f010066;

  public static final int coui_task_open_slide_enter = 0x7f010067;

  public static final int coui_task_open_slide_exit = 0x7f010068;

  public static final int coui_task_scale_down = 0x7f010069;

  public static final int coui_task_scale_up = 0x7f01006a;

  public static final int coui_task_slide = 0x7f01006b;

  public static final int coui_trans_alpha_down_in = 0x7f01006c;

  public static final int coui_trans_alpha_down_out = 0x7f01006d;

  public static final int coui_trans_alpha_left_in = 0x7f01006e;

  public static final int coui_trans_alpha_left_out = 0x7f01006f;

  public static final int coui_trans_alpha_out_right = 0x7f010070;

  public static final int coui_trans_alpha_right_in = 0x7f010071;

  public static final int coui_trans_alpha_up_in = 0x7f010072;

  public static final int coui_trans_alpha_up_out = 0x7f010073;

  public static final int coui_trans_in = 0x7f010074;

  public static final int coui_trans_out = 0x7f010075;

  public static final int coui_zoom_fade_enter = 0x7f010076;

  public static final int design_bottom_sheet_slide_in = 0x7f010078;

  public static final int design_bottom_sheet_slide_out = 0x7f010079;

  public static final int design_snackbar_in = 0x7f01007a;

  public static final int design_snackbar_out = 0x7f01007b;

  public static final int dialog_fade_in = 0x7f01007c;

  public static final int dialog_fade_out = 0x7f01007d;

  public static final int fade_in = 0x7f01007e;

  public static final int fade_in_from_bottom = 0x7f01007f;

  public static final int fade_in_splash = 0x7f010080;

  public static final int fade_out = 0x7f010081;

  public static final int fade_out_splash = 0x7f010082;

  public static final int fade_out_to_bottom = 0x7f010083;

  public static final int fast_out_extra_slow_in = 0x7f010084;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010085;

  public static final int interpolator_panel = 0x7f010086;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010087;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010088;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010089;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f01008a;

  public static final int m3_bottom_sheet_slide_in = 0x7f01008b;

  public static final int m3_bottom_sheet_slide_out = 0x7f01008c;

  public static final int m3_motion_fade_enter = 0x7f01008d;

  public static final int m3_motion_fade_exit = 0x7f01008e;

  public static final int m3_side_sheet_enter_from_left = 0x7f01008f;

  public static final int m3_side_sheet_enter_from_right = 0x7f010090;

  public static final int m3_side_sheet_exit_to_left = 0x7f010091;

  public static final int m3_side_sheet_exit_to_right = 0x7f010092;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010093;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010094;

  public static final int mtrl_card_lowers_interpolator = 0x7f010095;

  /**
   * This field and the three nav_default fields after it reuse names from R$animator but not
   * values: 0x7f010096 here versus 0x7f020022 there. Importing the wrong class still compiles, yet
   * it resolves to a resource of another type.
   */
  public static final int nav_default_enter_anim = 0x7f010096;

  public static final int nav_default_exit_anim = 0x7f010097;

  public static final int nav_default_pop_enter_anim = 0x7f010098;

  public static final int nav_default_pop_exit_anim = 0x7f010099;

  public static final int no_animation = 0x7f01009a;

  /**
   * This is another break in the sequence: no_animation is 0x7f01009a and popup_bottom_in is
   * 0x7f01009d. Likewise, progress_indeterminate_rotation_material (0x7f0100a0) is followed by
   * slide_in_from_left (0x7f0100a3).
   */
  public static final int popup_bottom_in = 0x7f01009d;

  public static final int popup_bottom_out = 0x7f01009e;

  public static final int progress_indeterminate_material = 0x7f01009f;

  public static final int progress_indeterminate_rotation_material = 0x7f0100a0;

  public static final int slide_in_from_left = 0x7f0100a3;

  public static final int slide_in_from_right = 0x7f0100a4;

  public static final int slide_out_to_bottom = 0x7f0100a5;

  public static final int slide_out_to_left = 0x7f0100a6;

  public static final int slide_out_to_right = 0x7f0100a7;

  public static final int slide_right_in = 0x7f0100a8;

  public static final int slide_right_out = 0x7f0100a9;

  public static final int tw__accelerate_cubic = 0x7f0100aa;

  public static final int tw__slide_out = 0x7f0100ab;

  public static final int verify_sys_operation_dialog_enter = 0x7f0100ac;

  public static final int verify_sys_push_in_down = 0x7f0100ad;

  public static final int verify_sys_push_in_up = 0x7f0100ae;

  public static final int verify_sys_push_out_down = 0x7f0100af;

  public static final int verify_sys_push_out_up = 0x7f0100b0;

  public static final int verify_sys_slide_in_left = 0x7f0100b1;

  public static final int verify_sys_slide_in_right = 0x7f0100b2;

  public static final int verify_sys_slide_out_left = 0x7f0100b3;

  public static final int verify_sys_slide_out_right = 0x7f0100b4;

  public static final int webview_in = 0x7f0100b5;

  public static final int webview_out = 0x7f0100b6;

  public static final int webview_slide_in_left = 0x7f0100b7;

  public static final int webview_slide_out_right = 0x7f0100b8;

  public static final int window_bottom_right_popup_enter = 0x7f0100b9;

  public static final int window_bottom_right_popup_exit = 0x7f0100ba;

  public static final int window_tip_bottom_left_popup_enter = 0x7f0100bb;

  public static final int window_tip_bottom_left_popup_exit = 0x7f0100bc;

  public static final int window_tip_bottom_right_popup_enter = 0x7f0100bd;

  public static final int window_tip_bottom_right_popup_exit = 0x7f0100be;

  public static final int window_tip_left_popup_enter = 0x7f0100bf;

  public static final int window_tip_left_popup_exit = 0x7f0100c0;

  public static final int window_tip_top_left_popup_enter = 0x7f0100c1;

  public static final int window_tip_top_left_popup_exit = 0x7f0100c2;

  public static final int window_tip_top_right_popup_enter = 0x7f0100c3;

  /**
   * 0x7f0100c4 is the highest value in the class, entry index 0xc4 (196 in decimal). The 190
   * declared fields plus the seven skipped indexes 0x19, 0x1a, 0x77, 0x9b, 0x9c, 0xa1 and 0xa2
   * account for all 197 indexes from 0x00 to 0xc4.
   */
  public static final int window_tip_top_right_popup_exit = 0x7f0100c4;

  /**
   * As the only constructor, and a private one, it blocks instantiation, so all access goes
   * through the static fields.
   */
  private R$anim() {}
}
