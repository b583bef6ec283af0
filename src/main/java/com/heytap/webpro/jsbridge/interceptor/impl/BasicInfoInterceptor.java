package com.heytap.webpro.jsbridge.interceptor.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;

import org.json.JSONObject;

/** vip.getClientContext: the app's package, version and the device model and OS level. */
public class BasicInfoInterceptor extends BaseJsApiInterceptor {

    public BasicInfoInterceptor() {
        super("vip", "getClientContext");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        Context context = fragment.getActivity();
        JSONObject data = new JSONObject();
        data.put("packageName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            data.put("versionName", info.versionName);
            data.put("versionCode", info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        data.put("model", Build.MODEL);
        data.put("brand", Build.BRAND);
        data.put("osVersion", Build.VERSION.RELEASE);
        data.put("sdkInt", Build.VERSION.SDK_INT);
        onSuccess(callback, data);
        return true;
    }
}
