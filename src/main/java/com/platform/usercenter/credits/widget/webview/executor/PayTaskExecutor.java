/*
 * Handles the nativePay JS call, which needs a login token for the calling activity. With a token,
 * it hands the page's request object to PayTaskHelper and relays the payment outcome back through
 * the callback. Without a token, it fails at once with code -2 and "not login".
 */
package com.platform.usercenter.credits.widget.webview.executor;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.credit.CreditHelper2;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.tbl.jsapi.IJsApiCallback;
import com.heytap.webpro.tbl.jsapi.IJsApiFragment;
import com.heytap.webpro.tbl.jsapi.JsApiObject;
import com.heytap.webpro.tbl.jsapi.JsApiResponse;
import com.heytap.webpro.tbl.score.SecurityExecutor;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.util.pay.PayTaskCallback;
import com.platform.usercenter.credits.util.pay.PayTaskHelper;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.mws.executor.MwsBaseExecutor;
import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

/**
 * @Description: web起支付任务
 */
@Keep
@SecurityExecutor(score = 95, permissionType = 5)
@JsApi(method = WebExtConstant.PAY_TASK, product = WebExtConstant.PRODUCT)
public class PayTaskExecutor extends MwsBaseExecutor {
    private static final String TAG = "PayTaskExecutor";

    public static final int CODE_NO_LOGIN = -2;
    public static final String MSG_NO_LOGIN = "not login";

    @Override
    public void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback callback) {
        UCLogUtil.d(TAG, "handleJsApi");
        FragmentActivity activity = fragment.getActivity();
        String token = CreditHelper2.getToken2(activity);
        if (TextUtils.isEmpty(token)) {
            UCLogUtil.d(TAG, "entity == null");
            JsApiResponse.invokeFailed(callback, CODE_NO_LOGIN, MSG_NO_LOGIN);
            return;
        }
        UCLogUtil.d(TAG, "go pay");
        // The page's whole JSON argument goes to the helper unchanged. The last lambda lets the
        // helper register lifecycle observers on the calling fragment, so they track that
        // fragment's lifecycle.
        PayTaskHelper.pay(activity, token, jsApiObject.asObject(), new PayTaskCallback() {
            @Override
            public void onPayTaskReusult(boolean isSuccess, JSONObject result, String message) {
                // Success passes the helper's message and result through. Any failure is reported
                // with the fixed code 5999 plus the same message and result.
                if (isSuccess) {
                    JsApiResponse.invokeSuccess(callback, message, result);
                } else {
                    JsApiResponse.invokeFailed(callback, 5999, message, result);
                }
            }
        }, observer -> {
            fragment.addLifecycleObserver(observer);
        });
    }
}
