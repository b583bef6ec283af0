/*
 * Placeholder screen for the service frame template. It inflates the layout, pads it horizontally
 * and hands the fragment to McFrameCommonObserver, which starts the shimmer on every
 * ShimmerFrameLayout in the view. The tracked overrides each call super first and then report the
 * change to FragmentTrackHelper.
 */
package com.platform.usercenter.support.frame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.support.frame.McFrameCommonObserver;
import com.platform.usercenter.support.util.ScreenAdapterUtil;
import com.platform.usercenter.ui.R;

public class McFrameLoadServiceFragment extends Fragment {
    /**
     * Null until onViewCreated assigns it.
     */
    McFrameCommonObserver mObserver;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager places the view in the container.
        View view = inflater.inflate(R.layout.ucvip_portal_fragment_frame_template_service, container, false);
        return view;
    }

    @Override
    @Instrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The false flag gives the same edge distance as the home, credit and msg_list screens.
        // setPadding sets top and bottom to 0, replacing the layout's own values.
        int leftRightSpace = ScreenAdapterUtil.getScreenEdgeDistance(getContext(), false);
        view.setPadding(leftRightSpace, 0, leftRightSpace, 0);
        // The observer scans getView(), so it can only be created once the view exists.
        // Registering while the fragment is created runs the scan and starts the shimmer
        // immediately.
        mObserver = new McFrameCommonObserver(this);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * No arguments; McFrameManager returns this for "service_home".
     */
    public static McFrameLoadServiceFragment newInstance() {
        McFrameLoadServiceFragment fragment = new McFrameLoadServiceFragment();
        return fragment;
    }

    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only show and hide transactions reach this callback; pause and resume are tracked
        // separately.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @Instrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @Instrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @Instrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint is deprecated in AndroidX Fragment; it is still forwarded so that
        // callers that set the hint are tracked.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
