package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Changes the log-in password, checked against the old one. */
@Keep
public class SettingUpdateLoginPasswdByOldPwdBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;
        private final String newPassword;
        private final String prompt;

        public Request(String userToken, String newPassword, String prompt) {
            this.userToken = userToken;
            this.newPassword = newPassword;
            this.prompt = prompt;
            sign(this);
        }
    }
}
