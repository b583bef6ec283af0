package com.platform.usercenter.account.ams.ipc;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

/** The signed-in account's profile as the SDK hands it to the app. */
@Keep
public class AcAccountInfo {
    public String ssoid;
    public String userName;
    public String avatarUrl;
    public String country;
    public String accountName;
    public String classifyByAge;
    public boolean isShow;
    public int errorCode;
    public String memberLevel;
    public List<String> levelNames;

    public AcAccountInfo() {
    }

    public AcAccountInfo(String ssoid, String userName, String avatarUrl, String country) {
        this.ssoid = ssoid;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.country = country;
    }

    public String getSsoid() {
        return ssoid;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCountry() {
        return country;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getClassifyByAge() {
        return classifyByAge;
    }

    @NonNull
    @Override
    public String toString() {
        return "AcAccountInfo{ssoid='" + ssoid + "', userName='" + userName + "', country='" + country + "'}";
    }
}
