/*
 * Handles the updateDomainByRegion bridge call. It reads a region from the call parameters, makes
 * it the network utility's current region, and returns the host that utility maps the region to as
 * the "domain" field. Any exception in this flow is logged and reported as a plain failure without
 * a message.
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
import com.platform.usercenter.account.sdk.open.utils.AcOpenNetworkUtil;
import com.platform.usercenter.common.util.AcLogUtil;

import org.json.JSONObject;

@JsApi(method = "updateDomainByRegion", product = "account")
@Keep
public class AcOpenUpdateDomainExecutor extends BaseJsApiExecutor {

    private static final String TAG = "updateDomainByRegion";

    @Override
    protected void handleJsApi(final IJsApiFragment iJsApiFragment, JsApiObject jsApiObject,
                               final IJsApiCallback iJsApiCallback) {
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
            JSONObject paramsJo = new JSONObject();
            JSONObject jsonObject = jsApiObject.asObject();
            // optString gives an empty string when region is absent, and that empty value is still
            // passed to setRegion and getHostByRegion.
            String region = jsonObject.optString("region");
            AcLogUtil.i(TAG, "updateDomainCountry by region " + region);
            // setRegion runs before the host lookup, so the region changes even if building the
            // reply then fails.
            AcOpenNetworkUtil.getInstance(activity.getApplicationContext()).setRegion(region);
            paramsJo.put("domain", AcOpenNetworkUtil.getInstance(activity.getApplicationContext()).getHostByRegion(region));
            invokeSuccess(iJsApiCallback, paramsJo);
        } catch (Exception e) {
            AcLogUtil.e(TAG, "error = " + e.getMessage());
            invokeFailed(iJsApiCallback);
        }
    }
}
