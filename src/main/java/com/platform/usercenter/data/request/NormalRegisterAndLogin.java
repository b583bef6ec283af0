/*
 * Builds the signed register-and-login request. BasePackageRequest fills the package list, and
 * BaseRequestBean sets appKey and the timestamp, before this constructor body runs.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.ReflectField;

/**
 * <p>
 * Description: 注册并登录
 */
public class NormalRegisterAndLogin {
    public static class Request extends BasePackageRequest<Request> {
        private final String clientType;
        private final String screenType;
        private final String country;
        private final String processToken;
        private final boolean newRegistered;
        @ReflectField
        private final DeviceContext context;

        public Request(String clientType, String screenType, String country, String processToken, boolean newRegistered) {
            this.clientType = clientType;
            this.screenType = screenType;
            this.country = country;
            this.processToken = processToken;
            this.newRegistered = newRegistered;
            // The device context is set before signing, so the signature covers it.
            context = DeviceContext.getInstance(AppContextHolder.appContext);
            // Every field is final and already assigned, so nothing can change after the signature
            // is taken.
            super.sign(this);
        }
    }
}
