package com.platform.usercenter.uws.util;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowCompat;

/** Lets an account page draw under the navigation bar: the window stops fitting it and the page's view gets no bottom padding for it. */
public final class UwsNavigationUtils {
    private UwsNavigationUtils() {
    }

    public static void scrollPageNoNeedPadding(Activity activity) {
        if (activity != null) {
            scrollPageNoNeedPadding(activity, activity.getWindow().getDecorView());
        }
    }

    public static void scrollPageNoNeedPadding(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
    }
}
