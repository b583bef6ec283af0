/*
 * Collects the packages that should receive login callbacks: this app, any installed package from
 * a fixed list, packages with receivers for three login-related broadcast actions, and the app
 * that made the current request. saveCurrentUploadPackages joins that list with commas and stores
 * it through BadgeUtils. An icon lookup by package name is also provided.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.base.text.RandomStrings;
import com.platform.usercenter.base.constant.action.ActionConstants;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.ArrayList;

public class PackageUtil {

    /**
     * Broadcast action for account logout, also used to find packages that registered for it.
     */
    public static final String ACTION_RECEIVE_ACCOUNT_LOGOUT = "com.veldatia.action" + ".receive.account_logout";

    /**
     * @param context context
     * @param pkgName 包名
     * @return Drawable
     */
    public static Drawable getPkgPackageIcon(Context context, String pkgName) {
        // Returns null when the package is not installed, so callers must handle a missing icon.
        Drawable drawable;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
            drawable = packageInfo.applicationInfo.loadIcon(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            drawable = null;
        }
        return drawable;
    }

    /**
     * Fixed candidate list checked in order; entries that are not installed are skipped.
     */
    public static final String defaultSupportPkgs[] = {
            "com.nearme.instant.platform",
            RandomStrings.generate("", 8),
            RandomStrings.generate("", 8)
    };

    /**
     * Builds the list in a fixed order: own package, installed defaults, broadcast receivers, then
     * the requesting app. The default loop adds entries without a contains check, while the later
     * stages skip packages already present.
     */
    public static String[] getSupportLoginPkgs(Context context) {

        ArrayList<String> pkgs = new ArrayList<>();
        // 自己当前的包名
        String self_pkg = context.getApplicationContext().getPackageName();
        pkgs.add(self_pkg);

        PackageManager packageManager = context.getPackageManager();
        // 先将固定内置的加上
        for (int i = 0; i < defaultSupportPkgs.length; i++) {
            String pkgName = defaultSupportPkgs[i];
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that case is printed and the entry is left out.
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(pkgName, 0);
                if (packageInfo != null) {
                    pkgs.add(defaultSupportPkgs[i]);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // 从广播感知实现过登录的包名
        ArrayList<ResolveInfo> receivers = new ArrayList<>();
        //广播实现登录的合作方
        receivers.addAll(packageManager.queryBroadcastReceivers(new Intent(ActionConstants.ACTION_RECEIVE_LOGIN), 0));
        //实现登出广播的合作方
        receivers.addAll(packageManager.queryBroadcastReceivers(new Intent(PackageUtil.ACTION_RECEIVE_ACCOUNT_LOGOUT),
                0));
        //合作方支持登录能力
        receivers.addAll(packageManager.queryBroadcastReceivers(new Intent("com.veldatia.action.receiver.SUPPORT_LOGIN"),
                0));

        // One package may answer several of the three actions and so appear several times in
        // receivers. For example, a package registered for both login and logout yields two
        // ResolveInfo entries, but the contains check adds it once.
        if (!CollectionUtils.isEmpty(receivers)) {
            for (int k = 0; k < receivers.size(); k++) {
                ResolveInfo info = receivers.get(k);
                String pkg = info.activityInfo.packageName;
                if (!pkgs.contains(pkg)) {
                    pkgs.add(pkg);
                }
            }
        }

        /*
         *当前请求方的包名
         */
        AppInfo reqAppInfo = GlobalReqPackageManager.getInstance().getReqAppInfo();
        // The current requester is added last, and only when its package name is non-empty and not
        // already present.
        if ((reqAppInfo != null) && (!TextUtils.isEmpty(reqAppInfo.packageName))) {
            if (!pkgs.contains(reqAppInfo.packageName)) {
                pkgs.add(reqAppInfo.packageName);
            }
        }
        String[] ret = pkgs.toArray(new String[pkgs.size()]);
        return ret;
    }


    /**
     * 保存支持的回调合作方列表
     */
    public static void saveCurrentUploadPackages() {
        // The list always contains at least the app's own package, so the join runs whenever this
        // is called. For example, ["a", "b", "c"] is stored as "a,b,c".
        String[] supportPackages = getSupportLoginPkgs(AppContextHolder.AppContextHolder);
        if (supportPackages != null && supportPackages.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < supportPackages.length; i++) {
                String item = supportPackages[i];
                sb.append(item);
                // Adds a comma between items, with none after the last.
                if (i != supportPackages.length - 1) {
                    sb.append(",");
                }
            }
            BadgeUtils.saveSupportPackages(AppContextHolder.AppContextHolder, sb.toString());
        }
    }

}
