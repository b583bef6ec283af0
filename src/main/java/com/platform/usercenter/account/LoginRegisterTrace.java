package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's login register events: the method id, the log tag and the event's fields. */
public final class LoginRegisterTrace {
    private static final String LOG_TAG = "105";

    private LoginRegisterTrace() {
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
    public static Map<String, String> autoLogin(String value1, String originValue, String loginMethod) {
        return trace("auto_login", "value1", value1, "originValue", originValue, "loginMethod", loginMethod);
    }

    @NonNull
    public static Map<String, String> autoLoginDialog() {
        return trace("auto_login_dialog");
    }

    @NonNull
    public static Map<String, String> autoRegSuccess(String value1, Object value2) {
        return trace("auto_reg_success", "value1", value1, "value2", value2);
    }

    @NonNull
    public static Map<String, String> delPhone(String loginType) {
        return trace("del_phone", "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> inputPhone(String value1, String type, String value3) {
        return trace("input_phone", "value1", value1, "type", type, "value3", value3);
    }

    @NonNull
    public static Map<String, String> loadingPhoneDialog() {
        return trace("loading_phone_dialog");
    }

    @NonNull
    public static Map<String, String> nextBtn(String value1, String loginType) {
        return trace("next_btn", "value1", value1, "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> page() {
        return trace("page");
    }

    @NonNull
    public static Map<String, String> regLink() {
        return trace("reg_link");
    }

    @NonNull
    public static Map<String, String> registerAndLogin(String responseCode, String isAutoRegister, String accountType) {
        return trace("register_and_login", "responseCode", responseCode, "isAutoRegister", isAutoRegister, "accountType", accountType);
    }
}
