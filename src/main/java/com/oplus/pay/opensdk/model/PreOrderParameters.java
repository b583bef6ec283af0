package com.oplus.pay.opensdk.model;

/** What the caller gives to start a payment, checked and completed by the pre-order checks. */
public class PreOrderParameters {
    public String mPayId;
    public String mPackageName;
    public String mSource;
    public String mAppVersion;
    public String mCountryCode;
    public String mCurrencyName;
    public String prePayToken;
}
