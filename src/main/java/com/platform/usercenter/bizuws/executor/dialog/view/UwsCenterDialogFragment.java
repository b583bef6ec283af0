/*
 * Builds a centered alert dialog from the DialogParam in its arguments, with an optional title,
 * message and positive, negative and neutral buttons. Each added button reports btnPositive,
 * btnNegative or btnNeutral through the base class after marking the dialog click-dismissed.
 * Closing by back press or outside touch, when the flags allow it, leads to btnCancel from
 * onDestroy instead.
 */
package com.platform.usercenter.bizuws.executor.dialog.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.bizuws.executor.dialog.DialogParam;
import com.platform.usercenter.bizuws.executor.dialog.ShowDialogExecutor;

import app.popup.LoadingAlertDialogBuilder;

/**
 * A centered dialog with title, message and up to three buttons.
 */
public class UwsCenterDialogFragment extends UwsBaseDialogFragment {

    public static DialogFragment newInstance(Bundle arguments) {
        UwsCenterDialogFragment fragment = new UwsCenterDialogFragment();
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
            // The fallback dialog from super keeps the return value non-null while the queued
            // removal tears this fragment down.
            return super.onCreateDialog(savedInstanceState);
        }
        LoadingAlertDialogBuilder builder = new LoadingAlertDialogBuilder(requireActivity());
        DialogParam argumentParamBean = bundle.getParcelable(ShowDialogExecutor.FRAGMENT_BUNDLE_PARAM_KEY);
        String title = argumentParamBean.getTitle();
        String message = argumentParamBean.getMessage();
        String negativeBtnText = argumentParamBean.getNegativeBtnText();
        String positiveBtnText = argumentParamBean.getPositiveBtnText();
        String neutralBtnText = argumentParamBean.getNeutralBtnText();
        // Title and message are set only when non-empty; a null or empty value leaves that part
        // out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // One listener serves all three buttons and maps the DialogInterface button constant to an
        // event name; for example BUTTON_NEUTRAL becomes btnNeutral.
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            String clickEvent = "";
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    clickEvent = JSON_BTN_POSITIVE_VALUE;
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    clickEvent = JSON_BTN_NEGATIVE_VALUE;
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    clickEvent = JSON_BTN_NEUTRAL_VALUE;
                    break;
            }
            // Set before reporting so that the later onDestroy sees the click and skips btnCancel.
            mIsClickDismiss = true;
            returnBtnClickEvent(clickEvent);
            AutoTrackHelper.trackDialog(dialog, which);
        };
        // A button is added only when its text is non-empty, so a param with no button texts gives
        // a dialog with no buttons.
        if (!TextUtils.isEmpty(positiveBtnText)) {
            builder.setPositiveButton(positiveBtnText, (dialog, which) -> onClickListener
                    .onClick(dialog, which));
        }
        if (!TextUtils.isEmpty(negativeBtnText)) {
            builder.setNegativeButton(negativeBtnText, (dialog, which) -> onClickListener
                    .onClick(dialog, which));
        }
        if (!TextUtils.isEmpty(neutralBtnText)) {
            builder.setNeutralButton(neutralBtnText, (dialog, which) -> onClickListener
                    .onClick(dialog, which));
        }
        // Back-press cancelling follows isBackCancel; outside-touch cancelling is set on the built
        // dialog from isOutsideCancel.
        builder.setCancelable(argumentParamBean.isBackCancel());
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(argumentParamBean.isOutsideCancel());
        return dialog;

    }

}
