package com.heytap.basic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state for the web SDK's executors. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean hasConnect(Context context) {
        return isNetworkConnected(context);
    }

    /** "wifi", "mobile", "ethernet" ... in lower case; "none" when not connected. */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getTypeName() == null ? "unknown" : info.getTypeName().toLowerCase(java.util.Locale.US);
    }
}
