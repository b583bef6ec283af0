/*
 * Shared base for the three dialogs: it reports which button ended a dialog to the parent fragment
 * manager under the request key the executor listens on, and forwards lifecycle callbacks to an
 * auto-tracking helper. On a button click, subclasses set mIsClickDismiss before calling
 * returnBtnClickEvent. This lets onDestroy see that a result was already sent, so it reports
 * btnCancel only when the dialog closed some other way, such as a back press or an outside touch.
 */
package com.platform.usercenter.bizuws.executor.dialog.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.bizuws.executor.dialog.ShowDialogExecutor;
import com.platform.usercenter.tools.log.UCLogUtil;

/**
 * A basic DialogFragment class encapsulates some generic logic.
 */
public class UwsBaseDialogFragment extends DialogFragment {
    static final String JSON_BTN_POSITIVE_VALUE = "btnPositive";
    static final String JSON_BTN_NEGATIVE_VALUE = "btnNegative";
    static final String JSON_BTN_NEUTRAL_VALUE = "btnNeutral";
    static final String JSON_BTN_CANCEL_VALUE = "btnCancel";
    private static final String TAG = "UwsBaseDialogFragment";
    /**
     * True once a button click has reported its event; onDestroy checks it so that it does not
     * send a second, cancel result.
     */
    protected boolean mIsClickDismiss;

    protected void dismissDialog() {
        // requireDialog throws when no dialog exists, so the null check lets this run after the
        // dialog is gone or was never made.
        if (getDialog() != null) {
            requireDialog().dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //The click event in the page has been used to wake up call js.
        if (!mIsClickDismiss) {
            returnBtnClickEvent(JSON_BTN_CANCEL_VALUE);
        }
        dismissDialog();
    }


    protected void returnBtnClickEvent(String btnEventKey) {
        UCLogUtil.i(TAG, "clickEvent:" + btnEventKey);
        Bundle result = new Bundle();
        result.putString(ShowDialogExecutor.JSON_CLICK_EVENT_KEY, btnEventKey);
        // The result Bundle carries only the click event string; the executor's listener adds the
        // dialog id.
        getParentFragmentManager().setFragmentResult(ShowDialogExecutor.FRAGMENT_CORRESPOND_REQUEST_KEY, result);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
