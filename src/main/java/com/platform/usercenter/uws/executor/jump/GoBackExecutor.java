/*
 * Handles goBack by stepping back in whichever container hosts the page. goBack prefers the
 * fragment's activity: it asks a WebExtActivity to pop its back stack and any other activity to
 * run its normal back handling. It falls back to the WebView's own history only when no fragment
 * is given.
 */
package com.platform.usercenter.uws.executor.jump;

import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.heytap.webview.extension.activity.WebExtActivity;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.UwsPermission;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "goBack", product = "vip")
@Keep
@UwsPermission(score = 0)
public class GoBackExecutor extends UwsBaseExecutor {

    /**
     * With a non-null fragment whose activity is null, nothing happens; with a null fragment,
     * nothing happens unless the WebView has history to go back to.
     */
    public static void goBack(WebView webView, @Nullable IJsApiFragmentInterface fragment, JSONObject request) {
        if (fragment != null) {
            ComponentActivity activity = fragment.getLifecycleActivity();
            if (activity instanceof WebExtActivity) {
                ((WebExtActivity) activity).popBack();
            } else if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy, JsApiObject request, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        // fragmentProxy has just been dereferenced for the WebView, so it is non-null and goBack
        // takes the activity branch; success is reported right after the back step is requested.
        goBack(fragmentProxy.getWebView(WebView.class), fragmentProxy, request.asObject());
        invokeSuccess(callBack);
    }
}
