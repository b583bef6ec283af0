package util;

import android.app.Activity;
import android.content.Intent;

/**
 * The trace id of an account page, carried in its intent, so the page's log lines and reports
 * can be joined to the log-in chain that opened it.
 */
public final class ActivityTraceUtil {
    private static final String KEY_TRACE_ID = "key_trace_id";

    private ActivityTraceUtil() {
    }

    public static String getTraceId(Activity activity) {
        if (activity == null || activity.getIntent() == null) {
            return "";
        }
        String traceId = activity.getIntent().getStringExtra(KEY_TRACE_ID);
        return traceId == null ? "" : traceId;
    }

    public static void setTraceId(String traceId, Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent != null) {
            intent.putExtra(KEY_TRACE_ID, traceId);
        }
    }

    /** A key for the page instance: its class name and identity. */
    public static String getActivityKey(Activity activity) {
        return activity == null ? "" : activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }
}
