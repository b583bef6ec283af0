package com.platform.usercenter.account.ams;

/** Told when the account logs out (the SDK's logout broadcast). */
public interface ILogoutCallback {
    void onLogout();
}
