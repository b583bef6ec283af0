package com.platform.usercenter.ac.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/** Log-in helpers of the settings screens: the device lock-screen check before a sensitive step. */
public final class LoginUtils {

    /** The request code under which the lock-screen check reports back to the activity. */
    private static final int REQUEST_VERIFY_SCREEN_PASS = 6000;

    private LoginUtils() {
    }

    /**
     * Asks the user to confirm the device's lock-screen credential (the confirmation screen KeyScreenObserver opens),
     * with head as its title when given. Returns false, launching nothing, when the device has no secure lock.
     */
    public static boolean verifyScreenPass(Activity activity, String head) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null || !keyguardManager.isDeviceSecure()) {
            return false;
        }
        Intent intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
        intent.putExtra("start_type", "customize_head");
        if (!TextUtils.isEmpty(head)) {
            intent.putExtra("customize_head_str", head);
        }
        activity.startActivityForResult(intent, REQUEST_VERIFY_SCREEN_PASS);
        return true;
    }
}
