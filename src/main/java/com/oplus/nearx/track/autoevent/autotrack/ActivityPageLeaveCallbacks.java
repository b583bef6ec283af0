package com.oplus.nearx.track.autoevent.autotrack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.oplus.nearx.track.autoevent.AutoTrackEventType;
import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.internal.api.IInternalAutoTrackAPI;
import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;
import com.oplus.nearx.track.autoevent.util.AopUtil;

import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

/** "$app_page_leave" when a resumed activity pauses, with the seconds it was shown ("event_duration"). */
public class ActivityPageLeaveCallbacks implements Application.ActivityLifecycleCallbacks {
    private final Map<Activity, Long> mResumeTimes = new WeakHashMap<>();

    @Override
    public void onActivityResumed(Activity activity) {
        mResumeTimes.put(activity, SystemClock.elapsedRealtime());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Long resumed = mResumeTimes.remove(activity);
        IInternalAutoTrackAPI api = InternalAutoTrackAPI.getInstance();
        if (resumed == null || !api.isAutoTrackEnabled()
                || api.isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_PAGE_LEAVE)
                || api.isActivityPageLeaveIgnored(activity.getClass())) {
            return;
        }
        try {
            JSONObject properties = AopUtil.buildTitleAndScreenName(activity);
            properties.put("event_duration", (SystemClock.elapsedRealtime() - resumed) / 1000.0);
            api.trackInternal("$app_page_leave", properties);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mResumeTimes.remove(activity);
    }
}
