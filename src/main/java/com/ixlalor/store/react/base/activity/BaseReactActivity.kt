/*
 * Hosts a React Native screen in an activity, picking in onCreate whether to reuse a cached
 * ReactInstanceManager keyed by moduleName, wait for another loader to create one, or build its
 * own from a downloaded bundle file or the packaged asset. startPage chooses the path, and each
 * path ends in showContentView, which mounts the ReactRootView and emits ON_CREATE. Lifecycle
 * callbacks forward to the instance manager and send ACTIVITY_LIFE_CYCLE events to JS, with
 * pendingResume covering an onResume that arrives before any instance exists. ownsInstance and
 * screenSizeChanged decide whether the cache is used and how onDestroy tears the instance down.
 */
package com.ixlalor.store.react.base.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.soloader.SoLoader
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.SystemUIUtils
import com.ixlalor.store.react.base.FallbackCallback
import com.ixlalor.store.react.base.JsLoadCallback
import com.ixlalor.store.react.base.ReactNativeUtils

abstract class BaseReactActivity : AppCompatActivity(), DefaultHardwareBackBtnHandler, FallbackCallback {
    /**
     * Set by onResume when no instance existed yet, so that showContentView can replay the resume
     * once it does; onPause clears it.
     */
    private var pendingResume = false

    internal var reactInstanceManager: ReactInstanceManager? = null
    internal var instanceHolder: ReactNativeUtils.ReactInstanceManagerState? = null

    private lateinit var reactRootView: ReactRootView

    var jsLoadStateListener: JsLoadCallback? = null

    /**
     * In some special scenarios where the size of the screen changes, recreate the instance.
     */
    var screenSizeChanged = false
    /**
     * Cleared in onCreate when another unfinished BaseReactActivity with the same moduleName is
     * listed; a non-owner skips the cache and never hands its instance to
     * ReactNativeUtils.destroy.
     */
    private var ownsInstance = true

