/*
 * A fragment with no view of its own that listens for the recovery broadcast for as long as it
 * exists. It registers a RecoveryBroadcastReceiver on the host activity in onCreate and
 * unregisters it in onDestroy, so the receiver's lifetime matches the fragment's. The remaining
 * lifecycle overrides call super first and then report the event to the auto-tracking helper.
 */
package com.platform.usercenter.member.mba.recovery;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.Version;

public class RecoveryEmptyFragment extends Fragment {
    private static final String TAG = "RecoveryEmptyFragment";
    /**
     * Created and registered in onCreate and unregistered in onDestroy. Both calls go through
     * getActivity(), so the fragment must be attached to an activity at both points.
     */
    private RecoveryBroadcastReceiver receiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UCLogUtil.i(TAG,"onCreate");
        receiver = new RecoveryBroadcastReceiver();
        // When Version.hasT() holds, the overload that takes a flag is used;
        // Context.RECEIVER_EXPORTED exists from API 33 and lets broadcasts from other apps reach
        // this receiver. Older releases take the two-argument overload.
        if (Version.hasT()) {
            getActivity().registerReceiver(receiver, new IntentFilter("com.veldatia.action.receiver.recovery"), Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, new IntentFilter("com.veldatia.action.receiver.recovery"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragment requires these super calls, and the tracking call after each one records the
        // lifecycle event.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @Instrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
