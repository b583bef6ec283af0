// Stand-in for React Native (react-android) (Callback): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** A JavaScript callback handed to a @ReactMethod. */
public interface Callback {
    void invoke(Object... args);
}
