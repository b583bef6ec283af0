/*
 * Drawable resource ids for the menu and panel backgrounds and the drag view, held as constant
 * ints.
 */
package com.support.panel;

public final class R$drawable {
   public static final int coui_menu_background = 2131231855;
   /**
    * The shadow background has a plain form and a nine-patch form, and a separate entry covers the
    * background without a shadow.
    */
   public static final int coui_panel_bg_with_shadow = 2131231876;
   public static final int coui_panel_bg_without_shadow = 2131231877;
   public static final int coui_panel_drag_view = 2131231878;
   public static final int coui_panel_nine_patch_bg_with_shadow = 2131231879;

   private R$drawable() {
   }
}
