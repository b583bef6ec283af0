// Stand-in for React Native (ReactInstanceManagerBuilder): a renderer that cannot run here; only the members this app calls.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

/** Collects the settings of a ReactInstanceManager. */
public class ReactInstanceManagerBuilder {
    private static final String ASSETS_PREFIX = "assets://";
    private final List<ReactPackage> packages = new ArrayList<>();
    private Application application;
    private Activity currentActivity;
    private String jsMainModulePath;
    private String jsBundleAssetUrl;
    private String jsBundleFile;
    private boolean useDeveloperSupport;
    private LifecycleState initialLifecycleState;

    ReactInstanceManagerBuilder() {
    }

    public ReactInstanceManagerBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ReactInstanceManagerBuilder setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
        return this;
    }

    public ReactInstanceManagerBuilder setJSMainModulePath(String jsMainModulePath) {
        this.jsMainModulePath = jsMainModulePath;
        return this;
    }

    public ReactInstanceManagerBuilder addPackages(List<ReactPackage> reactPackages) {
        packages.addAll(reactPackages);
        return this;
    }

    public ReactInstanceManagerBuilder setJavaScriptExecutorFactory(JavaScriptExecutorFactory factory) {
        return this;
    }

    public ReactInstanceManagerBuilder setUseDeveloperSupport(boolean useDeveloperSupport) {
        this.useDeveloperSupport = useDeveloperSupport;
        return this;
    }

    public ReactInstanceManagerBuilder setInitialLifecycleState(LifecycleState state) {
        this.initialLifecycleState = state;
        return this;
    }

    public ReactInstanceManagerBuilder setBundleAssetName(String assetName) {
        this.jsBundleAssetUrl = assetName == null ? null : ASSETS_PREFIX + assetName;
        this.jsBundleFile = null;
        return this;
    }

    public ReactInstanceManagerBuilder setJSBundleFile(String file) {
        if (file != null && file.startsWith(ASSETS_PREFIX)) {
            this.jsBundleAssetUrl = file;
            this.jsBundleFile = null;
        } else {
            this.jsBundleFile = file;
            this.jsBundleAssetUrl = null;
        }
        return this;
    }

    public ReactInstanceManager build() {
        if (application == null) throw new IllegalStateException("Application property has not been set with this builder");
        if (jsBundleAssetUrl == null && jsBundleFile == null && !useDeveloperSupport) {
            throw new IllegalStateException("JS Bundle File or Asset URL has to be provided when dev support is disabled");
        }
        JSBundleLoader loader = jsBundleFile != null
                ? JSBundleLoader.createFileLoader(jsBundleFile)
                : jsBundleAssetUrl != null ? JSBundleLoader.createAssetLoader(application, jsBundleAssetUrl, false) : null;
        return new ReactInstanceManager(application, currentActivity, packages, jsMainModulePath, loader,
                useDeveloperSupport, initialLifecycleState);
    }
}
