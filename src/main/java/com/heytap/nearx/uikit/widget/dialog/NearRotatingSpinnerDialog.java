package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/** NearX's progress dialog: a rotating spinner under an optional title. */
public class NearRotatingSpinnerDialog extends AlertDialog {

    public NearRotatingSpinnerDialog(Context context) {
        this(context, false, null);
    }

    public NearRotatingSpinnerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        spinner.setPadding(pad, pad, pad, pad);
        setView(spinner);
    }
}
