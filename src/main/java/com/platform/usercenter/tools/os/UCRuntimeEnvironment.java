package com.platform.usercenter.tools.os;

import android.content.Context;
import android.os.Build;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountSDKConfig;

import java.util.Locale;

/**
 * Where the account and credit SDKs run: outside the home market or not (sIsExp), the brand
 * colour theme (isOrange / isRed; neither means the default green theme), the vendor ROM version
 * (0 when the ROM is not the vendor's) and the business system (brand) sent with requests.
 */
public final class UCRuntimeEnvironment {
    private static final String HOME_AREA = "CN";

    public static boolean sIsExp;
    public static boolean isOrange;
    public static boolean isRed;
    public static int mRomVersionCode;

    private UCRuntimeEnvironment() {
    }

    /** Reads the configured account area: any area other than the home one is an export build. */
    public static void init(Context context) {
        AccountSDKConfig config = AccountAgent.getConfig();
        String area = config == null ? null : config.currentArea;
        sIsExp = area != null && !HOME_AREA.equalsIgnoreCase(area);
    }

    public static String getXBusinessSystem() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }
}
