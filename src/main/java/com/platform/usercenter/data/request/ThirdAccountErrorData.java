package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The error data of a refused third-party bind-and-log-in (the account already bound), handed on to the binding page. */
@Keep
public class ThirdAccountErrorData {
    public String processToken;
}
