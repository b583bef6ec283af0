package com.heytap.store.businessbase.helper

import com.heytap.store.base.core.activitylifecycle.ActivityHelper

/**
 * Leaves the app: finishes every activity still open.
 */
fun exitApp() {
    ActivityHelper.allActivity().forEach { if (!it.isFinishing) it.finish() }
}
