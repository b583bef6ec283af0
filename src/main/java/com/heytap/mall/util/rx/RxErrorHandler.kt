package com.heytap.mall.util.rx

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumers for the mall's Rx chains: the error is logged under the tag of the call that failed
 * and goes no further.
 */
object RxErrorHandler {
    private const val TAG = "RxErrorHandler"

    @JvmStatic
    fun errorPrint(tag: String): Consumer<Throwable> = Consumer { error ->
        Log.e(TAG, "$tag: ${error.message}", error)
    }
}
