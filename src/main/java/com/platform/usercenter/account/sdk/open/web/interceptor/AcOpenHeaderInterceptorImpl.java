package com.platform.usercenter.account.sdk.open.web.interceptor;

import android.content.Context;

import com.heytap.webpro.jsbridge.interceptor.impl.HeaderInterceptor;
import com.platform.usercenter.account.sdk.open.interceptor.AcOpenCommonBizHeader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The request headers of the open SDK for the account web pages: the same ones its own requests carry. */
public class AcOpenHeaderInterceptorImpl extends HeaderInterceptor {

    @Override
    public JSONObject getH5HeaderInfo(Context context, String productId) {
        JSONObject json = new JSONObject();
        Map<String, String> headers = new AcOpenCommonBizHeader(context).getCommonHeader();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
                // a null key is left out
            }
        }
        String deviceId = new AcOpenCommonBizHeader(context).userDeviceID();
        if (deviceId != null) {
            try {
                json.put("deviceId", deviceId);
            } catch (JSONException ignored) {
                // not reached: the key is set
            }
        }
        return json;
    }
}
