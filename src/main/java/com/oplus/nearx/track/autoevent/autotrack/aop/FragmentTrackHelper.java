package com.oplus.nearx.track.autoevent.autotrack.aop;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fragment life-cycle hooks that instrumented fragments call; each is passed on to the page
 * callbacks the auto-track API registers (page view and page-leave tracking).
 */
public final class FragmentTrackHelper {

    /** Page callbacks for fragments. */
    public interface FragmentCallbacks {
        void onViewCreated(Object fragment, View rootView, Bundle bundle);

        void onResume(Object fragment);

        void onPause(Object fragment);

        void setUserVisibleHint(Object fragment, boolean isVisibleToUser);

        void onHiddenChanged(Object fragment, boolean hidden);
    }

    private static final CopyOnWriteArrayList<FragmentCallbacks> CALLBACKS = new CopyOnWriteArrayList<>();

    private FragmentTrackHelper() {
    }

    /** Registers page callbacks; objects that are not {@link FragmentCallbacks} are ignored. */
    public static void addFragmentCallbacks(Object callbacks) {
        if (callbacks instanceof FragmentCallbacks) {
            CALLBACKS.addIfAbsent((FragmentCallbacks) callbacks);
        }
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
        for (FragmentCallbacks c : CALLBACKS) {
            c.onViewCreated(fragment, rootView, bundle);
        }
    }

    public static void trackFragmentResume(Object fragment) {
        for (FragmentCallbacks c : CALLBACKS) {
            c.onResume(fragment);
        }
    }

    public static void trackFragmentPause(Object fragment) {
        for (FragmentCallbacks c : CALLBACKS) {
            c.onPause(fragment);
        }
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        for (FragmentCallbacks c : CALLBACKS) {
            c.setUserVisibleHint(fragment, isVisibleToUser);
        }
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        for (FragmentCallbacks c : CALLBACKS) {
            c.onHiddenChanged(fragment, hidden);
        }
    }
}
