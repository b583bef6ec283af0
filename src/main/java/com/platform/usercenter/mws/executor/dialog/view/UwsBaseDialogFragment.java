/*
 * Shared base for the dialog fragments here: it reports which button closed the dialog to the
 * parent fragment manager as a fragment result, and forwards lifecycle callbacks to
 * FragmentTrackHelper. Subclasses build the dialog, set mIsClickDismiss when a button is tapped
 * and then call returnBtnClickEvent, which posts the result and dismisses. When the fragment is
 * destroyed without that flag set, onDestroy posts the cancel value instead, so a close that did
 * not come from a button still produces a result.
 */
package com.platform.usercenter.mws.executor.dialog.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.tools.log.UCLogUtil;

public class UwsBaseDialogFragment extends DialogFragment {

    private static final String TAG = "UwsBaseDialogFragment";

    static final String JSON_BTN_POSITIVE_VALUE = "btnPositive";
    static final String JSON_BTN_NEGATIVE_VALUE = "btnNegative";
    static final String JSON_BTN_CANCEL_VALUE = "btnCancel";
    static final String JSON_BTN_NEUTRAL_VALUE = "btnNeutral";
    /**
     * Subclasses set this to true before reporting a button tap; while it is false, onDestroy
     * treats the close as a cancel.
     */
    protected boolean mIsClickDismiss;

    protected void dismissDialog() {
        // requireDialog throws when there is no dialog, so this check turns the call into a no-op
        // in that case, for example when onDestroy runs after the dialog is already gone.
        if (getDialog() != null) {
            requireDialog().dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!mIsClickDismiss) {
            returnBtnClickEvent(JSON_BTN_CANCEL_VALUE);
        }
        dismissDialog();
    }

    protected void returnBtnClickEvent(String clickEvent) {
        UCLogUtil.i(TAG, "clickEvent:" + clickEvent);

        Bundle resultBundle = new Bundle();
        resultBundle.putString("clickEvent", clickEvent);
        // The parent fragment manager delivers this bundle to the listener registered for this
        // request key, with the event name stored under "clickEvent".
        getParentFragmentManager().setFragmentResult("fragment_correspond_request_key", resultBundle);
        dismissDialog();
    }

    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
