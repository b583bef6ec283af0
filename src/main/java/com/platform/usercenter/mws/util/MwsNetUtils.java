package com.platform.usercenter.mws.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Network facts of the member web pages: why the device is offline, and response headers for a web view. */
public final class MwsNetUtils {
    /** Airplane mode is on. */
    public static final int NET_STATUS_AIRPLANE = -1;
    /** No network is connected. */
    public static final int NET_STATUS_NONE = -2;
    /** A network is connected but has no internet. */
    public static final int NET_STATUS_NO_INTERNET = -3;
    public static final int NET_STATUS_OK = 0;

    private MwsNetUtils() {
    }

    public static int getDeviceNetStatus(Context context) {
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            return NET_STATUS_AIRPLANE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return NET_STATUS_NONE;
        }
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? NET_STATUS_OK : NET_STATUS_NO_INTERNET;
    }

    /** One value per header (the values of a repeated header joined with ", "). */
    public static Map<String, String> multimapToSingle(Map<String, List<String>> multimap) {
        Map<String, String> single = new HashMap<>();
        if (multimap != null) {
            for (Map.Entry<String, List<String>> entry : multimap.entrySet()) {
                single.put(entry.getKey(), entry.getValue() == null ? "" : String.join(", ", entry.getValue()));
            }
        }
        return single;
    }
}
