/*
 * Holds the signed request body for the logout endpoint, which carries a required user token and
 * an optional secondary token.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class AcOpenLogoutBean {


    @Keep
    public static class LogoutRequest extends AcOpenBaseBizkRequestBean<LogoutRequest> {

        /**
         * These fields are public and not final, yet sign is computed only in the constructor, so
         * assigning either token later leaves the stored signature matching the old values.
         */
        public String userToken;
        public String secondaryToken;

        public LogoutRequest(@NonNull String userToken, String secondaryToken) {
            this.userToken = userToken;
            this.secondaryToken = secondaryToken;
            sign(this);
        }

    }
}
