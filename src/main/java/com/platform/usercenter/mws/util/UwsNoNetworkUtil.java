package com.platform.usercenter.mws.util;

import android.content.Context;

import com.platform.usercenter.tools.net.NetInfoHelper;

/** Whether a member web page can load, and the text for a network status code of MwsNetUtils. */
public final class UwsNoNetworkUtil {
    private UwsNoNetworkUtil() {
    }

    public static boolean isConnectNet(Context context) {
        return NetInfoHelper.isConnectNet(context);
    }

    public static String getNetStatusMessage(Context context, int status) {
        switch (status) {
            case MwsNetUtils.NET_STATUS_AIRPLANE:
                return "airplane mode is on";
            case MwsNetUtils.NET_STATUS_NONE:
                return "no network connected";
            case MwsNetUtils.NET_STATUS_NO_INTERNET:
                return "the network has no internet access";
            default:
                return "network available";
        }
    }
}
