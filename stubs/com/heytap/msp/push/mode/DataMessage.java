// Stand-in for the HeyTap push SDK client (com.heytap.msp.push): not served by Maven Central; only the members this app calls.
package com.heytap.msp.push.mode;

/** A push message as the push service delivers it. */
public class DataMessage {
    private String messageID = "";
    private int messageType;
    private String globalId = "";
    private String taskID = "";
    private int notifyID;
    private String title = "";
    private String content = "";
    private String description = "";
    private String statisticsExtra = "";
    private String dataExtra = "";

    public String getMessageID() { return messageID; }
    public int getMessageType() { return messageType; }
    public String getGlobalId() { return globalId; }
    public String getTaskID() { return taskID; }
    public int getNotifyID() { return notifyID; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getDescription() { return description; }
    public String getStatisticsExtra() { return statisticsExtra; }
    public String getDataExtra() { return dataExtra; }

    @Override
    public String toString() {
        return "DataMessage{messageID=" + messageID + ", taskID=" + taskID + ", title=" + title + ", content=" + content + "}";
    }
}
