package com.platform.usercenter.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearRotatingSpinnerDialog;

/** Makes the dialogs that screens manage by id (BaseClientActivity.DIALOG_WAIT: the waiting spinner), and alert dialogs. */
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

    /** A two-button alert dialog holding view under its title and message (as DialogHelper makes one with an icon). */
    public static AlertDialog createDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside, View view,
                                           CharSequence title, CharSequence message,
                                           CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                                           CharSequence negativeText, DialogInterface.OnClickListener negativeListener,
                                           DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(cancelable);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog;
    }

    /** The waiting spinner under a title; cancelling it calls cancelListener. */
    public static NearRotatingSpinnerDialog createSpinnerDialog(Context context, int titleId,
            DialogInterface.OnCancelListener cancelListener) {
        NearRotatingSpinnerDialog dialog = new NearRotatingSpinnerDialog(context, true, cancelListener);
        dialog.setTitle(titleId);
        return dialog;
    }

    /**
     * A two-button alert dialog: title, optional icon, message laid out with the given gravity,
     * positive and negative buttons. Cancelable is applied last, so a dialog that is not cancelable
     * stays so even when touches outside are set to cancel.
     */
    public static AlertDialog createAlertDialog(Context context, int titleId, Drawable icon, int messageId,
            boolean cancelable, boolean canceledOnTouchOutside, int messageGravity,
            int positiveTextId, DialogInterface.OnClickListener positiveListener,
            int negativeTextId, DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(positiveTextId, positiveListener)
                .setNegativeButton(negativeTextId, negativeListener)
                .create();
        if (icon != null) {
            dialog.setIcon(icon);
        }
        dialog.setOnShowListener(shown -> {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) {
                message.setGravity(messageGravity);
            }
        });
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
