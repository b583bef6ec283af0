package com.platform.usercenter.credits.data.response;

/** A pop-up configured for a page, with its frequency rules and the link its button opens. */
public class GetFlipDialogData {
    public String ssoid;
    public String id;
    public long serverTime;
    /** Show at most fixedTimes times per fixedPreDay days. */
    public int fixedPreDay;
    public int fixedTimes;
    public long startTime;
    public long endTime;
    public String frequencyType;
    public String content;
    public String buttonContent;
    public LinkDataCredit linkInfo;
}
