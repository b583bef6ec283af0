/*
 * Shows a spinner dialog as a DialogFragment. newInstance stores a title string resource and a
 * cancelable flag in the fragment's arguments, and onCreateDialog reads them back to build the
 * dialog.
 */
package com.platform.usercenter.verify.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

public class VerifyRotatingFragment extends DialogFragment {

    public static final String TAG = VerifyRotatingFragment.class.getSimpleName();

    /**
     * The dialog calls this through the lambda passed to its constructor. It ignores the dialog
     * argument and dismisses this fragment, so the fragment is not left attached once the dialog
     * goes.
     */
    private void dismissOnCancel(final DialogInterface dialog) {
        dismiss();
    }


    public static VerifyRotatingFragment newInstance(int stringResId, boolean isCancel) {
        Bundle args = new Bundle();
        VerifyRotatingFragment fragment = new VerifyRotatingFragment();
        // The keys "title" and "isCancel" must match the ones read in onCreateDialog. Keeping them
        // in the arguments Bundle lets them survive fragment recreation.
        args.putInt("title", stringResId);
        args.putBoolean("isCancel", isCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        boolean isCancel = this.requireArguments().getBoolean("isCancel", false);
        // DialogFragment applies its own cancelable flag to the dialog it shows, so the flag is
        // set here as well as being passed to the dialog.
        setCancelable(isCancel);
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(this.requireContext(), isCancel, d -> {
            dismissOnCancel(d);
        });
        if (getArguments() != null) {
            dialog.setTitle(this.requireArguments().getInt("title"));
        }
        return dialog;
    }
}
