package com.ixlalor.store.react.base

import androidx.appcompat.widget.AppCompatImageView
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

/**
 * Shows a vector image inside the JS home.
 */
class SvgNativeViewManager : SimpleViewManager<AppCompatImageView>() {
    override fun getName(): String = "SvgNativeView"

    override fun createViewInstance(reactContext: ThemedReactContext): AppCompatImageView =
        AppCompatImageView(reactContext)
}
