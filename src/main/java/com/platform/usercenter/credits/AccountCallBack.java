/*
 * Generic single-method callback for delivering account data, with two plain field holders: the
 * full account entity and the smaller re-sign-in result.
 */
package com.platform.usercenter.credits;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface AccountCallBack<T> {
    void callBack(T t);

    @Keep
    class AccountEntity {
        public String ssoid;
        public String authToken;
        public String accountName;
        public String userName;
        public String accountCountry;
        public String deviceId;
    }

    @Keep
    class ReSigninInfo {
        public String ssoid;
        public String authToken;
        public String userName;
    }


}
