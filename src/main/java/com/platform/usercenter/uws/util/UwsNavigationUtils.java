package com.platform.usercenter.uws.util;

import android.app.Activity;
import android.view.View;

import com.platform.usercenter.support.util.NavigationCommonUtils;

/**
 * Lets an account page draw under the navigation bar, as the tree's NavigationCommonUtils.scrollPageNoNeedPadding
 * does: on gesture navigation it immerses the bar and the view stops fitting system windows. Callers run it from
 * their window-insets listeners, so it asks for no new insets pass and leaves the padding they set alone.
 */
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
        NavigationCommonUtils.scrollPageNoNeedPadding(activity, view);
    }
}
