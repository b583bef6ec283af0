// Stand-in for React Native (react-android) (ReactContext): a renderer that cannot run here; only the members this app calls.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Context of one React instance. getJSModule returns a proxy of the JavaScript interface; with no
 * JavaScript engine here, each call is written to logcat (tag "ReactNative") and goes no further.
 */
public class ReactContext extends ContextWrapper {
    private final ConcurrentHashMap<Class<?>, Object> jsModules = new ConcurrentHashMap<>();
    private volatile boolean active;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public ReactContext(Context base) {
        super(base);
    }

    public boolean hasActiveReactInstance() {
        return active;
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) jsModules.computeIfAbsent(jsInterface, c -> Proxy.newProxyInstance(
                c.getClassLoader(), new Class<?>[]{c}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals": return proxy == args[0];
                            case "hashCode": return System.identityHashCode(proxy);
                            default: return c.getSimpleName() + "@JS";
                        }
                    }
                    Log.d("ReactNative", "JS " + c.getSimpleName() + "." + method.getName()
                            + (args == null ? "()" : Arrays.toString(args)));
                    return null;
                }));
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** The instance is up (set by ReactInstanceManager once the modules are created). */
    public void initialize() {
        active = true;
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void onHostPause() {
    }

    public void onHostDestroy() {
        currentActivity = new WeakReference<>(null);
    }

    public void destroy() {
        active = false;
        onHostDestroy();
    }
}
