package com.platform.usercenter.credits.data.response;

import java.util.List;

/** The sign-in page data: today's state, the balance, the days signed this month and the rules. */
public class GetDailySignInfoData {
    /** 1 when the user has signed today, else 0. */
    public int todayStatus;
    /** The server's time in milliseconds; it fixes the month the calendar shows. */
    public long currentTime;
    /** The credit balance. */
    public long amount;
    /** Credits the next sign brings (the streak count the page shows). */
    public int nextRoundCredit;
    /** The days signed in a row, as times in milliseconds. */
    public List<Long> continuousDate;
    public String signDesc;
    public List<RuleEntity> ruleList;

    /** One step of the reward ladder: a day range and the credits it gives. */
    public static class RuleEntity {
        public String daysRangeDesc;
        /** A format with one argument, filled with creditsDesc. */
        public String unitDescTemplate;
        public String creditsDesc;
    }
}
