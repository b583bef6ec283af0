package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.List;

/**
 * The operator's answer to a one-key query: the SIM cards (by IMSI) it can sign in with, and one random code for all
 * of them.
 */
@Keep
public class OnkeyQueryOperatorInfoBean {

    @Keep
    public static class Result {
        private String randCode;
        private List<ImsiSupportedBean> imsiSupported;

        public String getRandCode() {
            return randCode;
        }

        public List<ImsiSupportedBean> getImsiSupported() {
            return imsiSupported;
        }

        /** One card: its IMSI, its (masked) number, "close" when it can't be used, and its country calling code. */
        @Keep
        public static class ImsiSupportedBean {
            private String imsi;
            private String number;
            private String countryCallingCode;

            public String getImsi() {
                return imsi;
            }

            public String getNumber() {
                return number;
            }

            public String getCountryCallingCode() {
                return countryCallingCode;
            }
        }
    }
}
