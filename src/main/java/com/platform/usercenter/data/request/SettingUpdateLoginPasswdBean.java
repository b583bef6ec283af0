package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sets or changes the log-in password (isFirst: the account has none yet). */
@Keep
public class SettingUpdateLoginPasswdBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;
        private final String oldPassword;
        private final String newPassword;
        private final String isFirst;

        public Request(String userToken, String oldPassword, String newPassword, String isFirst) {
            this.userToken = userToken;
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
            this.isFirst = isFirst;
            sign(this);
        }
    }
}
