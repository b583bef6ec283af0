package applog;

import android.util.Log;

import java.util.function.Supplier;

/** Log calls whose message is built only when the tag's debug level is on. */
public final class Logger2 {
    private Logger2() {
    }

    public static void logLazy(String tag, Supplier<String> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message.get());
        }
    }
}
