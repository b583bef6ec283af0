package com.platform.account.webview.executor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;

/**
 * Opens the address ("url") the account web page asks for with whatever app handles it (a
 * browser for web addresses, the target app for a deep link); fails when none can.
 */
@JsApi(method = "openCandidate")
@Keep
public class CommonOpenExecutor extends BaseJsApiExecutor {

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        String url = jsApiObject.getString("url", "");
        Activity activity = iJsApiFragment == null ? null : iJsApiFragment.getActivity();
        if (TextUtils.isEmpty(url) || activity == null) {
            invokeFailed(iJsApiCallback, "url is empty");
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            invokeSuccess(iJsApiCallback);
        } catch (ActivityNotFoundException e) {
            invokeFailed(iJsApiCallback, "no app can open " + url);
        }
    }
}
