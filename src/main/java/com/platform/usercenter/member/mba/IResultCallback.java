/*
 * Result callback whose default onSuccess and onFail forward to the deprecated onOpenView and err
 * methods, so implementations overriding only those older methods are still called.
 */
package com.platform.usercenter.member.mba;

import androidx.annotation.Nullable;

public interface IResultCallback {

    default void onSuccess() {
        onOpenView();
    }

    default void onFail(int errorCode, String message) {
        err(errorCode, message);
    }

    default void onLoading(int progress, @Nullable String message) {
    }

    @Deprecated
    default void onOpenView() {
    }

    @Deprecated
    default void err(int errorCode) {
    }

    @Deprecated
    default void err(int errorCode, String err) {
        err(errorCode);
    }
}
