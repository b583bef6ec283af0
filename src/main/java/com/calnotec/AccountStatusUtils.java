/*
 * Reads account state that the provider package publishes in system settings, after checking that
 * the package exists and its metadata shows the feature is supported. getAccountIdTokenHash and
 * getLoginStatus both resolve the provider package first and return 0 when it is empty.
 * isAccountChange uses the hash, comparing the current setting with a hash kept in shared
 * preferences. Failures while reading the settings are logged and become 0 or false, so callers
 * cannot tell an unsupported provider from a failed read.
 */
package com.calnotec;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.platform.usercenter.common.constants.AcConstants;
import com.platform.usercenter.common.data.AcTokenHash;
import com.platform.usercenter.common.util.AcAppHelper;
import com.platform.usercenter.common.util.AcLogUtil;
import com.platform.usercenter.common.util.AcRequestHelper;

public class AccountStatusUtils {
    /**
     * 获取用户中心帐号hash, 可判断用户中心是否登录了新的帐号
     *
     * @return 帐号hash, 为0时表示不支持判断帐号是否变更
     */
    public static int getAccountIdTokenHash(Context context) {
        // 判断 ac 是否支持
        String ucPkg = AcBinderProvider.getProviderPackage(context);
        if (TextUtils.isEmpty(ucPkg)) {
            //AC老版本用不了
            AcLogUtil.e("AcAccountUtils", "isAccountChange ac pkg is old version, not support");
            return 0;
        }
        // The provider's metadata must exist and carry a non-empty login-register scene id;
        // without it the hash setting is treated as unavailable and 0 is returned.
        Bundle ucMetaData = AcAppHelper.getMetaInfo(context, ucPkg);
        if (ucMetaData == null) {
            AcLogUtil.e("AcAccountUtils", "isAccountChange ac metadata is null");
            return 0;
        }

        if (TextUtils.isEmpty(ucMetaData.getString(AcConstants.METADATA_LOGIN_REGISTER_SCENEID))) {
            AcLogUtil.e("AcAccountUtils", "isAccountChange uc version not support");
            return 0;
        }

        try {
            // Settings.System.getInt without a default throws when the key is absent, so a missing
            // setting lands in the catch and also yields 0.
            int hash = Settings.System.getInt(
                context.getContentResolver(), "USERCENTER_ACCOUNT_TOKEN_HASH");
            return hash;
        } catch (Exception e) {
            AcLogUtil.e("AcAccountUtils", "getAccountIdTokenHash e: " + e.getMessage());
            return 0;
        }
    }

    /**
     * 获取用户中心帐号登录状态, 可判断用户中心是否有帐号登录
     * @return 用户中心登录状态, 不支持或出错时为0
     */
    public static int getLoginStatus(Context context) {
        try {
            String pkgName = AcBinderProvider.getProviderPackage(context);
            if (TextUtils.isEmpty(pkgName)) {
                AcLogUtil.e("AcAccountUtils", "ac pkg is old version, not support");
                return 0;
            }

            Bundle metaData = AcAppHelper.getMetaInfo(context, pkgName);
            // Unlike the hash check, null metadata is not treated as unsupported: the condition is
            // false and the setting is still read; only metadata whose login-status entry differs
            // from the supported marker returns 0.
            if (metaData != null
                    && !AcConstants.METADATA_SUPPORT_SETTINGS_LOGIN.equals(
                    metaData.getString(AcConstants.METADATA_SETTINGS_LOGIN_STATUS))) {
                AcLogUtil.e("AcAccountUtils", "isAccountLogin uc version not support");
                return 0;
            } else {
                int loginStatus = Settings.System
                        .getInt(context.getContentResolver(), "USERCENTER_ACCOUNT_LOGIN");
                return loginStatus;
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors from the package and metadata lookups inside the try
            // also become 0.
            AcLogUtil.e("AcAccountUtils", "get login status error: " + e);
            return 0;
        }
    }

    /**
     * 判断用户中心账号是否变更
     */
    public static boolean isAccountChange(Context context) {
        try {
            // A hash of 0 covers an absent provider, an old provider, a missing setting and a read
            // error, and all of them report no change.
            int acHash = getAccountIdTokenHash(context);
            if (acHash == 0) {
                //此场景用户中心可能不存在或者版本较低
                AcLogUtil.i("AcAccountUtils", "isAccountChange ac version is not support");
                return false;
            }
            // If no hash has been stored under this file and key, the result is null and the
            // method reports no change.
            AcTokenHash acTokenHash = AcRequestHelper.getSpObject(context, "settings_token_hash_file",
                    "settings_token_hash_value", AcTokenHash.class, false);

            // Example: a stored hash of 42 with a current hash of 42 gives false; a stored 42 with
            // a current 57 gives true.
            return acTokenHash != null && acTokenHash.hash != acHash;
        } catch (Exception e) {
            AcLogUtil.e("AcAccountUtils", "isAccountChange e:" + e.getMessage());
            return false;
        }
    }

}
