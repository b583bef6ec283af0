// Stand-in for React Native (react-android) (ReadableMap): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** A string-keyed map passed between Java and JavaScript. */
public interface ReadableMap {
    boolean hasKey(String name);
}
