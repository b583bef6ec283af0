/*
 * Sets up the JS bridge: loading the class registers five default interceptors with no product id,
 * so they apply to every product, and `with` returns a builder. Calls then chain on that builder.
 * Its constructor stores the app context at once. Its setters pass domain score lists to
 * `WebProScoreManager` and register interceptors under the builder's product id. `init` ends the
 * chain by calling `GeneratedRegister.init()`.
 */
package com.heytap.webpro.jsbridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.basic.utils.AppContextHolder;
import com.heytap.webpro.jsbridge.interceptor.IJsApiInterceptor;
import com.heytap.webpro.jsbridge.interceptor.impl.BasicInfoInterceptor;
import com.heytap.webpro.jsbridge.interceptor.impl.LogInterceptor;
import com.heytap.webpro.jsbridge.interceptor.impl.OperateSpInterceptor;
import com.heytap.webpro.jsbridge.interceptor.impl.PermissionInterceptor;
import com.heytap.webpro.jsbridge.interceptor.impl.ToastInterceptor;
import com.heytap.webpro.score.DomainScoreEntity;
import com.heytap.webpro.score.WebProScoreManager;

import java.util.List;

/**
 * jsbridge 管理类
 */
public class JsBridgeManager {

    public static Initializer with(@NonNull Context context, @NonNull String productId) {
        return new Initializer(context, productId);
    }

    static {
        // These are stored under "product-method" keys with no product id, so any lookup that
        // finds no product-specific entry falls back to them. A later interceptor with the same
        // product and method replaces an earlier one.
        JsInterceptorManager.getInstance().addJsApiInterceptor(new PermissionInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new LogInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new BasicInfoInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new ToastInterceptor());
        JsInterceptorManager.getInstance().addJsApiInterceptor(new OperateSpInterceptor());
    }

    public static class Initializer {
        private final String productId;

        private Initializer(@NonNull Context context, @NonNull String productId) {
            // The context is stored as soon as `with` is called, before `init`, so later steps can
            // read it through `AppContextHolder`.
            AppContextHolder.init(context);
            this.productId = productId;
        }

        public Initializer setDomainScoreListString(String json) {
            WebProScoreManager.getInstance().setDomainScoreListString(json);
            return this;
        }

        public Initializer addDomainScoreList(List<DomainScoreEntity> domainScoreList) {
            WebProScoreManager.getInstance().addDomainScoreList(domainScoreList);
            return this;
        }

        public Initializer addJsApiInterceptor(@NonNull IJsApiInterceptor interceptor) {
            // The entry is keyed with this builder's product id, so it replaces a default
            // interceptor for the same product and method only in lookups that pass that id.
            JsInterceptorManager.getInstance().addJsApiInterceptor(productId, interceptor);
            return this;
        }

        public void init() {
            GeneratedRegister.init();
        }
    }
}
