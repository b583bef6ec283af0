package com.atlas.statistic.bean;

import java.util.List;

/**
 * One upload: the number of events, the url they go to, their JSON texts and the check message they
 * came from (whose events are deleted once the upload succeeds).
 */
public class UploadMessage {
    private final int messageSize;
    private final String url;
    private final List<String> uploadInfo;
    private final EventCheckMessage eventCheckMessage;

    public UploadMessage(int messageSize, String url, List<String> uploadInfo, EventCheckMessage eventCheckMessage) {
        this.messageSize = messageSize;
        this.url = url;
        this.uploadInfo = uploadInfo;
        this.eventCheckMessage = eventCheckMessage;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getUploadInfo() {
        return uploadInfo;
    }

    public EventCheckMessage getEventCheckMessage() {
        return eventCheckMessage;
    }
}
