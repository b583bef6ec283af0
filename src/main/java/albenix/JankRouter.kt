package albenix

import android.content.Context
import core.LifecycleComponent

interface JankRouter: LifecycleComponent {
    override fun onCreate()
    fun toJankInfosActivity(context: Context)
    /**
     * jankId selects which recorded jank entry the details screen shows.
     */
    fun toJankDetailsActivity(context: Context, jankId: Long)
    fun toFpsChatActivity(context: Context)
}
