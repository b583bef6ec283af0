package com.platform.usercenter.account.ams.bean;

import androidx.annotation.Keep;

/** Extra log-in parameters: the entry the log-in starts from, and a page to open after it. */
@Keep
public class AcLoginParam {
    public String loginSource;
    public String redirectUrl;

    public AcLoginParam() {
    }
}
