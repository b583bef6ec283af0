/*
 * Request and response shapes for the verification code upload call. The Request constructor wraps
 * mccs and mobiles in a MobileAndMcc, and wraps the subscriber ids and operator values in a
 * OneKeyOperatorInfo, then signs itself. The two private holder classes are built only there. The
 * Response returns mobile, page type and calling code, plus a list of ImsiSupportedBean entries.
 */
package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.data.request.BaseRequestBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 验证码上报接口
 */
@Keep
public class PhoneOrSmsUpBean {
    @Keep
    public static class Response {
        public String mSrcSubscriber;
        public String randCode;
        public String mobile;
        public String pageType;
        public String countryCallingCode;
        /**
         * Stays null unless it is set, so check it before iterating.
         */
        public List<ImsiSupportedBean> imsiSupported;
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        private final MobileAndMcc mobileAndMcc;
        private final OneKeyOperatorInfo oneKeyOperatorInfo;

        /**
         * Arguments are stored as given, with no splitting or checks. sign(this) runs last, so
         * both holder fields are already assigned when the object is handed to it.
         */
        public Request(String mccs, String mobiles, String subscriberIds, String operatorTypes, String opId) {
            this.mobileAndMcc = new MobileAndMcc(mccs, mobiles);
            // The country code slot is always sent as an empty string.
            this.oneKeyOperatorInfo = new OneKeyOperatorInfo(subscriberIds, "", operatorTypes, opId);
            sign(this);
        }
    }

    //{"imsis":"","countryCode":"","business":"","opType":""}
    private static class OneKeyOperatorInfo {
        @NotNull
        @Override
        public String toString() {
            return "OneKeyOperatorInfo{" +
                    "imsis='" + imsis + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", business='" + business + '\'' +
                    ", opType='" + opType + '\'' +
                    '}';
        }

        /**
         * Set from the Request's subscriberIds argument.
         */
        private final String imsis;
        //UP里面无用的field
        private final String countryCode;
        private final String business;
        private final String opType;

        private OneKeyOperatorInfo(String imsis, String countryCode, String business, String opType) {
            this.imsis = imsis;
            this.countryCode = countryCode;
            this.business = business;
            this.opType = opType;
        }
    }

    //{"mobiles":"","mccs":""}
    private static class MobileAndMcc {
        private final String mccs;
        private final String mobiles;

        @NotNull
        @Override
        public String toString() {
            return "MobileAndMcc{" +
                    "mobiles='" + mobiles + '\'' +
                    ", mccs='" + mccs + '\'' +
                    '}';
        }

        /**
         * Takes mccs before mobiles, matching the call in Request. Swapping them would send each
         * value under the other's name.
         */
        private MobileAndMcc(String mccs, String mobiles) {
            this.mccs = mccs;
            this.mobiles = mobiles;
        }
    }

    /**
     * Plain getter and setter holder for one entry of imsiSupported; toString prints all three
     * values.
     */
    @Keep
    public static class ImsiSupportedBean {
        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public String getImsi() {
            return imsi;
        }

        public String getNumber() {
            return number;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        private String countryCallingCode;
        private String imsi;
        private String number;

        @Override
        public String toString() {
            return "ImsiSupportedBean{" +
                    "countryCallingCode='" + countryCallingCode + '\'' +
                    ", imsi='" + imsi + '\'' +
                    ", number='" + number + '\'' +
                    '}';
        }
    }
}
