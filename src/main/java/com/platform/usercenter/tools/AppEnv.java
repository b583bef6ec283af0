package com.platform.usercenter.tools;

import android.os.Looper;

/** Threading rules of the account SDK's storage: disk work never runs on the main thread. */
public final class AppEnv {
    private AppEnv() {
    }

    /** Throws when called on the main thread. */
    public static void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("must not run on the main thread");
        }
    }
}
