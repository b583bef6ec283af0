package com.heytap.store.base.widget;

/**
 * Field ids used by the binding runtime; 0 is reserved for "no binding" and the others are fixed
 * small integers.
 */
public class BR {
  /**
   * The data field that denotes no binding.
   */
  public  static final int _all = 0;

  public  static final int data = 1;

  public  static final int dialog = 2;

  public  static final int entity = 3;

  public  static final int util = 4;

  public  static final int view = 5;
}
