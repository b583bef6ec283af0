/*
 * Handles the refreshToken bridge call, which is registered under product "account" rather than
 * the external SDK product. It asks the token helper to refresh the stored account token on a
 * worker thread and reports success or failure to the page. The checks and the trace-id lookup run
 * on the calling thread. The surrounding try/catch only covers that part and the scheduling, so
 * the refresh outcome reaches the page only through the response's isSuccess check.
 */
package com.platform.usercenter.account.sdk.open.web.executor;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;

@JsApi(method = "refreshToken", product = "account")
@Keep
public class AcOpenRefreshTokenExecutor extends BaseJsApiExecutor {

    private static final String TAG = "RefreshTokenExecutor";

    @Override
    protected void handleJsApi(final IJsApiFragment iJsApiFragment, JsApiObject jsApiObject,
                               final IJsApiCallback iJsApiCallback) {
        try {
            final Activity activity = iJsApiFragment.getActivity();
            // Fails immediately when there is no activity or application context, since the
            // refresh needs the application context.
            if (activity == null || activity.getApplicationContext() == null) {
                AcLogUtil.e(TAG, "activity or application is null");
                invokeFailed(iJsApiCallback);
                return;
            }
            String traceId = (activity.getIntent() == null || TextUtils.isEmpty(activity.getIntent().getStringExtra("key_trace_id")))
                    ? ""
                    : activity.getIntent().getStringExtra("key_trace_id");
            AcLogUtil.i_ignore(TAG, "handleJsApi invoke traceId=" + traceId);
            // Copied into a final local so the worker lambda can capture it.
            final String finalTrace = traceId;
            AcThreadPoolUtils.runOnWorkerThread(() -> {
                AcApiResponse<?> response = AcOpenAccountTokenHelper.getInstance().refreshAccountToken(activity.getApplicationContext(), finalTrace);
                // Whatever failure code the helper returns collapses to a plain invokeFailed with
                // no message.
                if (response.isSuccess()) {
                    AcLogUtil.i(TAG, "tokenRefresh success");
                    invokeSuccess(iJsApiCallback);
                } else {
                    AcLogUtil.e(TAG, "tokenRefresh fail");
                    invokeFailed(iJsApiCallback);
                }
            });
        } catch (Throwable t) {
            AcLogUtil.e(TAG, "handleJsApi failed! exception:" + t.getMessage());
            invokeFailed(iJsApiCallback, t.getMessage());
        }
    }
}
