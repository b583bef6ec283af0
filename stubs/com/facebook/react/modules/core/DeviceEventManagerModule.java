// Stand-in for React Native (react-android) (DeviceEventManagerModule): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/** Holder of the JavaScript device event emitter interface. */
public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
