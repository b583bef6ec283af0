// Stand-in for React Native (react-android) (JavaScriptModule): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** Marker of an interface whose calls go to the JavaScript side (see ReactContext.getJSModule). */
public interface JavaScriptModule {
}
