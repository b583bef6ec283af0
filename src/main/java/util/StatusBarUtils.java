package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * The status bar of the account pages: its colour, and whether its icons are dark (light mode,
 * {@link View#SYSTEM_UI_FLAG_LIGHT_STATUS_BAR} set) or light.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Lets the page draw behind a transparent status bar. */
    public static void prepareStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity != null) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /** Light (white) status-bar icons when lightText, dark icons otherwise. */
    public static void setStatusBarTextLight(Window window, boolean lightText) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = lightText ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** A light status bar (dark icons) when light, as isStatusBarLight reads it; light icons otherwise. */
    public static void setStatusBarLight(Window window, boolean light) {
        setStatusBarTextLight(window, !light);
    }

    /** Light model: light icons (as ClientTitleObserver uses it in night mode). */
    public static void setStatusBarModelLight(Window window) {
        setStatusBarTextLight(window, true);
    }

    /** Dark model: dark icons. */
    public static void setStatusBarModelDark(Window window) {
        setStatusBarTextLight(window, false);
    }

    public static boolean isStatusBarTextLight(Window window) {
        return window != null
                && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0;
    }

    /** True when the bar is in light mode (dark icons). */
    public static boolean isStatusBarLight(Window window) {
        return window != null && !isStatusBarTextLight(window);
    }

    /** Icons follow the UI mode: light icons in dark mode, dark icons otherwise. */
    public static void setStatusBarStyle(Window window, Context context) {
        boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        setStatusBarTextLight(window, dark);
    }
}
