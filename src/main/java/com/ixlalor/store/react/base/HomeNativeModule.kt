package com.ixlalor.store.react.base

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * Native module of the JS home; it shares the pull-to-refresh view manager registered beside it.
 */
class HomeNativeModule(
    reactContext: ReactApplicationContext,
    private val pullToRefreshViewManager: PullToRefreshNativeViewManager
) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "HomeNativeModule"
}
