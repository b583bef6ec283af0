/*
 * Builds the signed request body for the second password check of one-key login. The constructor
 * fills every field, digests the password and then signs the object through BaseRequestBean.
 */
package com.platform.usercenter.data;

import android.text.TextUtils;

import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.data.request.BaseRequestBean;
import com.platform.usercenter.utils.PackageUtil;

/**
 * <p>
 * Description: 一键登录二次校验密码
 */
@Keep
public class ValidateLoginPasswordBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public String processToken;
        public String password;
        public String accountType;
        public String[] packages;
        public String captchaCode;
        public String ticketNo;

        public Request(String processToken, String password, String accountType,
                       String captchaCode, String ticketNo) {
            this.processToken = processToken;
            // A null or empty password is sent as "". Any other password is sent only as its
            // RequestSigner digest, never as plain text.
            this.password = TextUtils.isEmpty(password) ? "" : RequestSigner.digest(password);
            this.accountType = accountType;
            this.packages = PackageUtil.getSupportLoginPkgs(ComponentCenter.getInstance().getContext());
            this.captchaCode = captchaCode;
            this.ticketNo = ticketNo;
            // This must stay last, because the signature is taken over the fields as they are at
            // this point; a field changed afterwards is not reflected in sign.
            super.sign(this);
        }
    }

}
