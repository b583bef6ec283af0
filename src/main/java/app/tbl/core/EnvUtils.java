/*
 * Resolves the core's runtime settings and storage locations, and tracks which core version is
 * installed. Feature switches are read lazily from the application's manifest meta-data and cached
 * in static fields, where null or zero means "not read yet". The version code lives in two places
 * under a per-ABI directory and preference file: a version file kept through FileUtils2 and a
 * SharedPreferences entry. Core directories are named after that version code, and a core is
 * accepted only when every listed core file exists with the length recorded in its check-info
 * file. Most lookups that touch shared state go through one lock.
 */
package app.tbl.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import app.tbl.report.ErrorReporter;

/**
 * Settings from the application's manifest meta-data and the saved core version.
 */
public class EnvUtils
{
    /**
     * Cached "tbl.webkit.APPLICATION_TYPE" meta-data value; stays null and is looked up again on
     * each call when the key is missing.
     */
    private static String appType;
    /**
     * Cached core version code; 0 means not loaded, and getVersionCode retries the lookup until it
     * finds a non-zero value.
     */
    private static int versionCode;
    /**
     * Set to true only by getVersionCode's fallback path that rewrites the preference from the
     * saved version; null means that path never ran.
     */
    private static Boolean newVersionSet;

    /**
     * Last URL built by getDownloadUrl, kept for calls where no APK URL is configured.
     */
    private static String downloadUrl;
    /**
     * Configured APK URL: null until read from meta-data or set by setDownloadUrl, and "" when
     * none is configured.
     */
    private static String apkUrl;
    private static String apkPath;
    private static String coreDir;
    /**
     * Lazily computed switches like this one use null for "not yet read" and keep the first answer
     * for the life of the process.
     */
    private static Boolean copyMode;
    private static Boolean downloadMode;
    private static Boolean webViewSingleProcess;
    private static Boolean verifyEnabled;
    private static Bundle appMetaData;
    private static Boolean coreUpdateDisabled;
    private static Boolean optClassLoader;

    private static Boolean initialized;
    /**
     * Guards the metadata bundle, version code and core directory caches; Java monitors are
     * reentrant, so nested calls such as getVersionCode reaching is64Bit do not block.
     */
    private static final Object lock = new Object();

    /**
     * Returns the per-version directory under the core files dir, e.g. 500123 gives "<files_tbl or
     * files_tbl_64>/500123", or null if building the path throws.
     */
    public static String buildCoreDir(int versionCode)
    {
        String dir = null;

        try {
            dir = FileUtils2.joinPath(getCoreFilesDir(), Integer.toString(versionCode));
        } catch (Exception e) {
            LogUtils.error("TBLSdk.EnvUtils", "buildTBLCoreDir exception: " + e);
        }

        return dir;
    }

    /**
     * Temporary core directory inside the app's "core_tbl" directory.
     */
    public static String getTempCoreDir(Context context)
    {
        // Unlike getCoreFilesDir, this path has no 64-bit variant; Context.getDir creates
        // "core_tbl" if it is missing.
        return FileUtils2.joinPath(context.getDir("core_tbl", Context.MODE_PRIVATE).getAbsolutePath(), "temp");
    }

    /**
     * Appends device and version parameters to the configured APK URL. Without a configured URL
     * the cached downloadUrl is returned unchanged, which is null if none was ever built.
     */
    public static String getDownloadUrl()
    {
        final int sdkCode = 200041;

        if (apkUrl == null) {
            String url = getMetaString("tbl_apk_url");
            if (url == null) {
                apkUrl = "";
            } else {
                apkUrl = url;
            }
        }

        LogUtils.info("TBLSdk.EnvUtils", "Download TBL APK from: " + apkUrl);

        if (!TextUtils.isEmpty(apkUrl)) {

            // Parameters are appended after any existing query, so a URL whose raw query is "x=1"
            // ends up with "x=1&sdk_version_code=200041&core_version_code=...".
            String custom = "sdk_version_code=" + Uri.encode(String.valueOf(sdkCode));
            custom += "&core_version_code=" + Uri.encode(String.valueOf(EnvUtils.getVersionCode()));

            custom += "&os_version=" + Uri.encode(android.os.Build.VERSION.RELEASE);
            custom += "&os_api=" + Uri.encode(String.valueOf(android.os.Build.VERSION.SDK_INT));
            custom += "&device_model=" + Uri.encode(android.os.Build.MODEL);
            custom += "&device_brand=" + Uri.encode(android.os.Build.BRAND);

            try {
                URI uri = new URI(apkUrl);
                String query = uri.getRawQuery();

                if (query != null) {
                    custom = query + "&" + custom;
                }

                // The query is set as already encoded, since the parameters were encoded with
                // Uri.encode.
                downloadUrl = Uri.parse(apkUrl).buildUpon().encodedQuery(custom).build().toString();

            } catch (URISyntaxException e) {
                // An unparsable URL is used as is, without the added parameters.
                downloadUrl = apkUrl;
                LogUtils.error("TBLSdk.EnvUtils", "Invalid tbl_apk_url" + e);
            }
        }

        return downloadUrl;
    }

