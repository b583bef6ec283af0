/*
 * Answers the getFromPkgInfo JS call with a JSON object that holds the package name and app code
 * of the app being served, both read from ServiceManager at call time.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;

import org.json.JSONObject;

@Keep
@SecurityExecutor(score = 20)
@JsApi(method = WebExtConstant.GET_FROM_PKG_INFO, product = WebExtConstant.PRODUCT)
public class GetFromPkgInfoExecutor extends MwsBaseExecutor {

    @Override
    public void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares a checked JSONException; any throwable here is rethrown
        // unchanged as unchecked instead of being reported to the page through the callback.
        try {
            jsonObject.put("pkgName", ServiceManager.getInstance().getFromPkgName());
            jsonObject.put("appCode", ServiceManager.getInstance().getServingAppCode());
            // Success is reported only after both keys are written.
            invokeSuccess(callback, jsonObject);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
