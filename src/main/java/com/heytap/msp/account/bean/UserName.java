package com.heytap.msp.account.bean;

/** The signed-in user's account name. */
public class UserName {
    public String userName;
}
