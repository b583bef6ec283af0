/*
 * Registers the app's native modules and view managers with React Native through the two
 * ReactPackage hooks. Each call builds a fresh list of fresh instances, except for one
 * pull-to-refresh view manager held in a field. That instance is passed to HomeNativeModule and
 * also added to the view manager list. So on one package object, the module and the rendered views
 * share the same manager.
 */
package com.ixlalor.store.react.base

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.ixlalor.store.react.base.webview.viewmanager.RNCWebViewManager

class MainReactPackage2 : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return ArrayList<NativeModule>().apply {
            add(AppNativeModule(reactContext))
            add(BackgroundTimerModule(reactContext))
            add(HomeNativeModule(reactContext, pullToRefreshViewManager))
        }
    }

    /**
     * Each manager is cast to the list's shared View/ReactShadowNode type, and the suppression
     * silences the warnings for these unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return ArrayList<ViewManager<View, ReactShadowNode<*>>>().apply {
            add(NativeViewManager() as ViewManager<View, ReactShadowNode<*>>)
            add(SvgNativeViewManager() as ViewManager<View, ReactShadowNode<*>>)
            add(SkeletonNativeViewManager() as ViewManager<View, ReactShadowNode<*>>)
            add(pullToRefreshViewManager as ViewManager<View, ReactShadowNode<*>>)
            add(VideoViewManager() as ViewManager<View, ReactShadowNode<*>>)
            add(RNCWebViewManager() as ViewManager<View, ReactShadowNode<*>>)
        }
    }

    private val pullToRefreshViewManager = PullToRefreshNativeViewManager()
}
