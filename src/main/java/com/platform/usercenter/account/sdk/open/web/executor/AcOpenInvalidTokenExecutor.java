/*
 * Handles the invalidToken bridge call by logging the user out on the server. When the server
 * reports the session as ended, it also wipes local account data and broadcasts a logout.
 * handleJsApi checks the activity, reads the trace id and moves logout onto a worker thread, so
 * the callback is answered from that thread rather than the caller's. logout turns the server
 * reply into a response whose success decides whether the page gets invokeSuccess or invokeFailed.
 */
package com.platform.usercenter.account.sdk.open.web.executor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.ams.ipc.ResponseEnum;
import com.platform.usercenter.account.sdk.open.apis.AcOpenLogoutRequestImpl;
import com.platform.usercenter.account.sdk.open.broadcast.AcOpenAccountOperateReceiver;
import com.platform.usercenter.account.sdk.open.constants.AcOpenResponseEnum;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;

@JsApi(method = "invalidToken", product = "accountExternalSdk")
@Keep
public class AcOpenInvalidTokenExecutor extends BaseJsApiExecutor {

    private static final String TAG = "invalidToken";

    /**
     * Returns NOT_LOGIN_ERROR without any network call when no token is stored. Otherwise it sends
     * the stored access and secondary tokens to the logout request. Any other server code is
     * passed back with its message and null data, and local data is left untouched.
     */
    private AcApiResponse<String> logout(Context mContext, String trace) {
        AcOpenAccountToken accountToken = AcOpenStorageHelper.getInstance(mContext).getAcOpenAccountToken();
        if (accountToken == null) {
            return new AcApiResponse<>(AcOpenResponseEnum.NOT_LOGIN_ERROR.getCode(),
                    "getAcOpenAccountToken is null", null);
        }
        AcApiResponse<String> apiResponse = AcOpenLogoutRequestImpl.logoutRequest(mContext, accountToken.getAccessToken(),
                accountToken.getSecondaryToken(), trace);
        // -200 and -201 both mean the session is gone, so local data is cleared either way
        if (apiResponse.getCode() == -200 || apiResponse.getCode() == -201) {
            AcOpenAccountTokenHelper.getInstance().cleanAccountAndNetCache(mContext);
            AcLogUtil.e(TAG, "invalidToken");
            //logout广播通知
            AcOpenAccountOperateReceiver.sendLogoutBroadcast(mContext, trace);
            // The server's -200 or -201 is rewritten as the SUCCESS code and remark, keeping the
            // server's data, so the caller treats an already-ended session as a completed logout.
            return new AcApiResponse<>(ResponseEnum.SUCCESS.getCode(), ResponseEnum.SUCCESS.getRemark(), apiResponse.getData());
        }
        return new AcApiResponse<>(apiResponse.getCode(), apiResponse.getMsg(), null);
    }

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        final Activity activity = iJsApiFragment.getActivity();
        // A missing activity or application context fails at once, without touching storage or the
        // network.
        if (activity == null || activity.getApplicationContext() == null) {
            AcLogUtil.e(TAG, "activity or application is null");
            invokeFailed(iJsApiCallback);
            return;
        }
        String traceId = (activity.getIntent() == null || TextUtils.isEmpty(activity.getIntent().getStringExtra("key_trace_id")))
                ? ""
                : activity.getIntent().getStringExtra("key_trace_id");
        AcLogUtil.i_ignore(TAG, "handleJsApi invoke traceId=" + traceId);

        // The lambda needs an effectively final copy of the trace id.
        final String finalTrace = traceId;
        AcThreadPoolUtils.runOnWorkerThread(() -> {
            AcApiResponse<String> apiResponse = logout(activity.getApplicationContext(), finalTrace);
            if (apiResponse.isSuccess()) {
                AcLogUtil.e(TAG, "isSuccess");
                invokeSuccess(iJsApiCallback);
            } else {
                invokeFailed(iJsApiCallback);
            }
        });
    }
}
