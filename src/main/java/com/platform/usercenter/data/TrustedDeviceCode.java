/*
 * Holds the data of a trusted-device verification code (device name, code, code length and
 * business type) and turns a business-type string into a localized dialog label.
 * parseBussinessType compares the type against the seven TYPE_ constants in turn and returns the
 * string resource of the first match. The getters and setters only store and return the four
 * fields.
 */
package com.platform.usercenter.data;

import android.content.Context;

import com.platform.usercenter.account.userinfo.R;

public class TrustedDeviceCode {
    public static final String TYPE_LOGIN = "LOGIN";
    public static final String TYPE_FIND_PASSWORD = "FIND_PASSWORD";
    public static final String TYPE_MODIFY_PASSWORD = "MODIFY_PASSWORD";
    public static final String TYPE_BIND_MOBILE = "BIND_MOBILE";
    public static final String TYPE_BIND_EMAIL = "BIND_EMAIL";
    public static final String TYPE_CHANGE_EMAIL = "CHANGE_EMAIL";
    public static final String TYPE_CHANGE_MOBILE = "CHANGE_MOBILE";

    /**
     * equals is called on each constant, so a null type matches nothing and falls through to the
     * end. The context is used only on a match, so an unknown type returns "" even with a null
     * context. For example, "BIND_EMAIL" yields the bind-email label, while "login" in lower case
     * matches no constant and gives "".
     */
    public static String parseBussinessType(Context context, String type) {
        if (TYPE_LOGIN.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_login);
        } else if (TYPE_FIND_PASSWORD.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_findpwd);
        } else if (TYPE_MODIFY_PASSWORD.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_changpwd);
        } else if (TYPE_BIND_MOBILE.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_bind_phone);
        } else if (TYPE_BIND_EMAIL.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_bind_email);
        } else if (TYPE_CHANGE_EMAIL.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_rebind_email);
        } else if (TYPE_CHANGE_MOBILE.equals(type)) {
            return context.getString(R.string.ac_userinfo_uc_validate_dialog_rebind_phone);
        }
        // Any unmatched type gives an empty string, so this method never returns null.
        return "";
    }

    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 验证码
     */
    private String validateCode;
    /**
     * 验证码的lenght
     */
    private String length;
    /**
     * 业务类型 bussinessType
     */
    private String validateBusinessType;

    public String getDeviceName() {
        return deviceName;
    }

    public String getLength() {
        return length;
    }

    public String getValidateBusinessType() {
        return validateBusinessType;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * The code length is kept as a String, not a number.
     */
    public void setLength(String length) {
        this.length = length;
    }

    public void setValidateBusinessType(String validateBusinessType) {
        this.validateBusinessType = validateBusinessType;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
