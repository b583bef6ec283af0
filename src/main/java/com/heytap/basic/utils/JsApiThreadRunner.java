package com.heytap.basic.utils;

/**
 * Runs JS API work on the thread it asks for: runOnThread runs at once when already on that thread, postToThread always queues.
 */
public final class JsApiThreadRunner {
    private JsApiThreadRunner() {
    }

    public static void runOnThread(boolean uiThread, Runnable runnable) {
        if (uiThread == ThreadUtil.isMainThread()) {
            runnable.run();
        } else {
            postToThread(uiThread, runnable);
        }
    }

    public static void postToThread(boolean uiThread, Runnable runnable) {
        if (uiThread) {
            ThreadUtil.uiHandler.post(runnable);
        } else {
            ThreadUtil.execute(runnable);
        }
    }
}
