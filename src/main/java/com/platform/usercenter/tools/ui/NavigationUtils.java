package com.platform.usercenter.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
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

    /**
     * Lays the page out behind a transparent navigation bar (the page keeps its status bar).
     */
    public static void immerseNavigation(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Adds the status bar's height to the view's top padding, for a page drawn under the status bar.
     */
    public static void addStatusBarHeightToPage(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }

    /** Whether the device navigates by gestures (the system's navigation mode 2) rather than buttons. */
    public static boolean isGestureNavMode(Context context) {
        return context != null
                && Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }
}
