/*
 * Handles the H5 "makeToast" call for the "vip" product by passing the fragment, the arguments,
 * the callback and this class's tag directly to a DefaultToastHandler, which does the actual work.
 */
package com.platform.account.webview.executor;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;

import toast.DefaultToastHandler;
import toast.ToastHandler;

@JsApi(method = "makeToast", product = "vip")
@Keep
public class MakeToastExecutor extends BaseJsApiExecutor {
    private static final String TAG = "MakeToastExecutor";
    /**
     * There is one handler per executor instance. It is created with the executor and reused for
     * every call that instance receives.
     */
    private final ToastHandler mImpl = new DefaultToastHandler();

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        mImpl.invoke(iJsApiFragment, jsApiObject, iJsApiCallback, TAG);
    }
}
