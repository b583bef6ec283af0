/*
 * Integer ids for bindable variables; setVariable and change callbacks compare against them.
 */
package com.heytap.store.product;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int dialog = 2;
    public static final int entity = 3;
    public static final int util = 4;
    public static final int view = 5;
}
