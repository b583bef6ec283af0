package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import com.platform.usercenter.data.SecondRedirectUrlErrorData;
import com.platform.usercenter.data.UserInfo;

/**
 * Checks the code of the unified register (with the ticket of a second check, if one was made);
 * the answer gives the register token, or the account when the number logs straight in.
 */
@Keep
public class RegisterVerifyValidateCodeBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String processToken;
        private final String verifyCode;
        private final String ticketNo;

        public Request(String processToken, String verifyCode, String ticketNo) {
            this.processToken = processToken;
            this.verifyCode = verifyCode;
            this.ticketNo = ticketNo;
            sign(this);
        }
    }

    @Keep
    public static class Result {
        private String registerToken;
        private UserInfo loginSuccessResp;
        /** Set on a refused check that wants a second verification page. */
        public SecondRedirectUrlErrorData mSecondRedirectUrlErrorData;

        public String getRegisterToken() {
            return registerToken;
        }

        public UserInfo getLoginSuccessResp() {
            return loginSuccessResp;
        }
    }
}
