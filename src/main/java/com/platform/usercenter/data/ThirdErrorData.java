package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The error data of a refused third-party log-in step: the process to continue with, or the page of a second check. */
@Keep
public class ThirdErrorData {
    public String processToken;
    public String redirectUrl;
    public String loginProcessToken;
}
