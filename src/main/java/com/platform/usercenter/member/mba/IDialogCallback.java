/*
 * Dialog callback whose title-and-message variant defaults to calling the no-argument onDialog.
 */
package com.platform.usercenter.member.mba;

import androidx.annotation.Nullable;

public interface IDialogCallback {

    default void onDialog() {
    }

    default void onDialog(@Nullable String title, @Nullable String message) {
        onDialog();
    }
}
