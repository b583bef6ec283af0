/*
 * Writes the given message to the Android log at info level under the tag "FpsLog".
 */
package app.fps;

import android.util.Log;

public class FpsLog {
    public static void log(String msg) {
        Log.i("FpsLog", msg);
    }
}
