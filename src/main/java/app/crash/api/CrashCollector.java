package app.crash.api;

import app.crash.CrashEventBuilder;

/** A module registered with the crash handler; gives the builder of its crash events. */
public interface CrashCollector {
    CrashEventBuilder getEventBuilder();
}
