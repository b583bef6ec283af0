package com.heytap.usercenter.accountsdk.model;

/**
 * The account as the account app's content provider returns it (one cursor row).
 */
public class IpcAccountEntity {
    public String ssoid;
    public String accountName;
    public String authToken;
    public String showUserName;
    public String avatar;
    public String country;
    public String deviceId;
    public boolean isNeed2Bind;
    public boolean isNameModified;
}
