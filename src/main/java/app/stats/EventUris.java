package app.stats;

import android.net.Uri;

public class EventUris {

    /**
     * Process-wide single instance whose URIs are fixed by the package name given to the first
     * getInstance call.
     */
    private static EventUris instance;
    private final Uri activityStartedCountUri;
    private final Uri appStartTimeUri;
    private final Uri sessionIntervalTimeUri;
    private final Uri recordCountUri;
    private final Uri resetRecordCountUri;

    private EventUris(String packageName) {
        activityStartedCountUri = Uri.parse("content://" + packageName + ".EventContentProvider/activity_started_count");
        appStartTimeUri = Uri.parse("content://" + packageName + ".EventContentProvider/app_start_time");
        sessionIntervalTimeUri = Uri.parse("content://" + packageName + ".EventContentProvider/session_interval_time");
        recordCountUri = Uri.parse("content://" + packageName + ".EventContentProvider/record_count");
        resetRecordCountUri = Uri.parse("content://" + packageName + ".EventContentProvider/reset_record_count_with_type");
    }

    /**
     * Later package names are ignored: getInstance("a") then getInstance("b") both yield URIs
     * under a.EventContentProvider.
     */
    public static EventUris getInstance(String packageName) {
        if (instance == null) {
            instance = new EventUris(packageName);
        }
        return instance;
    }

    public Uri getActivityStartedCountUri() {
        return activityStartedCountUri;
    }

    Uri getAppStartTimeUri() {
        return appStartTimeUri;
    }

    public Uri getRecordCountUri() {
        return recordCountUri;
    }

    public Uri getResetRecordCountUri() {
        return resetRecordCountUri;
    }
}
