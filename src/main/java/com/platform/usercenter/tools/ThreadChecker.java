package com.platform.usercenter.tools;

import android.os.Looper;

/** Threading rules of the account SDK's storage: disk work never runs on the main thread. */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    /** Throws when called on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }
}
