package com.platform.usercenter.common.util;

import android.content.Context;

import com.calnotec.AcSpManager;

/** The account client's local request data: what is dropped when the account signs out. */
public final class AcRequestHelper {
    private static final String TAG = "AcRequestHelper";
    private static final String TOKEN_HASH_FILE = "settings_token_hash_file";

    private AcRequestHelper() {
    }

    /** Clears the cached signed-in state and the stored token hash. */
    public static void clearData(Context context) {
        if (context == null) {
            return;
        }
        boolean logged = AcSpManager.getLoggedSp(context).clear(context);
        boolean hash = AcSpManager.getSp(TOKEN_HASH_FILE, context).clear(context);
        AcLogUtil.i(TAG, "clearData logged=" + logged + " hash=" + hash);
    }
}
