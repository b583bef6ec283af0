package com.platform.usercenter.ac.utils.telephony;

import android.content.Context;

/** The default data SIM's facts. */
public final class SimInfoUtil {
    private SimInfoUtil() {
    }

    /** Apps can't read a SIM's subscriber id (IMSI) since Android 10: always "". */
    public static String getDefaultImsi(Context context) {
        return "";
    }
}
