/*
 * Holds the one-key random-code check. The request is signed in the old format from the device
 * context, a business value, the random code and a calling code. Result carries a token, a mobile
 * number, the original number, a calling code and error data. OnekeyErrorData carries the token,
 * mobile and calling code without the original number.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;

@Keep
public class OneKeyCheckRandCodeBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        @ReflectField
        private DeviceContext context;
        private String business;
        private String randCode;
        public String countryCallingCode;

        /**
         * The second argument is named country but is stored as countryCallingCode, so callers
         * must pass the calling code in that position.
         */
        public Request(String randCode, String country, String business) {
            this.context = DeviceContext.getInstance(AppContextHolder.appContext);
            this.randCode = randCode;
            this.countryCallingCode = country;
            this.business = business;
            // Signing comes after all four fields are set.
            super.signOld(this);
        }
    }

    @Keep
    public static class Result {
        private String processToken, mobile, countryCallingCode;
        private String originalMobile;
        private OnekeyErrorData errorData;

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public OnekeyErrorData getErrorData() {
            return errorData;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * @return 脱敏前的手机号码
         */
        public String getOriginalMobile() {
            return originalMobile;
        }

        public String getProcessToken() {
            return processToken;
        }

        /**
         * Unlike OneKeyCheckMobileBean.Result, every field here has a setter, so a Result can be
         * filled field by field, for instance from an OnekeyErrorData's values.
         */
        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setErrorData(OnekeyErrorData errorData) {
            this.errorData = errorData;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOriginalMobile(String originalMobile) {
            this.originalMobile = originalMobile;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }

    @Keep
    public static class OnekeyErrorData {
        /**
         * These are the same three fields as in Result, with no original number.
         */
        private String processToken, mobile, countryCallingCode;

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProcessToken() {
            return processToken;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }
}
