/*
 * Declares the JavaScript-side callbacks that receive web view messages and load-request checks as
 * maps.
 */
package com.ixlalor.store.react.base.webview

import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.WritableMap

interface RNCWebViewMessagingModule : JavaScriptModule {
    fun onMessage(message: WritableMap)
    fun onShouldStartLoadWithRequest(request: WritableMap)
}
