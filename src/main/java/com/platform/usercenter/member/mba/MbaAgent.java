/*
 * Static entry points for cloud recovery that hand package-uninstall checks, recovery-link checks
 * and the recover request to RecoveryManager, the last through its shared instance rather than a
 * static method.
 */
package com.platform.usercenter.member.mba;

import android.content.Context;

import androidx.annotation.NonNull;

import com.platform.usercenter.member.mba.entity.RecoverParam;
import com.platform.usercenter.member.mba.recovery.RecoveryManager;

/***
 * 云端恢复/数据备份
 */
public class MbaAgent {

    /**
     * 指定包名的app是否已经被卸载
     *
     * @param context 上下文
     * @param pkgName 包名
     */
    public static boolean isPkgUninstall(@NonNull Context context, String pkgName){
        return RecoveryManager.isPkgUninstall(context, pkgName);
    }

    public static boolean isRecoverLink(@NonNull String link) {
        return RecoveryManager.isRecoverLink(link);
    }

    public static void recover(@NonNull Context context, @NonNull RecoverParam recoverParam, @NonNull IResultCallback callback){
        // The callback is passed on as given to the RecoveryManager instance, which decides when
        // it is invoked.
        RecoveryManager.getInstance().recover(context, recoverParam, callback);
    }
}
