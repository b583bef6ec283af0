package com.heytap.store.businessbase.utils

import android.app.Activity

/** Leaving the app with a double back press. */
object Apps {

    private const val DOUBLE_PRESS_MILLIS = 2000L

    private var pressedOnce = false

    /**
     * On the last open activity the first press runs [firstTouchFunc] and a second press within
     * two seconds finishes [activities]; with more activities open, the top one is finished.
     */
    @JvmStatic
    fun exitOnDoublePress(
        activities: List<Activity>,
        firstTouchFunc: () -> Unit,
        delayFunc: (Long, () -> Unit) -> Unit
    ) {
        val open = activities.filter { !it.isFinishing }
        if (open.size > 1) {
            open.last().finish()
            return
        }
        if (pressedOnce) {
            pressedOnce = false
            open.asReversed().forEach { it.finish() }
            return
        }
        pressedOnce = true
        firstTouchFunc()
        delayFunc(DOUBLE_PRESS_MILLIS) { pressedOnce = false }
    }
}
