/*
 * Dimension resource ids for the bottom sheet and the panel: corner radii, elevation, margins,
 * drag bar and drag view sizes, heights and paddings. Every field is a compile-time constant int,
 * so a class that reads one copies the number into itself. Editing a value here therefore does not
 * reach code that was built against the old number.
 */
package com.support.panel;

public final class R$dimen {
   public static final int coui_bottom_sheet_bg_bottom_corner_radius = 2131165562;
   public static final int coui_bottom_sheet_bg_top_corner_radius = 2131165563;
   public static final int coui_bottom_sheet_dialog_elevation = 2131165564;
   public static final int coui_bottom_sheet_ime_half_threshold = 2131165568;
   public static final int coui_bottom_sheet_margin_bottom_default = 2131165569;
   public static final int coui_bottom_sheet_margin_bottom_with_navigationbar = 2131165570;
   public static final int coui_bottom_sheet_margin_vertical_without_status_bar = 2131165571;
   public static final int coui_panel_bar_height = 2131165982;
   public static final int coui_panel_bar_margin_top = 2131165983;
   public static final int coui_panel_bar_total_width = 2131165984;
   public static final int coui_panel_bar_width = 2131165985;
   public static final int coui_panel_bottom_bar_padding_bottom = 2131165986;
   public static final int coui_panel_bottom_bar_padding_top = 2131165987;
   public static final int coui_panel_bottom_button_vertical_padding = 2131165988;
   public static final int coui_panel_drag_bar_max_offset = 2131165989;
   public static final int coui_panel_drag_view_height = 2131165990;
   public static final int coui_panel_drag_view_hide_height = 2131165991;
   public static final int coui_panel_drag_view_width = 2131165992;
   public static final int coui_panel_full_screen_padding_top = 2131165993;
   public static final int coui_panel_max_height = 2131165994;
   /**
    * Three of the _tiny_screen entries pair with an unsuffixed entry: max height, min padding top
    * and normal padding top. Selecting the tiny form is left to callers.
    */
   public static final int coui_panel_max_height_tiny_screen = 2131165995;
   public static final int coui_panel_min_padding_top = 2131165996;
   public static final int coui_panel_min_padding_top_tiny_screen = 2131165997;
   public static final int coui_panel_normal_padding_top = 2131165998;
   public static final int coui_panel_normal_padding_top_tiny_screen = 2131165999;
   /**
    * This tiny-screen entry has no unsuffixed partner among the ids listed here.
    */
   public static final int coui_panel_over_max_height_tiny_screen = 2131166000;
   public static final int coui_panel_pull_up_max_offset = 2131166001;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$dimen() {
   }
}
