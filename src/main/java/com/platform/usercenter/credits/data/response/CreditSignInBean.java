package com.platform.usercenter.credits.data.response;

/** The user's sign-in state as the credit SDK hands it to the host app. */
public class CreditSignInBean {
    /** 1 when the user has signed today, else 0. */
    public int todayStatus;
    /** Days signed in a row. */
    public int continuousTimes;
    public long creditBalance;
    /** Credits the next sign brings. */
    public int nextRoundCredit;
    public long currentTime;
}
