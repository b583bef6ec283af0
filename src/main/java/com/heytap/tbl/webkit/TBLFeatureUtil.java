package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Whether the loaded TBL engine implements an entry point (older cores lack some). */
public final class TBLFeatureUtil {
    private static final Map<String, Boolean> CACHE = new ConcurrentHashMap<>();

    private TBLFeatureUtil() {
    }

    public static boolean isMethodSupportted(String methodName) {
        if (TBLSdk.isUsingSystemWebView()) {
            return false;
        }
        Boolean cached = CACHE.get(methodName);
        if (cached != null) {
            return cached;
        }
        boolean found = false;
        try {
            for (Method m : WebViewFactory.getOrCreateProvider().getClass().getMethods()) {
                if (m.getName().equals(methodName)) {
                    found = true;
                    break;
                }
            }
        } catch (Throwable ignored) {
            // no engine: nothing is supported
        }
        CACHE.put(methodName, found);
        return found;
    }
}
