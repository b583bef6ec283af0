/*
 * Relays fragment lifecycle events to UcVisitLifecycleManager, with one instance per activity.
 * Both pre-create and resume end in the manager's onResumeFragment, so a fragment can be recorded
 * twice in one appearance.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class UcVisitFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

    private UcVisitLifecycleManager mLifecycleManager;

    public UcVisitFragmentLifecycleCallback(UcVisitLifecycleManager manager) {
        mLifecycleManager = manager;
    }


    @Override
    public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        super.onFragmentPreCreated(fm, f, savedInstanceState);
        mLifecycleManager.onFragmentPreCreated(f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentResumed(fm, f);
        mLifecycleManager.onResumeFragment(f);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Only the base implementation runs; no pause is reported to the manager.
        super.onFragmentPaused(fm, f);
    }

}
