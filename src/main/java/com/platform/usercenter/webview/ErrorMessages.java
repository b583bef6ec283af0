package com.platform.usercenter.webview;

import android.content.Context;

import com.platform.usercenter.common.business.R;

/** The message a screen shows for a failed request's error code. */
public final class ErrorMessages {
    /** No network connection. */
    public static final int NO_NETWORK = 1;

    private ErrorMessages() {
    }

    public static String getMessage(Context context, int code) {
        return context.getString(code == NO_NETWORK
                ? R.string.ac_ui_network_status_tips_no_connect
                : R.string.ac_ui_network_status_tips_server_error);
    }
}
