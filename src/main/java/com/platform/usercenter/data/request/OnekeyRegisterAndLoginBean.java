/*
 * Builds the old-style signed request for one-key registration from a process token, birthday,
 * country and password. It also declares an ErrorData holder with a single string.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;

@Keep
public class OnekeyRegisterAndLoginBean {

    @Keep
    public static class Request extends BaseOldPackageRequest<Request> {
        public String processToken;
        public String birthday;
        public String country;
        public String password;
        @ReflectField
        public DeviceContext context;

        public Request(String processToken, String birthday, String country, String password) {
            this.processToken = processToken;
            this.birthday = birthday;
            this.country = country;
            this.context = DeviceContext.getInstance(AppContextHolder.appContext);
            // The password is stored exactly as given and is set just before signOld, so it is
            // covered by the digest.
            this.password = password;
            super.signOld(this);
        }
    }

    @Keep
    public static class ErrorData {
        /**
         * This field has no setter, so it can only be read here.
         */
        private String string;

        public String getString() {
            return string;
        }
    }
}
