/*
 * Fixed integer ids for binding variable names, matching the id-to-name table in
 * DataBinderMapperImpl.
 */
package com.heytap.usercenter.service;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dialog = 2;

  public static final int entity = 3;

  public static final int util = 4;

  public static final int view = 5;
}
