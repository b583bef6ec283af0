package com.platform.usercenter.network.header;

import android.content.Context;
import android.os.Build;

import com.platform.usercenter.tools.device.UCDeviceInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The second-generation account headers: the device (as JSON in X-Sys) and its open ids (X-OpenId). */
public final class UCHeaderHelperV2 {
    private UCHeaderHelperV2() {
    }

    public static Map<String, String> buildHeader(Context context, IBizHeaderManager biz) {
        Map<String, String> headers = new HashMap<>();
        JSONObject sys = new JSONObject();
        try {
            sys.put("model", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("sdkInt", Build.VERSION.SDK_INT)
                    .put("region", UCDeviceInfoUtil.getCurRegion())
                    .put("language", UCDeviceInfoUtil.getLanguageTag());
        } catch (JSONException ignored) {
            // the values are plain strings and ints
        }
        headers.put("X-Sys", sys.toString());
        headers.put("X-OpenId", biz.getHeaderOpenId(context).toJson());
        return headers;
    }
}
