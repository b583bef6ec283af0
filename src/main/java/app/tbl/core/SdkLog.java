package app.tbl.core;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The TBL SDK's log: android.util.Log, and warnings and errors also appended to the process's log file once set. */
public final class SdkLog {
    private static volatile String sLogPath;

    private SdkLog() {
    }

    public static void setLogPath(String path) {
        sLogPath = path;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        append("W", tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        append("E", tag, msg);
    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
        append("E", tag, msg + " " + t);
    }

    private static synchronized void append(String level, String tag, String msg) {
        String path = sLogPath;
        if (path == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            // the log file is best effort
        }
    }
}
