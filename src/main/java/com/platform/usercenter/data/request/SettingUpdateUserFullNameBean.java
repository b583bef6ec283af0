package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Changes the user's real name. */
@Keep
public class SettingUpdateUserFullNameBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;
        private final String accountName;
        private final String firstName;
        private final String lastName;

        public Request(String userToken, String accountName, String firstName, String lastName) {
            this.userToken = userToken;
            this.accountName = accountName;
            this.firstName = firstName;
            this.lastName = lastName;
            sign(this);
        }
    }

    @Keep
    public static class ModifyFullNameResult {
    }
}
