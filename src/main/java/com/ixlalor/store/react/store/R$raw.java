/*
 * Holds int constants naming raw resources, which callers read statically by name rather than
 * through an instance.
 */
package com.ixlalor.store.react.store;

public final class R$raw {
  /**
   * Private constructor keeps this holder from being instantiated.
   */
  private R$raw() {
  }

  /**
   * Each value here differs from the others, so no two names share an identifier.
   */
  public static final int coui_numberpicker_click = 2131951616;

  public static final int coui_switch_sound_off = 2131951617;

  public static final int coui_switch_sound_on = 2131951618;

  public static final int coui_tool_tips_icon = 2131951619;

  public static final int nx_loading = 2131951621;

  public static final int nx_loading_night = 2131951622;

  public static final int nx_no_connection = 2131951623;

  public static final int nx_no_content = 2131951624;
}
