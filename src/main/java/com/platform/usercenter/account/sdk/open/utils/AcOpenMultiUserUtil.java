/*
 * Classifies the current Android user. It returns "P" when the user id derived from the uid is 0,
 * otherwise "D" for a demo user, otherwise "S". The primary-user check is made first, so it wins
 * over the demo check.
 */
package com.platform.usercenter.account.sdk.open.utils;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class AcOpenMultiUserUtil {

    public static String getUserType(Context context) {
        if (isPrimaryUser()) {
            return "P";
        } else if (isDemoUser(context)) {
            return "D";
        } else {
            return "S";
        }
    }

    public static boolean isDemoUser(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        boolean isUser = false;
        // isDemoUser exists only from API 25 (N_MR1). On older devices, or when the service is
        // missing, the user counts as not demo.
        if (userManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            isUser = userManager.isDemoUser();
        }
        return isUser;
    }

    public static int getUserId() {
        // Android packs a uid as userId * 100000 + appId. So uid 1010123 gives user 10, and uid
        // 10123 gives user 0.
        return android.os.Process.myUid() / 100000;
    }

    /**
     * 是否为主用户（userId 为 0）
     */
    public static boolean isPrimaryUser() {
        int userId = getUserId();
        return userId == 0;
    }
}
