/*
 * Builds a bottom-aligned alert dialog from the DialogParam in its arguments, showing only a
 * message and optional neutral and negative buttons. A button click marks the dialog as
 * click-dismissed and reports btnNeutral or btnNegative through the base class. Cancelling by back
 * press or outside touch follows the param's flags.
 */
package com.platform.usercenter.bizuws.executor.dialog.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.bizuws.executor.dialog.DialogParam;
import com.platform.usercenter.bizuws.executor.dialog.ShowDialogExecutor;

import app.popup.LoadingAlertDialogBuilder;

/**
 * Bottom dialog with a message and neutral and negative buttons.
 */
public class UwsBottomDialogFragment extends UwsBaseDialogFragment {

    /**
     * The bundle is expected to hold a DialogParam under the executor's bundle key, where
     * onCreateDialog reads it.
     */
    public static DialogFragment newInstance(Bundle arguments) {
        UwsBottomDialogFragment fragment = new UwsBottomDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            // The inputted bundle is null, causing a program crash below, so an empty fragment is returned ahead of time.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // super.onCreateDialog still returns a plain dialog, so the method keeps its non-null
            // contract while the fragment removes itself.
            return super.onCreateDialog(savedInstanceState);
        }
        LoadingAlertDialogBuilder builder = new LoadingAlertDialogBuilder(requireActivity());
        DialogParam argumentParamBean = bundle.getParcelable(ShowDialogExecutor.FRAGMENT_BUNDLE_PARAM_KEY);
        String message = argumentParamBean.getMessage();
        String negativeBtnText = argumentParamBean.getNegativeBtnText();
        String neutralBtnText = argumentParamBean.getNeutralBtnText();
        // Null or empty texts are skipped, so a param with no message and no button texts yields a
        // bare dialog whose only way out is a back press or an outside touch, if the flags allow
        // them.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            // Only neutral and negative buttons are added here, so the positive branch, which
            // would leave the event empty, is not reached from this dialog.
            String clickEvent = "";
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    clickEvent = JSON_BTN_NEGATIVE_VALUE;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    clickEvent = JSON_BTN_NEUTRAL_VALUE;
                    break;
            }
            // Set before reporting so that onDestroy, which follows dismissal, does not send
            // btnCancel as well.
            mIsClickDismiss = true;
            returnBtnClickEvent(clickEvent);
            AutoTrackHelper.trackDialog(dialog, which);
        };
        if (!TextUtils.isEmpty(neutralBtnText)) {
            builder.setNeutralButton(neutralBtnText, (dialog, which) -> onClickListener
                    .onClick(dialog, which));
        }
        if (!TextUtils.isEmpty(negativeBtnText)) {
            builder.setNegativeButton(negativeBtnText, (dialog, which) -> onClickListener
                    .onClick(dialog, which));
        }
        // isBackCancel controls whether a back press can cancel; isOutsideCancel is applied to the
        // built dialog because it is a Dialog setting.
        builder.setCancelable(argumentParamBean.isBackCancel());
        builder.setWindowGravity(Gravity.BOTTOM);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(argumentParamBean.isOutsideCancel());
        return dialog;
    }
}
