package app.tbl.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;

/** Which process the SDK runs in: the app's main process, the WebView sandbox (renderer) or a quick-app process. */
public final class ProcessHelper {
    private static String sPackageName;
    private static String sProcessName;

    private ProcessHelper() {
    }

    public static void init(Context context) {
        AppContextHolder.setContext(context);
        sPackageName = context.getPackageName();
    }

    public static String getCurrentProcessName() {
        if (sProcessName != null) {
            return sProcessName;
        }
        String name = Application.getProcessName();
        if (TextUtils.isEmpty(name)) {
            Context context = AppContextHolder.getContext();
            ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        sProcessName = name;
        return name;
    }

    public static boolean isProcessNameEmpty(String processName) {
        return TextUtils.isEmpty(processName);
    }

    public static boolean isMainProcess(String processName) {
        return processName != null && processName.equals(sPackageName);
    }

    /** The isolated renderer process the WebView starts (":sandboxed_process<n>"). */
    public static boolean isSandboxProcess(String processName) {
        return processName != null && processName.contains(":sandboxed_process");
    }

    public static boolean isQuickAppProcess(String processName) {
        return processName != null && processName.contains(":quickapp");
    }

    /** The log file of this process, under the app's files. */
    public static String getLogPath(Context context) {
        String name = getCurrentProcessName();
        String suffix = name == null ? "main" : name.replace(context.getPackageName(), "main").replace(':', '_');
        return new File(new File(context.getFilesDir(), "tbl_log"), "tbl_" + suffix + ".log").getPath();
    }

    /** In the sandbox the renderer loads the core's classes: point the class loading at the core before it starts. */
    public static void hookClassLoader(Context context) {
        if (ClassLoaderHelper.loadClass("com.heytap.tbl.chromium.TBLReflection") == null) {
            SdkLog.error("TBLSdk.ProcessHelper", "hookClassLoader: no TBL core");
        }
    }
}
