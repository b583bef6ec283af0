/*
 * Names the theme and layout attributes of the panel package as int resource ids. These ids serve
 * as style keys, and R$styleable repeats the same numbers inside its attribute arrays, so a value
 * changed here must also change there.
 */
package com.support.panel;

public final class R$attr {
   public static final int couiBottomSheetDialogStyle = 2130969052;
   public static final int couiDraggableVerticalLinearLayoutStyle = 2130969164;
   public static final int couiPanelLayoutWithShadowTint = 2130969315;
   public static final int dragViewIcon = 2130969665;
   public static final int dragViewTintColor = 2130969666;
   public static final int hasShadowNinePatchDrawable = 2130969859;
   /**
    * These four ignoreWindowInsets ids appear again in IgnoreWindowInsetsFrameLayout, at positions
    * 0 to 3 in the order bottom, left, right, top.
    */
   public static final int ignoreWindowInsetsBottom = 2130969902;
   public static final int ignoreWindowInsetsLeft = 2130969903;
   public static final int ignoreWindowInsetsRight = 2130969904;
   public static final int ignoreWindowInsetsTop = 2130969905;
   public static final int maxPanelHeight = 2130970217;
   public static final int panelBackground = 2130970348;
   public static final int panelBackgroundTintColor = 2130970349;
   public static final int panelDragViewIcon = 2130970350;
   public static final int panelDragViewTintColor = 2130970351;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$attr() {
   }
}
