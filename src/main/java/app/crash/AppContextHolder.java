/*
 * Keeps one process-wide application Context: the first init call stores it and later calls are
 * ignored, while get returns null until init has run.
 */
package app.crash;

import android.content.Context;

public class AppContextHolder {
    private static Context appContext;

    public AppContextHolder() {
        super();
    }

    public static void init(Context context) {
        if (AppContextHolder.appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
    }

    public static Context get() {
        return AppContextHolder.appContext;
    }
}
