package com.heytap.msp.account.bean;

/** The signed-in user's token, as the account SDK hands it out. */
public class AuthToken {
    public String token;
}
