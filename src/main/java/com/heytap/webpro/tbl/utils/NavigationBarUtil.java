package com.heytap.webpro.tbl.utils;

import android.content.Context;
import android.content.res.Resources;

/** Height of the system navigation bar, for the page's user agent. */
public final class NavigationBarUtil {
    private NavigationBarUtil() {
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
