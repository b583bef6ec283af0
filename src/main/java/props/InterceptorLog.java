package props;

import android.util.Log;

/** The account network layer's log. */
public final class InterceptorLog {
    private InterceptorLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
