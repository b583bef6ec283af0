/*
 * Converts dp to whole pixels, using the current activity's density or the application context's,
 * rounding half up.
 */
package com.heytap.store.platform.tools

import com.heytap.store.base.core.activitylifecycle.ActivityHelper

object DensityUtils {

    fun dpToPx(dpValue: Float): Int = (dpValue * (ActivityHelper.currentActivity()?.resources?.displayMetrics?.density ?: AppContextHolder.get().resources.displayMetrics.density) + 0.5f).toInt()

}
