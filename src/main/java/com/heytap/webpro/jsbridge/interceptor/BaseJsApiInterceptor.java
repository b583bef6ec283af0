package com.heytap.webpro.jsbridge.interceptor;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.JsApiResponse;

import org.json.JSONObject;

/** Interceptor base: holds the product and method it answers and the usual answers. */
public abstract class BaseJsApiInterceptor implements IJsApiInterceptor {
    private final String mProduct;
    private final String mMethod;

    public BaseJsApiInterceptor(@NonNull String product, @NonNull String method) {
        mProduct = product;
        mMethod = method;
    }

    @NonNull
    @Override
    public String getJsApiProduct() {
        return mProduct;
    }

    @NonNull
    @Override
    public String getJsApiMethod() {
        return mMethod;
    }

    protected void onSuccess(IJsApiCallback callback) {
        JsApiResponse.invokeSuccess(callback);
    }

    protected void onSuccess(IJsApiCallback callback, JSONObject data) {
        JsApiResponse.invokeSuccess(callback, data);
    }

    protected void onFailed(IJsApiCallback callback) {
        JsApiResponse.invokeFailed(callback);
    }

    protected void onFailed(IJsApiCallback callback, String message) {
        JsApiResponse.invokeFailed(callback, message);
    }

    protected void onFailed(IJsApiCallback callback, int code, String message) {
        JsApiResponse.invokeFailed(callback, code, message);
    }
}
