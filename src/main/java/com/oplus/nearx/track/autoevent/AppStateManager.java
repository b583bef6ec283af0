package com.oplus.nearx.track.autoevent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Knows the activity in front and whether the app is in the foreground. */
public final class AppStateManager implements Application.ActivityLifecycleCallbacks {
    private static final AppStateManager INSTANCE = new AppStateManager();

    private WeakReference<Activity> mForeground = new WeakReference<>(null);
    private int mStarted;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public Activity getForegroundActivity() {
        return mForeground.get();
    }

    public boolean isForeground() {
        return mStarted > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mForeground = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mStarted > 0) {
            mStarted--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mForeground.get() == activity) {
            mForeground = new WeakReference<>(null);
        }
    }
}
