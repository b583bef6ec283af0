package com.platform.usercenter.core.common;

import android.app.Activity;

import com.platform.usercenter.account.support.R;

/** The account screens' theme colour and toolbar title. */
public final class ThemeColorUtil {
    private ThemeColorUtil() {
    }

    /** The theme's primary colour (a colour resource). */
    public static int getThemeColor() {
        return R.color.nx_color_primary_color;
    }

    /** Section headers are drawn in the theme colour. */
    public static int getHeaderTextColor() {
        return getThemeColor();
    }

    /** The screen's own title, shown in the custom toolbar. */
    public static CharSequence getToolbarTitle(Activity activity) {
        return activity.getTitle();
    }
}
