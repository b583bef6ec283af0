package com.platform.usercenter.mws;

import android.content.Context;

import com.heytap.webpro.tbl.jsbridge.JsBridgeManager;
import com.heytap.webpro.tbl.jsbridge.JsInterceptorManager;
import com.heytap.webpro.tbl.jsbridge.interceptor.IJsApiInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the member web container for one business (its product id): the script-API interceptors the
 * business answers with are registered for its pages, and whether its pages must use the system
 * WebView is kept.
 */
public final class MwsAgent {
    private final String mProductId;
    private final boolean mForceUseSystemWeb;

    private MwsAgent(Builder builder) {
        mProductId = builder.productId;
        mForceUseSystemWeb = builder.forceUseSystemWeb;
        for (IJsApiInterceptor interceptor : builder.interceptors) {
            JsInterceptorManager.getInstance().addJsApiInterceptor(mProductId, interceptor);
        }
    }

    public static class Builder {
        private final Context context;
        private final String productId;
        private final List<IJsApiInterceptor> interceptors = new ArrayList<>();
        private boolean forceUseSystemWeb;

        public Builder(Context context, String productId) {
            this.context = context;
            this.productId = productId;
        }

        public Builder addJsApiInterceptor(IJsApiInterceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Builder forceUseSystemWeb(boolean force) {
            forceUseSystemWeb = force;
            return this;
        }

        public MwsAgent build() {
            // the tbl bridge's executors (vip.getToken, ...), through which the interceptors answer
            JsBridgeManager.with(context, productId).init();
            return new MwsAgent(this);
        }
    }
}
