package com.platform.usercenter.account.sdk.open.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The kind of network in use, as the id the account server expects. */
public final class AcOpenNetInfoHelper {
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;
    public static final int NET_OTHER = 3;

    private AcOpenNetInfoHelper() {
    }

    public static int getNetTypeId(Context context) {
        if (context == null) {
            return NET_NONE;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) {
                return NET_NONE;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NET_WIFI;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NET_MOBILE;
            }
            return NET_OTHER;
        } catch (Exception e) {
            return NET_NONE;
        }
    }
}
