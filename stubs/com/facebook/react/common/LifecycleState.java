// Stand-in for React Native (react-android) (LifecycleState): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.common;

/** Host lifecycle as seen by a React instance. */
public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
