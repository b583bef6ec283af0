package com.heytap.store.base.core.util

import android.app.Activity

object Apps {
    /** Finishes [activities], newest first, one step at a time through [delayFunc]. */
    @JvmStatic
    fun exitApp(activities: List<Activity>, delayFunc: (Long, () -> Unit) -> Unit) {
        finishNext(activities.asReversed().filter { !it.isFinishing }, 0, delayFunc)
    }

    private fun finishNext(pending: List<Activity>, index: Int, delayFunc: (Long, () -> Unit) -> Unit) {
        if (index >= pending.size) return
        if (!pending[index].isFinishing) pending[index].finish()
        delayFunc(EXIT_DELAY_MILLIS) { finishNext(pending, index + 1, delayFunc) }
    }

    private const val EXIT_DELAY_MILLIS = 200L
}
