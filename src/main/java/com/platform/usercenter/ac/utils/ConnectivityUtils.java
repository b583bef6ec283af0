package com.platform.usercenter.ac.utils;

import android.content.Context;

import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.net.NetworkUtil;

/** The account app's client-side network error codes and their messages. */
public final class ConnectivityUtils {
    /** No network connection. */
    public static final int NO_CONNECTION = 1;
    /** Connected, but the request needs a log-in that can't be made now. */
    public static final int NEED_LOGIN_NO_OP = 2;
    /** The server answered with an error or not at all. */
    public static final int SERVER_ERROR = 3;
    public static final int DEFAULT_ERROR_CODE = SERVER_ERROR;

    private ConnectivityUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }

    /** NO_CONNECTION when offline, else the given code. */
    public static int getNetworkErrorCode(Context context, int defaultCode) {
        return isNetworkConnected(context) ? defaultCode : NO_CONNECTION;
    }

    /** An HTTP status is a server error, unless the device is offline. */
    public static int getErrorCodeFromHttpStatus(Context context, int httpStatus) {
        return getNetworkErrorCode(context, SERVER_ERROR);
    }

    public static String getErrorMessage(Context context, int errorCode) {
        switch (errorCode) {
            case NO_CONNECTION:
                return context.getString(R.string.network_status_tips_no_connect);
            case NEED_LOGIN_NO_OP:
                return context.getString(R.string.network_status_tips_need_login_no_op);
            default:
                return context.getString(R.string.ac_ui_network_status_tips_server_error);
        }
    }
}
