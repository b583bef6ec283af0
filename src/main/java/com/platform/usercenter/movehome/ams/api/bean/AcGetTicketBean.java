/*
 * Holds the request and response shapes for getting a ticket. Request takes five string values and
 * then calls the inherited signMethod. Response carries the returned ticket and needCTA flag, with
 * a readable toString.
 */
package com.platform.usercenter.movehome.ams.api.bean;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.bean.AcBaseRequestBean;

@Keep
public class AcGetTicketBean {

    @Keep
    public static class Response {
        public String ticket;
        public boolean needCTA;

        @Override
        public String toString() {
            return "Response{" +
                    "ticket='" + ticket + '\'' +
                    ", needCTA=" + needCTA +
                    '}';
        }
    }

    @Keep
    public static class Request extends AcBaseRequestBean {

        private String bizToken;

        private String guid;

        private String envInfo;

        private String bizk;

        private String duid;

        public Request(String bizToken, String guid, String envInfo, String bizk, String duid) {
            this.bizToken = bizToken;
            this.guid = guid;
            this.envInfo = envInfo;
            this.bizk = bizk;
            this.duid = duid;
            // Called only after every field is assigned, so it works on the final field values.
            signMethod();
        }
    }

}
