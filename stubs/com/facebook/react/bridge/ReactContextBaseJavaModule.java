// Stand-in for React Native (react-android) (ReactContextBaseJavaModule): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

import android.app.Activity;

/** A NativeModule that keeps its ReactApplicationContext. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactApplicationContext == null ? null : reactApplicationContext.getCurrentActivity();
    }
}
