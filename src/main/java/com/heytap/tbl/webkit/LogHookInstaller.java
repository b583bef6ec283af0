/*
 * Connects the Xlog manager to the SDK Logger in two steps: a hook object that forwards each
 * level's messages to the matching Logger call, then the Logger implementation's write functor
 * handed to Xlog. Nothing is installed when no Xlog manager is returned or the Logger reports its
 * hook as invalid. The hook is applied before the write functor.
 */
package com.heytap.tbl.webkit;

import com.heytap.tbl.webkit.log.Logger;

/**
 * Routes Xlog output into the SDK Logger.
 */
class LogHookInstaller {

    public static void installHooks() {
        // getInstance is called again in each install step, so both steps act on whatever manager
        // it returns at that moment.
        if (XlogManager.getInstance() == null || !Logger.getInstance().isLogHookValid()) {
            return;
        }
        installLogHook();
        installLogWriteFunctor();
    }

    private static void installLogWriteFunctor() {
        // The functor is a long value, passed through unchanged from the Logger implementation.
        XlogManager.getInstance().setXlogWriteFunctor(Logger.getInstance().getLoggerImpl().getLoggerWriteFunctor());
    }

    private static void installLogHook() {
        // The two-argument overloads pass a null Throwable, so every message reaches Logger
        // through the three-argument method of its level (v, d, i, w, e or wtf).
        XlogManager.getInstance().setLogHook(new ILogHook() {
            @Override
            public void v(String tag, String msg) {
                Logger.v(tag, msg, null);
            }

            @Override
            public void v(String tag, String msg, Throwable throwable) {
                Logger.v(tag, msg, throwable);
            }

            @Override
            public void d(String tag, String msg) {
                Logger.d(tag, msg, null);
            }

            @Override
            public void d(String tag, String msg, Throwable throwable) {
                Logger.d(tag, msg, throwable);
            }

            @Override
            public void i(String tag, String msg) {
                Logger.i(tag, msg, null);
            }

            @Override
            public void i(String tag, String msg, Throwable throwable) {
                Logger.i(tag, msg, throwable);
            }

            @Override
            public void w(String tag, String msg) {
                Logger.w(tag, msg, null);
            }

            @Override
            public void w(String tag, String msg, Throwable throwable) {
                Logger.w(tag, msg, throwable);
            }

            @Override
            public void e(String tag, String msg) {
                Logger.e(tag, msg, null);
            }

            @Override
            public void e(String tag, String msg, Throwable throwable) {
                Logger.e(tag, msg, throwable);
            }

            @Override
            public void wtf(String tag, String msg) {
                Logger.wtf(tag, msg, null);
            }

            @Override
            public void wtf(String tag, String msg, Throwable throwable) {
                Logger.wtf(tag, msg, throwable);
            }
        });
    }
}
