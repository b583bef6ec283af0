package com.platform.usercenter.mcnetwork.safe.access;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.mcnetwork.utils.McUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the device's open ids (GUID, OUID, AUID, APID) into the request headers that carry them,
 * keeping the last answer for callers that accept a cached one. Ids the device does not give are
 * left out.
 */
final class OpenidGetter {
    private static volatile Map<String, String> sCache;

    private OpenidGetter() {
    }

    static Map<String, String> getOpenIdHeader(Context context, boolean useCache) {
        Map<String, String> cached = sCache;
        if (useCache && cached != null) {
            return cached;
        }
        Map<String, String> headers = new HashMap<>();
        put(headers, OpenidAccess.HEADER_X_CLIENT_GUID, McUtil.getGUID());
        put(headers, OpenidAccess.HEADER_X_CLIENT_OUID, McUtil.getOUID());
        put(headers, OpenidAccess.HEADER_X_CLIENT_AUID, McUtil.getAUID());
        put(headers, OpenidAccess.HEADER_X_CLIENT_APID, McUtil.getAPID());
        sCache = Collections.unmodifiableMap(headers);
        return sCache;
    }

    static void clearCache() {
        sCache = null;
    }

    private static void put(Map<String, String> headers, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            headers.put(key, value);
        }
    }
}
