/*
 * Request and result types for fetching captcha HTML with a process token. Request computes its
 * sign in the constructor, and Result returns the captcha markup together with the process token
 * for the next step.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.NoSign;
import com.platform.usercenter.sdk.verifysystembasic.utils.SignatureUtil;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.algorithm.UCSignHelper;

public class GetCaptchaHtml {

    @Keep
    public static class Request {
        private final String processToken;
        private final String appKey = "YOUR_APP_KEY";   //  填写对应的业务appKey
        private final long timestamp;
        @NoSign
        private String sign;

        /**
         * The sign is computed last, after processToken and timestamp are set and alongside the
         * fixed appKey, because signWithAnnotation receives the whole object. Its output then
         * passes through SignatureUtil's sign and MD5Util.md5Hex, as in the business URL request.
         * Each construction takes a fresh millisecond timestamp, so the sign differs between
         * calls.
         */
        public Request(String processToken) {
            this.processToken = processToken;
            this.timestamp = System.currentTimeMillis();
            sign = MD5Util.md5Hex(SignatureUtil.INSTANCE.sign(UCSignHelper.signWithAnnotation(this)));
        }

        public String getAppKey() {
            return appKey;
        }

        public String getProcessToken() {
            return processToken;
        }

        public String getSign() {
            return sign;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Replaces the sign computed by the constructor and changes no other field.
         */
        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    @Keep
    public static class Result {
        /**
         * Filled through the setters. Nothing here checks for null, so a missing captchaHtml or
         * nextProcessToken is returned as null by the getters.
         */
        private String captchaHtml;
        private String nextProcessToken;

        public String getCaptchaHtml() {
            return captchaHtml;
        }

        public String getNextProcessToken() {
            return nextProcessToken;
        }

        public void setCaptchaHtml(String captchaHtml) {
            this.captchaHtml = captchaHtml;
        }

        public void setNextProcessToken(String nextProcessToken) {
            this.nextProcessToken = nextProcessToken;
        }
    }
}
