package com.platform.usercenter.data;

/** The phone number and MCC read from one SIM slot of this device. */
public class LocalMccAndPhone {
    public final int mSimIndex;
    public final String mPhone;
    public final String mMcc;

    public LocalMccAndPhone(int simIndex, String phone, String mcc) {
        this.mSimIndex = simIndex;
        this.mPhone = phone;
        this.mMcc = mcc;
    }
}
