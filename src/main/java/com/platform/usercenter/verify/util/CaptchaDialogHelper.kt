package com.platform.usercenter.verify.util

import android.os.Handler
import android.os.Looper

/** The handler the captcha dialog reports its result to, on the main thread, for the given callback; set to null to stop results. */
class CaptchaDialogHelper(callback: Handler.Callback) {
    private var handler: Handler? = Handler(Looper.getMainLooper(), callback)

    fun getHandler(): Handler? = handler

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }
}
