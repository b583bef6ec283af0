/*
 * Process, region and brand helpers for the open account SDK. getMyProcessName tries three lookups
 * in order, and uses each one only when the one before it gave an empty name. The region checks
 * come in two kinds: isExp and isOverseaOnePlus read the country from the account config alone,
 * while getRealRegion, getRealIsExp(Context) and isOverseaOnePlusFromUser prefer the country
 * stored with the account info and fall back to the config. closeChain passes a trace chain id to
 * AcChainManager.
 */
package com.platform.usercenter.account.sdk.open.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.platform.usercenter.account.ams.AcOpenAccountConfig;
import com.platform.usercenter.account.ams.trace.AcChainManager;
import com.platform.usercenter.account.sdk.open.AcOpenAccountManager;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountInfo;
import com.platform.usercenter.common.util.AcLogUtil;

import java.lang.reflect.Method;
import java.util.List;

public class AcOpenAppUtil {
    private static final String TAG = "AcOpenAppUtil";

    /**
     * 异常时关闭并上报链路，否则仅移除链路
     */
    public static boolean closeChain(String id, Context context, boolean abnormal) {
        // The return value tells the caller which branch ran: true after closeChain, false after
        // removeChain.
        if (abnormal) {
            AcChainManager.closeChain(context, AcOpenNetworkUtil.getInstance(context), id, false);
            return true;
        } else {
            AcChainManager.removeChain(id);
        }
        return false;
    }


    @NonNull
    public static String getMyProcessName(Context context) {
        //Android p及以上区分的进程
        String processName = getProcessNameWithContext();
        //Android p以下获取进程名的方法
        String processNameProtect = getProtectedProcessName(processName);
        // If both earlier lookups left the name empty, scanning ActivityManager by pid is the last
        // resort.
        return getRunningAppProcessName(context, processNameProtect);
    }

    private static String getProcessNameWithContext() {
        String processName = "";
        // Application.getProcessName exists only from API 28 (P). Below that, the empty string
        // returned here makes getProtectedProcessName try reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        }
        return processName;
    }

    @NonNull
    private static String getProtectedProcessName(String processName) {
        // Reflection on ActivityThread.currentProcessName runs only when the first lookup gave
        // nothing. Any failure is logged, and the value passed in is returned unchanged.
        if (TextUtils.isEmpty(processName)) {
            try {
                Class<?> activityThreadClass =
                        Class.forName("android.app.ActivityThread");
                Method getProcessMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
                processName = (String) getProcessMethod.invoke(null);
            } catch (Exception e) {
                AcLogUtil.e(TAG, "error" + e.getMessage());
            }
        }

        return processName;
    }


    public static boolean getRealIsExp(Context context) {
        // The region comes from the stored account info first. So an account whose country is "IN"
        // counts as overseas even when the config says "CN".
        String region = getRealRegion(context.getApplicationContext());
        return getRealIsExp(region);
    }

    public static boolean getRealIsExp(String country) {
        // Anything other than "CN", in any letter case, counts as overseas, including null and
        // empty. For example, "cn" gives false, "IN" gives true and null gives true.
        return !"CN".equalsIgnoreCase(country);
    }

    public static @NonNull String getRealRegion(Context context) {
        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        String region = config.getCountry();
        // Example: config country "CN" with stored account country "ID" gives "ID". If no account
        // info is stored, or its country is empty, the config's "CN" is kept.
        AcOpenAccountInfo acOpenAccountInfo = AcOpenStorageHelper
                .getInstance(context.getApplicationContext()).getAcOpenAccountInfo();
        if (acOpenAccountInfo != null) {
            String accountCountry = acOpenAccountInfo.getCountry();
            if (!TextUtils.isEmpty(accountCountry)) {
                region = accountCountry;
            }
        }

        return region;
    }

    private static String getRunningAppProcessName(Context context, String processName) {
        try {
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            // A non-empty name returned above skips this scan. The running-process list is matched
            // against this process's pid. If nothing matches or the call throws, the name passed
            // in is returned as it was.
            int pid = android.os.Process.myPid();
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            @SuppressLint("MissingPermission")
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null && !list.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AcLogUtil.e(TAG, "error =" + e.getMessage());
        }
        return processName;
    }

    /**
     * @return 是否为海外版本
     */
    public static boolean isExp() {
        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        // Unlike getRealRegion, this uses only the config country and ignores the stored account
        // country. It returns false when there is no config.
        if (config == null) {
            return false;
        }
        return !"CN".equalsIgnoreCase(config.getCountry());
    }

    /**
     * 是不是海外的一加手机
     */
    public static boolean isOverseaOnePlus() {
        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        if (config == null) {
            return false;
        }
        // The config brand must equal the ONEPLUS brand name, ignoring case, and the config
        // country must not be "CN".
        return AcOpenAccountConfig.Brand.BRAND_ONEPLUS.getName().equalsIgnoreCase(config.getBrand()) && isExp();
    }

    /**
     * 是不是海外的一加手机
     */
    public static boolean isOverseaOnePlusFromUser(Context context) {
        AcOpenAccountConfig config = AcOpenAccountManager.getInstance().getConfig();
        if (config == null) {
            return false;
        }
        // Same brand check as isOverseaOnePlus, but the region comes from getRealRegion, so a
        // stored account country overrides the config country.
        return AcOpenAccountConfig.Brand.BRAND_ONEPLUS.getName().equalsIgnoreCase(config.getBrand()) && getRealIsExp(context);
    }

}
