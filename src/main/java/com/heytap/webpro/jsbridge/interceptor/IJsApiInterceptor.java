package com.heytap.webpro.jsbridge.interceptor;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

/**
 * JsBridge拦截接口
 */
public interface IJsApiInterceptor {

    /**
     * 拦截器对应产品ID
     */
    @NonNull
    String getJsApiProduct();

    /**
     * 拦截器对应方法Method
     */
    @NonNull
    String getJsApiMethod();

    /**
     * 具体拦截实现
     */
    boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable;

}