    internal fun emitLifecycleEvent(type: String) {
        try {
            // Drops the event unless a context with an active instance exists, so events sent
            // before loading finishes or after teardown are ignored.
            if (reactInstanceManager == null || reactInstanceManager?.currentReactContext == null || reactInstanceManager?.currentReactContext?.hasActiveReactInstance() != true) {
                return
            }
            val jsModule = reactInstanceManager?.currentReactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            jsModule?.emit("ACTIVITY_LIFE_CYCLE", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var businessParams: HashMap<String, String> = hashMapOf()

    /**
     * bundleAssetsName is the asset fallback and is passed to destroy, moduleName is the cache
     * key, moduleEntryName goes to the instance builder, and moduleAppName is the component
     * started in the root view.
     */
    abstract val bundleAssetsName: String
    abstract val moduleName: String
    abstract val moduleEntryName: String
    abstract val moduleAppName: String


    /**
     * Hook that runs after super.onCreate but before SoLoader init and any instance lookup.
     */
    protected open fun onPreCreate() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
        SoLoader.init(this, false)
        SystemUIUtils.setSystemBar(this, true)
        ownsInstance = true
        ActivityHelper.bindLifecycle(this)
        ActivityHelper.allActivity().forEach {
            // Any listed activity whose moduleName matches and which is not finishing clears
            // ownsInstance.
            if (moduleName == (it as? BaseReactActivity)?.moduleName && !(it!! as ComponentActivity).isFinishing) {
                ownsInstance = false
            }
        }
        // A changed screen size also skips the cache, even for an owner, so startPage builds a
        // fresh instance.
        screenSizeChanged = ReactNativeUtils.isScreenSizeChanged(this, moduleName)
        if (ownsInstance && !screenSizeChanged) {
            instanceHolder = ReactNativeUtils.getInstanceManagerState(moduleName)
            reactInstanceManager = instanceHolder?.instanceManager
        }
        // Must exist before startPage, because showContentView and onDestroy use this lateinit
        // view.
        reactRootView = ReactRootView(this)
        startPage()
    }

    protected open fun startPage() {
        if (ownsInstance && !screenSizeChanged) {
            if (reactInstanceManager != null) {
                showContentView()
                emitLifecycleEvent("ON_CREATE")
                // The cached instance is used as is; the file lookup still runs, but its result is
                // discarded by the empty callback.
                ReactNativeUtils.getReactNativeFile(this, moduleName, isForceNative()) { _, _ -> }
            } else {
                // No cached instance yet: wait briefly for one, otherwise load the bundle here
                doAsync {
                    // Polls every 50 ms while passedWaitingTime is at most 2000, so with no
                    // instance ever appearing it sleeps 41 times (about 2.05 s) before giving up.
                    val remainWaitingTime = 2 * 1000 // 2s超时重试
                    val singleDelayTime = 50L
                    var passedWaitingTime = 0;
                    while (ReactNativeUtils.getInstanceManagers()[moduleName] == null && passedWaitingTime <= remainWaitingTime) {
                        Thread.sleep(singleDelayTime)
                        passedWaitingTime += singleDelayTime.toInt()
                    }
                    if (ReactNativeUtils.getInstanceManagers()[moduleName] == null) {
                        // Timed out, so this activity loads the bundle itself and registers the
                        // result in the shared map; the UI work is posted to the main thread
                        // because views may only be touched there.
                        ReactNativeUtils.loadLatestVersion(AppContextHolder.Instance.getAppContext(),
                            moduleName, isForceNative()) { jsFile, version ->
                            runOnUiThread {
                                // A real downloaded file is loaded by absolute path; otherwise
                                // bundleAssetsName is loaded with the asset flag set.
                                instanceHolder = if (jsFile?.isFile == true) {
                                    ReactNativeUtils.ReactInstanceManagerState(ReactNativeUtils.createReactInstanceBuilder(
                                        this@BaseReactActivity,
                                        moduleEntryName,
                                        jsFile!!.absolutePath,
                                        false).build(),
                                        version)
                                } else {
                                    ReactNativeUtils.ReactInstanceManagerState(ReactNativeUtils.createReactInstanceBuilder(
                                        this@BaseReactActivity,
                                        moduleEntryName,
                                        bundleAssetsName,
                                        true).build(),
                                        version)
                                }
                                reactInstanceManager = instanceHolder?.instanceManager
                                ReactNativeUtils.getInstanceManagers()[moduleName] = instanceHolder
                                showContentView()
                                emitLifecycleEvent("ON_CREATE")
                            }
                        }
                    } else {
                        runOnUiThread {
                            // Another loader registered an instance during the wait, so its state
                            // is adopted.
                            instanceHolder = ReactNativeUtils.getInstanceManagerState(moduleName)
                            reactInstanceManager = instanceHolder?.instanceManager
                            showContentView()
                            emitLifecycleEvent("ON_CREATE")
                        }
                    }
                }
            }

            return
        }

        // Reached by a non-owner or after a screen size change; it always builds a private
        // instance, which is cached only in the size-changed case.
        ReactNativeUtils.getReactNativeFile(this, moduleName, isForceNative()) { jsFile, version ->
            runOnUiThread {
                instanceHolder = if (jsFile?.isFile == true) {
                    ReactNativeUtils.ReactInstanceManagerState(ReactNativeUtils.createReactInstanceBuilder(
                        this@BaseReactActivity,
                        moduleEntryName,
                        jsFile!!.absolutePath,
                        false).build(),
                        version)
                } else {
                    ReactNativeUtils.ReactInstanceManagerState(ReactNativeUtils.createReactInstanceBuilder(
                        this@BaseReactActivity,
                        moduleEntryName,
                        bundleAssetsName,
                        true).build(),
                        version)
                }
                reactInstanceManager = instanceHolder?.instanceManager
                if (screenSizeChanged) { //如果屏幕尺寸发生变化，加入到缓存中方便下次复用，下次不再重复创建reactInstanceManager
                    ReactNativeUtils.getInstanceManagers()[moduleName] = instanceHolder
                }
                showContentView()
                emitLifecycleEvent("ON_CREATE")
            }
        }
    }

    /**
     * Show react root view UI content,be invoked when react instance has been created successful.
     */
    internal fun showContentView() {
        // Makes the call idempotent, since the root view can be attached only once.
        if (reactRootView.isViewAttachedToReactInstance) {
            return
        }
        // Marks the extras, which are passed to the JS app as its initial properties.
        intent?.putExtra("isIntentParams",true)
        reactRootView.startReactApplication(reactInstanceManager, moduleAppName, intent?.extras)
        setContentView(reactRootView)

        // onResume ran before the instance existed, so deliver the resume now
        if (pendingResume) {
            emitLifecycleEvent("ON_RESUME")
            reactInstanceManager?.onHostResume(this, this)
        }
    }

    override fun onBackPressed() {
        // onBackPressed returns Unit, so the elvis branch runs only when there is no instance.
        reactInstanceManager?.onBackPressed()
            ?: super.onBackPressed() // fallback to finish activity
    }

    override fun showFallback() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Emitted before onHostDestroy, while the context may still be active.
        emitLifecycleEvent("ON_DESTROY")
        reactRootView.unmountReactApplication()
        reactInstanceManager?.onHostDestroy(this)
        jsLoadStateListener = null
        // An owner delegates full teardown; a non-owner destroys its instance only when it is not
        // the one cached under moduleName (identity check), so a shared instance survives.
        if (ownsInstance) {
            ReactNativeUtils.destroy(applicationContext,
                moduleName,
                bundleAssetsName,
                instanceHolder,
                reactInstanceManager)
        } else if (ReactNativeUtils.getInstanceManagers()[moduleName] !== instanceHolder) {
            reactInstanceManager?.destroy()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The menu key opens the developer menu and consumes the event whenever an instance
        // exists.
        if (keyCode == KeyEvent.KEYCODE_MENU && reactInstanceManager != null) {
            reactInstanceManager!!.showDevOptionsDialog()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        emitLifecycleEvent("ON_PAUSE")
        pendingResume = false
        // Only Error is caught here; exceptions from onHostPause propagate.
        try {
            reactInstanceManager?.onHostPause(this)
        }catch (err:Error){
            err.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Records whether showContentView must replay this resume later; emit and onHostResume are
        // no-ops without an instance.
        pendingResume = reactInstanceManager == null
        emitLifecycleEvent("ON_RESUME")
        reactInstanceManager?.onHostResume(this, this)
    }

    protected open fun isForceNative(): Boolean {
        return false
    }

    fun getReactContext(): ReactContext? {
        // Any exception while reading the context yields null.
        return try {
            reactInstanceManager?.currentReactContext
        } catch (e: Exception) {
            null
        }
    }

    /**
     * React Native calls this when JS leaves back unhandled; it goes to the superclass, not
     * onBackPressed, so it cannot loop back into the instance manager.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    companion object  {
        /**
         * Key names exposed for other code; none of them are read in this class.
         */
        const val ACTIVITY_TYPE = "ACTIVITY_TYPE"
        const val REACT_SOURCE = "REACT_SOURCE"
        const val FORCE_NATIVE = "FORCE_NATIVE"
        const val APP_ID = "APP_ID"
        const val IS_SHOW_GROUP_OFFER = "SHOW_GROUP_OFFER"
        const val PRODUCT_ID = "PRODUCT_ID"
        const val FALL_BACK_URL = "FALL_BACK_URL"
        const val TASK_ID = "TASK_ID"
        const val POSITION = "POSITION"
    }
}
