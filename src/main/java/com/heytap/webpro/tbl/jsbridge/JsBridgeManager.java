/*
 * Sets up the JS bridge: interceptor defaults, the app context, domain score data and executor
 * registration. The static block puts five default interceptors into JsInterceptorManager under
 * keys with no product id. Because calling with() first initializes the class, these defaults
 * exist before any caller-supplied ones. with() returns an Initializer that records the product
 * id. Its chained setters pass score data to WebProScoreManager and product-scoped interceptors to
 * JsInterceptorManager, and init() finally registers the executor names.
 */
package com.heytap.webpro.tbl.jsbridge;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.webpro.tbl.jsbridge.interceptor.IJsApiInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.BasicInfoInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.LogInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.OperateSpInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.PermissionInterceptor;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.ToastInterceptor;
import com.heytap.webpro.tbl.score.DomainScoreEntity;
import com.heytap.webpro.tbl.score.WebProScoreManager;

import java.util.List;

public class JsBridgeManager {

    static {
        // Registered with a null product id, so each default acts as the fallback for its product
        // and method when no product-scoped interceptor exists.
        JsInterceptorManager.getInstance().addJsApiInterceptor(new PermissionInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new LogInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new BasicInfoInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new ToastInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new OperateSpInterceptor());
    }

    /**
     * Builder-style holder. Every setter returns this for chaining, and init() ends the chain.
     */
    public static class Initializer {

        private final String productId;

        private Initializer(@NonNull Context context, @NonNull String productId) {
            // The context is stored as soon as with() is called, before any setter or init() runs.
            AppContextHolder.init(context);
            this.productId = productId;
        }

        public Initializer setDomainScoreListString(String domainScoreListString) {
            WebProScoreManager.getInstance().setDomainScoreListString(domainScoreListString);
            return this;
        }

        public Initializer addDomainScoreList(List<DomainScoreEntity> domainScoreList) {
            WebProScoreManager.getInstance().addDomainScoreList(domainScoreList);
            return this;
        }

        /**
         * Keys the interceptor with this productId, so lookups for that product find it before the
         * global default for the same product and method.
         */
        public Initializer addJsApiInterceptor(@NonNull IJsApiInterceptor interceptor) {
            JsInterceptorManager.getInstance().addJsApiInterceptor(productId, interceptor);
            return this;
        }

        public void init() {
            Log.e("Kai", "JsBridgeManager init");
            // GeneratedRegister.init is called only here, so no executor names are registered
            // until a caller reaches init().
            GeneratedRegister.init();
        }

    }

    public static Initializer with(@NonNull Context context, @NonNull String productId) {
        return new Initializer(context, productId);
    }
}
