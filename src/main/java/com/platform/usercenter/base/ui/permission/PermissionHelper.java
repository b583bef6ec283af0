package com.platform.usercenter.base.ui.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.account.R;
import com.platform.usercenter.permission.settings.jump.AppSettingsJumper;

/** Runtime permissions of the account screens: asking, and telling the user a permission was denied. */
public final class PermissionHelper {
    private static final int REQUEST_CODE = 0x5a1;

    private PermissionHelper() {
    }

    /** Runs onGranted when every permission is held; otherwise asks for the missing ones. */
    public static void requestPermission(Activity activity, Runnable onGranted, String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /**
     * Says the permission was denied, offering the app's settings page; onCancel (may be null)
     * runs when the user declines.
     */
    public static void showDeniedDialog(Activity activity, Runnable onCancel, String permission) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.uc_permission_denied_tip)
                .setPositiveButton(R.string.uc_permission_go_settings, (d, w) -> AppSettingsJumper.jump(activity, -1))
                .setNegativeButton(android.R.string.cancel, (d, w) -> {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void showPermissionDeniedDialog(Activity activity, Runnable onCancel, String permission) {
        showDeniedDialog(activity, onCancel, permission);
    }
}
