package com.heytap.usercenter.accountsdk.model;

/**
 * The account server's basic profile of the user; validTime is when the cached copy goes stale.
 */
public class BasicUserInfo {
    public String ssoid;
    public String userName;
    public String accountName;
    public String avatarUrl;
    public String boundPhone;
    public String boundEmail;
    public String country;
    public boolean userNameNeedModify;
    public long validTime;
}
