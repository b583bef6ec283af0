package log;

import android.util.Log;

/** Error log of the pay SDK's statistics. */
public class ErrorLog {
    private static final String TAG = "PaySdk";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** A step of the pay SDK's flow (its pre-order checks). */
    public static void log(String message) {
        Log.i(TAG, message);
    }
}
