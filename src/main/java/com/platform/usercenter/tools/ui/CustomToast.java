package com.platform.usercenter.tools.ui;

import android.content.Context;

/** A short toast from a text or a string resource (see {@link ToastUtils}). */
public final class CustomToast {
    private CustomToast() {
    }

    public static void showToast(Context context, CharSequence text) {
        ToastUtils.showToast(context, text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtils.showToast(context, resId);
    }
}
