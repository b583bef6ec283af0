/*
 * Contract for a hook given a JS API method name, its fragment, argument object and callback,
 * returning a boolean; @Keep preserves it under code shrinking.
 */
package com.platform.account.webview.api;

import androidx.annotation.Keep;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

@Keep
public interface IJsApiInterceptor {
    boolean intercept(String method, IJsApiFragment fragment, JsApiObject apiObject, IJsApiCallback callback);
}
