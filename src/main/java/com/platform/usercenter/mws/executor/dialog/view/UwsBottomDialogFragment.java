/*
 * Builds a bottom-anchored alert dialog from the DialogParam parcelled in the fragment arguments,
 * showing an optional message and optional neutral and negative buttons. Both buttons share one
 * listener that maps the tapped button to its event name, marks the close as a click and hands the
 * name to the base class for delivery as a fragment result. Whether the back key or a touch
 * outside cancels the dialog follows the flags in DialogParam.
 */
package com.platform.usercenter.mws.executor.dialog.view;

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

import app.popup.LoadingAlertDialogBuilder;

/**
 * 底部弹窗
 */
public class UwsBottomDialogFragment extends UwsBaseDialogFragment {

    public static DialogFragment newInstance(Bundle bundle) {
        UwsBottomDialogFragment fragment = new UwsBottomDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments there is nothing to show, so the fragment removes itself and falls
        // back to the default dialog, which keeps the return value non-null.
        if (arguments == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return super.onCreateDialog(savedInstanceState);
        }

        LoadingAlertDialogBuilder builder = new LoadingAlertDialogBuilder(requireActivity());
        DialogParam dialogParam = arguments.getParcelable("fragment_bundle_param_key");

        String message = dialogParam.getMessage();
        String neutralBtnText = dialogParam.getNeutralBtnText();
        String negativeBtnText = dialogParam.getNegativeBtnText();
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        DialogInterface.OnClickListener listener = (dialog, which) -> {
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
            // Setting the flag before returnBtnClickEvent dismisses the dialog stops onDestroy
            // from also posting btnCancel; for example, tapping the negative button yields only
            // "btnNegative".
            mIsClickDismiss = true;
            returnBtnClickEvent(clickEvent);
            AutoTrackHelper.trackDialog(dialog, which);
            };
        // Each button is added only when its text is non-empty, so a param with neither text gets
        // no neutral or negative button.
        if (!TextUtils.isEmpty(neutralBtnText)) {
            builder.setNeutralButton(neutralBtnText, listener);
        }
        if (!TextUtils.isEmpty(negativeBtnText)) {
            builder.setNegativeButton(negativeBtnText, listener);
        }
        builder.setCancelable(dialogParam.isBackCancel());
        //设置居下展示
        builder.setWindowGravity(Gravity.BOTTOM);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(dialogParam.isOutsideCancel());
        return dialog;
    }
}
