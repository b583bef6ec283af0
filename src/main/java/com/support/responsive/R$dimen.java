/*
 * Dimension resource ids for a responsive layout grid and responsive UI: gutters, margins at
 * several size classes, and a parent width for extended hierarchies. This class sits in a
 * different package from com.support.panel.R$dimen, so the two classes with the same simple name
 * do not clash.
 */
package com.support.responsive;

public final class R$dimen {
   public static final int layout_grid_gutter = 2131167742;
   public static final int layout_grid_margin_compat_large = 2131167743;
   public static final int layout_grid_margin_compat_small = 2131167744;
   public static final int layout_grid_margin_expanded_large = 2131167745;
   public static final int layout_grid_margin_expanded_small = 2131167746;
   public static final int layout_grid_margin_large = 2131167747;
   public static final int layout_grid_margin_medium_large = 2131167748;
   public static final int layout_grid_margin_medium_small = 2131167749;
   public static final int layout_grid_margin_small = 2131167750;
   public static final int responsive_ui_extend_hierarchy_parent_width = 2131168452;
   public static final int responsive_ui_gutter = 2131168453;
   /**
    * The half, negative and half-negative forms of the gutter and margins each have their own id.
    * None of them is computed from another value in this class.
    */
   public static final int responsive_ui_gutter_half = 2131168454;
   public static final int responsive_ui_gutter_half_negative = 2131168455;
   public static final int responsive_ui_gutter_negative = 2131168456;
   public static final int responsive_ui_margin_large = 2131168457;
   public static final int responsive_ui_margin_large_half = 2131168458;
   public static final int responsive_ui_margin_negative = 2131168459;
   public static final int responsive_ui_margin_negative_half = 2131168460;
   public static final int responsive_ui_margin_small = 2131168461;
   public static final int responsive_ui_margin_small_half = 2131168462;
   public static final int responsive_ui_margin_small_negative = 2131168463;
   public static final int responsive_ui_margin_small_negative_half = 2131168464;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$dimen() {
   }
}
