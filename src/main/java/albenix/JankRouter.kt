package albenix

import android.content.Context
import core.LogUtils

interface JankRouter: LogUtils {
    override fun onCreate()
    fun toJankInfosActivity(context: Context)
    /**
     * jankId selects which recorded jank entry the details screen shows.
     */
    fun toJankDetailsActivity(context: Context, jankId: Long)
    fun toFpsChatActivity(context: Context)
}
