/*
 * Holds int constants naming plural-string resources, each read statically by name.
 */
package com.ixlalor.store.react.store;

public final class R$plurals {
  /**
   * Private constructor keeps this holder from being instantiated or subclassed.
   */
  private R$plurals() {
  }

  public static final int mtrl_badge_content_description = 2131886083;

  public static final int red_dot_with_number_description = 2131886084;

  public static final int tw__time_hours = 2131886085;

  public static final int tw__time_mins = 2131886086;

  public static final int tw__time_secs = 2131886087;
}
