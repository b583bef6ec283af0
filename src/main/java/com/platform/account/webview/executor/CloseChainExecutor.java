/*
 * Handles the H5 "closeChain" call for the "vip" product. It reads an optional reportImmediately
 * flag, passes it to the shared LogReportManager instance to close the current log chain, and then
 * answers the page with success.
 */
package com.platform.account.webview.executor;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.platform.account.webview.logreport.LogReportManager;

import util.Logger2;

@JsApi(method = "closeChain", product = "vip")
@Keep
public class CloseChainExecutor extends BaseJsApiExecutor {
    private static final String TAG = "CloseChainExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        Logger2.info(TAG, "close chain");
        // A missing flag defaults to false, so the chain is closed without the immediate-report
        // request.
        boolean reportImmediately = jsApiObject.getBoolean("reportImmediately", false);
        LogReportManager.getInstance().closeChain(reportImmediately);
        invokeSuccess(iJsApiCallback);
    }
}
