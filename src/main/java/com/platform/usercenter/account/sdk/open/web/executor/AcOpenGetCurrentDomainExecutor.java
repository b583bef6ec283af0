/*
 * Handles the "getCurrentDomain" JS API by returning {"domain": host} to the page. The host is
 * chosen in this order: the host for the stored account's country, then the host for the current
 * region, then the environment URL. The choice is recorded as a chain node under the intent's
 * trace id, and any exception makes the call fail.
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
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;

import org.json.JSONObject;

@JsApi(product = "account",
        method = "getCurrentDomain")
@Keep
public class AcOpenGetCurrentDomainExecutor extends BaseJsApiExecutor {

    private static final java.lang.String TAG = "getCurrentDomain";


    @Override
    protected void handleJsApi(IJsApiFragment fragment, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        try {
            Activity activity = fragment.getActivity();
            // A missing activity or application context fails at once, since every lookup below
            // needs the application context.
            if (activity == null || activity.getApplicationContext() == null) {
                AcLogUtil.e(TAG, "handleJsApi failed! activity or context is null");
                invokeFailed(iJsApiCallback);
                return;
            }
            String traceId = "";
            if (activity.getIntent() != null && !TextUtils.isEmpty(activity.getIntent().getStringExtra("key_trace_id"))) {
                traceId = activity.getIntent().getStringExtra("key_trace_id");
            }
            AcLogUtil.i_ignore(TAG, "handleJsApi invoke traceId=" + traceId);
            JSONObject jsonObject = new JSONObject();
            String domain = AcOpenNetworkUtil.getInstance(activity.getApplicationContext()).getHostByCurrentRegion();
            AcOpenAccountInfo openAccountInfo = AcOpenStorageHelper.getInstance(activity.getApplicationContext()).getAcOpenAccountInfo();

            // A stored country overrides the current-region host only when it maps to a non-empty
            // host; with no stored account, the current-region host is kept.
            if (openAccountInfo != null && openAccountInfo.getCountry() != null) {
                String tmp = AcOpenNetworkUtil.getInstance(activity.getApplicationContext()).getHostByRegion(openAccountInfo.getCountry());
                if (!TextUtils.isEmpty(tmp)) {
                    domain = tmp;
                }
            }
            // Last fallback, used when neither region gave a host.
            if (TextUtils.isEmpty(domain)) {
                domain = AcOpenNetworkUtil.getInstance(activity.getApplicationContext()).getUrlByEnvironment();
            }

            jsonObject.put("domain", domain);

            String finalTraceId = traceId;
            // The node logs the stored account info as the request and the returned JSON as the
            // response.
            AcChainManager.addChainNode(finalTraceId, activity.getApplicationContext(), new HashMap<>(), System.currentTimeMillis(),
                    System.currentTimeMillis(), "getCurrentDomain_handleJsApi", null,
                    AcJsonUtils.toJson(openAccountInfo), AcJsonUtils.toJson(jsonObject), null);

            invokeSuccess(iJsApiCallback, jsonObject);

        } catch (Exception e) {
            AcLogUtil.e(TAG, "error =" + e.getMessage());
            invokeFailed(iJsApiCallback);
        }
    }


}
