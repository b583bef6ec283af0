package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

/** Makes the account pages' two-button alert dialogs. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static AlertDialog createDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside, Drawable icon,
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
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (icon != null) {
            dialog.setIcon(icon);
        }
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog;
    }

    public static AlertDialog createAlertDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside, Drawable icon,
                                                CharSequence title, CharSequence message,
                                                CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                                                CharSequence negativeText, DialogInterface.OnClickListener negativeListener,
                                                DialogInterface.OnCancelListener cancelListener) {
        return createDialog(context, cancelable, canceledOnTouchOutside, icon, title, message,
                positiveText, positiveListener, negativeText, negativeListener, cancelListener);
    }
}
