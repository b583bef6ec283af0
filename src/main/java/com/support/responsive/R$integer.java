/*
 * Integer resource ids for grid and responsive column counts and for the weights and parent widths
 * of extended hierarchies. The numbers inside names such as _column_12 or _width_360 are only part
 * of the name. Each field holds an id, not that number.
 */
package com.support.responsive;

public final class R$integer {
   public static final int inner_responsive_ui_column_12 = 2131427364;
   public static final int inner_responsive_ui_column_2 = 2131427365;
   public static final int inner_responsive_ui_column_4 = 2131427366;
   public static final int inner_responsive_ui_column_8 = 2131427367;
   public static final int inner_responsive_ui_extend_hierarchy_parent_width_300 = 2131427368;
   public static final int inner_responsive_ui_extend_hierarchy_parent_width_360 = 2131427369;
   public static final int layout_grid_column_12 = 2131427370;
   public static final int layout_grid_column_4 = 2131427371;
   public static final int layout_grid_column_8 = 2131427372;
   /**
    * responsive_ui_column_count carries no number in its name, unlike the fixed-count entries
    * above it.
    */
   public static final int responsive_ui_column_count = 2131427434;
   public static final int responsive_ui_extend_hierarchy_child_weight = 2131427435;
   public static final int responsive_ui_extend_hierarchy_parent_weight = 2131427436;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$integer() {
   }
}
