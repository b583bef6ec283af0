package com.heytap.basic.utils;

/**
 * Runs JS API work on the thread it asks for: d runs at once when already on that thread, g always queues.
 */
public final class i_2 {
    private i_2() {
    }

    public static void d(boolean uiThread, Runnable runnable) {
        if (uiThread == ThreadUtil.isMainThread()) {
            runnable.run();
        } else {
            g(uiThread, runnable);
        }
    }

    public static void g(boolean uiThread, Runnable runnable) {
        if (uiThread) {
            ThreadUtil.uiHandler.post(runnable);
        } else {
            ThreadUtil.execute(runnable);
        }
    }
}
