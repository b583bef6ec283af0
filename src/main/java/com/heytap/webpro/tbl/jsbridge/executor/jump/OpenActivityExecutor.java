/*
 * Starts an activity for the web page using the "action", "pkgName" and "extra" parameters, passed
 * to JumpHelper.startActivityByAction with the hosting activity. It reports success once that call
 * returns; a JSONException or IllegalArgumentException from parameter reading or the jump
 * propagates out of handleJsApi.
 */
package com.heytap.webpro.tbl.jsbridge.executor.jump;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.tbl.utils.JumpHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JsApi executor to open activity.
 */
@JsApi(method = "startActivity", product = "vip")
@SecurityExecutor(score = 1)
@Keep
public class OpenActivityExecutor extends BaseJsApiExecutor {

    @Override
    protected void handleJsApi(
            IJsApiFragment jsApiFragment,
            JsApiObject jsApiObject,
            IJsApiCallback jsApiCallback) throws  JSONException, IllegalArgumentException {
        String action = jsApiObject.getString("action");
        String pkgName = jsApiObject.getString("pkgName");
        JSONObject paramsObj = jsApiObject.asObject();
        // getJSONObject throws JSONException when "extra" is missing or not an object, so callers
        // must always send it, even if empty.
        JSONObject extra = paramsObj.getJSONObject("extra");

        JumpHelper.startActivityByAction(jsApiFragment.getActivity()
                , action, pkgName, extra);

        // startActivityByAction returns nothing that is checked, so success here means only that
        // no exception was thrown, unlike openApp's boolean check.
        invokeSuccess(jsApiCallback);
    }
}
