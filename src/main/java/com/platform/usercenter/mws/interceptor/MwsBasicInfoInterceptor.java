package com.platform.usercenter.mws.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsbridge.interceptor.BaseJsApiInterceptor;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * vip.getClientContext for the member web pages: the app's and the device's basic information
 * ({@link #map80}) and the business's own non-sensitive entries ({@link #nonSensitiveMap}), both filled
 * by {@link #handleCustomBasicInfo(Context)} on each call; a business adds its entries by overriding it.
 */
public class MwsBasicInfoInterceptor extends BaseJsApiInterceptor {
    protected final Map<String, String> map80 = new HashMap<>();
    protected final Map<String, String> nonSensitiveMap = new HashMap<>();

    public MwsBasicInfoInterceptor() {
        super("vip", "getClientContext");
    }

    public void handleCustomBasicInfo(Context context) {
        map80.clear();
        nonSensitiveMap.clear();
        map80.put("packageName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            map80.put("versionName", String.valueOf(info.versionName));
            map80.put("versionCode", String.valueOf(info.versionCode));
        } catch (Exception ignored) {
            // the host's own package is always installed
        }
        map80.put("model", Build.MODEL);
        map80.put("brand", Build.BRAND);
        map80.put("osVersion", Build.VERSION.RELEASE);
        map80.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        Context context = fragment.getActivity();
        if (context == null) {
            onFailed(callback);
            return true;
        }
        synchronized (this) {
            handleCustomBasicInfo(context);
            JSONObject data = new JSONObject();
            for (Map.Entry<String, String> entry : map80.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, String> entry : nonSensitiveMap.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            onSuccess(callback, data);
        }
        return true;
    }
}
