/*
 * Holds int constants naming XML resources, read statically by name; the class is final.
 */
package com.ixlalor.store.react.store;

public final class R$xml {
  /**
   * Private constructor keeps the holder from being instantiated, so only the static fields are
   * used.
   */
  private R$xml() {
  }

  public static final int activity_motion_layout_scene = 2132213760;

  public static final int nps_motion_layout = 2132213765;

  public static final int provider_paths = 2132213766;

  public static final int rn_dev_preferences = 2132213767;

  public static final int selector_item_click = 2132213768;

  public static final int util_code_provider_paths = 2132213769;

  public static final int webpro_file_paths = 2132213770;
}
