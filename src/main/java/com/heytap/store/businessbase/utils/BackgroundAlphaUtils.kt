package com.heytap.store.businessbase.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

/**
 * Dims the activity behind a popup or dialog: alpha below 1 darkens its window, 1 restores it.
 */
object BackgroundAlphaUtils {
    @JvmStatic
    fun setBackgroundAlpha(context: Context?, alpha: Float) {
        val window = findActivity(context)?.window ?: return
        val attributes = window.attributes
        attributes.alpha = alpha
        if (alpha >= 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        window.attributes = attributes
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
