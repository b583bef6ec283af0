package com.platform.usercenter.data;

import androidx.annotation.Keep;

/**
 * Whether the number of a third-party account is registered (then the log-in goes on by SMS with
 * its mobile and calling code); a check that wants a captcha first carries it in errorData.
 */
@Keep
public class CheckRegisterResponse {

    @Keep
    public static class Data {
        public String processToken;
        public boolean registered;
        public String mobile;
        public String phoneCountryCode;
        public String onekeyProcessToken;
        public ErrorData errorData;
    }

    @Keep
    public static class ErrorData {
        public String captchaHTML;
    }
}
