/*
 * Builds the signed one-key register-and-login request. The package list, appKey and timestamp
 * come from the base constructors. This constructor adds the client details, both tokens and the
 * device context, then signs.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.ReflectField;

/**
 * <p>
 * Description: 一键注册 请求
 */
public class OneKeyRegisterAndLogin {
    public static class Request extends BasePackageRequest<Request> {
        private final String clientType;
        private final String screenType;
        private final String country;
        private final String processToken;
        /**
         * A second token, kept apart from processToken and signed together with it.
         */
        private final String thirdPartyProcessToken;
        @ReflectField
        private final DeviceContext context;

        public Request(String clientType, String screenType, String country, String processToken, String thirdPartyProcessToken) {
            this.clientType = clientType;
            this.screenType = screenType;
            this.country = country;
            this.processToken = processToken;
            this.thirdPartyProcessToken = thirdPartyProcessToken;
            context = DeviceContext.getInstance(AppContextHolder.appContext);
            // Every final field is assigned before this call, so the signature covers all of them.
            super.sign(this);
        }
    }
}
