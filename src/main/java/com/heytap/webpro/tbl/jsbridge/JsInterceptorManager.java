/*
 * Stores JS API interceptors in a single map, one per key, and resolves which interceptor applies
 * to a call. Keys are "product-method" for global entries and "productId-product-method" for
 * product-scoped ones. A lookup tries the scoped key first and falls back to the global key.
 * Adding a second interceptor with the same key replaces the first.
 */
package com.heytap.webpro.tbl.jsbridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.tbl.jsbridge.interceptor.IJsApiInterceptor;

import java.util.HashMap;

public class JsInterceptorManager {

    /**
     * Keyed by the string from getKey, e.g. "vip-makeToast" or "p1-vip-makeToast".
     */
    private final HashMap<String, IJsApiInterceptor> mJsApiInterceptorMap = new HashMap<>();

    /**
     * An empty or null productId gives the two-part global key. A null product or method is
     * formatted as the text "null".
     */
    @NonNull
    private String getKey(String productId, String product, String method) {
        if (TextUtils.isEmpty(productId)) {
            return String.format("%s-%s", product, method);
        }
        return String.format("%s-%s-%s", productId, product, method);
    }

    public void addJsApiInterceptor(IJsApiInterceptor interceptor) {
        addJsApiInterceptor(null, interceptor);
    }

    /**
     * Example: productId "p1", product "vip", method "makeToast". The lookup tries
     * "p1-vip-makeToast", and on a miss tries "vip-makeToast". With a null productId only the
     * global key is tried. Returns null when neither key exists.
     */
    @Nullable
    public IJsApiInterceptor getJsApiInterceptor(String productId, String product, String method) {
        String key = getKey(productId, product, method);
        IJsApiInterceptor interceptor = mJsApiInterceptorMap.get(key);
        return interceptor == null && productId != null ? mJsApiInterceptorMap.get(getKey(null, product, method)) : interceptor;
    }

    /**
     * The key comes from the interceptor's own getJsApiProduct and getJsApiMethod, so the
     * interceptor must not be null.
     */
    public void addJsApiInterceptor(String productId, IJsApiInterceptor interceptor) {
        String key = getKey(productId, interceptor.getJsApiProduct(), interceptor.getJsApiMethod());
        mJsApiInterceptorMap.put(key, interceptor);
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialization makes it happen once.
     */
    private static class SingletonHolder {
        private static final JsInterceptorManager INSTANCE = new JsInterceptorManager();
    }

    public static JsInterceptorManager getInstance() {
        return JsInterceptorManager.SingletonHolder.INSTANCE;
    }
}
