package com.heytap.usercenter.accountsdk.model;

/**
 * The answer to "who is signed in": whether an account is signed in, its token and basic profile,
 * with the result code and message of the query.
 */
public class SignInAccount {
    public boolean isLogin;
    public String token;
    public BasicUserInfo userInfo;
    public String resultCode;
    public String resultMsg;
}
