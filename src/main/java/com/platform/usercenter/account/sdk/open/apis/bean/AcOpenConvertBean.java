/*
 * Holds the signed request for AcOpenAccountApi.convert, which sends a secondary token with
 * environment info and gets back a token bean; the constructor signs after both fields are set.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;

@Keep
public class AcOpenConvertBean {

    @Keep
    public static class ConvertRequest extends AcOpenBaseBizkRequestBean<ConvertRequest> {

        public final String envInfo;
        public final String secondaryToken;

        public ConvertRequest(String secondaryToken, String envInfo) {
            this.envInfo = envInfo;
            this.secondaryToken = secondaryToken;
            sign(this);
        }
    }
}
