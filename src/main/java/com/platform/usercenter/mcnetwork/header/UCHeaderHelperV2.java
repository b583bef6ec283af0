package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

import com.platform.usercenter.tools.log.UCLogUtil;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * The second generation of the account request headers: the request context (X-Context) and the
 * calling app (X-APP) as URL-encoded JSON.
 */
public final class UCHeaderHelperV2 {

    private UCHeaderHelperV2() {
    }

    public static HashMap<String, String> buildHeader(Context context, UCDefaultBizHeader bizHeader) {
        HashMap<String, String> headers = new HashMap<>();
        IOsHeader os = bizHeader == null ? null : bizHeader.getOsHeader();
        if (os == null) {
            return headers;
        }
        try {
            JSONObject xContext = new JSONObject();
            xContext.put("country", UCHeaderHelperV1.nonNull(os.getHostRegion(context)));
            xContext.put("settingRegion", UCHeaderHelperV1.nonNull(os.getSettingRegion(context)));
            headers.put("X-Context", URLEncoder.encode(xContext.toString(), "utf-8"));
            JSONObject xApp = new JSONObject();
            xApp.put("overseaClient", String.valueOf(os.isExp(context)));
            xApp.put("externalDevice", String.valueOf(os.isExternalDevice(context)));
            if (context != null) {
                xApp.put("packageName", context.getPackageName());
            }
            headers.put("X-APP", URLEncoder.encode(xApp.toString(), "utf-8"));
        } catch (Exception e) {
            UCLogUtil.e("UCHeaderHelperV2", e);
        }
        return headers;
    }
}
