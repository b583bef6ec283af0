package com.platform.usercenter.network.header;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The first-generation account headers: the calling app, its version and the business's device and instant ids. */
public final class UCHeaderHelperV1 {
    private UCHeaderHelperV1() {
    }

    public static Map<String, String> buildHeader(Context context, IBizHeaderManager biz) {
        Map<String, String> headers = new HashMap<>();
        String pkg = biz.fromPkg(context);
        headers.put("X-Client-Package", pkg == null ? "" : pkg);
        headers.put("X-Client-Version", String.valueOf(biz.fromPkgVersion(context, pkg)));
        putIfPresent(headers, "Ext-App", biz.extApp());
        putIfPresent(headers, "X-Device-Id", biz.userDeviceID());
        putIfPresent(headers, "X-Instant-Version", biz.instantVerson());
        putIfPresent(headers, "X-Push-Id", biz.pushId());
        return headers;
    }

    private static void putIfPresent(Map<String, String> headers, String key, String value) {
        if (value != null && !value.isEmpty()) {
            headers.put(key, value);
        }
    }
}
