/*
 * Builds the signed request that submits a login verification code during the second check. The
 * constructor fills the fields, adds the supported login packages and then signs.
 */
package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.data.request.BaseRequestBean;
import com.platform.usercenter.utils.PackageUtil;

/**
 * <p>
 * Description: 二次校验获取登录验证码
 */
@Keep
public class ValidateVerifyCodeLoginBean {

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        public String processToken;
        public String[] packages;
        public String captchaCode;
        public String verifyCode;
        public String ticketNo;

        public Request( String processToken, String verifyCode, String captchaCode, String ticketNo) {
            this.processToken = processToken;
            // The verify code is sent exactly as given, unlike the password in
            // ValidateLoginPasswordBean, which is digested.
            this.verifyCode = verifyCode;
            this.captchaCode = captchaCode;
            this.ticketNo = ticketNo;
            this.packages = PackageUtil.getSupportLoginPkgs(ComponentCenter.getInstance().getContext());
            // Signing comes after packages is set, so the package list is part of the signed data.
            super.sign(this);
        }
    }

}
