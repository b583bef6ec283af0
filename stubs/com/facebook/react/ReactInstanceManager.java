// Stand-in for React Native (ReactInstanceManager): a renderer that cannot run here; only the members this app calls.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One React instance. Creating the context (posted to the main looper, so it completes after the
 * caller returns) builds a ReactApplicationContext, asks every package for its native modules and
 * view managers, and follows the host lifecycle. No JavaScript runs:
 * the bundle (mBundleLoader) is only recorded, and root views stay empty.
 */
public class ReactInstanceManager {
    private static final String TAG = "ReactNative";

    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private final String jsMainModulePath;
    private final boolean useDeveloperSupport;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ReactRootView> attachedRootViews = new CopyOnWriteArrayList<>();
    private JSBundleLoader mBundleLoader;
    private LifecycleState lifecycleState;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backBtnHandler;
    private volatile ReactContext currentReactContext;
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final List<ViewManager> viewManagers = new ArrayList<>();
    private boolean hasStartedCreatingInitialContext;
    private int creationGeneration;

    ReactInstanceManager(Context applicationContext, Activity currentActivity, List<ReactPackage> packages,
            String jsMainModulePath, JSBundleLoader bundleLoader, boolean useDeveloperSupport,
            LifecycleState initialLifecycleState) {
        this.applicationContext = applicationContext;
        this.currentActivity = currentActivity;
        this.packages = new ArrayList<>(packages);
        this.jsMainModulePath = jsMainModulePath;
        this.mBundleLoader = bundleLoader;
        this.useDeveloperSupport = useDeveloperSupport;
        this.lifecycleState = initialLifecycleState == null ? LifecycleState.BEFORE_CREATE : initialLifecycleState;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void createReactContextInBackground() {
        if (hasStartedCreatingInitialContext) return;
        hasStartedCreatingInitialContext = true;
        startCreatingContext();
    }

    public void recreateReactContextInBackground() {
        hasStartedCreatingInitialContext = true;
        tearDownContext();
        startCreatingContext();
    }

    private void startCreatingContext() {
        final int generation = ++creationGeneration;
        mainHandler.post(() -> {
            if (generation != creationGeneration) return;
            ReactApplicationContext context = new ReactApplicationContext(applicationContext);
            nativeModules.clear();
            viewManagers.clear();
            for (ReactPackage reactPackage : packages) {
                try {
                    nativeModules.addAll(reactPackage.createNativeModules(context));
                    viewManagers.addAll(reactPackage.createViewManagers(context));
                } catch (RuntimeException e) {
                    Log.e(TAG, "package " + reactPackage.getClass().getName() + " failed", e);
                }
            }
            Log.d(TAG, "React context for " + jsMainModulePath + " from "
                    + (mBundleLoader == null ? "no bundle" : mBundleLoader.getSourceUrl()) + ": "
                    + nativeModules.size() + " native modules, " + viewManagers.size() + " view managers");
            context.initialize();
            if (lifecycleState == LifecycleState.RESUMED && currentActivity != null) {
                context.onHostResume(currentActivity);
            }
            currentReactContext = context;
        });
    }

    private void tearDownContext() {
        ReactContext context = currentReactContext;
        currentReactContext = null;
        if (context != null) context.destroy();
    }

    void attachRootView(ReactRootView rootView) {
        if (!attachedRootViews.contains(rootView)) attachedRootViews.add(rootView);
    }

    void detachRootView(ReactRootView rootView) {
        attachedRootViews.remove(rootView);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        currentActivity = activity;
        backBtnHandler = defaultBackButtonImpl;
        lifecycleState = LifecycleState.RESUMED;
        ReactContext context = currentReactContext;
        if (context != null && activity != null) context.onHostResume(activity);
    }

    public void onHostPause(Activity activity) {
        lifecycleState = LifecycleState.BEFORE_RESUME;
        ReactContext context = currentReactContext;
        if (context != null) context.onHostPause();
    }

    public void onHostDestroy(Activity activity) {
        if (activity == null || activity == currentActivity) {
            currentActivity = null;
            backBtnHandler = null;
            lifecycleState = LifecycleState.BEFORE_CREATE;
            ReactContext context = currentReactContext;
            if (context != null) context.onHostDestroy();
        }
    }

    public void destroy() {
        creationGeneration++;
        onHostDestroy(null);
        tearDownContext();
        hasStartedCreatingInitialContext = false;
        attachedRootViews.clear();
    }

    /** No JavaScript takes the back press, so the host's default handling runs. */
    public void onBackPressed() {
        if (backBtnHandler != null) backBtnHandler.invokeDefaultOnBackPressed();
    }

    public void showDevOptionsDialog() {
        Log.d(TAG, useDeveloperSupport ? "developer menu is not available in this build" : "developer support is off");
    }
}
