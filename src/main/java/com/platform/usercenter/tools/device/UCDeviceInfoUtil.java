package com.platform.usercenter.tools.device;

import android.content.Context;

/** Device facts the account pages adapt to. */
public final class UCDeviceInfoUtil {

    private UCDeviceInfoUtil() {
    }

    /**
     * "1" while a foldable is open. Only the maker's foldables report their fold state (through
     * their own system settings, which plain Android lacks), so elsewhere this is "0".
     */
    public static String getFoldMode(Context context) {
        return "0";
    }
}
