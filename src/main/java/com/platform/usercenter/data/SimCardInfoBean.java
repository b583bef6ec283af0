package com.platform.usercenter.data;

/** A SIM card the server can use for one-key log-in: its slot position, number, subscriber and the shared rand code. */
public class SimCardInfoBean {
    /** The card's index in the server's list (closed cards keep their place). */
    public int mUsefulCardIndex;
    public String mCountryCallingCode;
    public String mNumber;
    public String mSubscriber;
    public String mRandCode;
    public String mSrcSubscriber;
}
