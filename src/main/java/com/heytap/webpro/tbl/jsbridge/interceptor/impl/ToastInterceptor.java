package com.heytap.webpro.tbl.jsbridge.interceptor.impl;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

public class ToastInterceptor extends BaseJsApiInterceptor {

    public ToastInterceptor() {
        // Registers under the "vip" namespace with method name "makeToast"; a page must call that
        // exact pair to reach this interceptor.
        super("vip", "makeToast");
    }


    @Override
    public boolean intercept(@NonNull IJsApiFragment webFragment, @NonNull JsApiObject param, @NonNull IJsApiCallback callback) throws Throwable {
        String content = param.getString("content");
        // Uses the application context so the toast does not hold on to the activity; getActivity
        // must not be null here.
        makeToast(webFragment.getActivity().getApplicationContext(), content);
        onSuccess(callback);
        // Returning true reports the call as handled, after success has already been sent.
        return true;
    }

    public void makeToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

}
