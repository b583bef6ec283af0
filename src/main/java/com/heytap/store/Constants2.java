/*
 * Holds the int values 0 and 1, assigned in a static block.
 */
package com.heytap.store;

public class Constants2 {
    public static final int ZERO;
    public static final int ONE;

    static {
        ZERO = 0;
        ONE = 1;
    }
}
