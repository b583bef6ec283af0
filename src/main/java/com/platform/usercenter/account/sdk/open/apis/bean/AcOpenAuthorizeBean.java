/*
 * Holds the signed request for the authorize endpoint, which sends an account ID token together
 * with a business app key and environment info. It also holds the response, which carries a device
 * id and a business token bean.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;

import com.platform.usercenter.account.ams.apis.beans.AcTokenBean;

@Keep
public class AcOpenAuthorizeBean {

    @Keep
    public static class AuthorizeRequest extends AcOpenBaseBizkRequestBean<AuthorizeRequest> {

        public final String envInfo;
        public final String accountIdToken;
        public final String bizAppKey;

        /**
         * The parameters come in a different order from the fields: idToken fills accountIdToken
         * and bizKey fills bizAppKey, and sign runs last so that all three are set first.
         */
        public AuthorizeRequest(String idToken, String bizKey, String envInfo) {
            this.envInfo = envInfo;
            this.accountIdToken = idToken;
            this.bizAppKey = bizKey;
            sign(this);
        }

        @Override
        public String toString() {
            return "AuthorizeRequest{" +
                    "envInfo='" + envInfo + '\'' +
                    ", accountIdToken='" + accountIdToken + '\'' +
                    ", bizAppKey='" + bizAppKey + '\'' +
                    '}';
        }
    }

    @Keep
    public static class BizAuthResponse {
        public String deviceId;
        public AcTokenBean bizToken;
    }
}
