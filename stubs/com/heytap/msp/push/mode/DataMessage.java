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
    public void setMessageID(String messageID) { this.messageID = messageID; }
    public int getMessageType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public String getGlobalId() { return globalId; }
    public void setGlobalId(String globalId) { this.globalId = globalId; }
    public String getTaskID() { return taskID; }
    public void setTaskID(String taskID) { this.taskID = taskID; }
    public int getNotifyID() { return notifyID; }
    public void setNotifyID(int notifyID) { this.notifyID = notifyID; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getStatisticsExtra() { return statisticsExtra; }
    public void setStatisticsExtra(String statisticsExtra) { this.statisticsExtra = statisticsExtra; }
    public String getDataExtra() { return dataExtra; }
    public void setDataExtra(String dataExtra) { this.dataExtra = dataExtra; }

    @Override
    public String toString() {
        return "DataMessage{messageID=" + messageID + ", taskID=" + taskID + ", title=" + title + ", content=" + content + "}";
    }
}
