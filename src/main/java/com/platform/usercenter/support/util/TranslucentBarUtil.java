package com.platform.usercenter.support.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The account pages' status bar: see-through or tinted, with dark or light icons, and its height. */
public final class TranslucentBarUtil {

    private TranslucentBarUtil() {
    }

    /** Draws the page under a see-through status bar. */
    public static void generateTranslucentBar(Activity activity) {
        generateTintBar(activity, Color.TRANSPARENT);
    }

    /** Colours the status bar and lays the page out beneath it. */
    public static void generateTintBar(Activity activity, @ColorInt int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons when {@code dark} (for a light page), light ones otherwise. */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        if (window == null) {
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(dark);
    }

    /** The status bar height the system declares. */
    public static int getStatusBarStandardHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
