package com.calrario.usercenter.webview.account;

import androidx.annotation.Keep;

/**
 * The signed-in account as the account core stores it (its default-account JSON), handed to the
 * account web pages: name, country, ids, and the token to call with.
 */
@Keep
public class UcAccountEntity {
    public String accountName;
    public String country;
    public String ssoid;
    public String deviceId;
    public String authToken;
}
