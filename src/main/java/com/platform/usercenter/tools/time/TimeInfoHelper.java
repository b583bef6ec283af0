package com.platform.usercenter.tools.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the account tools.
 */
public final class TimeInfoHelper {

    private TimeInfoHelper() {
    }

    /**
     * Today's date as yyyyMMdd in the device's time zone: the day key that the credit SDK's daily caches
     * are stored under (the same form as CreditHelper2.formatDayKey).
     */
    public static String getFormatDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
