// Stand-in for React Native (react-android) (JavaScriptExecutorFactory): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

/** Creates the JavaScript engine; none exists in this stand-in. */
public interface JavaScriptExecutorFactory {
}
