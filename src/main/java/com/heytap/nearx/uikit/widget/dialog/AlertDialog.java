package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;

/** NearX's alert dialog: the AppCompat alert dialog in the kit's theme. */
public class AlertDialog extends androidx.appcompat.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    /** Builds NearX alert dialogs (title, message, buttons, cancelable). */
    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
