package com.atlas.statistic.bean;

/**
 * A message on the dispatcher's check queue: its type (2 = an event was added, check whether to upload;
 * 3 = these events are to be uploaded; 4 = upload now), the event label and, for type 3, the events.
 */
public class EventCheckMessage {
    private final int type;
    private final String label;
    private final Object info;

    public EventCheckMessage(int type, String label) {
        this(type, label, null);
    }

    public EventCheckMessage(int type, String label, Object info) {
        this.type = type;
        this.label = label;
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public Object getInfo() {
        return info;
    }
}
