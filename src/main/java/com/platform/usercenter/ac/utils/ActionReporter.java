package com.platform.usercenter.ac.utils;

import android.content.Context;
import android.content.Intent;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.base.constant.action.ActionConstants;

/**
 * The account screens' answer to the app that asked for a log-in: a broadcast to that app's package, on the log-in
 * action partner apps receive (hidden by the SDK, so it reads as empty), carrying the result as a UserEntity.
 */
public final class ActionReporter {

    private ActionReporter() {
    }

    /** Sends the result (code, message, user name, token) to the package that asked. */
    public static void sendResult(Context context, String packageName, UserEntity userEntity) {
        Intent intent = new Intent(ActionConstants.ACTION_RECEIVE_LOGIN);
        intent.putExtra("EXTRA_RESULT_ACCOUNT_ENTITY", userEntity);
        intent.setPackage(packageName);
        context.sendBroadcast(intent);
    }

    /** Sends a result with no account in it, e.g. 30001004 "cancel" when the user leaves the log-in. */
    public static void sendResult(Context context, String packageName, int resultCode, String resultMsg) {
        sendResult(context, packageName, new UserEntity(resultCode, resultMsg, "", ""));
    }
}
