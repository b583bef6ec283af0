/*
 * Gives int identifiers, upper half 0x7f04, to boolean flag entries; the fields are ints because
 * they name a flag and do not hold its true or false value.
 */
package com.platform.account.webview;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;

  public static final int coui_button_anim_enable = 0x7f040003;

  public static final int coui_config_actionMenuItemAllCaps = 0x7f040004;

  public static final int coui_support_elegant_text_height = 0x7f040005;

  public static final int coui_switch_theme_enable = 0x7f040006;

  public static final int is_coui_bottom_sheet_dialog_in_big_screen = 0x7f040008;

  public static final int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f040009;

  public static final int is_ignore_nav_height_in_panel_ime_adjust = 0x7f04000b;

  /**
   * Values are not consecutive: is_ignore_nav_height_in_panel_ime_adjust is 0x7f04000b and this
   * one is 0x7f040011.
   */
  public static final int is_small_window = 0x7f040011;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f040013;

  private R$bool() {}
}
