// Stand-in for React Native (react-android) (Arguments): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** Factory of the maps sent to JavaScript. */
public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
