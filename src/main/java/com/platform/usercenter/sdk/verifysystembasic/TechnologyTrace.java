package com.platform.usercenter.sdk.verifysystembasic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers that build trace maps whose fields are a numeric log_tag and event_id plus the
 * caller's class name.
 */
public class TechnologyTrace {

    private TechnologyTrace() {
    }

    public static
    @NonNull
    Map<String, String> checkHasInit(@NonNull String result, @NonNull String threadName, @NonNull String className) {
        // Seven keys; both methods share log_tag, event_id and type, and they differ only in
        // method_id and whether threadName is included.
        Map<String, String> map = new HashMap<>(7);
        map.put("method_id", "check_hasInit");
        map.put("log_tag", "106");
        map.put("event_id", "10607100001");
        map.put("type", "teenage_verify");
        map.put("result", result);
        map.put("threadName", threadName);
        map.put("className", className);
        return Collections.unmodifiableMap(map);
    }

    public static
    @NonNull
    Map<String, String> teenageVerify(@NonNull String result, @NonNull String className) {
        // Six keys: the same as checkHasInit with no threadName.
        Map<String, String> map = new HashMap<>(6);
        map.put("method_id", "teenage_verify");
        map.put("log_tag", "106");
        map.put("event_id", "10607100001");
        map.put("type", "teenage_verify");
        map.put("result", result);
        map.put("className", className);
        return Collections.unmodifiableMap(map);
    }
}
