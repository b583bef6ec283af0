package com.platform.usercenter.router.wrapper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.tools.log.UCLogUtil;

/** Opens an oaps link (a store or instant-app page) with whatever app on the device handles it. */
public final class RouterOapsWrapper {
    private static final String TAG = "RouterOapsWrapper";

    private RouterOapsWrapper() {
    }

    public static void openOaps(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UCLogUtil.e(TAG, "no app opens " + url);
        }
    }
}
