package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** Whether the account has a screen password bound, with the process token and pass key to go on. */
@Keep
public class CheckBindScreenPassBean {
    private String binded;
    private String processToken;
    private String passkey;

    public String getBinded() {
        return binded;
    }

    public String getProcessToken() {
        return processToken;
    }

    public String getPasskey() {
        return passkey;
    }
}
