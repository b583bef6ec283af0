/*
 * Style resource ids for the draggable vertical linear layout, the panel fragment container and
 * the bottom sheet dialogs. Two of these groups have Dark and Light variants beside a default
 * entry.
 */
package com.support.panel;

public final class R$style {
   public static final int COUIDraggableVerticalLinearLayout = 2132083122;
   public static final int COUIDraggableVerticalLinearLayout_Dark = 2132083123;
   public static final int COUIDraggableVerticalLinearLayout_Light = 2132083124;
   public static final int COUIPanelFragmentContainerStyle = 2132083185;
   /**
    * DarkBottomSheetDialog is a separate id from DefaultBottomSheetDialog_Dark, and the two values
    * differ.
    */
   public static final int DarkBottomSheetDialog = 2132083235;
   public static final int DefaultBottomSheetDialog = 2132083237;
   public static final int DefaultBottomSheetDialog_Dark = 2132083238;
   public static final int DefaultBottomSheetDialog_Light = 2132083239;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$style() {
   }
}
