package com.heytap.msp.account.bean;

/** The country (region code) of the signed-in account. */
public class AccountCountry {
    public String country;
}
