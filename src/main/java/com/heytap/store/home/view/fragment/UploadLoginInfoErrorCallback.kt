/*
 * Logs a failed login-info upload under the HomeBandLog tag, including when the throwable is null.
 */
package com.heytap.store.home.view.fragment

import android.util.Log
import kotlin.jvm.functions.Function1

object UploadLoginInfoErrorCallback : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        Log.e("HomeBandLog", "uploadLoginInfo err = $throwable")
    }
}
