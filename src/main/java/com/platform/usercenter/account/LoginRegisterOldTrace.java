package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's login register old events: the method id, the log tag and the event's fields. */
public final class LoginRegisterOldTrace {
    private static final String LOG_TAG = "105";

    private LoginRegisterOldTrace() {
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
    public static Map<String, String> chooseLoginPage() {
        return trace("choose_login_page");
    }

    @NonNull
    public static Map<String, String> goToRegister() {
        return trace("go_to_register");
    }

    @NonNull
    public static Map<String, String> mulChooseInit(String pkg) {
        return trace("mul_choose_init", "pkg", pkg);
    }

    @NonNull
    public static Map<String, String> mulChoosePage() {
        return trace("mul_choose_page");
    }

    @NonNull
    public static Map<String, String> oneKeyLogin() {
        return trace("one_key_login");
    }

    @NonNull
    public static Map<String, String> oneKeyRegister() {
        return trace("one_key_register");
    }

    @NonNull
    public static Map<String, String> oneKeyStartLogin() {
        return trace("one_key_start_login");
    }
}
