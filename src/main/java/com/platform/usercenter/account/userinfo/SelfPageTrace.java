package com.platform.usercenter.account.userinfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's self page events: the method id, the log tag and the event's fields. */
public final class SelfPageTrace {
    private static final String LOG_TAG = "105";

    private SelfPageTrace() {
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
    public static Map<String, String> abilityBtn(String title) {
        return trace("ability_btn", "title", title);
    }

    @NonNull
    public static Map<String, String> backBtn(String value1) {
        return trace("back_btn", "value1", value1);
    }

    @NonNull
    public static Map<String, String> loginDevice(String value1) {
        return trace("login_device", "value1", value1);
    }

    @NonNull
    public static Map<String, String> page(String status1, String status2, String pageName, String value4, String status25, String status16) {
        return trace("page", "status1", status1, "status2", status2, "pageName", pageName, "value4", value4, "status25", status25, "status16", status16);
    }

    @NonNull
    public static Map<String, String> quitAccount() {
        return trace("quit_account");
    }

    @NonNull
    public static Map<String, String> selfCard(String value1) {
        return trace("self_card", "value1", value1);
    }

    @NonNull
    public static Map<String, String> serviceBtn(String cloudStatus, String status, String title, String status4, String findPhoneStatus) {
        return trace("service_btn", "cloudStatus", cloudStatus, "status", status, "title", title, "status4", status4, "findPhoneStatus", findPhoneStatus);
    }
}
