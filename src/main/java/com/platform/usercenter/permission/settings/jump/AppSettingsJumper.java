package com.platform.usercenter.permission.settings.jump;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens this app's page in the system settings (to grant a denied permission), for a result. */
public final class AppSettingsJumper {
    private AppSettingsJumper() {
    }

    /** requestCode below 0 starts the page without waiting for a result. */
    public static void jump(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    public static void openAppSettings(Activity activity, int requestCode) {
        jump(activity, requestCode);
    }
}
