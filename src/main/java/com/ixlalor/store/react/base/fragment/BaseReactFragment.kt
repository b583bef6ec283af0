/*
 * Hosts a React Native screen inside a fragment, either reusing an instance manager cached per
 * pageKey or building a new one, then mounting componentName into a ReactRootView. onAttach
 * creates the root view, onCreate decides whether this is the sole live host and may adopt the
 * cached instance, and onActivityCreated calls startPage, which resolves or builds the manager and
 * ends in showContentView. Lifecycle callbacks forward host resume, pause and destroy to the
 * manager and emit matching ACTIVITY_LIFE_CYCLE events to JavaScript. Login changes are pushed to
 * JavaScript until onDestroy clears the subscriptions.
 */
package com.ixlalor.store.react.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.soloader.SoLoader
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.user.UserService
import com.ixlalor.store.react.base.FallbackCallback
import com.ixlalor.store.react.base.ReactNativeUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import host.ReactHostActivity
import locator.ServiceLocator

/**
 * Subclasses supply pageKey, which keys the shared instance cache, plus the component, main module
 * and asset names used when an instance must be built.
 */
abstract class BaseReactFragment : Fragment(), FallbackCallback {
    /**
     * Created in onAttach and returned from onCreateView, so every other use assumes onAttach has
     * already run.
     */
    private lateinit var reactRootView: ReactRootView
    /**
     * Null until onCreate adopts the cached instance or startPage builds one; all host calls on it
     * are null-safe, so earlier callbacks are no-ops.
     */
    private var reactInstanceManager: ReactInstanceManager? = null
    /**
     * Compared by identity against the cache in onDestroy to tell a private instance from the
     * shared one.
     */
    private var instanceHolder: ReactNativeUtils.ReactInstanceManagerState? = null
    /**
     * Set by onResume when no manager exists yet so showContentView can replay the resume later;
     * onPause clears it.
     */
    private var resumePending = false

    /**
     * When true, onCreate skips the cached instance, and startPage builds a new one and writes it
     * back to the cache.
     */
    private var preloaded = false

    val disposables = CompositeDisposable()
    abstract val pageKey: String
    abstract val componentName: String
    abstract val jsMainModuleName: String
    abstract val bundleAssetName: String
    protected open val useLocalBundle: Boolean = false

    /**
     * Looked up once, on first access; a null result means no login events are ever sent.
     */
    private val userServiceLazy : UserService? by lazy {
        ServiceLocator.getInstance().getService(UserService::class.java)
    }

    private val userService:UserService?
        get() = userServiceLazy

    private val appServiceLazy : AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    val appService:AppService?
        get() = appServiceLazy

    /**
     * 是否只有一个未结束的 React 宿主页面
     */
    private var isSoleFragment = true

