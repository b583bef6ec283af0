/*
 * Holds the int ids of array resources under type byte 0x03, used as keys for array lookups and
 * inlined into callers at compile time.
 */
package com.ixlalor.store.react.base;

public final class R$array {
  /**
   * 0x7f030000 is entry 0 of type 0x03. The 21 values run from entry 0x00 to 0x14 with no gaps.
   * Each field is a key for an array lookup, not the array contents.
   */
  public static final int assume_strong_biometrics_models = 0x7f030000;

  public static final int coui_lunar_month = 0x7f030001;

  public static final int coui_number_keyboard_letters = 0x7f030002;

  public static final int coui_solor_mounth = 0x7f030003;

  public static final int coui_theme_arrays_default_patch = 0x7f030004;

  public static final int coui_theme_arrays_default_patch_r = 0x7f030005;

  public static final int coui_theme_arrays_fifth = 0x7f030006;

  public static final int coui_theme_arrays_first = 0x7f030007;

  public static final int coui_theme_arrays_fourth = 0x7f030008;

  public static final int coui_theme_arrays_ids = 0x7f030009;

  public static final int coui_theme_arrays_second = 0x7f03000a;

  public static final int coui_theme_arrays_single = 0x7f03000b;

  public static final int coui_theme_arrays_third = 0x7f03000c;

  public static final int coui_time_picker_ampm = 0x7f03000d;

  public static final int countries = 0x7f03000e;

  public static final int crypto_fingerprint_fallback_prefixes = 0x7f03000f;

  public static final int crypto_fingerprint_fallback_vendors = 0x7f030010;

  public static final int delay_showing_prompt_models = 0x7f030011;

  public static final int hide_fingerprint_instantly_prefixes = 0x7f030012;

  public static final int normal_touchsearch_keys = 0x7f030013;

  public static final int special_touchsearch_keys = 0x7f030014;

  /**
   * The private constructor is the only one, so the class cannot be instantiated.
   */
  private R$array() {}
}
