package com.platform.usercenter.router.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.platform.usercenter.tools.log.UCLogUtil;

/** Starts an intent only when an installed app resolves it. */
public final class RouterIntentUtil {
    private static final String TAG = "RouterIntentUtil";

    private RouterIntentUtil() {
    }

    public static boolean openInstalledApp(Context context, Intent intent, Bundle options) {
        if (context == null || intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException e) {
            UCLogUtil.e(TAG, e);
            return false;
        }
    }
}
