package app.popup2;

import android.content.Context;

final class ScreenUtils {
    private ScreenUtils() {
    }

    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
