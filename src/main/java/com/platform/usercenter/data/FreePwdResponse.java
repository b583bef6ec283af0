package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The answer to a password-free register-and-login: the account logged in and whether the set-password page follows. */
@Keep
public class FreePwdResponse {
    public UserInfo loginResp;
    public SetPwdPageConfig setPwdPageConfig;

    @Keep
    public static class SetPwdPageConfig {
        public boolean showSetPwdPage;
        public boolean showSkipBtn;
    }
}
