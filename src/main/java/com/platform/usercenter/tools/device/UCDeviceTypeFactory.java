package com.platform.usercenter.tools.device;

import android.content.Context;
import android.content.res.Configuration;

/** What kind of device this is, from its screen: a pad when its smallest width is at least 600dp. */
public final class UCDeviceTypeFactory {

    private UCDeviceTypeFactory() {
    }

    public static boolean isPad(Context context) {
        if (context == null) {
            return false;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
