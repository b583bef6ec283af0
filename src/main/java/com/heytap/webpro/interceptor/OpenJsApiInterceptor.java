package com.heytap.webpro.interceptor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.WebProManager;
import com.heytap.webpro.constant.FragmentStyle;
import com.heytap.webpro.constant.RouterKey;
import com.heytap.webpro.core.WebProActivity;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsbridge.interceptor.BaseJsApiInterceptor;
import com.heytap.webpro.tbl.common.exception.ParamException;

/**
 * vip.launchActivity: opens a link. The app's router interceptors may take it; an http(s) link otherwise opens in a
 * new web container of the given style, any other link through the system.
 */
public class OpenJsApiInterceptor extends BaseJsApiInterceptor {

    public OpenJsApiInterceptor() {
        super("vip", "launchActivity");
    }

    @Override
    public boolean intercept(@NonNull IJsApiFragment fragment, @NonNull JsApiObject params, @NonNull IJsApiCallback callback) throws Throwable {
        String url = params.getString("url");
        FragmentActivity activity = fragment.getActivity();
        if (TextUtils.isEmpty(url) || activity == null) {
            throw new ParamException("url is empty");
        }
        Uri uri = Uri.parse(url);
        if (WebProManager.getRouterInterceptor().intercept(activity, uri)) {
            onSuccess(callback);
            return true;
        }
        Intent intent;
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            intent = new Intent(activity, WebProActivity.class);
            intent.putExtra(RouterKey.URI, url);
            intent.putExtra(RouterKey.FRAGMENT, params.getString("style", FragmentStyle.DEFAULT));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        try {
            activity.startActivity(intent);
            onSuccess(callback);
        } catch (ActivityNotFoundException e) {
            onFailed(callback, "no activity for " + url);
        }
        return true;
    }
}
