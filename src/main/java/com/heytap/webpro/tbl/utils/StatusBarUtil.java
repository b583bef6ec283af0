package com.heytap.webpro.tbl.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** Status bar text colour for web pages. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** dark = true draws dark status bar icons (for a light page), false light ones. */
    public static void setStatusBarModel(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
