package com.platform.usercenter.ac.utils.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's SIM cards for the log-in screens: which slots hold a ready SIM (the "SIM state"
 * the SIM observer works from) and the subscriber id of a slot.
 */
public final class SimStateUtil {
    /** No SIM is ready. */
    public static final int SIM_NONE = 0;
    /** Both slots hold a ready SIM. */
    public static final int SIM_BOTH = 1;
    /** Only the first slot does. */
    public static final int SIM_FIRST = 2;
    /** Only the second slot does. */
    public static final int SIM_SECOND = 3;
    /** A single-slot device with a ready SIM. */
    public static final int SIM_SINGLE = 5;

    private SimStateUtil() {
    }

    public static int getSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return SIM_NONE;
        }
        if (tm.getActiveModemCount() < 2) {
            return tm.getSimState() == TelephonyManager.SIM_STATE_READY ? SIM_SINGLE : SIM_NONE;
        }
        boolean first = tm.getSimState(0) == TelephonyManager.SIM_STATE_READY;
        boolean second = tm.getSimState(1) == TelephonyManager.SIM_STATE_READY;
        if (first && second) {
            return SIM_BOTH;
        }
        return first ? SIM_FIRST : second ? SIM_SECOND : SIM_NONE;
    }

    /** Apps can't read a SIM's subscriber id (IMSI) since Android 10: always "". */
    public static String getImsi(Context context, int slotIndex) {
        return "";
    }
}
