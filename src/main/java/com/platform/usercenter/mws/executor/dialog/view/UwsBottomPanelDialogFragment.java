/*
 * Shows a DialogParam as a bottom-sheet panel whose content is a full-page statement view with a
 * title, message text, a primary button and an exit button. onCreateDialog reads the param from
 * the fragment arguments, fills the statement view only with non-empty texts, and applies the
 * outside-touch, drag and back-key flags to the panel. The statement's two buttons report
 * btnPositive or btnNegative through the base class. Each sets mIsClickDismiss first, so the
 * destroy that follows does not also report a cancel.
 */
package com.platform.usercenter.mws.executor.dialog.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.coui.appcompat.panel.b_2;
import com.coui.appcompat.statement.COUIFullPageStatement;
import com.platform.usercenter.mws.R;
import com.platform.usercenter.bizuws.executor.dialog.DialogParam;

/**
 * 底部面板弹窗
 */
public class UwsBottomPanelDialogFragment extends UwsBaseDialogFragment {

    public static DialogFragment newInstance(Bundle bundle) {
        final UwsBottomPanelDialogFragment fragment = new UwsBottomPanelDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments, the fragment removes itself and returns the default dialog so the
        // method still returns a non-null value.
        if (arguments == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            return super.onCreateDialog(savedInstanceState);
        }

        final b_2 panelDialog = new b_2(requireActivity(), R.style.DefaultBottomSheetDialog);
        COUIFullPageStatement statement = new COUIFullPageStatement(requireActivity());

        // LinkMovementMethod lets clickable spans in the statement text respond to taps.
        statement.getAppStatement().setMovementMethod(LinkMovementMethod.getInstance());
        DialogParam dialogParam = arguments.getParcelable("fragment_bundle_param_key");

        String title = dialogParam.getTitle();
        String message = dialogParam.getMessage();
        String negativeText = dialogParam.getNegativeBtnText();
        String positiveText = dialogParam.getPositiveBtnText();

        if (!TextUtils.isEmpty(title)) {
            statement.setTitleText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            statement.setAppStatement(message);
        }
        setOnStatementActionListener(statement);
        if (!TextUtils.isEmpty(positiveText)) {
            statement.setButtonText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            statement.setExitButtonText(negativeText);
        }
        panelDialog.setContentView(statement);
        panelDialog.setCanceledOnTouchOutside(dialogParam.isOutsideCancel());
        // Whether the sheet can be dragged follows isDragCancel, separately from the outside-touch
        // flag.
        panelDialog.getBehavior().setDraggable(dialogParam.isDragCancel());
        if (!dialogParam.isShowDragView()) {
            panelDialog.z1(false);
        }
        if (!dialogParam.isBackCancel()) {
            // Returning true for KEYCODE_BACK consumes the back key so it cannot close the panel;
            // any other key returns false and passes through.
            panelDialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        // The same flag also sets the cancelable state, so when back-cancel is off, both this and
        // the key listener above apply.
        panelDialog.setCancelable(dialogParam.isBackCancel());

        return panelDialog;
    }

    /**
     * Connects the statement's primary button to btnPositive and its exit button to btnNegative;
     * both go through returnBtnClickEvent, which also dismisses the panel.
     */
    private void setOnStatementActionListener(COUIFullPageStatement statement) {
        statement.setButtonListener(new COUIFullPageStatement.f_2() {
            @Override
            public void onBottomButtonClick() {
                mIsClickDismiss = true;
                returnBtnClickEvent(JSON_BTN_POSITIVE_VALUE);
            }

            @Override
            public void onExitButtonClick() {
                mIsClickDismiss = true;
                returnBtnClickEvent(JSON_BTN_NEGATIVE_VALUE);
            }
        });
    }

}
