/*
 * Lists the color resource ids of the panel package. Each field is a static final int with a
 * constant initializer, so Java copies its value into any class that reads it, and a change here
 * reaches only code built again against this class.
 */
package com.support.panel;

public final class R$color {
   public static final int coui_bottom_alert_dialog_button_text_color_selector = 2131100646;
   public static final int coui_bottom_alert_dialog_summary_text_color_selector = 2131100650;
   public static final int coui_panel_bar_view_color = 2131101067;
   public static final int coui_panel_drag_view_color = 2131101068;
   /**
    * The _dark and _light entries sit beside an unsuffixed entry of the same base name. Choosing
    * which one to use happens outside this class.
    */
   public static final int coui_panel_drag_view_color_dark = 2131101069;
   public static final int coui_panel_drag_view_color_light = 2131101070;
   public static final int coui_panel_follow_hand_spot_shadow_color = 2131101071;
   public static final int coui_panel_layout_tint_dark = 2131101072;
   public static final int coui_panel_layout_with_shadow_tint = 2131101073;
   public static final int coui_panel_layout_with_shadow_tint_dark = 2131101074;
   public static final int coui_panel_layout_with_shadow_tint_light = 2131101075;
   public static final int coui_panel_navigation_bar_color = 2131101076;
   public static final int coui_panel_navigation_bar_color_dark = 2131101077;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$color() {
   }
}
