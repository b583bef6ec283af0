/*
 * Request for refreshing an account token, built and signed in one step by its constructor;
 * ErrorData has no fields.
 */
package com.platform.usercenter.data;

import android.text.TextUtils;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.core.constant.PackageConstants;
import com.platform.usercenter.utils.PackageUtil;

@Keep
public class RefreshTokenBean {

    @Keep
    public static class Request {
        /**
         * Field initializers run before the constructor body, so context and timestamp are set at
         * construction time, before sign is computed.
         */
        @ReflectField
        public DeviceContext context = DeviceContext.getInstance(ComponentCenter.getInstance().getContext());
        public long timestamp = System.currentTimeMillis();
        public String ssoid;
        public String refreshTicket;
        public String primaryToken;
        public String password;
        public String userName;
        public String appPackage;
        public String[] packages;
        public String business;

        @ReflectField
        public String sign;

        public Request(String ssoid,
                       String refreshTicket,
                       String primaryToken,
                       String userAccount,
                       String password,
                       boolean isUpgrade) {
            this.ssoid = ssoid;
            this.refreshTicket = refreshTicket;
            // A null or empty password is sent as an empty string; any other value is encrypted.
            this.password = (TextUtils.isEmpty(password)) ? "" : RequestSigner.encrypt(password);
            this.appPackage = PackageConstants.APP_PACKAGE;
            this.userName = userAccount;
            this.primaryToken = primaryToken;
            // business is "UPGRADE" for an upgrade and null otherwise.
            this.business = isUpgrade ? "UPGRADE" : null;
            // Looked up from the app context again on each construction.
            this.packages = PackageUtil.getSupportLoginPkgs(ComponentCenter.getInstance().getContext());
            // Computed last, after every other field is set, and never recomputed, so a field
            // changed afterwards is not reflected in sign.
            this.sign = RequestSigner.encrypt(ParamSerializer.serialize(this));
        }

    }

    @Keep
    public static class ErrorData {
    }


}
