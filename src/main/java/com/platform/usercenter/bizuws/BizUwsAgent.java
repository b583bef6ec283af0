package com.platform.usercenter.bizuws;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.webpro.WebProManager;
import com.heytap.webpro.jsbridge.JsBridgeManager;
import com.heytap.webpro.jsbridge.interceptor.IJsApiInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the account web pages of one product (for example "account"): the web SDK, and the JS
 * interceptors through which the host app answers the pages' bridge calls (token, headers, log).
 */
public final class BizUwsAgent {
    private BizUwsAgent() {
    }

    public static final class Builder {
        private final Context mContext;
        private final String mProductId;
        private final List<IJsApiInterceptor> mInterceptors = new ArrayList<>();

        public Builder(@NonNull Context context, @NonNull String productId) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            mProductId = productId;
        }

        public Builder addJsApiInterceptor(@NonNull IJsApiInterceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        /** Registers the interceptors under the product and initialises the web SDK. */
        public void build() {
            WebProManager.with(mContext).init();
            JsBridgeManager.Initializer initializer = JsBridgeManager.with(mContext, mProductId);
            for (IJsApiInterceptor interceptor : mInterceptors) {
                initializer.addJsApiInterceptor(interceptor);
            }
            initializer.init();
            GeneratedRegister.init();
        }
    }
}
