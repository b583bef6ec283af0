/*
 * Integer ids for binding variables, with _all at 0 and the others numbered upward from 1.
 */
package com.heytap.store.order;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dialog = 2;

  public static final int entity = 3;

  public static final int util = 4;

  public static final int view = 5;
}
