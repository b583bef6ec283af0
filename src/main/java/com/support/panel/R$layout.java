/*
 * Layout resource ids for the bottom sheet dialog, its max-height form, a list dialog and the
 * panel layouts, including a tiny form of the panel view layout.
 */
package com.support.panel;

public final class R$layout {
   public static final int coui_bottom_sheet_dialog = 2131558497;
   public static final int coui_bottom_sheet_dialog_max_height = 2131558498;
   public static final int coui_list_bottom_sheet_dialog_layout = 2131558527;
   public static final int coui_panel_layout = 2131558543;
   public static final int coui_panel_view_layout = 2131558544;
   public static final int coui_panel_view_layout_tiny = 2131558545;
   public static final int design_bottom_sheet_dialog = 2131558621;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$layout() {
   }
}
