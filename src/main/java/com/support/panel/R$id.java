/*
 * View ids used to find parts of the bottom sheet dialog and panel layouts, such as the container,
 * toolbar, drag bar, dividers and touch-outside area. Every value in this class is distinct, so
 * two names here never resolve to the same view id.
 */
package com.support.panel;

public final class R$id {
   public static final int bottom_bar = 2131362000;
   public static final int bottom_sheet_dialog = 2131362005;
   public static final int bottom_sheet_toolbar = 2131362006;
   public static final int container = 2131362149;
   public static final int coordinator = 2131362155;
   public static final int coui_dialog_button_divider_1 = 2131362163;
   public static final int coui_dialog_button_divider_2 = 2131362164;
   public static final int coui_draggable_vertical_linear_layout = 2131362165;
   public static final int coui_panel_content_layout = 2131362172;
   public static final int divider_line = 2131362288;
   public static final int drag_img = 2131362298;
   public static final int first_panel_container = 2131362355;
   public static final int panel_container = 2131362881;
   public static final int panel_content = 2131362882;
   public static final int panel_content_wrapper = 2131362883;
   public static final int panel_drag_bar = 2131362884;
   public static final int select_dialog_listview = 2131363119;
   public static final int title_view_container = 2131363275;
   public static final int toolbar = 2131363282;
   public static final int touch_outside = 2131363290;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$id() {
   }
}
