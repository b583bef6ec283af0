/*
 * Reads per-phone network operator and SIM operator strings from a TelephonyManager by calling its
 * phone-id methods through reflection. Each entry point first looks up its Method, caches it in a
 * static field under a class-level lock, and then hands it to invokeMethod. invokeMethod returns
 * null if the lookup failed, the manager is null, the call throws, or the result is null.
 */
package com.heytap.statistics.util;

import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

class TelePhoneUtil {
    private static final String TAG = "TelePhoneUtil";
    private static Method sGetNetworkOperatorMethod;
    private static Method sGetSimOperatorNumericMethod;

    private TelePhoneUtil() {
    }

    /**
     * Returns null instead of throwing when the method cannot be found; Class.getMethod only finds
     * public methods, including inherited ones.
     */
    private static Method getMethod(Class clazz, String name, Class... parameterTypes) {
        Method method;
        try {
            method = clazz.getMethod(name, parameterTypes);
        } catch (Exception e) {
            LogUtil.d(TAG, "No such method");
            method = null;
        }
        return method;
    }

    static String getNetworkOperator(TelephonyManager telephonyManager, int phoneId) {
        // The phone id is boxed to match the int parameter type given in the lookup.
        return invokeMethod(telephonyManager, getNetworkOperatorMethod(), Integer.valueOf(phoneId));
    }

    private static Method getNetworkOperatorMethod() {
        // A failed lookup leaves the field null, so the lookup is tried again on every later call.
        if (sGetNetworkOperatorMethod == null) {
            synchronized (TelePhoneUtil.class) {
                if (sGetNetworkOperatorMethod == null) {
                    sGetNetworkOperatorMethod = getMethod(TelephonyManager.class, "getNetworkOperatorForPhone", Integer.TYPE);
                }
            }
        }
        return sGetNetworkOperatorMethod;
    }

    static String getSimOperatorNumeric(TelephonyManager telephonyManager, int phoneId) {
        return invokeMethod(telephonyManager, getSimOperatorNumericMethod(), Integer.valueOf(phoneId));
    }

    private static Method getSimOperatorNumericMethod() {
        if (sGetSimOperatorNumericMethod == null) {
            synchronized (TelePhoneUtil.class) {
                if (sGetSimOperatorNumericMethod == null) {
                    sGetSimOperatorNumericMethod = getMethod(TelephonyManager.class, "getSimOperatorNumericForPhone", Integer.TYPE);
                }
            }
        }
        return sGetSimOperatorNumericMethod;
    }

    private static String invokeMethod(Object obj, Method method, Object... args) {
        if (!(obj == null || method == null)) {
            try {
                Object result = method.invoke(obj, args);
                if (result != null) {
                    // A non-String result throws ClassCastException here, which the catch below
                    // turns into null.
                    return (String) result;
                }
                return null;
            } catch (Exception e) {
                LogUtil.d(TAG, "invokeMethod fail");
            }
        }
        return null;
    }
}
