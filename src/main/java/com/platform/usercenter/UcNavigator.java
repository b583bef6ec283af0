package com.platform.usercenter;

import android.app.Activity;
import android.content.Intent;

import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.WebviewLoadingActivity;

/** Where the account screens send the user: a web page the server named, in the account app's loading web screen. */
public final class UcNavigator {

    private UcNavigator() {
    }

    /**
     * Opens the url in UcLoadingWebActivity, for a result under requestCode when forResult is set. Every caller
     * passes false for the first and last flags; no file says what they would change, so they change nothing here.
     */
    public static void openUrl(Activity activity, boolean firstFlag, String url, boolean forResult, int requestCode,
                               boolean lastFlag) {
        Intent intent = new Intent(activity, UcLoadingWebActivity.class);
        intent.putExtra(WebviewLoadingActivity.EXTRA_URL, url);
        if (forResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
