package com.platform.usercenter.dialog;

/** Starts the half-screen log-in dialogs, in the style this device takes (DialogStyleHelper). */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static DialogBuilder builder() {
        return new DialogBuilder(DialogStyleHelper.getDialogType());
    }
}
