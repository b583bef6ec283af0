package com.platform.usercenter.common.track.event;

import com.platform.usercenter.trace.rumtime.AutoTrace;

import java.util.HashMap;
import java.util.Map;

/**
 * The account app's common trace events, submitted through AutoTrace: the page (the method id), the control on it,
 * the account type, and how it went; extra fields are added as they are.
 */
public final class CommonTrack {
    private static final String LOG_TAG = "105";

    private CommonTrack() {
    }

    public static void trackEvent(String page, String control, String type, String scene, String result,
            String value1, String value2, String value3, Map<String, String> extra) {
        Map<String, String> map = new HashMap<>();
        map.put("method_id", page);
        map.put("log_tag", LOG_TAG);
        map.put("control", control);
        map.put("type", type);
        map.put("scene", scene);
        map.put("result", result);
        map.put("value1", value1);
        map.put("value2", value2);
        map.put("value3", value3);
        if (extra != null) {
            map.putAll(extra);
        }
        AutoTrace.Companion.getInstance().submit(map);
    }

    /** A failed step: the server's code and message. */
    public static void trackError(String page, String control, String type, String code, String message) {
        Map<String, String> map = new HashMap<>();
        map.put("method_id", page);
        map.put("log_tag", LOG_TAG);
        map.put("control", control);
        map.put("type", type);
        map.put("code", code);
        map.put("message", message);
        AutoTrace.Companion.getInstance().submit(map);
    }
}
