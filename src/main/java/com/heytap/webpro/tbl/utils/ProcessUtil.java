/*
 * Finds the name of the process this code runs in and uses it to tell the main process, named like
 * the package, from a process whose name contains "tbl". The name is looked up through three
 * sources in turn: Application.getProcessName on API 28+, reflection on ActivityThread, then
 * ActivityManager's running-process list. The first non-empty result is kept in a static field and
 * served to later calls.
 */
package com.heytap.webpro.tbl.utils;

import logging.LogUtil2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public final class ProcessUtil {

    private static String TAG                = "ProcessUtil";
    /**
     * Cache for getCurrentProcessName; an empty value is never served from it, so an empty lookup
     * is simply repeated on the next call.
     */
    private static String currentProcessName = null;

    @Nullable
    public static String getCurrentProcessName(@NonNull Context context) {
        String process;

        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        //1)通过Application新的API获取
        process = getCurrentProcessNameByApplication();
        if (!TextUtils.isEmpty(process)) {
            currentProcessName = process;
            return currentProcessName;
        }

        //2)通过反射ActivityThread获取
        process = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(process)) {
            currentProcessName = process;
            return currentProcessName;
        }

        //3)通过ActivityManager获取
        process = getCurrentProcessNameByActivityManager(context);
        currentProcessName = process;

        return currentProcessName;
    }


    /**
     * Scans the running processes for the one whose pid equals this process's pid and returns its
     * name, or "" when none matches.
     */
    private static String getCurrentProcessNameByActivityManager(Context context) {
        int    pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }
        return processName;
    }

    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            // Calls the static ActivityThread.currentProcessName through reflection; any failure,
            // including a missing class or method, is logged and gives null so the caller falls
            // through to the next source.
            Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class
                    .getClassLoader()).getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            LogUtil2.info(TAG, e.getMessage());
        }
        return processName;
    }

    public static String getCurrentProcessNameByApplication() {
        if (Build.VERSION.SDK_INT >= 28)
            return Application.getProcessName();
        return null;
    }

    public static boolean isMainProcess(Context context) {
        String process = getCurrentProcessName(context);

        // Android names an app's default process after its package, so a process such as
        // "pkg:remote" is not main, and a null name also gives false.
        boolean isMainProcess = context.getPackageName().equals(process);
        LogUtil2.info(TAG, "processName:" + process + ", isMain = " + isMainProcess);

        return isMainProcess; // 包名等于当前进程名
    }

    public static boolean isTblProcess(Context context) {
        String process = getCurrentProcessName(context);

        LogUtil2.info(TAG, "process:" + process);
        if (TextUtils.isEmpty(process)) {
            return false;
        }
        return process.contains("tbl");
    }

}
