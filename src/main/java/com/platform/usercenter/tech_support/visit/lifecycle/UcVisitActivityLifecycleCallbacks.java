/*
 * Forwards Android activity lifecycle events to UcVisitLifecycleManager and hooks fragment
 * tracking into each FragmentActivity. Creation arrives through both onActivityPreCreated and
 * onActivityCreated, and the manager acts on only one of them depending on the OS version, so each
 * activity is processed once. Pause and pre-destroy are passed through, while started, stopped,
 * save-state and destroyed are left empty.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.platform.usercenter.tech_support.visit.UcVisitManager;
import com.platform.usercenter.tools.log.UCLogUtil;

public class UcVisitActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private UcVisitLifecycleManager mLifecycleManager;

    public UcVisitActivityLifecycleCallbacks(UcVisitLifecycleManager manager) {
        mLifecycleManager = manager;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        mLifecycleManager.onActivityCreated(activity);
        // Each activity gets its own new fragment callback on its own FragmentManager; the true
        // flag also covers nested child fragments.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new UcVisitFragmentLifecycleCallback(mLifecycleManager), true);
        }
    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }
        // The framework dispatches pre-create and pre-destroy callbacks only from Android Q (API
        // 29) on.
        mLifecycleManager.onActivityPreCreated(activity);

    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        mLifecycleManager.preDestroyActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The boxed Long stays null outside debug mode, so both the timing and the log line are
        // skipped.
        Long onResumeActivityStartTime = null;
        if (UcVisitManager.getInstance().debug()) {
            onResumeActivityStartTime = System.nanoTime();
        }
        mLifecycleManager.onResumeActivity(activity);
        if (onResumeActivityStartTime != null) {
            // Elapsed nanoseconds of the resume handling, for example 350000 for 0.35 ms.
            long onResumeActivityUseTime = System.nanoTime() - onResumeActivityStartTime;
            UCLogUtil.e("UcVisit onResumeActivity consume time :" + onResumeActivityUseTime + "ns");
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        mLifecycleManager.pauseActivity(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
