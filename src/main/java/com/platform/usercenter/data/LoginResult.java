package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.Map;

/** The account a log-in (or a third-party binding) hands back as JSON. */
@Keep
public class LoginResult {
    public String userName;
    public String accountName;
    public String loginUsername;
    public String avatarUrl;
    public Map<String, String> secondaryTokenMap;
}
