// Stand-in for React Native (react-android) (ReactShadowNode): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.uimanager;

/** Layout node of a view managed by a ViewManager. */
public interface ReactShadowNode<T extends ReactShadowNode> {
}
