/*
 * Holds the signed request that checks whether a registration may proceed, and the RegisterStatus
 * that carries the outcome. That outcome is the next step, a process token, captcha data and a
 * code length.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.data.CaptchaErrorData;

@Keep
public class CheckRegisterRequestBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        /**
         * The constructor never assigns this field, so it is still null when the request is
         * signed.
         */
        private String processToken;
        private String email;
        private String mobile;
        private String countryCallingCode;
        private String captchaTicket;
        private String birthday;
        private String country;
        @ReflectField private DeviceContext context;

        public Request(String email, String mobile, String countryCallingCode, String captchaTicket, String birthday, String country) {
            // The device context is fetched before signing, so it is part of the signed data.
            context = DeviceContext.getInstance(AppContextHolder.appContext);
            this.email = email;
            this.mobile = mobile;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            this.birthday = birthday;
            this.country = country;
            // Signing comes last, after every assigned field has its value.
            super.sign(this);
        }
    }

    @Keep
    static public class RegisterStatus {
        private String nextStep;
        private String processToken;
        private CaptchaErrorData captcha;
        /**
         * Because this is an int, it reads 0 until a value is filled in.
         */
        private int codeLength;

        public CaptchaErrorData getCaptcha() {
            return captcha;
        }

        public int getCodeLength() {
            return codeLength;
        }

        public String getNextStep() {
            return nextStep;
        }

        public String getProcessToken() {
            return processToken;
        }

        /**
         * This is the only setter in the class; it lets a caller replace the captcha data on an
         * existing status.
         */
        public void setCaptcha(CaptchaErrorData captcha) {
            this.captcha = captcha;
        }
    }
}
