package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * What the account web page hands back after a log-in ("loginResp" of the setToken call): the
 * user, the device, the region, the account tokens and the secondary tokens per app package.
 */
@Keep
public class AcOpenLoginResult {
    public String ssoid;
    public String deviceId;
    public String country;
    public String primaryToken;
    public String refreshTicket;
    public String avatarUrl;
    public String userName;
    public String accountName;
    public AccountToken accountToken;
    /** Secondary tokens keyed by the package of the app they are for. */
    public Map<String, String> secondaryTokenMap;

    @Keep
    public static class AccountToken {
        public String idToken;
        public String accessToken;
        public String refreshToken;
    }
}
