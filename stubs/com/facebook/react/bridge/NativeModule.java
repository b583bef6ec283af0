// Stand-in for React Native (react-android) (NativeModule): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** A Java module exposed to JavaScript under getName(). */
public interface NativeModule {
    String getName();
}
