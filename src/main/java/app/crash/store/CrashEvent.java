package app.crash.store;

import app.crash.model.EventField;
import app.crash.model.EventPayload;

/** One crash as stored and sent. */
public class CrashEvent extends EventPayload {
    /** Row id in the store; 0 before it is stored. */
    public long id;
    public long appId;
    @EventField("kv_properties")
    public String kvProperties;
    @EventField("module_version")
    public String moduleVersion;
    @EventField("exception")
    public String exception;
    @EventField("md5")
    public String md5;
    @EventField("event_time")
    public long eventTime;
}
