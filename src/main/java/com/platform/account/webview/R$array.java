/*
 * Holds int identifiers for the coui_theme_arrays entries, each with upper half 0x7f03; the fields
 * are keys, not the array contents.
 */
package com.platform.account.webview;

public final class R$array {
  public static final int coui_theme_arrays_default_patch = 0x7f030004;

  public static final int coui_theme_arrays_default_patch_r = 0x7f030005;

  public static final int coui_theme_arrays_fifth = 0x7f030006;

  public static final int coui_theme_arrays_first = 0x7f030007;

  public static final int coui_theme_arrays_fourth = 0x7f030008;

  public static final int coui_theme_arrays_ids = 0x7f030009;

  public static final int coui_theme_arrays_second = 0x7f03000a;

  public static final int coui_theme_arrays_single = 0x7f03000b;

  public static final int coui_theme_arrays_third = 0x7f03000c;

  /**
   * Private constructor blocks instantiation; only the static fields are used.
   */
  private R$array() {}
}
