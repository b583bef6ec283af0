// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.c;

import android.content.Context;

import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;

/** The SDK's message dialog with its own listener type (the review result's "continue" dialog). */
public class ConfirmDialog2 extends ConfirmDialog {

    public interface ConfirmDialogListener {
        void onPositiveClick(ConfirmDialog2 dialog);

        void onNegativeClick(ConfirmDialog2 dialog);
    }

    public ConfirmDialog2(Context context) {
        super(context);
    }

    public void setButtons(String positiveText, String negativeText, ConfirmDialogListener listener) {
        super.setButtons(positiveText, negativeText, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                listener.onPositiveClick(ConfirmDialog2.this);
            }

            @Override
            public void onNegativeClick(ConfirmDialog dialog) {
                listener.onNegativeClick(ConfirmDialog2.this);
            }
        });
    }
}
