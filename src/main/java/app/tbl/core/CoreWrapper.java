/*
 * Locates and validates the TBL core in two steps: load builds a pending wrapper, picks shared,
 * copied or downloaded mode from EnvUtils flags and returns the resulting status code, then
 * initInstance promotes that wrapper to the singleton that getInstance returns. Shared mode
 * registers the core and resource APKs through reflection and skips version checks, while copied
 * and downloaded modes both run checkVersion. Each path records its outcome in status, which is
 * set to 1 on success.
 */
package app.tbl.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Method;

class CoreWrapper {
    @SuppressLint({"StaticFieldLeak"})
    private static CoreWrapper instance;
    @SuppressLint({"StaticFieldLeak"})
    private static CoreWrapper pendingInstance;
    /**
     * Stays 0 until a mode method runs; load returns whatever value the chosen path leaves here.
     */
    private int status = 0;

    private CoreWrapper() {
    }

    private boolean runSharedMode() {
        try {
            Class tblResUtilClass = ClassLoaderHelper.loadClass("com.heytap.tbl.chromium.TBLResourcesUtils");
            if (tblResUtilClass == null) {
                SdkLog.error("TBLSdk.CoreWrapper", "Not found class TBLShareUtils!");
                this.status = 16;
                return false;
            }
            Context context = AppContextHolder.getContext();
            // getPackageInfo throws when the core package is not installed; the catch below turns
            // that into status 16.
            ApplicationInfo coreInfo = context.getPackageManager().getPackageInfo("com.test.tbl.core", 0).applicationInfo;
            String coreApkPath = coreInfo.sourceDir;
            // The resource APK path is the core's native library directory joined with the name
            // produced by toLibFileName.
            String resApkPath = FileUtils2.joinPath(coreInfo.nativeLibraryDir, FileUtils2.toLibFileName("tbl_webview_res.apk"));
            Method addWebViewAssetPathMethod = ReflectUtils.invokeMethod(tblResUtilClass, "addTBLWebViewAssetPath", new Class[]{Context.class, String.class});
            // The static method is called with a null receiver, once for the core APK and then
            // once for the resource APK.
            addWebViewAssetPathMethod.invoke(null, new Object[]{context, coreApkPath});
            addWebViewAssetPathMethod.invoke(null, new Object[]{context, resApkPath});
        } catch (Exception e) {
            SdkLog.error("TBLSdk.CoreWrapper", "TBL shared core not found: " + e.getLocalizedMessage());
            this.status = 16;
            return false;
        }

        SdkLog.info("TBLSdk.CoreWrapper", "Running in shared mode");
        this.status = 1;
        return true;
    }

    private boolean runCopiedMode() {
        if (!checkVersion()) {
            return false;
        }
        SdkLog.info("TBLSdk.CoreWrapper", "Running in copied mode");
        this.status = 1;
        return true;
    }

    private boolean runDownloadedMode() {
        if (!checkVersion()) {
            return false;
        }
        SdkLog.info("TBLSdk.CoreWrapper", "Running in downloaded mode");
        this.status = 1;
        return true;
    }

    private boolean checkVersion() {
        // 200041 is this SDK's own version code
        SdkLog.debug("TBLSdk.CoreWrapper", "TBL SDK Version: " + 200041);
        int tblCoreVersionCode = EnvUtils.getVersionCode();
        SdkLog.debug("TBLSdk.CoreWrapper", "TBL Core Version: " + tblCoreVersionCode);
        int tblCoreVersionCodeInJar = readVersionCode();
        // A zero from readVersionCode skips this comparison, so a core whose version class cannot
        // be read is not rejected here.
        if (isNonZero(tblCoreVersionCodeInJar) && tblCoreVersionCode != tblCoreVersionCodeInJar) {
            SdkLog.error("TBLSdk.CoreWrapper", "Library version mismatch with current used!!!");
            this.status = 9;
            return false;
        }
        if (FileUtils2.getSavedVersion(EnvUtils.getCoreFilesDir()) != tblCoreVersionCode) {
            FileUtils2.saveVersion(EnvUtils.getCoreFilesDir(), tblCoreVersionCode);
        }
        // Runs on every check that passes the jar comparison, before the update-disabled early
        // return.
        FileUtils2.cleanUnusedCores(EnvUtils.getCoreFilesDir(), Integer.toString(tblCoreVersionCode));
        if (EnvUtils.isCoreUpdateDisabled()) {
            SdkLog.debug("TBLSdk.CoreWrapper", "TBL Core update disabled");
            return true;
        }
        // Example in download mode: a core version of 200030 is below 200041, so status becomes 8;
        // a core version of 200050 passes.
        if (EnvUtils.isDownloadMode() && isNonZero(200041) && isNonZero(tblCoreVersionCode) && 200041 > tblCoreVersionCode) {
            SdkLog.info("TBLSdk.CoreWrapper", "SDK and Core version mismatch, need fetch a new core!");
            this.status = 8;
            return false;
        }
        SdkLog.debug("TBLSdk.CoreWrapper", "TBL core version check success");
        return true;
    }

    private int readVersionCode() {
        Class coreVersionCodeClass;
        try {
            coreVersionCodeClass = ClassLoaderHelper.loadClass("com.heytap.tbl.chromium.TBLCoreVersion");
            if (coreVersionCodeClass != null) {
                // The static field must hold an Integer; a failed cast is a RuntimeException and
                // is caught below.
                return ((Integer) ReflectUtils.getStaticField(coreVersionCodeClass, null, "TBLCORE_VERSION_CODE")).intValue();
            }
            SdkLog.error("TBLSdk.CoreWrapper", "Not found class com.heytap.tbl.chromium.TBLCoreVersion");
            this.status = 2;
            return 0;
        } catch (RuntimeException e) {
            SdkLog.error("TBLSdk.CoreWrapper", "getVersionCodeFromSo failed: " + e.getLocalizedMessage());
            this.status = 2;
            return 0;
        }
    }

    public static int load() {
        SdkLog.info("TBLSdk.CoreWrapper", "Try to get TBL core");
        // Calling load after initInstance throws, while repeated calls before initInstance replace
        // the pending wrapper.
        if (instance != null) {
            throw new IllegalStateException("Get TBL Core failed!");
        }
        pendingInstance = new CoreWrapper();
        if (EnvUtils.isInitialized()) {
            pendingInstance.runSharedMode();
            return pendingInstance.status;
        } else if (EnvUtils.isCopyMode()) {
            pendingInstance.runCopiedMode();
            return pendingInstance.status;
        } else {
            pendingInstance.runDownloadedMode();
            return pendingInstance.status;
        }
    }

    public static void initInstance() {
        SdkLog.info("TBLSdk.CoreWrapper", "Try to init core instance");
        if (pendingInstance == null) {
            throw new IllegalStateException("Init core instance failed!");
        }
        // The pending wrapper is promoted whatever its status, so callers should check the value
        // returned by load first.
        instance = pendingInstance;
        pendingInstance = null;
    }

    private boolean isNonZero(int code) {
        return code != 0;
    }

    /**
     * Returns null until initInstance has run.
     */
    public static CoreWrapper getInstance() {
        return instance;
    }
}
