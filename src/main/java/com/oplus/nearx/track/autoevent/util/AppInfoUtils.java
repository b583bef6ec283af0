package com.oplus.nearx.track.autoevent.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    /** The app's label, or "" when it can't be read. */
    public static String getAppName(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = context.getPackageManager().getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
