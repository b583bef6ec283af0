package com.platform.usercenter.data;

import androidx.annotation.Keep;

/** The answer to checking the register code of a third-party account: the process to register with. */
@Keep
public class CheckRegisterCodeData {
    public String processToken;
}
