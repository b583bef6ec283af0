/*
 * Holds named int identifiers for animation and interpolator entries, one public static final
 * field per entry, so other code can refer to an entry by field name instead of by raw number.
 * Every value here shares the upper half 0x7f01 and differs only in the low 16 bits. Nothing is
 * computed at run time except the two webview fields, which the static block fills when the class
 * is first initialized.
 */
package com.platform.account.webview;

/**
 * Final with a private constructor, so the type only groups constants and can be neither
 * subclassed nor instantiated.
 */
public final class R$anim {
  /**
   * Fields initialized with a literal like this are compile-time constants: the compiler copies
   * the number into each caller, so a changed value takes effect only in code recompiled against
   * it.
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
   * The values are not consecutive: abc_tooltip_exit is 0x7f01000b and this one is 0x7f010010, a
   * step of 5, so no code should derive one identifier by adding an offset to another.
   */
  public static final int android_alert_dialog_enter = 0x7f010010;

  public static final int android_alert_dialog_exit = 0x7f010011;

  public static final int android_decelerate_quint = 0x7f010012;

  public static final int android_grow_fade_in = 0x7f010013;

  public static final int android_shrink_fade_out = 0x7f010014;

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
   * Within the listing the values rise with the names, but the step varies (0x7f01003e to
   * 0x7f010041 below is 3), so position in the list does not give the value.
   */
  public static final int coui_bottom_dialog_enter = 0x7f010039;

  public static final int coui_bottom_dialog_enter_auto_show_keyboard = 0x7f01003a;

  public static final int coui_bottom_dialog_enter_auto_show_keyboard_interpolator = 0x7f01003b;

  public static final int coui_bottom_dialog_exit = 0x7f01003c;

  public static final int coui_bottom_dialog_exit_auto_show_keyboard = 0x7f01003d;

  public static final int coui_bottom_dialog_exit_auto_show_keyboard_interpolator = 0x7f01003e;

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

  public static final int coui_zoom_fade_enter = 0x7f010076;

  public static final int design_bottom_sheet_slide_in = 0x7f010078;

  public static final int design_bottom_sheet_slide_out = 0x7f010079;

  public static final int design_snackbar_in = 0x7f01007a;

  public static final int design_snackbar_out = 0x7f01007b;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010085;

  public static final int interpolator_panel = 0x7f010086;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010093;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010094;

  public static final int mtrl_card_lowers_interpolator = 0x7f010095;

  /**
   * Declared final without an initializer, so unlike the literal-initialized fields above it is
   * not a constant variable: callers read it at run time, it cannot be a switch case label, and
   * reading it first runs the class initializer.
   */
  public static final int webview_slide_in_left;

  /**
   * Like webview_slide_in_left: a blank final assigned once in the static block and read through
   * the field rather than copied into callers.
   */
  public static final int webview_slide_out_right;

  static {
    // Each blank final must be assigned exactly once before the initializer ends or the class does
    // not compile; these two take 0x7f0100b7 and 0x7f0100b8, the highest values in the class.
    webview_slide_in_left = 0x7f0100b7;
    webview_slide_out_right = 0x7f0100b8;
  }

  /**
   * Private so no instance can be created; all access goes through the static fields.
   */
  private R$anim() {}
}
