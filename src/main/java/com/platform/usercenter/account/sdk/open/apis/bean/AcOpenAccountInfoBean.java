/*
 * Holds the signed request and the response shape for fetching a signed-in user's basic profile
 * through AcOpenAccountApi.getAccountInfo. AccountInfoRequest carries one user token and signs
 * itself when it is built, using the shared base bean. BasicUserInfo is the read-only payload that
 * the call returns inside CoreResponse.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;

@Keep
public class AcOpenAccountInfoBean {

    @Keep
    public static class AccountInfoRequest extends AcOpenBaseBizkRequestBean<AccountInfoRequest> {

        public final String userToken;

        public AccountInfoRequest(String userToken) {
            this.userToken = userToken;
            // Runs after the assignment so that the signing helper, which is given this object,
            // finds the token already set.
            sign(this);
        }
    }

    @Keep
    public static class BasicUserInfo {
        private String accountName;
        private String avatarUrl;
        private String boundEmail;
        private String boundPhone;
        private String classifyByAge;
        private String country;
        private String countryCallingCode;
        private String gender;
        private String jsonString;
        private String registerTime;
        private String ssoid;
        private String status;
        private String userName;
        /**
         * These two primitives default to false and 0 when the response omits them, while the
         * String fields stay null.
         */
        private boolean userNameNeedModify;
        private long validTime;

        public String getAccountName() {
            return this.accountName;
        }

        public String getAvatarUrl() {
            return this.avatarUrl;
        }

        public String getBoundEmail() {
            return this.boundEmail;
        }

        public String getBoundPhone() {
            return this.boundPhone;
        }

        public String getClassifyByAge() {
            return this.classifyByAge;
        }

        public String getCountry() {
            return this.country;
        }

        public String getCountryCallingCode() {
            return this.countryCallingCode;
        }

        public String getGender() {
            return this.gender;
        }

        public String getJsonString() {
            return this.jsonString;
        }

        public String getRegisterTime() {
            return this.registerTime;
        }

        public String getSsoid() {
            return this.ssoid;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUserName() {
            return this.userName;
        }

        public long getValidTime() {
            return this.validTime;
        }

        public boolean isUserNameNeedModify() {
            return this.userNameNeedModify;
        }
    }
}
