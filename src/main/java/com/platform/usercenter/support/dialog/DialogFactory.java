package com.platform.usercenter.support.dialog;

import android.app.Dialog;
import android.content.Context;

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
}
