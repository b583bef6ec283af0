/*
 * Holds the signed request for fetching the WebView domain list; it has no fields of its own, so
 * only the base bean's values go into the signature.
 */
package com.platform.usercenter.account.sdk.open.apis.bean;

import androidx.annotation.Keep;

@Keep
public class AcOpenDomainWhiteListBean {

    @Keep
    public static class DomainWhiteListRequest extends AcOpenBaseBizkRequestBean<DomainWhiteListRequest> {

        public DomainWhiteListRequest() {
            sign(this);
        }
    }
}
