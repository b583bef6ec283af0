package webutil;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * Prepares the WebView environment before the first account web page: a WebView used outside the
 * app's main process gets its own data directory, as Android 9+ requires.
 */
public final class WebViewEnvInitializer {
    private static boolean sInitialized;

    private WebViewEnvInitializer() {
    }

    public static synchronized void init(Context context) {
        if (sInitialized || context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        sInitialized = true;
        String processName = Application.getProcessName();
        if (processName != null && !processName.equals(context.getPackageName())) {
            WebView.setDataDirectorySuffix(processName.replace(':', '_'));
        }
    }
}
