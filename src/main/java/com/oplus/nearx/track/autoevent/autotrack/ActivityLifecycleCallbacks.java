package com.oplus.nearx.track.autoevent.autotrack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.oplus.nearx.track.autoevent.AutoTrackEventType;
import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.data.persistent.PersistentFirstDay;
import com.oplus.nearx.track.autoevent.data.persistent.PersistentFirstStart;
import com.oplus.nearx.track.autoevent.internal.api.IInternalAutoTrackAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App start and exit, and each activity's view screen. "$app_start" is tracked when the first
 * activity starts ("is_first_time" only on the very first start), "$app_exit" with its
 * "event_duration" (seconds) when the last one stops.
 */
public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final IInternalAutoTrackAPI mApi;
    private final PersistentFirstStart mFirstStart;
    private final PersistentFirstDay mFirstDay;
    private final Context mContext;
    private int mStartedCount;
    private long mStartTime;
    private boolean mResumeFromBackground;

    public ActivityLifecycleCallbacks(IInternalAutoTrackAPI api, PersistentFirstStart firstStart,
                                      PersistentFirstDay firstDay, Context context) {
        mApi = api;
        mFirstStart = firstStart;
        mFirstDay = firstDay;
        mContext = context;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (mStartedCount++ != 0) {
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        if (mFirstDay != null && mFirstDay.get() == null) {
            mFirstDay.commit(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis()));
        }
        boolean firstTime = mFirstStart != null && mFirstStart.get();
        if (firstTime) {
            mFirstStart.commit(false);
        }
        if (mApi.isAutoTrackEnabled() && !mApi.isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_START)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("is_first_time", firstTime);
                properties.put("resume_from_background", mResumeFromBackground);
                mApi.trackInternal("$app_start", properties);
            } catch (JSONException e) {
                AutoTrackLog.printStackTrace(e);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mApi.trackViewScreen(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStartedCount == 0 || --mStartedCount != 0) {
            return;
        }
        mResumeFromBackground = true;
        if (mApi.isAutoTrackEnabled() && !mApi.isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_EXIT)) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("event_duration", (SystemClock.elapsedRealtime() - mStartTime) / 1000.0);
                mApi.trackInternal("$app_exit", properties);
            } catch (JSONException e) {
                AutoTrackLog.printStackTrace(e);
            }
        }
        mApi.asyncFlushAll();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