    /**
     * The version is read outside the lock; the directory is built once for the first non-zero
     * version and then cached until switchCoreVersion or resetCoreVersion changes it.
     */
    public static String getCoreDir()
    {
        final int version = EnvUtils.getVersionCode();

        synchronized (lock) {
            if (version != 0 && coreDir == null) {
                coreDir = buildCoreDir(version);
            }
        }

        return coreDir;
    }

    public static String getCoreFilesDir()
    {
        Context context = AppContextHolder.getContext();
        boolean big = EnvUtils.is64Bit();

        // 32-bit and 64-bit runtimes keep their cores in separate directories, so switching ABI
        // does not load the other ABI's core.
        return context.getDir(big ? "files_tbl_64" : "files_tbl", Context.MODE_PRIVATE).getAbsolutePath();
    }

    public static Boolean is64Bit()
    {
        synchronized (lock) {
            return SysUtils.is64BitRuntime();
        }
    }

    private static String getAppType()
    {
        if (appType == null) {
            appType = getMetaString("tbl.webkit.APPLICATION_TYPE");
        }

        LogUtils.info("TBLSdk.EnvUtils", "Application type is: " + appType);

        return appType;
    }

    public static boolean isQuickApp()
    {
        String type = getAppType();

        // The comparison is case-sensitive, unlike the other meta-data switches.
        return type != null && type.equals("QUICKAPP");
    }

    public static boolean isCopyMode()
    {
        if (copyMode == null) {
            String value = getMetaString("tbl_copy_mode");

            // Enabled by "enable" or "true", case-insensitive.
            copyMode = (value != null) && (value.equalsIgnoreCase("enable") || value.equalsIgnoreCase("true"));
            LogUtils.info("TBLSdk.EnvUtils", "TBL copied mode: " + copyMode);
        }

        return copyMode;
    }

    /**
     * Decides from the meta-data value alone; an URL set earlier through setDownloadUrl does not
     * turn this on, and apkUrl is only filled in when it is still null.
     */
    public static boolean isDownloadMode()
    {
        if (downloadMode == null) {
            String value = getMetaString("tbl_apk_url");
            if (apkUrl == null) {
                apkUrl = value == null ? "" : value;
            }

            // Accept any non-empty string.
            downloadMode = !TextUtils.isEmpty(value);
            LogUtils.info("TBLSdk.EnvUtils", "TBL download mode: " + downloadMode);
        }

        return downloadMode;
    }

    public static boolean isCoreUpdateDisabled()
    {
        // The result is cached without logging; a missing key leaves updates enabled.
        if (coreUpdateDisabled == null) {
            String value = getMetaString("tbl_core_update");

            // Disabled by "disable" or "false", case-insensitive.
            coreUpdateDisabled = (value != null) && (value.equalsIgnoreCase("disable") ||
                    value.equalsIgnoreCase("false"));
        }

        return coreUpdateDisabled;
    }

    public static void markInitialized()
    {
        EnvUtils.initialized = true;
    }

    /**
     * Never set back to false once markInitialized has run.
     */
    public static boolean isInitialized()
    {
        if (initialized == null) {
            return false;
        }

        return initialized;
    }

