/*
 * Handles the "CallMethodExecutor" JS API from the account web pages; only the "verify" type is
 * handled, and any other type fails back to the page. For verify, it reads the app and business
 * parameters from the JS object, adds the stored access token and device id plus the real region,
 * brand and exp flag, and starts the verify flow. The result arrives as a message on the main
 * looper and goes back to the page as JSON, with a chain node recorded under the trace id taken
 * from the activity intent.
 */
package com.platform.usercenter.account.sdk.open.web.executor;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.IJsApiCallback;
import com.heytap.webpro.jsapi.IJsApiFragment;
import com.heytap.webpro.jsapi.JsApiObject;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken;
import com.platform.usercenter.account.sdk.open.utils.AcOpenAppUtil;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessExtraParams;
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig;
import com.platform.usercenter.sdk.verifysystembasic.open.VerifySdkClient;
import com.platform.usercenter.sdk.verifysystembasic.open.VerifySdkConfig;
import com.platform.usercenter.sdk.verifysystembasic.opensdk.VerifyAgent;
import com.platform.usercenter.utils.WeakHandler;

import java.util.HashMap;

import org.json.JSONObject;

@JsApi(product = "account",
        method = "CallMethodExecutor")
@Keep
public class AcOpenCallMethodExecutor extends BaseJsApiExecutor {
    private static final java.lang.String TAG = "CallMethodExecutor";

    private static final String TYPE_VERIFY = "verify";

    /**
     * Bundle key under which the verify flow puts its result string.
     */
    private static final String KEY_VERIFY_RESULT = "KEY_REQUEST_INTENT_EXTRA_VERIFY_RESULT";
    private static final String APP_ID = "appId";
    private static final String BIZK = "bizk";
    private static final String BIZS = "bizs";
    private static final String BUSINESS_ID = "businessId";
    private static final String PROCESS_TOKEN = "processToken";
    private static final String IS_PANEL = "isPanel";

    /**
     * Initialises the verify SDK again on every call, in open mode, with the exp and oversea flags
     * derived from the given context.
     */
    private void checkVerifyInit(Context context) {
        VerifySdkConfig verifySdkConfig = new VerifySdkConfig.Builder()
                .isExp(AcOpenAppUtil.getRealIsExp(context))
                .isOpen(true)
                .isOverseaOp(AcOpenAppUtil.isOverseaOnePlusFromUser(context))
                .create();
        VerifySdkClient.get().init(verifySdkConfig);
    }

    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        Activity activity = fragment.getActivity();
        String traceId = "";
        // The trace id comes from the "key_trace_id" intent extra and stays empty when that extra
        // is absent.
        if (activity != null && activity.getIntent() != null && !TextUtils.isEmpty(activity.getIntent().getStringExtra("key_trace_id"))) {
            traceId = activity.getIntent().getStringExtra("key_trace_id");
        }
        AcLogUtil.i_ignore(TAG, "handleJsApi invoke traceId=" + traceId);

        checkVerifyInit(activity);

        //1 获取三方的信息
        String type = "";
        // If the payload cannot be read as an object, type stays empty and the request ends in the
        // "type is not verify" failure.
        try {
            type = jsApiObject.asObject().optString("type");
        } catch (Exception e) {
            AcLogUtil.e(TAG, "error =" + e.getMessage());
        }
        // The type match ignores case, so "VERIFY" is accepted too.
        if (TYPE_VERIFY.equalsIgnoreCase(type)) {
            JSONObject jsonObject = jsApiObject.asObject();
            String appId = jsonObject.optString(APP_ID, "");
            String bizk = jsonObject.optString(BIZK, "");
            String bizs = jsonObject.optString(BIZS, "");
            String businessId = jsonObject.optString(BUSINESS_ID, "");
            String processToken = jsonObject.optString(PROCESS_TOKEN, "");
            // processToken and isPanel are optional and default to empty and false; appId, bizk,
            // bizs and businessId are required by the check below.
            boolean isPanel = jsonObject.optBoolean(IS_PANEL, false);

            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(bizk) || TextUtils.isEmpty(bizs)
                    || TextUtils.isEmpty(businessId)) {
                AcLogUtil.e(TAG, "param not support,pls check");
                invokeFailed(iJsApiCallback);
                return;
            }

