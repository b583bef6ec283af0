package com.platform.usercenter.tools.ui;

import android.app.Activity;

import androidx.annotation.ColorInt;

/** Status-bar helpers of the account screens. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Colours the activity's status bar with a colour value. */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
