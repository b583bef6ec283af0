/*
 * Groups attribute ids into int arrays for reading styled attributes. Each array is followed by
 * index constants that give each attribute's position in that array, so element i is the R$attr
 * value of the constant whose index is i. For example, COUIBottomSheetDialog[1] is 2130970349,
 * which is panelBackgroundTintColor. Each array lists its ids in ascending order.
 */
package com.support.panel;

public final class R$styleable {
   /**
    * An index read through this array is correct only while the four index constants below still
    * match these positions. Any reordering must move the array entries and the constants together.
    */
   public static final int[] COUIBottomSheetDialog =
      new int[]{2130970348, 2130970349, 2130970350, 2130970351};
   public static final int COUIBottomSheetDialog_panelBackground = 0;
   public static final int COUIBottomSheetDialog_panelBackgroundTintColor = 1;
   public static final int COUIBottomSheetDialog_panelDragViewIcon = 2;
   public static final int COUIBottomSheetDialog_panelDragViewTintColor = 3;
   public static final int[] COUIDraggableVerticalLinearLayout =
      new int[]{2130969665, 2130969666, 2130969859};
   public static final int COUIDraggableVerticalLinearLayout_dragViewIcon = 0;
   public static final int COUIDraggableVerticalLinearLayout_dragViewTintColor = 1;
   public static final int COUIDraggableVerticalLinearLayout_hasShadowNinePatchDrawable = 2;
   /**
    * This array has a single element, so its only valid index is 0, for maxPanelHeight.
    */
   public static final int[] COUIPanelPercentFrameLayout = new int[]{2130970217};
   public static final int COUIPanelPercentFrameLayout_maxPanelHeight = 0;
   /**
    * The index constants follow this array's order: bottom is 0, left is 1, right is 2 and top is
    * 3.
    */
   public static final int[] IgnoreWindowInsetsFrameLayout =
      new int[]{2130969902, 2130969903, 2130969904, 2130969905};
   public static final int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsBottom = 0;
   public static final int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsLeft = 1;
   public static final int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsRight = 2;
   public static final int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsTop = 3;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$styleable() {
   }
}
