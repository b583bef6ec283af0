/*
 * Launches other apps, either by package name through that package's launcher intent or by an
 * implicit action intent whose extras come from a JSON object.
 */
package com.heytap.webpro.tbl.utils;

import logging.LogUtil2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpHelper {

    private static final String TAG = "JumpHelper";

    /**
     * Returns true only when startActivity returns normally; any exception while resolving or
     * starting the launch intent is logged and turned into false.
     */
    public static boolean openAppByPkg(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);

            return true;
        } catch (Exception e) {
            LogUtil2.exception(TAG, e);
        }

        return false;
    }

    public static void startActivityByAction(Context context, String action, String packageName, JSONObject object) throws JSONException {
        if (context != null && !TextUtils.isEmpty(action)) {
            Intent intent = new Intent(action);

            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            if (object != null) {
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String key = it.next();
                    // Every value is copied as a string, so {"id":5} yields extra id = "5" and the
                    // receiver must parse numbers itself.
                    intent.putExtra(key, object.optString(key));
                }
            }

            // Android requires NEW_TASK when an activity is started from a non-Activity context
            // such as the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

}
