package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.data.CaptchaErrorData;

/** Whether the account name (mobile or e-mail) is registered, and which log-in step comes next. */
@Keep
public class CheckRegisterBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final String loginName;
        private final String countryCallingCode;
        private final String captchaTicket;
        @ReflectField private final DeviceContext context;

        public Request(String loginName, String countryCallingCode, String captchaTicket) {
            this.context = DeviceContext.getInstance(AppContextHolder.appContext);
            this.loginName = loginName;
            this.countryCallingCode = countryCallingCode;
            this.captchaTicket = captchaTicket;
            sign(this);
        }
    }

    /** The server's answer; a check that wants a captcha first carries it in captcha. */
    @Keep
    public static class RegisterStatus {
        private String nextProcessToken;
        private boolean registered;
        private boolean noPassword;
        private CaptchaErrorData captcha;

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public boolean isRegistered() {
            return registered;
        }

        public boolean isNoPassword() {
            return noPassword;
        }

        public CaptchaErrorData getCaptcha() {
            return captcha;
        }

        public void setCaptcha(CaptchaErrorData captcha) {
            this.captcha = captcha;
        }
    }
}
