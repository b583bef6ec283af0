package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The first generation of the account request headers: region, brand and device type as plain headers.
 */
public final class UCHeaderHelperV1 {

    private UCHeaderHelperV1() {
    }

    public static Map<String, String> buildHeader(Context context, UCDefaultBizHeader bizHeader) {
        Map<String, String> headers = new HashMap<>();
        IOsHeader os = bizHeader == null ? null : bizHeader.getOsHeader();
        if (os == null) {
            return headers;
        }
        String region = nonNull(os.getHostRegion(context));
        boolean exp = os.isExp(context);
        headers.put("X-Client-Country", region);
        headers.put("country", region);
        headers.put("Ext-Mobile", "///" + (exp ? "0" : "1") + "/" + region);
        headers.put("X-BusinessSystem", nonNull(os.getBusinessSystem(context)));
        headers.put("X-Client-DeviceType", nonNull(os.getDeviceType(context)));
        return headers;
    }

    static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
