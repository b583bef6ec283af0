package com.heytap.webview.extension.config

import android.net.http.SslError
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface

/** Hears load failures of the pages. */
interface IErrorHandler {
    fun onReceivedError(fragment: IJsApiFragmentInterface, errorCode: Int, description: String)

    fun onReceivedSslError(fragment: IJsApiFragmentInterface, error: SslError)
}
