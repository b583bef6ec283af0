package com.heytap.nearx.uikit.log

import android.util.Log

/** The UI kit's error log. */
object NearLog {
    private const val TAG = "NearX-UIKit"

    @JvmStatic
    fun e(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    @JvmStatic
    fun logError(tag: String, e: Throwable) {
        Log.e(tag, e.message, e)
    }
}
