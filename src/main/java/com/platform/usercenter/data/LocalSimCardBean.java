package com.platform.usercenter.data;

/** A SIM card read on the device: its slot index, phone number and country calling code (without "+"). */
public class LocalSimCardBean {
    public final int mSimIndex;
    public final String mPhone;
    public final String mCountryCode;

    public LocalSimCardBean(int simIndex, String phone, String countryCode) {
        this.mSimIndex = simIndex;
        this.mPhone = phone;
        this.mCountryCode = countryCode;
    }
}
