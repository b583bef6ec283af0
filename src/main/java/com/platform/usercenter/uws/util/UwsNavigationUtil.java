package com.platform.usercenter.uws.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.webview.extension.activity.WebExtActivity;

import org.json.JSONObject;

import java.util.Iterator;

/** Where the account pages send the user: another web page (in the app or the browser) or an activity. */
public final class UwsNavigationUtil {
    private UwsNavigationUtil() {
    }

    /** Opens a page in the app's web container. */
    public static void openWeb(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebExtActivity.class).putExtra(WebExtActivity.KEY_URI, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** type "BROWSER" opens the system browser; anything else the app's web container. */
    public static void openWebView(Context context, String url, String type) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if ("BROWSER".equalsIgnoreCase(type)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
                // no browser on the device
            }
        } else {
            openWeb(context, url);
        }
    }

    /** Starts the activity of an action (in a package, when given) with the extras as strings. */
    public static void startActivity(Context context, String action, String pkgName, JSONObject extra) {
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(pkgName)) {
            intent.setPackage(pkgName);
        }
        if (extra != null) {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, extra.optString(key));
            }
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing handles the action
        }
    }
}
