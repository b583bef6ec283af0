/*
 * Contract for a JS API handler: it names the product and method it answers to, and intercept
 * handles one call and reports through the callback.
 */
package com.heytap.webpro.tbl.jsbridge.interceptor;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;

public interface IJsApiInterceptor {
    @NonNull String getJsApiProduct();

    @NonNull String getJsApiMethod();

    boolean intercept(@NonNull final IJsApiFragment fragment, @NonNull JsApiObject jsApiObject, @NonNull IJsApiCallback callback) throws Throwable;
}
