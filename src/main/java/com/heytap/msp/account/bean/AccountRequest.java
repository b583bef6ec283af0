/*
 * Serializable request holding one flag, showOPLogin; the no-argument constructor leaves it false,
 * and the other constructor takes the caller's value.
 */
package com.heytap.msp.account.bean;

import java.io.Serializable;

public class AccountRequest implements Serializable {
    private boolean showOPLogin;

    public boolean isShowOPLogin() {
        return this.showOPLogin;
    }

    public void setShowOPLogin(boolean showOPLogin) {
        this.showOPLogin = showOPLogin;
    }

    public AccountRequest(boolean showOPLogin) {
        this.showOPLogin = false;
        this.showOPLogin = showOPLogin;
    }

    public AccountRequest() {
        this.showOPLogin = false;
    }
}
