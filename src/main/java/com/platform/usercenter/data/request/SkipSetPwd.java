package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Skips the password step after a password-free registration. */
@Keep
public class SkipSetPwd extends BaseRequestBean<SkipSetPwd> {

    public SkipSetPwd() {
        sign(this);
    }
}
