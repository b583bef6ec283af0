/*
 * Builds a read-only string map describing one view event under the calibration_system log tag;
 * each call returns a new map, and the class cannot be instantiated.
 */
package com.platform.usercenter.sdk.verifysystembasic;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CalibrationSystemTrace {

    private CalibrationSystemTrace() {
    }

    public static
    @NonNull
    Map<String, String> enterTheProcess(@NonNull String eventResult, @NonNull String resultId, @NonNull String scene) {
        Map<String, String> map = new HashMap<>(8);
        map.put("method_id", "enter_the_process");
        map.put("type", "view");
        map.put("event_result", eventResult);
        map.put("page_mode", "native_page");
        map.put("result_id", resultId);
        map.put("event_id", "enter_the_process");
        map.put("scene", scene);
        map.put("log_tag", "calibration_system");
        // The wrapper stops callers from adding or changing keys: a put on the returned map throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }
}
