/*
 * Builds the old-style signed one-key login request, with or without a password. It also declares
 * the error data a failed login carries: a process token, captcha HTML, and a redirect type and
 * URL. BaseOldPackageRequest fills the package list before either constructor body runs.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;

public class OneKeyLoginBean {
    @Keep
    public static class Request extends BaseOldPackageRequest<Request> {

        public String processToken;

        public String password;

        public String validateTicketNo;

        public String validateProcessToken;

        @ReflectField
        public DeviceContext context;

        /**
         * This constructor leaves password null.
         */
        public Request(String processToken, String ticketNo, String validateProcessToken) {
            this.validateTicketNo = ticketNo;
            this.validateProcessToken = validateProcessToken;
            this.context = DeviceContext.getInstance(AppContextHolder.appContext);
            this.processToken = processToken;
            super.signOld(this);
        }

        /**
         * The password comes first and is stored exactly as given, not digested as in
         * ValidateLoginPasswordBean. The remaining arguments follow the first constructor's order.
         */
        public Request(String password1, String processToken, String ticketNo, String validateProcessToken) {
            this.password = password1;
            this.validateTicketNo = ticketNo;
            this.validateProcessToken = validateProcessToken;
            this.context = DeviceContext.getInstance(AppContextHolder.appContext);
            this.processToken = processToken;
            // Signing comes last, after the password and tokens are set.
            super.signOld(this);
        }
    }

    @Keep
    public static class OnekeyLoginErrorData {

        /**
         * Only this field has a setter; the others can only be read.
         */
        private String processToken;
        private String captchaHtml;
        private String redirectType;
        private String redirectUrl;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public String getProcessToken() {
            return processToken;
        }

        public String getRedirectType() {
            return redirectType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setProcessToken(String processToken) {
            this.processToken = processToken;
        }
    }
}
