package com.platform.usercenter.tools.device;

import android.content.Context;

/** The kind of device, as the account server and pages name it: "pad" or "mobile". */
public final class UCDeviceTypeFactory {
    private UCDeviceTypeFactory() {
    }

    public static String getDeviceType(Context context) {
        return isPad(context) ? "pad" : "mobile";
    }

    public static boolean isPad(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