    public static boolean isWebViewSingleProcess()
    {
        if (webViewSingleProcess == null) {
            // When the platform cannot run multiple processes, single-process mode is forced and
            // the meta-data key is not consulted.
            webViewSingleProcess = !SysUtils.supportsMultiProcess();

            if (!webViewSingleProcess) {
                String value = getMetaString("tbl.webkit.ENABLE_SINGLE_PROCESS");

                // Only "true" turns on single-process mode.
                webViewSingleProcess = value != null && value.equalsIgnoreCase("true");
            }

            LogUtils.info("TBLSdk.EnvUtils", "TBL WebView single process: " + webViewSingleProcess);
        }

        return webViewSingleProcess;
    }

    public static boolean isVerifyEnabled()
    {
        if (verifyEnabled == null) {
            String value = getMetaString("tbl_apk_verify");

            // Enabled unless set to "disable" or "false".
            verifyEnabled = !(value != null && (value.equalsIgnoreCase("disable") ||
                    value.equalsIgnoreCase("false")));
            LogUtils.info("TBLSdk.EnvUtils", "TBL verify: " + verifyEnabled);
        }

        return verifyEnabled;
    }

    public static boolean isNewVersionCode(int code)
    {
        // Codes from 500001 upward count as new, e.g. 500001 is true and 500000 is false.
        return code >= 500001;
    }

    public static boolean verifyCurrentCore()
    {
        return EnvUtils.verifyCoreFiles(EnvUtils.getCoreDir());
    }

    /**
     * Reads "tbl_check_info" from the directory as a map from file name to expected length, then
     * checks each name in CoreFileNames.CORE_FILES in order and stops at the first failure. The
     * error reported is 506 for a missing file, 507 for a name absent from the map and 508 for a
     * length mismatch. Map entries that are not in the core file list are ignored.
     */
    public static boolean verifyCoreFiles(String coreDir)
    {
        HashMap<String, Long> checkInfo = FileUtils2.loadCheckInfo(FileUtils2.joinPath(coreDir, "tbl_check_info"));

        if (checkInfo == null) {
            LogUtils.error("TBLSdk.EnvUtils", "Load check info failed, path: " + coreDir);
            // A check-info load failure reports FileUtils2's own error code instead of a fixed
            // one.
            reportError(FileUtils2.getErrorCode());
            return false;
        }

        for (String path : CoreFileNames.CORE_FILES) {
            if (!FileUtils2.fileExists(coreDir, path)) {
                LogUtils.error("TBLSdk.EnvUtils", "Core file not exists: " + path + ", path: " + coreDir);
                reportError(506);
                return false;
            }

            Long value = checkInfo.get(path);

            if (value == null) {
                LogUtils.error("TBLSdk.EnvUtils", "Get file length from map failed: " + path);
                reportError(507);
                return false;
            }

            if (value != FileUtils2.fileLength(coreDir, path)) {
                LogUtils.error("TBLSdk.EnvUtils", "Verify file length failed: " + path);
                reportError(508);
                return false;
            }
        }

        return true;
    }

    private static void reportError(int code)
    {
        // Every error from this class goes out under category 9 with the numeric code as text.
        ErrorReporter.report(9, String.valueOf(code));
    }

    private static Bundle loadAppMetaData()
    {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        }

