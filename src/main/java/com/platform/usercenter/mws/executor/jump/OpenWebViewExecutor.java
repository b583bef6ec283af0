/*
 * Handles the openWebView JS API for product vip by building a LinkInfo from the call's url and
 * type, opening it from the host activity and then reporting success.
 */
package com.platform.usercenter.mws.executor.jump;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;
import com.platform.usercenter.newcommon.router.LinkInfo;

import org.json.JSONException;

@JsApi(method = "openWebView", product = "vip")
@Keep
@Deprecated
public class OpenWebViewExecutor extends MwsBaseExecutor {

    public static final String OPEN_WEBVIEW = "openWebView";

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {

        String url = jsApiObject.getString("url", "");
        // An absent type falls back to WEBVIEW and an absent url to an empty string; neither value
        // is checked here.
        String type = jsApiObject.getString("type", "WEBVIEW");

        LinkInfo linkInfo = new LinkInfo();
        linkInfo.linkType = type;
        linkInfo.linkUrl = url;
        linkInfo.open(fragment.getActivity());

        // Success is reported only after open returns; an exception from it propagates and skips
        // the callback.
        invokeSuccess(callback);
    }

}
