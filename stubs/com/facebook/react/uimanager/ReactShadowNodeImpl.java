// Stand-in for React Native (react-android) (ReactShadowNodeImpl): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.uimanager;

/** The default shadow node. */
public class ReactShadowNodeImpl implements ReactShadowNode<ReactShadowNodeImpl> {
}
