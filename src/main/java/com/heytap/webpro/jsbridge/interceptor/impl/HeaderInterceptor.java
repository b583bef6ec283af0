package com.heytap.webpro.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;

import org.json.JSONObject;

/** vip.getHeaderJson: answers the request headers that the app builds in {@link #getH5HeaderInfo}. */
public abstract class HeaderInterceptor extends BaseJsApiInterceptor {

    public HeaderInterceptor() {
        super("vip", "getHeaderJson");
    }

    public abstract JSONObject getH5HeaderInfo(Context context, String productId);

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) {
        onSuccess(callback, getH5HeaderInfo(fragment.getActivity(), fragment.getProductId()));
        return true;
    }
}
