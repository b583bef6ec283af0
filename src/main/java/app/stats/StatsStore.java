/*
 * Event statistics facade: it writes record counts and reads or updates the activity start count
 * and app start time through a DbAdapter addressed by EventUris, and keeps exit data, first day
 * and first start flag in shared preferences. Callers must call init once before getInstance.
 * Counts and times are sent as a JSON object with a single value key and read back as the first
 * string of a one-row query.
 */
package app.stats;

import android.content.ContentValues;
import android.content.Context;

import com.oplus.nearx.track.internal.storage.sp.SharePreferenceHelper;
import com.oplus.nearx.track.internal.utils.TrackLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsStore {

    private static StatsStore instance;
    private DbAdapter dbAdapter;
    private final EventUris uris;

    /**
     * Takes the application context, so a short-lived caller context is not kept by the singleton.
     */
    private StatsStore(Context context, String packageName) {
        uris = EventUris.getInstance(packageName);
        dbAdapter = new ProviderDbAdapter(context.getApplicationContext());
    }

    /**
     * Throws IllegalStateException until init has created the instance.
     */
    public static StatsStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("The static method getInstance(Context context, String packageName) should be called before calling getInstance()");
        }
        return instance;
    }

    /**
     * Only the first call builds the store; later calls return it unchanged, whatever context or
     * package they pass.
     */
    public static StatsStore init(Context context, String packageName) {
        if (instance == null) {
            instance = new StatsStore(context, packageName);
        }
        return instance;
    }

    /**
     * Maps the arguments onto the appId, dataType, uploadType and insertSize keys and returns the
     * adapter's insert result.
     */
    public int insertRecord(long appId, int eventType, int event, int count) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("appId", appId);
        contentValues.put("dataType", eventType);
        contentValues.put("uploadType", event);
        contentValues.put("insertSize", count);
        return dbAdapter.insert(uris.getRecordCountUri(), contentValues);
    }

    public void updateActivityStartedCount(int count) {
        try {
            dbAdapter.update(uris.getActivityStartedCountUri(), new JSONObject().put("value", count));
        } catch (JSONException e) {
            TrackLogUtil.getInstance().log("DbAdapter", e.toString(), null);
        }
    }

    public void updateAppStartTime(long time) {
        try {
            dbAdapter.update(uris.getAppStartTimeUri(), new JSONObject().put("value", time));
        } catch (JSONException e) {
            TrackLogUtil.getInstance().log("DbAdapter", e.toString(), null);
        }
    }

    /**
     * Returns 0 when the query gives null or no rows; a non-numeric first value throws
     * NumberFormatException, since nothing here catches it.
     */
    public int getActivityStartedCount() {
        String[] data = dbAdapter.query(uris.getActivityStartedCountUri(), 1);
        if (data != null && data.length > 0) {
            return Integer.parseInt(data[0]);
        } else {
            return 0;
        }
    }

    /**
     * Unlike the count getter, any exception from the query or parsing is logged and 0 returned.
     */
    public long getAppStartTime() {
        try {
            String[] data = dbAdapter.query(uris.getAppStartTimeUri(), 1);
            if (data != null && data.length > 0) {
                return Long.parseLong(data[0]);
            }
        } catch (Exception e) {
            TrackLogUtil.getInstance().log("DbAdapter", e.toString(), null);
        }
        return 0;
    }

    public void insertResetRecordCount(long nowTime, int eventType, int event) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("appId", nowTime);
        contentValues.put("dataType", eventType);
        contentValues.put("uploadType", event);
        dbAdapter.insert(uris.getResetRecordCountUri(), contentValues);
    }

    public void setAppExitData(String str) {
        SharePreferenceHelper.getInstance().apply("app_exit_data", str);
    }

    public void setFirstDay(String str) {
        SharePreferenceHelper.getInstance().apply("first_day", str);
    }

    public void setFirstStart(Boolean bool) {
        SharePreferenceHelper.getInstance().apply("first_start", bool.booleanValue());
    }

    /**
     * Defaults differ: exit data falls back to an empty string, first day to null, first start to
     * true.
     */
    public String getAppExitData() {
        return SharePreferenceHelper.getInstance().getString("app_exit_data", "");
    }

    public String getFirstDay() {
        return SharePreferenceHelper.getInstance().getString("first_day", null);
    }

    public Boolean getFirstStart() {
        return SharePreferenceHelper.getInstance().getBoolean("first_start", true);
    }
}
