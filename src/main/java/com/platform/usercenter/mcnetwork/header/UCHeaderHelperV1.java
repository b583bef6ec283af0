package com.platform.usercenter.mcnetwork.header;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/** The first set of member-center request headers: the calling app, the device and its ids. */
public final class UCHeaderHelperV1 {

    private UCHeaderHelperV1() {
    }

    public static Map<String, String> buildHeader(Context context, IBizHeaderManager header) {
        Map<String, String> map = new HashMap<>();
        map.put("X-Model", Build.MODEL);
        map.put("X-Sys-Version", Build.VERSION.RELEASE);
        if (header == null) {
            return map;
        }
        String pkg = header.fromPkg(context);
        putIfSet(map, "X-From-Pkg", pkg);
        if (!TextUtils.isEmpty(pkg)) {
            map.put("X-From-Pkg-Version", String.valueOf(header.fromPkgVersion(context, pkg)));
        }
        putIfSet(map, "X-Device-ID", header.userDeviceID());
        putIfSet(map, "X-Push-ID", header.pushId());
        putIfSet(map, "X-Instant-Version", header.instantVerson());
        putIfSet(map, "Ext-App", header.extApp());
        return map;
    }

    static void putIfSet(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
