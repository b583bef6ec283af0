package com.platform.usercenter.data;

import com.platform.usercenter.data.request.OneKeyLoginBean;
import com.platform.usercenter.data.request.ThirdAccountErrorData;

import java.util.Map;

/** The account the server answers a log-in or register with: names, avatar and the per-app secondary tokens. */
public class UserInfo {
    public String userName;
    public String accountName;
    public String loginUsername;
    public String avatarUrl;
    /** A secondary token for each calling app's package. */
    public Map<String, String> secondaryTokenMap;
    /** Set on a failed log-in step when the server redirects (captcha, verification page). */
    public SecondRedirectUrlErrorData mSecondRedirectUrlErrorData;
    /** Set on a refused third-party bind-and-log-in. */
    public ThirdAccountErrorData mThirdAccountLoginErrorData;
    /** Set on a refused one-key log-in (code 1120400) that carries a redirect. */
    public OneKeyLoginBean.OnekeyLoginErrorData mOneKeyLoginErrorData;
}
