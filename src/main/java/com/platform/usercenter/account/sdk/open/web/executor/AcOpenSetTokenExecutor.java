/*
 * Handles the setToken bridge call that the web login page makes after sign-in. The flow parses
 * the loginResp JSON, checks the required fields, saves the account token and a basic account
 * record, then answers every pending login-success callback registered with the web view helper.
 * handleJsApi only checks the activity and extracts the string. handleResult does the parsing,
 * storage and callback fan-out. callbacks schedules one authToken exchange per waiting caller on
 * worker threads. The page is told success once the callbacks are scheduled, not when they finish.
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
import com.platform.usercenter.account.ams.apis.AcCallback;
import com.platform.usercenter.account.ams.apis.beans.AcAccountToken;
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse;
import com.platform.usercenter.account.sdk.open.apis.bean.AcOpenLoginResult;
import com.platform.usercenter.account.sdk.open.helper.AcOpenAccountTokenHelper;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.account.sdk.open.web.AcOpenWebViewHelper;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcThreadPoolUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@JsApi(method = "setToken", product = "accountExternalSdk")
@Keep
public class AcOpenSetTokenExecutor extends BaseJsApiExecutor {

    private static final String TAG = "AcOpenSetTokenExecutor";

    /**
     * Returns true once the loop has gone through every entry in the map, including when the map
     * is empty. It returns false only if the iteration throws. Each scheduled task calls authToken
     * with the entry's key, the device id and the id token, then hands the response to that
     * entry's callback. Callers therefore receive their results later and in no fixed order.
     */
    private boolean callbacks(Context mContext, final String deviceId, final String idToken, String traceId) {
        final ConcurrentHashMap<String, AcCallback<AcApiResponse<AcAccountToken>>> callbackMap = AcOpenWebViewHelper.getInstance(mContext).getLoginSuccessCallbacks();
        try {
            for (final Map.Entry<String, AcCallback<AcApiResponse<AcAccountToken>>> entry : callbackMap.entrySet()) {
                AcLogUtil.i(TAG, "openLoginWeb_onSuccess Iterator id = " + entry.getKey());
                // The entry is taken out of the map before scheduling, so each waiting caller
                // is answered once.
                if (!callbackMap.remove(entry.getKey(), entry.getValue())) {
                    // remove(key, value) returns false when another thread has already taken or
                    // replaced this entry, and that entry is skipped here.
                    continue;
                }
                AcThreadPoolUtils.runOnWorkerThread(() -> {
                    AcLogUtil.i(TAG, "openLoginWeb_onSuccess start authToken");
                    AcApiResponse<AcAccountToken> apiResponse = AcOpenAccountTokenHelper.getInstance().authToken(mContext, entry.getKey(), deviceId, idToken, false, traceId);
                    entry.getValue().call(apiResponse);
                });
                AcLogUtil.i(TAG, "openLoginWeb_onSuccess iterator.remove =" + entry.getKey());
            }
            return true;
        } catch (Exception e) {
            AcLogUtil.e(TAG, "openLoginWeb_onSuccess iterator error =" + e.getMessage());
            return false;
        }
    }

    /**
     * Storage writes happen before the callbacks run, so by the time pending callers are answered,
     * the new token and account info are already saved.
     */
    private void handleResult(Context context, String res, String traceId, IJsApiCallback iJsApiCallback) {
        AcOpenLoginResult loginResult = AcJsonUtils.stringToClass(res, AcOpenLoginResult.class);
        if (loginResult == null || loginResult.accountToken == null) {
            AcLogUtil.e(TAG, "setTokenExecutor_accountToken or loginResult= null");
            invokeFailed(iJsApiCallback, "setTokenExecutor_accountToken = null");
            return;
        }
        // The region is set from the login result's country before anything is saved. It stays set
        // even if the field checks below fail.
        AcOpenNetworkUtil.getInstance(context).setRegion(loginResult.country);
        AcLogUtil.i(TAG, "setTokenExecutor_accountToken setRegion =" + loginResult.country);
        String packageName = context.getPackageName();
        // The secondary token is looked up by this app's own package name. A missing map or entry
        // gives an empty string, so the value is never null.
        String secondaryToken = loginResult.secondaryTokenMap != null && loginResult.secondaryTokenMap.get(packageName) != null
                ? loginResult.secondaryTokenMap.get(packageName)
                : "";
        AcLogUtil.i(TAG, "setTokenExecutor_accountToken_onSuccess secondaryToken has null" + (secondaryToken == null));

        // ssoid, deviceId, idToken, accessToken and refreshToken must all be non-empty. A failure
        // here leaves storage unchanged.
        if (TextUtils.isEmpty(loginResult.ssoid) || TextUtils.isEmpty(loginResult.deviceId) || loginResult.accountToken==null || TextUtils.isEmpty(loginResult.accountToken.idToken)
                || TextUtils.isEmpty(loginResult.accountToken.accessToken) || TextUtils.isEmpty(loginResult.accountToken.refreshToken)) {
            AcLogUtil.e(TAG, "setTokenExecutor_accountToken_onSuccess loginResult params(ssoid,deviceId,accountToken,idToken,accessToken,refreshToken) has null");
            invokeFailed(iJsApiCallback, "setTokenExecutor_accountToken_onSuccess id++ is null");
            return;
        }

        AcOpenAccountToken parsedAccountToken = new AcOpenAccountToken(loginResult.ssoid, loginResult.accountToken.idToken,
                loginResult.accountToken.accessToken, loginResult.accountToken.refreshToken, secondaryToken, loginResult.primaryToken, loginResult.refreshTicket, loginResult.deviceId);
        AcOpenStorageHelper.getInstance(context).saveAccountToken(parsedAccountToken);
        AcLogUtil.i(TAG, "setTokenExecutor_accountToken_onSuccess saveAccountToken finish");

        // The save time is used as regTime. Fields the login response does not carry are filled
        // with empty strings and 0.
        long regTime = System.currentTimeMillis();
        AcOpenAccountInfo accountInfo = new AcOpenAccountInfo(loginResult.avatarUrl, loginResult.userName,
                loginResult.accountName, loginResult.ssoid, "", "", "",
                "", "", loginResult.country, 0, "", regTime);
        AcOpenStorageHelper.getInstance(context).saveAcOpenAccountInfo(accountInfo);
        AcLogUtil.i(TAG, "setTokenExecutor_accountToken_onSuccess saveAcOpenAccountInfo finish");
        // The id token passed on is the one just stored, read back from the parsed token object.
        if (callbacks(context, loginResult.deviceId, parsedAccountToken.getIdToken(), traceId)) {
            invokeSuccess(iJsApiCallback);
        } else {
            invokeFailed(iJsApiCallback);
        }
    }

    @Override
    protected void handleJsApi(IJsApiFragment iJsApiFragment, JsApiObject jsApiObject, final IJsApiCallback iJsApiCallback) {
        try {
            final Activity activity = iJsApiFragment.getActivity();
            if (activity == null || activity.getApplicationContext() == null) {
                AcLogUtil.e(TAG, "activity or application is null");
                invokeFailed(iJsApiCallback);
                return;
            }
            String traceId = (activity.getIntent() == null || TextUtils.isEmpty(activity.getIntent().getStringExtra("key_trace_id")))
                    ? ""
                    : activity.getIntent().getStringExtra("key_trace_id");
            AcLogUtil.i_ignore(TAG, "handleJsApi invoke traceId=" + traceId);
            // A missing loginResp parameter defaults to an empty string, which is rejected before
            // any parsing.
            String res = jsApiObject.getString("loginResp", "");
            if (TextUtils.isEmpty(res)) {
                invokeFailed(iJsApiCallback, "loginResp is empty");
                return;
            }
            handleResult(activity, res, traceId, iJsApiCallback);
        } catch (Throwable t) {
            AcLogUtil.e(TAG, "handleJsApi failed! exception:" + t.getMessage());
            invokeFailed(iJsApiCallback, t.getMessage());
        }
    }
}
