/*
 * Handles the onFinishAll JS call. When the call comes from a CreditMarketNewActivity, it closes
 * every credit-market page recorded in that class's shared stack, then reports success.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;

import java.util.Stack;

@Keep
@Deprecated
@SecurityExecutor(score = 10)
@JsApi(method = WebExtConstant.ON_FINISH_ALL, product = WebExtConstant.PRODUCT)
public class OnFinishAllExecutor extends MwsBaseExecutor {

    @Override
    public void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) {
        // Pages are closed only when the caller is a credit-market page; from any other host
        // nothing is finished, but success is still reported.
        if (fragment != null
                && fragment.getActivity() != null
                && fragment.getActivity() instanceof CreditMarketNewActivity) {
            final Stack<CreditMarketNewActivity> pageStack = CreditMarketNewActivity.activityStack;
            // With no stack, the method returns without invoking the callback.
            if (pageStack == null) {
                return;
            }
            // The size is read once before popping, since each pop shrinks the stack; for example,
            // three pages give three pops, which empties it.
            int size = pageStack.size();
            for (int i = 0; i < size; i++) {
                CreditMarketNewActivity creditMarketActivity = pageStack.pop();
                creditMarketActivity.finish();
            }
        }
        invokeSuccess(callback);
    }
}
