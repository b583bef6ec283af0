package com.platform.usercenter.tools.device;

import android.content.Context;

/** The kind of device, named as the account server and pages name it ("Mobile", "pad"; see UcExternalInfoDispatcher.DeviceType). */
public final class UCDeviceTypeFactory {
    private UCDeviceTypeFactory() {
    }

    public static String getDeviceType(Context context) {
        return isPad(context) ? "pad" : "Mobile";
    }

    public static boolean isPad(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
