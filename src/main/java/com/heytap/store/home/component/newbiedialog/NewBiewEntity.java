/*
 * Holds one reward record as plain fields with getters and setters and no logic. beginTime and
 * endTime are boxed Long values that stay null until set, so unboxing them without a check throws.
 * rewardType and score are primitive ints that default to 0 when never set, and the String fields
 * default to null.
 */
package com.heytap.store.home.component.newbiedialog;

public class NewBiewEntity {
    private String amount;
    private Long beginTime;
    private String currencySymbol;
    private Long endTime;
    private String promoDesc;
    private int rewardType;
    private int score;

    public String getAmount() {
        return amount;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getScore() {
        return score;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
