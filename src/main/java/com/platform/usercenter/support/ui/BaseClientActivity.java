/*
 * Base activity that tracks a single managed dialog by id, using Activity's showDialog and
 * removeDialog. currentDialogId is 0 when no dialog is tracked. Setting a new id first removes the
 * dialog stored under the old one. onPause dismisses the Dialog held in the dialog field and
 * onResume shows the tracked id again. finish and onDestroy remove it. Each DialogListener button
 * and view callback removes the dialog it names, while a cancel does nothing here.
 */
package com.platform.usercenter.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.support.base.BaseActivity;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.usercenter.support.dialog.DialogListener;
import com.platform.usercenter.sdk.captcha.HomeKeyDispacherHelper;

public class BaseClientActivity extends BaseActivity implements DialogListener, HomeKeyDispacherHelper.HomeKeyDispatcherListener {

    //action
    public static final String INTENT_ACTIVITY_RECEIVE_SMS = "android.provider.Telephony.SMS_RECEIVED";
    // Dialog
    public static final int DIALOG_WAIT = 1;

    /**
     * Only cleared in this class. onPause dismisses it when it is showing.
     */
    protected Dialog dialog;

    /**
     * Zero means no tracked dialog; showCurrentDialog only acts on values above zero.
     */
    protected int currentDialogId = 0;

    /**
     * 当前的Context
     */
    public Context mContext;

    /**
     * {@inheritDoc}
     */
    @Override
    public void finish() {
        // Removes the tracked dialog before the activity finishes.
        removeMyCurrentdialog();
        super.finish();
    }

    /**
     * 获取当前的dialogId
     */
    public int getCurrentDialog() {
        return currentDialogId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity serves as its own context for dialog creation.
        this.mContext = this;
        currentDialogId = 0;
    }

    @Override
    public Dialog onCreateDialog(int dialogId) {
        // Records the id before building the dialog. Only DIALOG_WAIT is built here, through
        // DialogFactory, and any other id falls back to the framework default.
        this.setCurrentDialog(dialogId);
        switch (dialogId) {

            case DIALOG_WAIT:
                return DialogFactory.createDialog(mContext, dialogId);

            default:
                return super.onCreateDialog(dialogId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // The field is dropped, the managed dialog is removed and the id is reset before
        // super.onDestroy runs.
        dialog = null;
        this.removeMyDialog(currentDialogId);
        currentDialogId = 0;
        super.onDestroy();
    }

    private void dismissCurrentDialog() {
        if ((dialog != null) && dialog.isShowing()) {
            try {
                // Errors from dismiss are swallowed so that pausing cannot fail.
                dialog.dismiss();
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    @Override
    public void onHomeKeyPress() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        dismissCurrentDialog();
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Errors from showing the dialog again are ignored so that resuming continues.
        try {
            showCurrentDialog();
        } catch (Exception e) {
            // Do nothing.
        }
    }

    protected void showCurrentDialog() {
        // A finishing activity does not show the dialog again.
        if ((currentDialogId > 0) && !isFinishing()) {
            showDialog(currentDialogId);
        }
    }

    /**
     * 显示对话框
     *
     * @param dialogId
     */
    public void showMyDialog(int dialogId) {
        if (isFinishing()) {
            return;
        }
        // Removes the dialog currently tracked before the new id is stored and shown.
        this.setCurrentDialog(dialogId);
        this.showDialog(dialogId);
    }

    /**
     * 删除对话框
     */
    public void removeMyCurrentdialog() {
        removeMyDialog(currentDialogId);
    }

    /**
     * Remove a dialog
     *
     * @param dialogId
     */
    public void removeMyDialog(int dialogId) {
        try {
            // The id is cleared before removeDialog, so even if removal fails no id stays tracked.
            // It is cleared whether or not dialogId equals the tracked id.
            currentDialogId = 0;
            removeDialog(dialogId);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * 设置当前弹出框的dialogId
     *
     * @param dialogId
     */
    public void setCurrentDialog(int dialogId) {
        // At most one id is tracked at a time, because the previous one is removed first.
        removeMyCurrentdialog();
        currentDialogId = dialogId;
    }

    /**
     * Every button callback handles a button press by removing the dialog named by dialogId.
     */
    public void dialogNegativeButtonListener(int button, int index, int dialogId, boolean checked) {
        removeMyDialog(dialogId);
    }

    public void dialogPositiveButtonListener(int button, int index, int dialogId, boolean checked) {
        removeMyDialog(dialogId);
    }

    @Override
    public void dialogNeutralButtonListener(int dialogId) {
        removeMyDialog(dialogId);
    }

    @Override
    public void dialogPositiveButtonListener(int dialogId) {
        removeMyDialog(dialogId);
    }

    @Override
    public void dialogNegativeButtonListener(int dialogId) {
        removeMyDialog(dialogId);

    }

    @Override
    public void dialogNeutralButtonListener(int dialogId, View view) {
        removeMyDialog(dialogId);
    }

    @Override
    public void dialogPositiveButtonListener(int dialogId, View view) {
        removeMyDialog(dialogId);

    }

    @Override
    public void dialogNegativeButtonListener(int dialogId, View view) {
        removeMyDialog(dialogId);

    }

    @Override
    public void dialogViewListener(View view, int dialogId) {
        removeMyDialog(dialogId);
    }

    @Override
    public void dialogCancelListener(int dialogId) {

    }

}
