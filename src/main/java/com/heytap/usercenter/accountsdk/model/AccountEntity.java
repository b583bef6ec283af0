package com.heytap.usercenter.accountsdk.model;

/**
 * The signed-in account as the account SDK hands it to apps: ids, name and token.
 */
public class AccountEntity {
    public String ssoid;
    public String accountName;
    public String authToken;
    public String deviceId;

    @Override
    public String toString() {
        return "AccountEntity{ssoid='" + ssoid + "', accountName='" + accountName + "', deviceId='" + deviceId + "'}";
    }
}
