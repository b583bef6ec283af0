package com.heytap.webview.extension.utils

import com.heytap.basic.utils.ThreadUtil

internal class PostBackRunnable(private val callable: () -> Any?, private val back: (Any?) -> Unit) : Runnable {
    override fun run() {
        var re: Any?
        try {
            re = callable.invoke()
        } catch (e: Exception) {
            // a failed call is delivered to the UI callback as null
            re = null
        }
        // A val copy lets the lambda capture the result, since a var cannot be captured as a fixed
        // value.
        val re1 = re
        // The callable runs on the calling thread; only the callback is posted to the UI thread.
        ThreadUtil.uiHandler.post {
            back.invoke(re1)
        }
    }
}
