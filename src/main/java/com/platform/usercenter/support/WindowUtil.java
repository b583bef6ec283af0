package com.platform.usercenter.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** Status-bar settings of the account screens' windows. */
public final class WindowUtil {

    private WindowUtil() {
    }

    /** Lays the page out under a transparent status bar. */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Colours the status bar with a colour resource; 0 keeps the theme's colour. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (colorRes != 0) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /** Colours the navigation bar with a colour resource, for a page whose window shows its own colour under it. */
    public static void applyWindowColor(Activity activity, int colorRes) {
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Applies a status-bar icon style (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or 0). */
    public static void setStatusBarIconColor(Window window, int statusBarStyle) {
        applyStatusBarStyle(window, statusBarStyle);
    }

    public static void applyStatusBarStyle(Window window, int statusBarStyle) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags | (statusBarStyle & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
