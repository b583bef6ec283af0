package app.crash.api;

import app.crash.model.EventPayload;

/** What a module reports about a crash: which crashes are its own, its version and extra properties. */
public interface CrashConfig {
    /** True when the crash on this thread belongs to the module and should be reported. */
    boolean filter(Thread thread, Throwable throwable);

    /** Extra properties sent with the crash; fields marked with EventField are sent. May be null. */
    EventPayload getKvProperties();

    String getModuleVersion();
}
