package com.platform.usercenter.tools.os;

import android.os.Build;

import com.platform.usercenter.tools.device.UCDeviceInfoUtil;

/** Version of the vendor OS layer (0 when the ROM is not the vendor's) and the region it is set to. */
public final class UCOSVersionUtil {
    private UCOSVersionUtil() {
    }

    public static int getOSVersionCode() {
        return UCRuntimeEnvironment.mRomVersionCode;
    }

    /** The ROM's version name, or "" when the ROM is not the vendor's. */
    public static String getOsVersion() {
        return getOSVersionCode() > 0 ? String.valueOf(Build.DISPLAY) : "";
    }

    public static String getCurRegion() {
        return UCDeviceInfoUtil.getCurRegion();
    }
}
