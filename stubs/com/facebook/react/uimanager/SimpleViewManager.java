// Stand-in for React Native (react-android) (SimpleViewManager): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.uimanager;

import android.view.View;

/** A ViewManager whose views use the default shadow node. */
public abstract class SimpleViewManager<T extends View> extends ViewManager<View, ReactShadowNode<?>> {
    @Override
    protected abstract T createViewInstance(ThemedReactContext reactContext);
}
