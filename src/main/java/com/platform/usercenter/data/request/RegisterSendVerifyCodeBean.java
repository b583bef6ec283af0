package com.platform.usercenter.data.request;

import androidx.annotation.Keep;

/** The answer to sending the code of the unified register (RegisterSendValidateCodeBean): the code's length. */
@Keep
public class RegisterSendVerifyCodeBean {

    @Keep
    public static class RegisterSendVerifyCodeResult {
        private int sLength;

        public int getsLength() {
            return sLength;
        }
    }
}
