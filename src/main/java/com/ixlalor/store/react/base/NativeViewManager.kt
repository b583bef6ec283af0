package com.ixlalor.store.react.base

import android.widget.FrameLayout
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

/**
 * Hosts a native view inside the JS home.
 */
class NativeViewManager : SimpleViewManager<FrameLayout>() {
    override fun getName(): String = "NativeView"

    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout = FrameLayout(reactContext)
}
