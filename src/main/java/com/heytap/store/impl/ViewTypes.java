/*
 * Holds two int constants, 0 and 1. They are set in a static block, so they are not usable as
 * switch case labels.
 */
package com.heytap.store.impl;

public class ViewTypes {

    public static final int TYPE_DEFAULT;

    public static final int TYPE_ALT;

    static {
        TYPE_DEFAULT = 0;
        TYPE_ALT = 1;
    }
}
