package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.common.exception.HandleException;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

import org.json.JSONObject;

/** vip.getHeaderJson: answers the request headers that the app builds in {@link #getH5HeaderInfo}. */
public abstract class HeaderInterceptor extends BaseJsApiInterceptor {

    public HeaderInterceptor() {
        super("vip", "getHeaderJson");
    }

    public abstract JSONObject getH5HeaderInfo(Context context, String productId) throws HandleException;

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws HandleException {
        onSuccess(callback, getH5HeaderInfo(fragment.getActivity(), fragment.getProductId()));
        return true;
    }
}
