/*
 * Request and response for fetching a refresh ticket using an ssoid and a primary token.
 */
package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;

@Keep
public class RefreshTicket {
    @Keep
    public static class Request {
        @ReflectField
        public final String ssoid;
        public final String primaryToken;
        public long timestamp = System.currentTimeMillis();
        @ReflectField
        public final String sign;

        public Request(String ssoid, String primaryToken) {
            this.ssoid = ssoid;
            this.primaryToken = primaryToken;
            // timestamp is set by its field initializer before this body runs. sign is still null
            // while this object is serialized, so it cannot feed into its own value.
            this.sign = RequestSigner.encrypt(ParamSerializer.serialize(this));
        }
    }

    @Keep
    public static class Response {
        public String ssoid;
        public String primaryToken;
        public String refreshTicket;
        public String country;
    }

}
