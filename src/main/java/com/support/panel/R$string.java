/*
 * Holds a single string resource id, named bottom_sheet_behavior.
 */
package com.support.panel;

public final class R$string {
   public static final int bottom_sheet_behavior = 2132017237;

   private R$string() {
   }
}
