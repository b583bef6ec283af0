package com.ixlalor.store.react.base.webview

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * The web component's package; its view manager (RNCWebViewManager) is registered by MainReactPackage2.
 */
class WebViewReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> = ArrayList()

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> = ArrayList()
}
