// Stand-in for React Native (react-android) (WritableMap): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** A string-keyed map that can be filled. */
public interface WritableMap {
    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putString(String key, String value);
}
