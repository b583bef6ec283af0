/*
 * Answers the page's getSDKConfig bridge call with a JSON object holding the host app's package
 * name, the configured brand and country, a fixed business key and an environment-info package.
 * Everything runs on the calling thread inside one try block. Any exception thrown while building
 * the object becomes a failure reply that carries the exception's message.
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
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.constants.AcOpenConstant;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.common.util.AcEnvUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import org.json.JSONObject;

@JsApi(method = "getSDKConfig", product = "accountExternalSdk")
@Keep
public class AcOpenGetSDKConfigExecutor extends BaseJsApiExecutor {
    private static final String TAG = "GetBizConfigExecutor";

    @Override
    protected void handleJsApi(final IJsApiFragment iJsApiFragment, JsApiObject jsApiObject,
                               final IJsApiCallback iJsApiCallback) {
        try {
            final Activity activity = iJsApiFragment.getActivity();
            // Both the activity and its application context are needed below, for the package name
            // and for the storage and environment lookups. Without them the page gets an immediate
            // failure.
            if (activity == null || activity.getApplicationContext() == null) {
                AcLogUtil.e(TAG, "handleJsApi failed! activity or context is null");
                invokeFailed(iJsApiCallback, "activity or context is null");
                return;
            }
            // The trace id is only logged. A missing intent or an empty extra becomes an empty
            // string rather than null.
            String traceId = (activity.getIntent() == null || TextUtils.isEmpty(activity.getIntent().getStringExtra("key_trace_id")))
                    ? ""
                    : activity.getIntent().getStringExtra("key_trace_id");
            AcLogUtil.i_ignore(TAG, "handleJsApi invoke traceId=" + traceId);

            JSONObject params = new JSONObject();
            params.put("business", activity.getPackageName());
            params.put("brand", AcOpenAccountManager.getInstance().getConfig().getBrand());
            params.put("country", AcOpenAccountManager.getInstance().getConfig().getCountry());
            params.put("bizk", AcOpenConstant.ACCOUNT_BIZK);
            AcOpenAccountToken acOpenAccountToken = AcOpenStorageHelper.getInstance(activity.getApplicationContext()).getAcOpenAccountToken();
            // When no token is stored, for example before any login, the device id passed into the
            // environment info is an empty string instead of null.
            String deviceId = acOpenAccountToken == null ? "" : acOpenAccountToken.getDeviceId();
            params.put("envInfo", AcEnvUtil.INSTANCE.getEnvInfoPkg(activity.getApplicationContext(),
                    "APP_ID_PLACEHOLDER", deviceId, AcOpenConstant.ACCOUNT_PKG, "APP_KEY_PLACEHOLDER"));
            invokeSuccess(iJsApiCallback, params);
        } catch (Throwable t) {
            AcLogUtil.e(TAG, "handleJsApi failed! exception:" + t.getMessage());
            invokeFailed(iJsApiCallback, t.getMessage());
        }
    }
}
