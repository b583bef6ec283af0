package com.platform.usercenter.account.ams.trace;

import com.platform.usercenter.common.util.AcLogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Builds trace ids and the key-value records that trace nodes carry. */
public final class AcTraceHelper {
    private static final String TAG = "AcTraceHelper";

    private AcTraceHelper() {
    }

    public static String createTraceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static Map<String, Object> mapOfNetRequest(String appId, String appKey, String host) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKeyLength", appKey == null ? 0 : appKey.length());
        map.put("host", host);
        return map;
    }

    public static Map<String, Object> mapOfNetResponse(String host, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("host", host);
        map.put("code", code);
        map.put("msg", msg);
        return map;
    }

    public static Map<String, Object> mapOfBizResponse(String appId, String appKey, int code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKeyLength", appKey == null ? 0 : appKey.length());
        map.put("code", code);
        map.put("msg", msg);
        return map;
    }

    /** Notes only whether the refresh answer held data, never the tokens. */
    public static Map<String, Object> mapOfRefreshResponse(Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("hasData", data != null);
        return map;
    }

    /** Logs a failed network call with its request context (the request text is already masked by the caller). */
    public static void networkErrorTrace(String traceId, String apiUrl, String spanId, String request, String host,
                                         String pkgName, String pkgVersion, long timestamp, int code, String msg,
                                         String user) {
        AcLogUtil.e(TAG, "networkError traceId=" + traceId + " api=" + apiUrl + " span=" + spanId + " host=" + host
                + " pkg=" + pkgName + "/" + pkgVersion + " time=" + timestamp + " code=" + code + " msg=" + msg
                + " user=" + user + " request=" + request);
    }
}
