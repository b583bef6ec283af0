package com.heytap.nearx.uikit.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View

/** View settings that only some API levels know. */
object ViewCompatUtils {

    /** Lets (or stops) the system's forced dark mode recolour the view, where the API has it. */
    @JvmStatic
    fun setForceDarkAllowed(view: View, forceDarkAllowed: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = forceDarkAllowed
        }
    }

    /** True when the context's configuration is in night mode. */
    @JvmStatic
    fun isNightMode(context: Context?): Boolean = context != null &&
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
