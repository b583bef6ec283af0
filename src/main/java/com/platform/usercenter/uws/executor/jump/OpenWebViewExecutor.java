/*
 * Handles openWebView by passing a URL and an opening type from the request, with the host
 * activity, to UwsNavigationUtil.openWebView, then reporting success. No UwsPermission annotation
 * is declared on this class.
 */
package com.platform.usercenter.uws.executor.jump;

import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.core.UwsBaseExecutor;
import com.platform.usercenter.uws.util.UwsNavigationUtil;

import org.json.JSONException;

/**
 * 打开webview
 */
@Deprecated
@JsApi(method = "openWebView", product = "vip")
@Keep
public class OpenWebViewExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentProxy,
                               JsApiObject request,
                               IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        // Missing fields fall back to defaults, an empty URL and type "WEBVIEW", so a bare request
        // still reaches openWebView.
        String url = request.getString("url", "");
        String type = request.getString("type", "WEBVIEW");
        UwsNavigationUtil.openWebView(fragmentProxy.getLifecycleActivity(), url, type);
        invokeSuccess(callBack);
    }
}
