/*
 * Holds the int ids of boolean resources under type byte 0x05, so code can fetch each flag through
 * a resource lookup; the values are inlined into callers at compile time.
 */
package com.ixlalor.store.react.base;

public final class R$bool {
  /**
   * 0x7f050000 is entry 0 of type 0x05, and the 20 entries run through 0x7f050013 without gaps. A
   * field holds only the id, so reading the boolean itself needs a resource lookup.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;

  public static final int coui_button_anim_enable = 0x7f050003;

  public static final int coui_config_actionMenuItemAllCaps = 0x7f050004;

  public static final int coui_support_elegant_text_height = 0x7f050005;

  public static final int coui_switch_theme_enable = 0x7f050006;

  public static final int is_big_layout = 0x7f050007;

  public static final int is_coui_bottom_sheet_dialog_in_big_screen = 0x7f050008;

  public static final int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f050009;

  public static final int is_dialog_preference_immersive = 0x7f05000a;

  public static final int is_ignore_nav_height_in_panel_ime_adjust = 0x7f05000b;

  public static final int is_land_layout = 0x7f05000c;

  public static final int is_normal_layout = 0x7f05000d;

  public static final int is_right_to_left = 0x7f05000e;

  public static final int is_seek_bar_support_progress_highlight = 0x7f05000f;

  public static final int is_small_layout = 0x7f050010;

  public static final int is_small_window = 0x7f050011;

  public static final int list_status_white_enabled = 0x7f050012;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050013;

  private R$bool() {}
}
