package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of native methods that pages may call: each class given to {@link #clazz(Class)} is scanned
 * by {@link #inject()} for its {@link JSBridgeInterface} methods, which are then found by name.
 */
public class NativeMethodInjectHelper {
    private static final NativeMethodInjectHelper INSTANCE = new NativeMethodInjectHelper();

    private final List<Class<?>> mPending = new ArrayList<>();
    private final Map<String, Method> mMethods = new ConcurrentHashMap<>();

    protected NativeMethodInjectHelper() {
    }

    public static NativeMethodInjectHelper getInstance() {
        return INSTANCE;
    }

    public synchronized NativeMethodInjectHelper clazz(Class<?> clazz) {
        if (clazz != null && !mPending.contains(clazz)) {
            mPending.add(clazz);
        }
        return this;
    }

    public synchronized void inject() {
        for (Class<?> clazz : mPending) {
            for (Method method : clazz.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.isAnnotationPresent(JSBridgeInterface.class) && types.length == 4
                        && types[0] == WebView.class && types[1] == JSONObject.class
                        && types[2] == JsCallback.class && types[3] == Handler.class) {
                    mMethods.put(method.getName(), method);
                }
            }
        }
        mPending.clear();
    }

    /** The registered method of that name, or null. */
    public Method findMethod(String name) {
        return name == null ? null : mMethods.get(name);
    }

    /** Instance methods run on a fresh instance of their class. */
    static Object target(Method method) throws Exception {
        return Modifier.isStatic(method.getModifiers()) ? null
                : method.getDeclaringClass().getDeclaredConstructor().newInstance();
    }
}