    /**
     * Exceptions while reading the context are swallowed and reported as null, the same as having
     * no manager.
     */
    fun getCurrentReactContext(): ReactContext? {
        return try {
            reactInstanceManager?.currentReactContext
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 向js端分发生命周期事件
     */
    private fun emitLifecycleEvent(type: String) {
        // Events are dropped while there is no context or no active instance, e.g. an ON_RESUME
        // arriving before startPage has produced a manager.
        try {
            if (reactInstanceManager?.currentReactContext?.hasActiveReactInstance() == true) {
                val reactContext = reactInstanceManager?.currentReactContext
                if (reactContext != null) {
                    // Listeners receive the type string, such as ON_PAUSE, under the single event
                    // name ACTIVITY_LIFE_CYCLE.
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        ?.emit("ACTIVITY_LIFE_CYCLE", type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 登录状态变化时通知js端
     */
    @MainThread
    private fun initUserObserver() {
        // Each login flag is sent with the current login source, or an empty string when none is
        // returned; errors are only printed.
        val disposable = userService?.loginStatus()?.doOnNext {
            val map: WritableMap = Arguments.createMap()
            map.putBoolean("isLogin", it)
            map.putString("loginSource", userService?.getLoginSource() ?: "")
            ReactNativeUtils
                .emitDeviceEvent(
                    getCurrentReactContext(),
                    "login_status_changed",
                    map
                )
        }?.subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initUserObserver--"))
        // Stored so onDestroy can dispose it and stop events into a destroyed page.
        disposable?.addTo(disposables)
    }

    /**
     * 启动页面，如果未预加载，需要新建环境
     */
    private fun startPage() {
        // All three conditions must hold to take the cached path; otherwise the else branch builds
        // a new instance.
        val realSpitWindow = SplitUtils.isRealSpitWindow()
        if (isSoleFragment && !preloaded && !realSpitWindow) {
            //启动
            if (reactInstanceManager != null) {
                // The manager was adopted from the cache in onCreate, so it is mounted at once;
                // the file lookup below ignores its result.
                showContentView()
                emitLifecycleEvent("ON_CREATE")
                ReactNativeUtils
                    .getReactNativeFile(AppContextHolder.getAppContext(), pageKey, useLocalBundle) { _, _ ->
                    }
            } else {
                //app初始化时如果preload已经启动预先下载，需要等待preload完成，否则会前后都新建一个实例
                doAsync {
                    // Polls every 50 ms while waitTime is at most 2000, so at most 41 sleeps,
                    // about 2050 ms, off the main thread before loading the bundle itself.
                    var waitTime = 0
                    while (ReactNativeUtils.getInstanceManagers()[pageKey] == null && waitTime <= 2 * 1000) {
                        Thread.sleep(50)
                        waitTime += 50
                    }
                    if (ReactNativeUtils.getInstanceManagers()[pageKey] == null) {
                        // Nothing was cached in time, so this fragment builds the instance and
                        // publishes it under pageKey for later hosts.
                        ReactNativeUtils.loadLatestVersion(
                            AppContextHolder.getAppContext(),
                            pageKey,
                            useLocalBundle
                        ) { file,versionCode ->
                            runOnUiThread {
                                // The load finishes asynchronously; once the fragment is removed
                                // requireActivity would throw, so the result is discarded.
                                if (!isAdded) {
                                    return@runOnUiThread
                                }
                                // A bundle file on disk is used by absolute path; otherwise the
                                // bundled asset name is used, with the last argument set to match.
                                val builder = if (file != null && file.isFile) {
                                    ReactNativeUtils.createReactInstanceBuilder(
                                        requireActivity(),
                                        jsMainModuleName,
                                        file.absolutePath,
                                        false
                                    )
                                } else ReactNativeUtils.createReactInstanceBuilder(
                                    requireActivity(),
                                    jsMainModuleName,
                                    bundleAssetName,
                                    true
                                )
                                instanceHolder = ReactNativeUtils.ReactInstanceManagerState(builder.build(),versionCode)
                                reactInstanceManager =
                                    instanceHolder?.instanceManager
                                ReactNativeUtils
                                    .getInstanceManagers()[pageKey] = instanceHolder
                                showContentView()
                                emitLifecycleEvent("ON_CREATE")
                            }
                        }
                    } else {
                        runOnUiThread {
                            // The cache was filled during the wait, so that state is reused
                            // instead of building a second instance.
                            instanceHolder = ReactNativeUtils.getInstanceManagerState(pageKey)
                            reactInstanceManager =
                                instanceHolder?.instanceManager
                            showContentView()
                            emitLifecycleEvent("ON_CREATE")
                        }
                    }
                }
            }
        } else {
            //新建实例
            ReactNativeUtils
                .getReactNativeFile(AppContextHolder.getAppContext(), pageKey, useLocalBundle) { file,  versionCode ->
                    runOnUiThread {
                        // Same guard against a result arriving after the fragment was removed.
                        if (!isAdded) {
                            return@runOnUiThread
                        }
                        val builder = if (file != null && file.isFile) {
                            ReactNativeUtils.createReactInstanceBuilder(
                                requireActivity(),
                                jsMainModuleName,
                                file.absolutePath,
                                false
                            )
                        } else ReactNativeUtils.createReactInstanceBuilder(
                            requireActivity(),
                            jsMainModuleName,
                            bundleAssetName,
                            true
                        )
                        // When preloaded is false, this instance stays private to the fragment and
                        // onDestroy's identity check destroys it.
                        instanceHolder = ReactNativeUtils.ReactInstanceManagerState(builder.build(),versionCode)
                        reactInstanceManager =
                            instanceHolder?.instanceManager
                        //只有preloaded，才保存实例到缓存
                        if (preloaded) {
                            ReactNativeUtils.getInstanceManagers()[pageKey] = instanceHolder
                        }
                        showContentView()
                        emitLifecycleEvent("ON_CREATE")
                    }
                }
        }
    }

    private fun showContentView() {
        // Prevents mounting twice when the root view is already attached to an instance.
        if (!reactRootView.isViewAttachedToReactInstance) {
            reactRootView.startReactApplication(reactInstanceManager, componentName, null)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            reactRootView.requestLayout()
            // Replays a resume that onResume could not deliver because the manager did not exist
            // yet.
            if (resumePending) {
                emitLifecycleEvent("ON_RESUME")
                reactInstanceManager?.onHostResume(activity, null)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreate, so isSoleFragment and preloaded are already decided.
        startPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        reactRootView = ReactRootView(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Native libraries are initialised before any React instance is built or used here.
        SoLoader.init(requireContext(), false)
        //检查可用的ReactFragment数量小于等于1，就是正常启动，大于1就是以新窗口打开
        isSoleFragment =
            ActivityHelper.allActivity().count { it is ReactHostActivity && !it.isFinishing } <= 1
        // Only a sole host without a screen-size change adopts the cached instance here; startPage
        // then mounts it directly.
        preloaded = ReactNativeUtils.isScreenSizeChanged(requireActivity(),pageKey)
        if (isSoleFragment && !preloaded) {
            instanceHolder = ReactNativeUtils
                .getInstanceManagerState(pageKey)
            reactInstanceManager =
                instanceHolder?.instanceManager
        }
        initUserObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent before unmounting so JavaScript still has a live instance to receive it.
        emitLifecycleEvent("ON_DESTROY")
        reactRootView.unmountReactApplication()
        reactInstanceManager?.onHostDestroy(activity)
        // The sole page tears down the shared instance; extra windows destroy only a private
        // instance they built and leave a cached one alone for the page that owns it.
        if (isSoleFragment) {
            // The sole host passes both the holder and its manager to ReactNativeUtils.destroy for
            // teardown under pageKey.
            ReactNativeUtils
                .destroy(requireActivity().applicationContext,pageKey,bundleAssetName,instanceHolder,reactInstanceManager)
        } else if (ReactNativeUtils.getInstanceManagers()[pageKey] !== instanceHolder) {
            reactInstanceManager?.destroy()
        }
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        emitLifecycleEvent("ON_PAUSE")
        resumePending = false
        // An Error thrown by the host pause is printed and swallowed so the fragment pause still
        // completes.
        try {
            reactInstanceManager?.onHostPause(activity)
        }catch (e : Error){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // While the manager is still being resolved, the resume is remembered and the two calls
        // below do nothing.
        resumePending = (reactInstanceManager == null)
        emitLifecycleEvent("ON_RESUME")
        reactInstanceManager?.onHostResume(activity, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the single root view made in onAttach; startPage mounts content into it later.
        return reactRootView
    }

    override fun showFallback() {
    }

}
