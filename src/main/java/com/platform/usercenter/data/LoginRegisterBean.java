package com.platform.usercenter.data;

/** How the user got in (e.g. "verify_code_register", "no_pass_login") and the account it gave. */
public class LoginRegisterBean {
    public final String mType;
    public final UserInfo mUserInfo;

    public LoginRegisterBean(String type, UserInfo userInfo) {
        this.mType = type;
        this.mUserInfo = userInfo;
    }
}
