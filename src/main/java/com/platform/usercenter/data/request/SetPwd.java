package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** Sets the password after a password-free registration. */
@Keep
public class SetPwd extends BaseRequestBean<SetPwd> {
    private final String password;

    public SetPwd(String password) {
        this.password = password;
        sign(this);
    }
}
