package com.heytap.statistics.util;

/** Time source of the statistics SDK. */
public final class StatTimeUtil {
    private StatTimeUtil() {
    }

    /** Current wall-clock time in milliseconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
