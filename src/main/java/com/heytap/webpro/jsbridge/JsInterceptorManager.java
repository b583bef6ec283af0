/*
 * Maps JS API calls to interceptors in one shared map. Keys join product and method, with the
 * product id in front when one is given. Lookup tries the product-specific key first and then the
 * global key. The singleton is built lazily on the first call to `getInstance`.
 */
package com.heytap.webpro.jsbridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.webpro.jsbridge.interceptor.IJsApiInterceptor;

import java.util.HashMap;

/**
 * Js接口拦截器管理类
 */
public class JsInterceptorManager {

    private final HashMap<String, IJsApiInterceptor> mJsApiInterceptorMap = new HashMap<>();

    @NonNull
    private String getKey(String productId, String product, String method) {
        // `isEmpty` treats null and "" alike, so either one gives a global key. For example,
        // product id "p1", product "vip" and method "getNetworkInfo" give "p1-vip-getNetworkInfo",
        // and a null id gives "vip-getNetworkInfo".
        if (TextUtils.isEmpty(productId)) {
            return String.format("%s-%s", product, method);
        }
        return String.format("%s-%s-%s", productId, product, method);
    }

    public void addJsApiInterceptor(IJsApiInterceptor interceptor) {
        addJsApiInterceptor(null, interceptor);
    }

    @Nullable
    public IJsApiInterceptor getJsApiInterceptor(String productId, String product, String method) {
        String key = getKey(productId, product, method);
        IJsApiInterceptor interceptor = mJsApiInterceptorMap.get(key);
        if (interceptor == null) {
            // A null product id has already used the global key, so a second lookup would repeat
            // it. The method returns null when neither key is present.
            if (productId != null) {
                interceptor = mJsApiInterceptorMap.get(getKey(null, product, method));
            }

        }
        return interceptor;
    }

    public void addJsApiInterceptor(String productId, IJsApiInterceptor interceptor) {
        // The key comes from the interceptor's own product and method. A duplicate key overwrites
        // the earlier entry.
        String key = getKey(productId, interceptor.getJsApiProduct(), interceptor.getJsApiMethod());
        mJsApiInterceptorMap.put(key, interceptor);
    }

    public static JsInterceptorManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized only on first access, and JVM class initialization creates
     * `INSTANCE` exactly once.
     */
    private static class SingletonHolder {
        private static final JsInterceptorManager INSTANCE = new JsInterceptorManager();
    }
}
