package com.heytap.mall.viewmodel

import android.webkit.ValueCallback

/** Hands the result of a script that a web page ran to [callback] (an empty string when the script gave none). */
class JavascriptResultCallback(private val callback: (String) -> Unit) : ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        callback(value ?: "")
    }
}
