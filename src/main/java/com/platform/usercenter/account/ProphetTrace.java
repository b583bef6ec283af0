package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's prophet events: the method id, the log tag and the event's fields. */
public final class ProphetTrace {
    private static final String LOG_TAG = "105";

    private ProphetTrace() {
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

    @NonNull
    public static Map<String, String> uploadProphet(String value1, String loginType, String loginType3, String loginType4, String eventTime) {
        return trace("upload_prophet", "value1", value1, "loginType", loginType, "loginType3", loginType3, "loginType4", loginType4, "eventTime", eventTime);
    }
}
