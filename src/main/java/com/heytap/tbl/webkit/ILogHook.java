package com.heytap.tbl.webkit;

// Part of the TBL WebView SDK API: the engine-neutral form of the platform type, so that pages run on the
// system WebView when the TBL core is not loaded.

/** Receives the engine's log lines, for the app's own log. */
public abstract class ILogHook {
    public abstract void v(String tag, String msg);

    public abstract void v(String tag, String msg, Throwable throwable);

    public abstract void d(String tag, String msg);

    public abstract void d(String tag, String msg, Throwable throwable);

    public abstract void i(String tag, String msg);

    public abstract void i(String tag, String msg, Throwable throwable);

    public abstract void w(String tag, String msg);

    public abstract void w(String tag, String msg, Throwable throwable);

    public abstract void e(String tag, String msg);

    public abstract void e(String tag, String msg, Throwable throwable);

    public abstract void wtf(String tag, String msg);

    public abstract void wtf(String tag, String msg, Throwable throwable);
}
