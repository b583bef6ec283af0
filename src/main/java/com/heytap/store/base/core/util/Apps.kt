package com.heytap.store.base.core.util

import android.app.Activity

object Apps {
    /** Finishes [activities], newest first, one step at a time through [delayFunc]. */
    @JvmStatic
    fun exitApp(activities: List<Activity>, delayFunc: (Long, () -> Unit) -> Unit) {
        activities.asReversed().filter { !it.isFinishing }.forEach { it.finish() }
        delayFunc(EXIT_DELAY_MILLIS) {}
    }

    private const val EXIT_DELAY_MILLIS = 200L
}
