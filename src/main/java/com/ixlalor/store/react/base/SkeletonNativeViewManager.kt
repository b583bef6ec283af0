package com.ixlalor.store.react.base

import android.widget.FrameLayout
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

/**
 * Placeholder (skeleton) view shown by the JS home while its data loads.
 */
class SkeletonNativeViewManager : SimpleViewManager<FrameLayout>() {
    override fun getName(): String = "SkeletonNativeView"

    override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout = FrameLayout(reactContext)
}
