package com.platform.usercenter.uws.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** Status bar of the account web pages: its height and whether its icons are drawn light or dark. */
public final class UwsTranslucentBarUtil {
    private UwsTranslucentBarUtil() {
    }

    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Light status bar: dark icons on a light background. */
    @SuppressWarnings("deprecation")
    public static void setStatusBarTextColor(Window window, boolean light) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    @SuppressWarnings("deprecation")
    public static boolean isStatusBarTextColorLight(Window window) {
        return window != null
                && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    /** Light status-bar icons (for a dark page or night mode, as HeaderScrollListener and MwsClientTitleObserver read it). */
    public static void toStatusbarLight(Window window) {
        setStatusBarTextColor(window, false);
    }

    /** Dark status-bar icons (for a light page). */
    public static void toStatusbarDark(Window window) {
        setStatusBarTextColor(window, true);
    }

    /** Lets the page draw under a transparent status bar. */
    @SuppressWarnings("deprecation")
    public static void generateTranslucentBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
