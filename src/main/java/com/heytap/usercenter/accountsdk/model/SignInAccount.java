package com.heytap.usercenter.accountsdk.model;

import androidx.annotation.Keep;

/**
 * The result of asking for the signed-in account: whether someone is signed in, their token,
 * device id and profile, or the code and message of why not.
 */
@Keep
public class SignInAccount {
    public static final String RESULT_SUCCESS = "1000";
    public static final String RESULT_NOT_LOGIN = "3031";

    public boolean isLogin;
    public String token;
    public String deviceId;
    public BasicUserInfo userInfo;
    public String resultCode;
    public String resultMsg;
}
