package com.oplus.nearx.track.autoevent.autotrack;

import android.os.Bundle;
import android.view.View;

import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.oplus.nearx.track.autoevent.internal.api.IInternalAutoTrackAPI;

/** A fragment's view screen when it is resumed or becomes visible. */
public class FragmentViewScreenCallbacks implements FragmentTrackHelper.FragmentCallbacks {
    private final IInternalAutoTrackAPI mApi;

    public FragmentViewScreenCallbacks(IInternalAutoTrackAPI api) {
        mApi = api;
    }

    @Override
    public void onViewCreated(Object fragment, View rootView, Bundle bundle) {
    }

    @Override
    public void onResume(Object fragment) {
        if (callBoolean(fragment, "getUserVisibleHint", true) && !callBoolean(fragment, "isHidden", false)) {
            mApi.trackViewScreen(fragment);
        }
    }

    @Override
    public void onPause(Object fragment) {
    }

    @Override
    public void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser && callBoolean(fragment, "isResumed", true)) {
            mApi.trackViewScreen(fragment);
        }
    }

    @Override
    public void onHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden) {
            mApi.trackViewScreen(fragment);
        }
    }

    private static boolean callBoolean(Object fragment, String method, boolean fallback) {
        try {
            return (Boolean) fragment.getClass().getMethod(method).invoke(fragment);
        } catch (Exception e) {
            return fallback;
        }
    }
}
