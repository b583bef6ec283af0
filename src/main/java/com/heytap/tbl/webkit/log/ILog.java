package com.heytap.tbl.webkit.log;

/** The app's log as the TBL SDK writes to it. */
public interface ILog {
    void v(String tag, String msg, Throwable throwable);

    void d(String tag, String msg, Throwable throwable);

    void i(String tag, String msg, Throwable throwable);

    void w(String tag, String msg, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);

    void wtf(String tag, String msg, Throwable throwable);

    /** The native write function the engine's log uses, 0 for none. */
    long getLoggerWriteFunctor();
}
