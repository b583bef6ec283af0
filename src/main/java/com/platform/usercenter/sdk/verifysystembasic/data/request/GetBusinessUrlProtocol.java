/*
 * Request and response shapes for fetching a business URL. GetUrlParam computes its own sign when
 * it is built, and GetUrlResult carries back a request URL and a type string through plain
 * accessors.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.NoSign;
import com.platform.usercenter.sdk.verifysystembasic.utils.SignatureUtil;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.algorithm.UCSignHelper;

public class GetBusinessUrlProtocol {

    @Keep
    public static class GetUrlResult {
        private String requestUrl;
        private String type;

        public String getRequestUrl() {
            return requestUrl;
        }

        public String getType() {
            return type;
        }

        public void setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    @Keep
    public static class GetUrlParam {
        private final String userToken;
        private final long timestamp;
        private final String bizk = "YOUR_APP_KEY";
        private final String businessType;
        @NoSign
        private String sign;

        /**
         * Every other field is assigned before sign because the whole object is handed to
         * signWithAnnotation. Its output goes through SignatureUtil's sign and then
         * MD5Util.md5Hex. The timestamp is the construction time in milliseconds, so two params
         * with the same token and type still produce different signs.
         */
        public GetUrlParam(String userToken, String businessType) {
            this.userToken = userToken;
            this.businessType = businessType;
            timestamp = System.currentTimeMillis();
            sign = MD5Util.md5Hex(SignatureUtil.INSTANCE.sign(UCSignHelper.signWithAnnotation(this)));
        }
    }
}
