package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's verify-code events: the method id, the log tag and the event's fields. */
public final class VerifyCodeTrace {
    private static final String LOG_TAG = "105";

    private VerifyCodeTrace() {
    }

    @NonNull
    public static Map<String, String> nextBtn(String type, String accountType) {
        Map<String, String> map = new HashMap<>();
        map.put("method_id", "next_btn");
        map.put("log_tag", LOG_TAG);
        map.put("type", type);
        map.put("accountType", accountType);
        return Collections.unmodifiableMap(map);
    }
}
