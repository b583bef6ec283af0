package com.heytap.statistics.data;

/** Upload tally of one channel within one time window [startTime, endTime). */
public class BalanceCountBean {
    private long id = -1;
    private final long startTime;
    private final long endTime;
    private final String channel;
    private int postCount;
    private int successCount;
    private int failCount;

    public BalanceCountBean(long startTime, long endTime, String channel) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.channel = channel;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public String getChannel() { return channel; }
    public int getPostCount() { return postCount; }
    public void setPostCount(int postCount) { this.postCount = postCount; }
    public int getSuccessCount() { return successCount; }
    public void setSuccessCount(int successCount) { this.successCount = successCount; }
    public int getFailCount() { return failCount; }
    public void setFailCount(int failCount) { this.failCount = failCount; }
}
