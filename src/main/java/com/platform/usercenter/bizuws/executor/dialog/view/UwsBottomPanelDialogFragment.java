/*
 * Shows a bottom-sheet panel holding a full-page statement view with title, message and two
 * buttons, configured from the DialogParam in its arguments. The statement's main button reports
 * btnPositive and its exit button reports btnNegative through the base class, after marking the
 * dialog click-dismissed. Dragging, outside touch and the back key are each controlled by a param
 * flag.
 */
package com.platform.usercenter.bizuws.executor.dialog.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.coui.appcompat.panel.b_2;
import com.coui.appcompat.statement.COUIFullPageStatement;
import com.platform.usercenter.bizuws.R;
import com.platform.usercenter.bizuws.executor.dialog.DialogParam;
import com.platform.usercenter.bizuws.executor.dialog.ShowDialogExecutor;

/**
 * Dialog with title, subhead, and two button parameters.
 */
public class UwsBottomPanelDialogFragment extends UwsBaseDialogFragment {

    public static DialogFragment newInstance(Bundle arguments) {
        UwsBottomPanelDialogFragment fragment = new UwsBottomPanelDialogFragment();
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
            return super.onCreateDialog(savedInstanceState);
        }
        b_2 bottomSheetDialog = new b_2(requireActivity(), R.style.DefaultBottomSheetDialog);
        COUIFullPageStatement statement = new COUIFullPageStatement(requireActivity());
        // LinkMovementMethod makes any link spans in the statement text respond to taps.
        statement.getAppStatement().setMovementMethod(LinkMovementMethod.getInstance());
        DialogParam argumentParamBean = bundle.getParcelable(ShowDialogExecutor.FRAGMENT_BUNDLE_PARAM_KEY);
        String title = argumentParamBean.getTitle();
        String message = argumentParamBean.getMessage();
        String negativeBtnText = argumentParamBean.getNegativeBtnText();
        String positiveBtnText = argumentParamBean.getPositiveBtnText();
        if (!TextUtils.isEmpty(title)) {
            statement.setTitleText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            statement.setAppStatement(message);
        }
        setOnStatementActionListener(statement);
        // Empty button texts are skipped, which leaves the statement view's button text unchanged.
        if (!TextUtils.isEmpty(positiveBtnText)) {
            statement.setButtonText(positiveBtnText);
        }
        if (!TextUtils.isEmpty(negativeBtnText)) {
            statement.setExitButtonText(negativeBtnText);
        }
        bottomSheetDialog.setContentView(statement);
        bottomSheetDialog.setCanceledOnTouchOutside(argumentParamBean.isOutsideCancel());
        // With isDragCancel false the sheet cannot be dragged, so it cannot be swiped closed.
        bottomSheetDialog.getBehavior().setDraggable(argumentParamBean.isDragCancel());
        if (!argumentParamBean.isShowDragView()) {
            bottomSheetDialog.z1(false);
        }
        if (!argumentParamBean.isBackCancel()) {
            // Returning true for KEYCODE_BACK consumes the back key on both its down and up
            // events, so it never reaches the dialog's cancel handling; other keys return false
            // and pass through.
            bottomSheetDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        // Set in addition to the key listener, so the dialog also refuses other cancel requests
        // when isBackCancel is false.
        bottomSheetDialog.setCancelable(argumentParamBean.isBackCancel());
        return bottomSheetDialog;
    }

    private void setOnStatementActionListener(COUIFullPageStatement touristStatement) {
        touristStatement.setButtonListener(new COUIFullPageStatement.f_2() {
            @Override
            public void onBottomButtonClick() {
                // Marked before reporting so that onDestroy does not add a btnCancel result after
                // this click.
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
