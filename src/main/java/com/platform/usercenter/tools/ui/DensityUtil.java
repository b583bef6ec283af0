package com.platform.usercenter.tools.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.InputFilter;
import android.view.View;

/** dp/px conversion, the screen's dark mode, and resources with the font scale held at 1. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * getDensity(context) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Status-bar icon style for the screen: light icons in dark mode, dark icons otherwise. */
    public static int getStatusBarStyle(Context context) {
        return isDarkMode(context) ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The account screens are laid out for font scale 1: resources of their own at that scale, the shared ones left as they are. */
    public static Resources adjustResources(Context context, Resources resources) {
        if (resources == null) {
            return null;
        }
        Configuration config = resources.getConfiguration();
        if (config.fontScale != 1.0f) {
            Configuration fixed = new Configuration(config);
            fixed.fontScale = 1.0f;
            return context.createConfigurationContext(fixed).getResources();
        }
        return resources;
    }

    /** Keeps white space out of a user name field. */
    public static InputFilter getInputFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            return kept;
        };
    }
}
