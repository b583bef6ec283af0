/*
 * Holds the one-key mobile check. The request is signed in the old format from a process token and
 * the device context. Result carries what comes back for it, and AccountCheckErrorData carries a
 * token, a mobile number and a calling code.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.data.UnbindAccountBean;

@Keep
public class OneKeyCheckMobileBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        public String processToken;

        @ReflectField
        public DeviceContext context;

        /**
         * Both fields are set before signOld, so both are part of the digest.
         */
        public Request(String processToken) {
            this.context = DeviceContext.getInstance(AppContextHolder.appContext);
            this.processToken = processToken;
            super.signOld(this);
        }
    }

    @Keep
    public static class Result {
        private UnbindAccountBean unbindAccount;
        private String processToken;
        private String mobile;
        private String nextStep;
        private String countryCallingCode;
        /**
         * Error details kept alongside the result; setErrorData lets a caller attach them to an
         * existing Result.
         */
        private AccountCheckErrorData errorData;

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public AccountCheckErrorData getErrorData() {
            return errorData;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        public UnbindAccountBean getUnbindAccount() {
            return unbindAccount;
        }

        public void setErrorData(AccountCheckErrorData errorData) {
            this.errorData = errorData;
        }
    }

    @Keep
    static public class AccountCheckErrorData {
        private String processToken, mobile;
        // 区号
        private String countryCodeCall = "+86";

        /**
         * Returns "+86" unless the field is filled in by other means, because this class has no
         * setter for it.
         */
        public String getCountryCodeCall() {
            return countryCodeCall;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProcessToken() {
            return processToken;
        }
    }
}