            // The verify flow starts from this activity, so a missing or finishing activity is
            // rejected.
            if (activity == null || activity.getApplicationContext() == null || activity.isFinishing()) {
                AcLogUtil.e(TAG, "getActivity() or getApplication is null, or is finishing");
                invokeFailed(iJsApiCallback);
                return;
            }

            String deviceId = "";
            String accessToken = "";
            // Without a stored token, both device id and access token stay empty and the verify
            // request is still sent.
            AcOpenAccountToken acOpenAccountToken = AcOpenStorageHelper.getInstance(activity.getApplicationContext()).getAcOpenAccountToken();
            if (acOpenAccountToken != null) {
                deviceId = acOpenAccountToken.getDeviceId();
                accessToken = acOpenAccountToken.getAccessToken();
            }

            AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
            String realRegion = AcOpenAppUtil.getRealRegion(activity.getApplicationContext());
            // The exp flag here follows the real region rather than the config.
            boolean isExp = AcOpenAppUtil.getRealIsExp(realRegion);
            AcLogUtil.i(TAG, "execute()");
            AcLogUtil.i(TAG, "realRegion:" + realRegion + ",isExp:" + isExp + ",brand:" + config.getBrand());

            VerifyBusinessParamConfig verifyBusinessParamConfig = new VerifyBusinessParamConfig.Builder()
                    .addUserToken(accessToken)
                    .processToken(processToken)
                    .appId(appId)
                    .bizk(bizk)
                    .bizs(bizs)
                    .isOpen(true)
                    .curBrand(config.getBrand())
                    .curRegion(realRegion)
                    .isExp(isExp)
                    .businessId(businessId)
                    .deviceId(deviceId)
                    .create();

            VerifyBusinessExtraParams extraParams = new VerifyBusinessExtraParams();
            extraParams.deviceId = deviceId;

            // Copied into an effectively final local so the handler lambda can use it.
            String finalTraceId = traceId;
            // A copy of the config with operate type "VERIFY_TYPE" is sent, while the chain node
            // below logs the original. isPanel and the extra params carrying the device id go
            // along with it.
            VerifyAgent.startVerifyForResult(activity, verifyBusinessParamConfig.newBuilder()
                            .operateType("VERIFY_TYPE").create(),
                    new WeakHandler(Looper.getMainLooper(), message -> {
                        try {
                            // An empty result fails with "result is empty". A non-empty result
                            // that is not a JSON object throws, and the catch reports the failure.
                            String result = message.getData().getString(KEY_VERIFY_RESULT);
                            AcChainManager.addChainNode(finalTraceId, activity.getApplicationContext(), new HashMap<>(), System.currentTimeMillis(),
                                    System.currentTimeMillis(), "AcOpenCallMethodExecutor_handleJsApi", null,
                                    AcJsonUtils.toJson(verifyBusinessParamConfig), AcJsonUtils.toJson(result), null);
                            AcLogUtil.e(TAG, "result isEmpty=" + TextUtils.isEmpty(result));
                            if (TextUtils.isEmpty(result)) {
                                invokeFailed(iJsApiCallback, "result is empty");
                            } else {
                                AcLogUtil.i(TAG, "invokeSuccess");
                                invokeSuccess(iJsApiCallback, new JSONObject(result));
                            }
                        } catch (Exception exception) {
                            AcLogUtil.i(TAG, "has no ticket ex invokeFail");
                            invokeFailed(iJsApiCallback);
                        }
                        // Returning true marks the message as handled.
                        return true;
                    }).getHandler(), isPanel, extraParams);

        } else {
            invokeFailed(iJsApiCallback, "type is not verify");
        }
    }

}
