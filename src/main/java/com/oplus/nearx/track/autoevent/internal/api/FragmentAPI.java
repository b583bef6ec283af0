package com.oplus.nearx.track.autoevent.internal.api;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Fragment settings by class name. While no fragment was enabled, every fragment gets view-screen
 * events; once some are enabled, only those do.
 */
public class FragmentAPI implements IFragmentAPI {
    private final Set<String> mEnabled = new CopyOnWriteArraySet<>();
    private final Set<String> mIgnored = new CopyOnWriteArraySet<>();
    private final Set<String> mViewScreenIgnored = new CopyOnWriteArraySet<>();
    private final Set<String> mPageLeaveIgnored = new CopyOnWriteArraySet<>();

    @Override
    public void enableAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) mEnabled.add(fragment.getName());
    }

    @Override
    public void enableAutoTrackFragments(List<Class<?>> fragmentsList) {
        if (fragmentsList != null) for (Class<?> c : fragmentsList) enableAutoTrackFragment(c);
    }

    @Override
    public void ignoreAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) mIgnored.add(fragment.getName());
    }

    @Override
    public void ignoreAutoTrackFragments(List<Class<?>> fragmentsList) {
        if (fragmentsList != null) for (Class<?> c : fragmentsList) ignoreAutoTrackFragment(c);
    }

    @Override
    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
        if (fragment != null) mIgnored.remove(fragment.getName());
    }

    @Override
    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList) {
        if (fragmentsList != null) for (Class<?> c : fragmentsList) resumeIgnoredAutoTrackFragment(c);
    }

    @Override
    public void ignoreFragmentViewScreen(Class<?> fragment) {
        if (fragment != null) mViewScreenIgnored.add(fragment.getName());
    }

    @Override
    public void ignoreFragmentPageLeave(Class<?> fragment) {
        if (fragment != null) mPageLeaveIgnored.add(fragment.getName());
    }

    @Override
    public boolean isFragmentAutoTrackAppViewScreen(Class<?> fragment) {
        if (fragment == null || mViewScreenIgnored.contains(fragment.getName())) return false;
        return mEnabled.isEmpty() || mEnabled.contains(fragment.getName());
    }

    @Override
    public boolean isFragmentAutoTrackIgnored(Class<?> fragment) {
        return fragment != null && mIgnored.contains(fragment.getName());
    }

    @Override
    public boolean isFragmentPageLeaveIgnored(Class<?> fragment) {
        return fragment != null && (mIgnored.contains(fragment.getName()) || mPageLeaveIgnored.contains(fragment.getName()));
    }
}
