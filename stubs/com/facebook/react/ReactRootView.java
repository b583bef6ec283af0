// Stand-in for React Native (ReactRootView): a renderer that cannot run here; only the members this app calls.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The view a React application renders into. Starting attaches it to the instance manager (which
 * creates the React context if it has not yet); with no renderer, nothing is drawn inside it.
 */
public class ReactRootView extends FrameLayout {
    private ReactInstanceManager reactInstanceManager;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        if (this.reactInstanceManager != null) {
            throw new IllegalStateException("This root view has already been attached to a catalyst instance manager");
        }
        this.reactInstanceManager = reactInstanceManager;
        if (reactInstanceManager != null) {
            reactInstanceManager.attachRootView(this);
            reactInstanceManager.createReactContextInBackground();
        }
    }

    public void unmountReactApplication() {
        if (reactInstanceManager != null) reactInstanceManager.detachRootView(this);
        reactInstanceManager = null;
        removeAllViews();
    }

    public boolean isViewAttachedToReactInstance() {
        return reactInstanceManager != null;
    }
}
