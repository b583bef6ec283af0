package com.platform.usercenter.tools.ui;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Navigation-bar helpers of the account tools.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /**
     * Paints the activity's navigation bar with the given colour (the window draws the system bar
     * backgrounds itself).
     */
    public static void tintNavigationColor(Activity activity, int color) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }
}
