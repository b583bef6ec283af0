/*
 * Shows a loading dialog in the rotating style, with a title given as a string resource and
 * cancellability taken from the arguments set by newInstance. onCreateDialog reads both and builds
 * the dialog with LoadingAlertDialogBuilder. The other overrides only report lifecycle events to
 * FragmentTrackHelper.
 */
package com.platform.usercenter.support.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import app.popup.LoadingAlertDialogBuilder;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;
import com.platform.usercenter.ui.R;

public class RotatingFragment extends DialogFragment {
    public static final String TAG = RotatingFragment.class.getSimpleName();
    private static final String TITLE = "title";
    private static final String IS_CANCEL = "isCancel";


    /**
     * content is passed to setTitle as a string resource id, not as text.
     */
    public static RotatingFragment newInstance(int content, boolean isCancel) {
        Bundle args = new Bundle();
        RotatingFragment fragment = new RotatingFragment();
        args.putInt(TITLE, content);
        args.putBoolean(IS_CANCEL, isCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A missing flag counts as false, so the dialog cannot be cancelled unless that was asked
        // for. requireArguments throws when no arguments were set.
        boolean isCancel = requireArguments().getBoolean(IS_CANCEL, false);
        // The same flag goes to the fragment and to the builder below, so the fragment and the
        // dialog agree on whether it can be cancelled.
        setCancelable(isCancel);
        AppCompatDialog alertDialog = new LoadingAlertDialogBuilder(requireContext(), R.style.COUIAlertDialog_Rotating)
                .setOnCancelListener(DialogInterface::dismiss)
                .setCancelable(isCancel)
                .create();
        if (getArguments() != null) {
            alertDialog.setTitle(requireArguments().getInt(TITLE));
        }
        return alertDialog;
    }

    /**
     * From here on, each override calls super and then forwards the event to FragmentTrackHelper.
     */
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
