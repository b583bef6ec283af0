package com.platform.usercenter.tools.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen sizes, dp/px conversion, dark mode, and resources with the font scale held at 1. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    /** True when night mode is off (as DayNightThemeUtils.getDarkLightStatus); false in night mode. */
    public static boolean getDarkLightStatus(Context context) {
        return context != null && !DensityUtil.isDarkMode(context);
    }

    public static int getScreenDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }

    public static Resources getFontNoScaleResource(Context context, Resources resources) {
        return DensityUtil.adjustResources(context, resources);
    }
}
