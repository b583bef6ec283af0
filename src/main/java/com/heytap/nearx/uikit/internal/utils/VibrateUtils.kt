package com.heytap.nearx.uikit.internal.utils

import android.view.View

/** Haptic feedback for the UI kit's widgets. */
object VibrateUtils {

    @JvmStatic
    fun performHapticFeedback(view: View, feedbackConstant: Int, flags: Int): Boolean =
        view.performHapticFeedback(feedbackConstant, flags)
}
