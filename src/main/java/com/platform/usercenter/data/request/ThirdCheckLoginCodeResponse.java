package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

import com.platform.usercenter.data.ThirdErrorData;

/** The answer to checking the log-in code of a third-party binding; a refusal carries errorData. */
@Keep
public class ThirdCheckLoginCodeResponse {

    @Keep
    public static class Data {
        public String processToken;
        public ThirdErrorData errorData;
    }
}
