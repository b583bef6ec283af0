package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** The account screens' alert dialog; its builder can ask for the custom style (message centred under the title). */
public final class CustomAlertDialog {

    private CustomAlertDialog() {
    }

    /**
     * Makes the shown dialog's positive button call listener without closing the dialog, so the listener decides
     * when it closes (e.g. after checking the input).
     */
    public static void bindPositiveButton(AlertDialog dialog, DialogInterface.OnClickListener listener) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    public static class Builder extends AlertDialog.Builder {
        private boolean customStyle;

        public Builder(Context context) {
            super(context);
        }

        public Builder setCustomStyle(boolean customStyle) {
            this.customStyle = customStyle;
            return this;
        }

        @Override
        public AlertDialog create() {
            AlertDialog dialog = super.create();
            if (customStyle) {
                dialog.setOnShowListener(d -> {
                    TextView message = dialog.findViewById(android.R.id.message);
                    if (message != null) {
                        message.setGravity(Gravity.CENTER_HORIZONTAL);
                    }
                });
            }
            return dialog;
        }
    }
}
