package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The answer to sending a verification code. */
@Keep
public class SendCodeResponse {

    @Keep
    public static class Data {
        /** The number of digits of the code sent. */
        public int length;
    }
}
