package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Trace maps of the account app's login full events: the method id, the log tag and the event's fields. */
public final class LoginFullTrace {
    private static final String LOG_TAG = "105";

    private LoginFullTrace() {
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
    public static Map<String, String> accountLogin(String result, String errCode) {
        return trace("account_login", "result", result, "errCode", errCode);
    }

    @NonNull
    public static Map<String, String> accountLoginCancelBtn() {
        return trace("account_login_cancel_btn");
    }

    @NonNull
    public static Map<String, String> accountLoginDelPhoneBtn() {
        return trace("account_login_del_phone_btn");
    }

    @NonNull
    public static Map<String, String> accountLoginNextBtn(String value1) {
        return trace("account_login_next_btn", "value1", value1);
    }

    @NonNull
    public static Map<String, String> accountLoginPasswordLoginBtn() {
        return trace("account_login_password_login_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordBtn(String codeAutoFilled, String value2) {
        return trace("account_password_btn", "codeAutoFilled", codeAutoFilled, "value2", value2);
    }

    @NonNull
    public static Map<String, String> accountPasswordLogin() {
        return trace("account_password_login");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginBtn(String value1) {
        return trace("account_password_login_btn", "value1", value1);
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginCancelBtn() {
        return trace("account_password_login_cancel_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginDelAccountBtn() {
        return trace("account_password_login_del_account_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginForgetPasswordBtn() {
        return trace("account_password_login_forget_password_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginNewUserRegisterBtn() {
        return trace("account_password_login_new_user_register_btn");
    }

    @NonNull
    public static Map<String, String> accountPasswordLoginVerifyLoginBtn() {
        return trace("account_password_login_verify_login_btn");
    }

    @NonNull
    public static Map<String, String> createAccount() {
        return trace("create_account");
    }

    @NonNull
    public static Map<String, String> createAccountNextBtn() {
        return trace("create_account_next_btn");
    }

    @NonNull
    public static Map<String, String> createAccountRegister() {
        return trace("create_account_register");
    }

    @NonNull
    public static Map<String, String> createAccountRegister(String value1) {
        return trace("create_account_register", "value1", value1);
    }

    @NonNull
    public static Map<String, String> createAccountSelfRegisterBtn() {
        return trace("create_account_self_register_btn");
    }

    @NonNull
    public static Map<String, String> createAccountVerifyCode() {
        return trace("create_account_verify_code");
    }

    @NonNull
    public static Map<String, String> notReceiveVerifyBtn(String codeAutoFilled, String value2) {
        return trace("not_receive_verify_btn", "codeAutoFilled", codeAutoFilled, "value2", value2);
    }

    @NonNull
    public static Map<String, String> privacyBtn(String value1, String value2) {
        return trace("privacy_btn", "value1", value1, "value2", value2);
    }

    @NonNull
    public static Map<String, String> protocolBtn(String value1, String value2) {
        return trace("protocol_btn", "value1", value1, "value2", value2);
    }

    @NonNull
    public static Map<String, String> receiveVoiceVerifyBtn(String traceResult, String codeAutoFilled, String value3) {
        return trace("receive_voice_verify_btn", "traceResult", traceResult, "codeAutoFilled", codeAutoFilled, "value3", value3);
    }

    @NonNull
    public static Map<String, String> registerLoginBtn(String value1, String codeAutoFilled, String value3) {
        return trace("register_login_btn", "value1", value1, "codeAutoFilled", codeAutoFilled, "value3", value3);
    }

    @NonNull
    public static Map<String, String> selfRegister() {
        return trace("self_register");
    }

    @NonNull
    public static Map<String, String> selfRegisterAgreeBtn() {
        return trace("self_register_agree_btn");
    }

    @NonNull
    public static Map<String, String> selfRegisterCancelBtn() {
        return trace("self_register_cancel_btn");
    }

    @NonNull
    public static Map<String, String> selfRegisterSelectPhone() {
        return trace("self_register_select_phone");
    }

    @NonNull
    public static Map<String, String> serviceBtn(String value1, String value2) {
        return trace("service_btn", "value1", value1, "value2", value2);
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
    public static Map<String, String> verifyCodeBtn(String traceResult, String codeAutoFilled, String value3) {
        return trace("verify_code_btn", "traceResult", traceResult, "codeAutoFilled", codeAutoFilled, "value3", value3);
    }

    @NonNull
    public static Map<String, String> verifyLogin(String codeAutoFilled, String value2) {
        return trace("verify_login", "codeAutoFilled", codeAutoFilled, "value2", value2);
    }

    @NonNull
    public static Map<String, String> verifyLoginCancelBtn(String codeAutoFilled, String value2) {
        return trace("verify_login_cancel_btn", "codeAutoFilled", codeAutoFilled, "value2", value2);
    }

    @NonNull
    public static Map<String, String> whatHt(String value1, String value2) {
        return trace("what_ht", "value1", value1, "value2", value2);
    }
}
