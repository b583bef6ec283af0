package com.platform.usercenter.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

/** Makes the dialogs that screens manage by id (BaseClientActivity.DIALOG_WAIT: the waiting spinner). */
public final class DialogFactory {
    public static final int DIALOG_WAIT = 1;

    private DialogFactory() {
    }

    public static Dialog createDialog(Context context, int dialogId) {
        if (dialogId == DIALOG_WAIT) {
            NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
        return null;
    }

    /** The waiting spinner under a title; cancelling it calls cancelListener. */
    public static NearRotatingSpinnerDialog createSpinnerDialog(Context context, int titleId,
            DialogInterface.OnCancelListener cancelListener) {
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(context, true, cancelListener);
        dialog.setTitle(titleId);
        return dialog;
    }
}
