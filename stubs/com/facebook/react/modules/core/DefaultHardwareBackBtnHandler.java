// Stand-in for React Native (react-android) (DefaultHardwareBackBtnHandler): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.modules.core;

/** The host's own back handling, used when JavaScript does not consume the back press. */
public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
