package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's login half events: the method id, the log tag and the event's fields. */
public final class LoginHalfTrace {
    private static final String LOG_TAG = "105";

    private LoginHalfTrace() {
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
    public static Map<String, String> accountLoginBtn() {
        return trace("account_login_btn");
    }

    @NonNull
    public static Map<String, String> cancelBtn(String pageType) {
        return trace("cancel_btn", "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> otherSimBtn(String pageType) {
        return trace("other_sim_btn", "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> page(String layoutType, String pageType) {
        return trace("page", "layoutType", layoutType, "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> processEnd(String useTime, String uiType) {
        return trace("process_end", "useTime", useTime, "uiType", uiType);
    }

    @NonNull
    public static Map<String, String> processStart() {
        return trace("process_start");
    }

    @NonNull
    public static Map<String, String> selectSim(Object value1) {
        return trace("select_sim", "value1", value1);
    }

    @NonNull
    public static Map<String, String> selectSimReturnBtn() {
        return trace("select_sim_return_btn");
    }

    @NonNull
    public static Map<String, String> selfLoginBtn() {
        return trace("self_login_btn");
    }

    @NonNull
    public static Map<String, String> selfLoginBtn(String pageType, String desc) {
        return trace("self_login_btn", "pageType", pageType, "desc", desc);
    }

    @NonNull
    public static Map<String, String> setPassword(String traceAction) {
        return trace("set_password", "traceAction", traceAction);
    }

    @NonNull
    public static Map<String, String> setPasswordNextBtn(String value1, String traceAction) {
        return trace("set_password_next_btn", "value1", value1, "traceAction", traceAction);
    }

    @NonNull
    public static Map<String, String> setPasswordSkipBtn(String traceAction) {
        return trace("set_password_skip_btn", "traceAction", traceAction);
    }

    @NonNull
    public static Map<String, String> switchSim2Btn(String pageType) {
        return trace("switch_sim2_btn", "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> thirdSelfBind(String layoutType, String pageType) {
        return trace("third_self_bind", "layoutType", layoutType, "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> thirdSelfBindBtn(String pageType, String desc) {
        return trace("third_self_bind_btn", "pageType", pageType, "desc", desc);
    }

    @NonNull
    public static Map<String, String> thirdSelfBindCancelBtn(String pageType) {
        return trace("third_self_bind_cancel_btn", "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> thirdSelfBindOtherAccountBtn(String pageType) {
        return trace("third_self_bind_other_account_btn", "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> verifyCode(String styleType, String value2, String loginType) {
        return trace("verify_code", "styleType", styleType, "value2", value2, "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> verifyCodeBtn(String value1, String value2, String loginType) {
        return trace("verify_code_btn", "value1", value1, "value2", value2, "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> verifyCodeCancelBtn(String value1, String loginType) {
        return trace("verify_code_cancel_btn", "value1", value1, "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> verifyCodeLoginBtn(String value1, String value2, String loginType) {
        return trace("verify_code_login_btn", "value1", value1, "value2", value2, "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> verifyCodeNotReceiveBtn(String value1, String loginType) {
        return trace("verify_code_not_receive_btn", "value1", value1, "loginType", loginType);
    }

    @NonNull
    public static Map<String, String> verifyImage(String layoutType, String pageType) {
        return trace("verify_image", "layoutType", layoutType, "pageType", pageType);
    }

    @NonNull
    public static Map<String, String> verifyImageCancelBtn(String pageType) {
        return trace("verify_image_cancel_btn", "pageType", pageType);
    }
}
