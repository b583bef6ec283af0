/*
 * Handles the H5 "forbidScreenShot" call by setting or clearing FLAG_SECURE on the hosting
 * activity's window. While the flag is set, the window's content is kept out of screenshots and
 * off non-secure displays.
 */
package com.platform.account.webview.executor;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;

@JsApi(method = "forbidScreenShot", product = "vip")
@Keep
public class ScreenSecureExecutor extends BaseJsApiExecutor {
    private static final String TAG = "ScreenSecureExecutor";

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        // An absent flag reads as false, so a call without arguments lifts the restriction.
        boolean isForbid = jsApiObject.getBoolean("isForbid", false);
        // The flag belongs to the activity's window. It stays in effect for the whole activity
        // until a later call clears it.
        Window window = iJsApiFragment.getActivity().getWindow();
        if (isForbid) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        invokeSuccess(iJsApiCallback);
    }
}
