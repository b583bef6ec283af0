package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;

/** NearX's alert dialog under the kit's newer name: the kit's AlertDialog in a given theme, with its Builder. */
public class NearAlertDialog extends AlertDialog {

    public NearAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
