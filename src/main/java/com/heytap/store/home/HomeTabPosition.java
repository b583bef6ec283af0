/*
 * Tab indexes are zero-based, so the sixth tab is 5.
 */
package com.heytap.store.home;

public class HomeTabPosition {
    public static final int TAB_POSITION_FIRST = 0;
    public static final int TAB_POSITION_SECOND = 1;
    public static final int TAB_POSITION_SIXTH = 5;
}
