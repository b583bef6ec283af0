// Stand-in for React Native (react-android) (ViewManager): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

/** Creates the native views that JavaScript names by getName(). */
public abstract class ViewManager<T extends View, C extends ReactShadowNode> {

    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return null;
    }
}
