package com.platform.usercenter.common.util;

/** A log sink the app can give AcLogUtil instead of logcat. */
public interface IAcLogImpl {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
