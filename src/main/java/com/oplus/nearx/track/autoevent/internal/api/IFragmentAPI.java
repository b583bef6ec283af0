package com.oplus.nearx.track.autoevent.internal.api;

import java.util.List;

/** Which fragments get auto-tracked view-screen and page-leave events. */
public interface IFragmentAPI {
    void enableAutoTrackFragment(Class<?> fragment);

    void enableAutoTrackFragments(List<Class<?>> fragmentsList);

    void ignoreAutoTrackFragment(Class<?> fragment);

    void ignoreAutoTrackFragments(List<Class<?>> fragmentsList);

    void resumeIgnoredAutoTrackFragment(Class<?> fragment);

    void resumeIgnoredAutoTrackFragments(List<Class<?>> fragmentsList);

    void ignoreFragmentViewScreen(Class<?> fragment);

    void ignoreFragmentPageLeave(Class<?> fragment);

    boolean isFragmentAutoTrackAppViewScreen(Class<?> fragment);

    boolean isFragmentAutoTrackIgnored(Class<?> fragment);

    boolean isFragmentPageLeaveIgnored(Class<?> fragment);
}
