package com.platform.usercenter.ac.utils;

import android.content.Context;

import com.platform.usercenter.tools.device.DeviceInfo;

/** Application and device labels for the account screens. */
public class AppLabelUtils {

    /** The device IMEI (empty where the system no longer hands it to apps). */
    public static String getImei(Context context) {
        return DeviceInfo.getImei(context);
    }
}
