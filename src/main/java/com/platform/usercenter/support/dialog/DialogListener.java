package com.platform.usercenter.support.dialog;

import android.view.View;

/** Receives the button, view and cancel events of the dialogs a screen manages by id. */
public interface DialogListener {

    void dialogNeutralButtonListener(int dialogId);

    void dialogPositiveButtonListener(int dialogId);

    void dialogNegativeButtonListener(int dialogId);

    void dialogNeutralButtonListener(int dialogId, View view);

    void dialogPositiveButtonListener(int dialogId, View view);

    void dialogNegativeButtonListener(int dialogId, View view);

    void dialogViewListener(View view, int dialogId);

    void dialogCancelListener(int dialogId);
}
