package com.heytap.webview.extension.config

import android.net.Uri
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface

/** Decides, before a page navigates from oldUri to newUri, whether the app takes the navigation instead. */
interface IUrlInterceptor {
    fun intercept(fragment: IJsApiFragmentInterface, oldUri: Uri, newUri: Uri): Boolean
}
