package app.crash.api;

import app.crash.store.CrashEvent;

/** Sends one stored crash event; true when it was delivered. */
public abstract class EventSender {
    /** A sender set by the host app; it gets the first try at every event. */
    public static volatile EventSender customSender;

    public abstract boolean send(CrashEvent crashEvent);
}
