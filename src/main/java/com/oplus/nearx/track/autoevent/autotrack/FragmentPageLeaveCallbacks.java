package com.oplus.nearx.track.autoevent.autotrack;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.oplus.nearx.track.autoevent.AutoTrackEventType;
import com.oplus.nearx.track.autoevent.AutoTrackLog;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.oplus.nearx.track.autoevent.internal.api.IInternalAutoTrackAPI;
import com.oplus.nearx.track.autoevent.internal.api.InternalAutoTrackAPI;

import org.json.JSONObject;

import java.util.Map;
import java.util.WeakHashMap;

/** "$app_page_leave" for a fragment that was shown and is paused or hidden, with the seconds it was shown. */
public class FragmentPageLeaveCallbacks implements FragmentTrackHelper.FragmentCallbacks {
    private final Map<Object, Long> mShownTimes = new WeakHashMap<>();

    @Override
    public void onViewCreated(Object fragment, View rootView, Bundle bundle) {
    }

    @Override
    public void onResume(Object fragment) {
        mShownTimes.put(fragment, SystemClock.elapsedRealtime());
    }

    @Override
    public void onPause(Object fragment) {
        leave(fragment);
    }

    @Override
    public void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser) {
            onResume(fragment);
        } else {
            leave(fragment);
        }
    }

    @Override
    public void onHiddenChanged(Object fragment, boolean hidden) {
        setUserVisibleHint(fragment, !hidden);
    }

    private void leave(Object fragment) {
        Long shown = mShownTimes.remove(fragment);
        IInternalAutoTrackAPI api = InternalAutoTrackAPI.getInstance();
        if (shown == null || !api.isAutoTrackEnabled()
                || api.isAutoTrackEventTypeIgnored(AutoTrackEventType.APP_PAGE_LEAVE)
                || api.isFragmentPageLeaveIgnored(fragment.getClass())) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("screen_name", fragment.getClass().getCanonicalName());
            properties.put("event_duration", (SystemClock.elapsedRealtime() - shown) / 1000.0);
            api.trackInternal("$app_page_leave", properties);
        } catch (Exception e) {
            AutoTrackLog.printStackTrace(e);
        }
    }
}
