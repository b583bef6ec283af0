package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Changes the user's nickname (user name). */
@Keep
public class SettingUpdateUserNickNameBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;
        private final String userName;
        private final String prompt;

        public Request(String userToken, String userName, String prompt) {
            this.userToken = userToken;
            this.userName = userName;
            this.prompt = prompt;
            sign(this);
        }
    }

    @Keep
    public static class PersonalModifyUserNameResult {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
