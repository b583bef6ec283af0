package com.heytap.webpro.tbl.jsapi;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsbridge.JsInterceptorManager;
import com.heytap.webpro.tbl.jsbridge.interceptor.IJsApiInterceptor;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.tbl.score.WebProScoreManager;
import com.heytap.webpro.tbl.common.exception.NotImplementException;

import org.json.JSONObject;

import logging.LogUtil2;

/**
 * Executor base: checks the page's domain score against the class's {@link SecurityExecutor}, lets an interceptor
 * registered for the class's {@link JsApi} product and method answer first, then calls {@link #handleJsApi}.
 * A class that only names a method (its work done by an interceptor) answers "failed" when no interceptor takes it.
 */
public class BaseJsApiExecutor implements IJsApiExecutor {
    private static final String TAG = "BaseJsApiExecutor";

    @Override
    public void execute(IJsApiFragment fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        try {
            SecurityExecutor security = getClass().getAnnotation(SecurityExecutor.class);
            if (security != null && fragment != null && fragment.getWebView() != null
                    && !WebProScoreManager.getInstance().isAllowed(fragment.getWebView().getUrl(), security.score())) {
                invokeFailed(callback, 403, "domain is not allowed to call this method");
                return;
            }
            JsApi jsApi = getClass().getAnnotation(JsApi.class);
            if (jsApi != null && fragment != null) {
                IJsApiInterceptor interceptor = JsInterceptorManager.getInstance()
                        .getJsApiInterceptor(fragment.getProductId(), jsApi.product(), jsApi.method());
                if (interceptor != null && interceptor.intercept(fragment, apiArguments, callback)) {
                    return;
                }
            }
            handleJsApi(fragment, apiArguments, callback);
        } catch (Throwable t) {
            LogUtil2.error(TAG, "execute failed", t);
            invokeFailed(callback, t.getMessage());
        }
    }

    protected void handleJsApi(IJsApiFragment fragment, JsApiObject apiArguments, IJsApiCallback callback) throws Throwable {
        throw new NotImplementException(getClass().getName() + " has no handler");
    }

    protected void invokeSuccess(IJsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback);
    }

    protected void invokeSuccess(IJsApiCallback callback, JSONObject data) {
        JsApiResponse.invokeSuccess(callback, data);
    }

    protected void invokeFailed(IJsApiCallback callback) {
        JsApiResponse.invokeFailed(callback);
    }

    protected void invokeFailed(IJsApiCallback callback, String message) {
        JsApiResponse.invokeFailed(callback, message);
    }

    protected void invokeFailed(IJsApiCallback callback, int code, String message) {
        JsApiResponse.invokeFailed(callback, code, message);
    }

    /** A business failure: the call worked, the answer carries the business code. */
    protected void invokeBusinessFail(IJsApiCallback callback, int code, String message) {
        JsApiResponse.invokeFailed(callback, code, message);
    }
}
