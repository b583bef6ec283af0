package timeutil

import java.util.TimeZone

object TimezoneUtils {
    /** The device time zone's offset from UTC now, in minutes; null when it can't be read. */
    @JvmStatic
    fun getOffset(): Int? = runCatching {
        TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
    }.getOrNull()
}