        ApplicationInfo appInfo;

        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error("TBLSdk.EnvUtils", "Failed to get application info: " + e);
            return null;
        }

        // metaData is null when the manifest declares no meta-data, which getMetaString treats the
        // same as a failed load.
        return appInfo.metaData;
    }

    private static String getMetaString(String key)
    {
        synchronized (lock) {
            // A null bundle is not cached, so a lookup made before the context is available is
            // retried on the next call.
            if (appMetaData == null) {
                appMetaData = loadAppMetaData();
            }
            return appMetaData != null ? appMetaData.getString(key) : null;
        }
    }

    public static void setApkPath(String path)
    {
        apkPath = path;
        LogUtils.info("TBLSdk.EnvUtils", "Set TBL APK path to: " + apkPath);
    }

    public static void setDownloadUrl(String path)
    {
        // getDownloadUrl uses this value from its next call on; a download mode already cached is
        // not recomputed.
        apkUrl = path;
        LogUtils.info("TBLSdk.EnvUtils", "Set TBL APK download URL to: " + apkUrl);
    }

    private static SharedPreferences getPrefs()
    {
        Context context = AppContextHolder.getContext();
        boolean big = EnvUtils.is64Bit();

        // Preferences are split by ABI, matching the split core directories.
        return context.getSharedPreferences(big ? "TBLCorePrefs64" : "TBLCorePrefs", Context.MODE_PRIVATE);
    }

    public static String getApkPath()
    {
        return apkPath;
    }

    private static boolean putIntPref(String key, int val)
    {
        boolean success = false;

        try {
            SharedPreferences pref = getPrefs();
            // apply() writes asynchronously, so true means the edit was queued rather than stored
            // on disk.
            pref.edit().putInt(key, val).apply();
            success = true;
        } catch (Exception e) {
            LogUtils.error("TBLSdk.EnvUtils", "setIntValueToSP for " + key + " failed, " + e);
        }

        return success;
    }

    // Returns -1 when the preferences cannot be read.
    private static int getIntPref(String key)
    {
        int val;

        try {
            // A missing key yields 0, which getVersionCode treats as "no version".
            val = getPrefs().getInt(key, 0);
        } catch (Exception e) {
            LogUtils.error("TBLSdk.EnvUtils", "getIntValueFromSP for " + key + " failed, " + e);
            val = -1;
        }

        return val;
    }

    public static String readCoreProperty(String key)
    {
        return FileUtils2.getWebViewClasspath(key);
    }

    public static String readCoreString(String key)
    {
        return FileUtils2.getCoreClasspath(key);
    }

    /**
     * Writes the version both to the version file and to the preference under the lock; only the
     * preference write decides the result, and the cached versionCode is not updated here.
     */
    public static boolean saveVersionCode(int toVer)
    {
        synchronized (lock) {
            FileUtils2.saveVersion(EnvUtils.getCoreFilesDir(), toVer);
            return putIntPref("currentVersionCodeUsed", toVer);
        }
    }

    public static boolean hasSavedVersion()
    {
        // Overwrites the cached version code outside the lock as a side effect.
        versionCode = FileUtils2.getSavedVersion(getCoreFilesDir());
        return versionCode != 0;
    }

    public static boolean hasCoreUpdateFlag()
    {
        return FileUtils2.fileExists(getCoreFilesDir(), "tbl_core_update_flag");
    }

    /**
     * Zero removes the flag file and any other value creates it; the code itself is not stored in
     * the flag.
     */
    public static boolean setCoreUpdateFlag(int toCode)
    {
        if (toCode == 0) {
            return FileUtils2.deleteFileIn(EnvUtils.getCoreFilesDir(), "tbl_core_update_flag");
        } else {
            return FileUtils2.createFlagFile(EnvUtils.getCoreFilesDir(), "tbl_core_update_flag");
        }
    }

    private static boolean switchCoreVersion(int ver)
    {
        // The caches are changed only after the version is saved, so a failed save leaves the
        // current version and directory in use.
        if (EnvUtils.saveVersionCode(ver)) {
            EnvUtils.versionCode = ver;
            EnvUtils.coreDir = EnvUtils.buildCoreDir(ver);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Installs the saved version only after its files pass verification. A failed check deletes
     * that version's directory and clears the update flag; a failed save returns false with the
     * files left in place. A failure to clear the flag is only logged and still returns true. The
     * cached versionCode and coreDir are left as they were.
     */
    public static boolean installNewVersion()
    {
        final int ver = getLatestVersionCode();

        if (ver != 0) {
            String coreDir = buildCoreDir(ver);

            if (TextUtils.isEmpty(coreDir)) {
                return false;
            }

            if (!verifyCoreFiles(coreDir)) {
                LogUtils.error("TBLSdk.EnvUtils", "Verify update to core files failed!");
                FileUtils2.deletePath(coreDir);
                setCoreUpdateFlag(0);
                return false;
            }

            if (!saveVersionCode(ver)) {
                LogUtils.error("TBLSdk.EnvUtils", "Set core version code failed!");
                return false;
            }

            if (!setCoreUpdateFlag(0)) {
                LogUtils.error("TBLSdk.EnvUtils", "Reset update version code failed!");
            }

            return true;
        }
        return false;
    }

    public static boolean resetCoreVersion()
    {
        // The caches are cleared first so the next getVersionCode reads from storage again.
        versionCode = 0;
        coreDir = null;
        // The save of version 0 runs only if deleting the core files dir succeeded.
        return FileUtils2.deletePath(getCoreFilesDir()) && saveVersionCode(0);
    }

    public static int getSavedVersionCode()
    {
        int ver = FileUtils2.readSavedVersionCode(getCoreFilesDir());
        // A read result of -1 is mapped to 0, so callers see 0 for "no saved version".
        return ver != -1 ? ver : 0;
    }

    public static int getLatestVersionCode()
    {
        return EnvUtils.getSavedVersionCode();
    }

    public static int getVersionCode()
    {
        synchronized (lock) {
            // Looks first in the version file, then in the preference. Only when the preference
            // cannot be read (-1) does it fall back to getSavedVersionCode; if that finds a
            // positive version it writes it back to the preference and sets newVersionSet.
            if (versionCode == 0) {
                versionCode = FileUtils2.getSavedVersion(getCoreFilesDir());

                if (versionCode == 0) {
                    versionCode = getIntPref("currentVersionCodeUsed");
                }

                if (versionCode == -1) {
                    if ((versionCode = EnvUtils.getSavedVersionCode()) > 0) {
                        newVersionSet = true;
                        LogUtils.warn("TBLSdk.EnvUtils", "Try to set new version code");
                        putIntPref("currentVersionCodeUsed", versionCode);
                    }
                }
            }
        }
        return versionCode;
    }

    public static boolean shouldUseNewCore()
    {
        if (newVersionSet == null) {
            return false;
        }

        // True only when getVersionCode recovered the version through its fallback path and the
        // WebView runs with multiple processes.
        return newVersionSet && !isWebViewSingleProcess();
    }

    public static boolean isCurrentVersionValid()
    {
        // Uses the cached field as is, so it reports false until something has loaded a version of
        // at least 500001.
        return isNewVersionCode(versionCode);
    }

    public static boolean isCopyOrDownloadMode()
    {
        return isDownloadMode() || isCopyMode();
    }

    /**
     * Repairs a missing or stale core directory by switching to the saved version. The switch
     * result is not checked; true is returned whenever a switch was attempted or the directory
     * already exists.
     */
    public static boolean resaveVersionCode()
    {
        String coreDir = getCoreDir();

        // If the core directory is not set or does not exist, switch to the saved version again.
        if (TextUtils.isEmpty(coreDir)) {
            int ver = getSavedVersionCode();

            // No saved version, nothing to switch to.
            if (ver == 0) {
                return false;
            }

            LogUtils.warn("TBLSdk.EnvUtils", "The version not saved in time, will try to resave");
            switchCoreVersion(ver);
            return true;
        }

        // A directory that no longer exists on disk is replaced only when a positive saved version
        // is found; otherwise the stale path stays cached.
        if (!FileUtils2.pathExists(coreDir)) {
            LogUtils.warn("TBLSdk.EnvUtils", "TBL saved core dir not match, will try to amend");
            int ver = getSavedVersionCode();

            // No saved version, nothing to switch to.
            if (ver > 0) {
                switchCoreVersion(ver);
            }
        }

        return true;
    }

    public static boolean isOptClassLoaderEnabled()
    {
        // Always off above API level 25, before the meta-data is read or cached.
        if (Build.VERSION.SDK_INT > 25) {
            return false;
        }

        if (optClassLoader == null) {
            String value = getMetaString("tbl_opt_class_loader");

            // Enabled by "enable" or "true", case-insensitive.
            optClassLoader = (value != null) && (value.equalsIgnoreCase("enable") || value.equalsIgnoreCase("true"));
        }

        return optClassLoader;
    }

    /** Whether the pending update's core can be loaded: its version directory holds a complete core. */
    public static boolean isCoreLoadable()
    {
        int latest = getLatestVersionCode();
        // Zero or negative saved versions are rejected before any file check runs.
        return latest > 0 && verifyCoreFiles(buildCoreDir(latest));
    }

    /** Whether the core's dex may be loaded in the background on first use ("tbl_async_dex_load" meta-data). */
    public static boolean isAsyncDexLoadEnabled()
    {
        // Not cached: the key is looked up in the cached bundle on every call.
        String value = getMetaString("tbl_async_dex_load");
        return value != null && (value.equalsIgnoreCase("enable") || value.equalsIgnoreCase("true"));
    }
}
