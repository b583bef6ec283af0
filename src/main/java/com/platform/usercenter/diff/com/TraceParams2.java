package com.platform.usercenter.diff.com;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the open-request container (UserCenterContainerActivity): the method id, the log tag and the event's fields. */
public final class TraceParams2 {
    private static final String LOG_TAG = "105";

    private TraceParams2() {
    }

    private static Map<String, String> trace(String methodId, Object... keyValues) {
        Map<String, String> map = new HashMap<>(keyValues.length / 2 + 2);
        map.put("method_id", methodId);
        map.put("log_tag", LOG_TAG);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        return Collections.unmodifiableMap(map);
    }

    /** The request type a calling app asked the container for, with the value the caller adds. */
    @NonNull
    public static Map<String, String> requestTypeTrace(String type, String value1) {
        return trace("request_type", "type", type, "value1", value1);
    }

    /** The container's page is shown. */
    @NonNull
    public static Map<String, String> pageTrace(String value1) {
        return trace("page", "value1", value1);
    }
}
