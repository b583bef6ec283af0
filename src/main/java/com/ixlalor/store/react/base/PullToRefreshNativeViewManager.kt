package com.ixlalor.store.react.base

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh container of the JS home.
 */
class PullToRefreshNativeViewManager : SimpleViewManager<SmartRefreshLayout>() {
    override fun getName(): String = "PullToRefreshNativeView"

    override fun createViewInstance(reactContext: ThemedReactContext): SmartRefreshLayout =
        SmartRefreshLayout(reactContext)
}
