package com.platform.usercenter.credits.widget.webview.executor;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.heytap.webpro.annotation.JsApi;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;

/** Closes the page that asks ("vip.onFinish"); success is reported either way. */
@Keep
@SecurityExecutor(score = 10)
@JsApi(method = WebExtConstant.ON_FINISH, product = WebExtConstant.PRODUCT)
public class OnFinishExecutor extends MwsBaseExecutor {

    @Override
    public void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) {
        FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        invokeSuccess(callback);
    }
}
