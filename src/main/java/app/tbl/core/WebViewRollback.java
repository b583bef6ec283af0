/*
 * Switches the app back to the system WebView provider at runtime through reflection.
 * resetWebViewProvider clears WebViewFactory's cached provider. resetAssetManager then builds a
 * new AssetManager holding the app's current asset paths, except those containing tbl_webview_res,
 * and installs it into every live Resources object. Finally WebViewFactory is asked for a provider
 * again. getAssetPathList reads asset paths with the API that fits the platform level, and
 * updateAssetPathList uses it to copy over only the paths the new manager lacks. Exceptions are
 * logged rather than thrown to callers.
 */
package app.tbl.core;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.WebViewFactory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class WebViewRollback {
    /**
     * Returns the manager's asset paths, skipping empty ones. It returns null when the manager
     * reports none or reflection fails, so callers must handle null.
     */
    private static ArrayList<String> getAssetPathList(AssetManager assetManager) {
        ArrayList<String> assetPathList = new ArrayList<>();
        try {
            // From API 28 assets are held as ApkAssets objects, each exposing its own path; older
            // releases expose paths by cookie instead.
            if (Build.VERSION.SDK_INT >= 28) {
                Class<?> apkAssetsClassUnder28 = Class.forName("android.content.res.ApkAssets");
                Method getPathMethod = apkAssetsClassUnder28.getDeclaredMethod("getAssetPath");
                getPathMethod.setAccessible(true);

                Method apkAssetsMethod = AssetManager.class.getDeclaredMethod("getApkAssets");
                Object[] apkAssets = (Object[]) apkAssetsMethod.invoke(assetManager);
                if (apkAssets.length > 0) {
                    for (Object object : apkAssets) {
                        String path = (String) getPathMethod.invoke(object);
                        if (!TextUtils.isEmpty(path)) {
                            assetPathList.add(path);
                        }
                    }
                } else {
                    return null;
                }
            } else {
                Method getCount = AssetManager.class.getDeclaredMethod("getStringBlockCount");
                getCount.setAccessible(true);
                Integer count = (Integer) getCount.invoke(assetManager);
                if (count > 0) {
                    // Cookies are 1-based, so a count of 3 reads cookies 1, 2 and 3.
                    for (int i = 0; i < count; i++) {
                        Method getPathMethod = AssetManager.class.getMethod("getCookieName", int.class);
                        String path = (String) getPathMethod.invoke(assetManager, i + 1);
                        if (!TextUtils.isEmpty(path)) {
                            assetPathList.add(path);
                        }
                    }
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            SdkLog.error("TBLSdk.RollBack", "Failed to getAssetPathList :" + e);
            return null;
        }
        return assetPathList;
    }

    public static void resetWebViewProvider() {
        long time = SystemClock.elapsedRealtime();
        try {
            // Clearing the cached static means the later getProvider call cannot return the
            // previous provider instance.
            Field field = WebViewFactory.class.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            Object sProviderInstance = field.get(null);
            if (sProviderInstance != null) {
                field.set(null, null);
            }
            // Assets are swapped before the provider is recreated, so the new provider is created
            // while the rebuilt asset manager is in place.
            resetAssetManager();
            Method getProviderClassMethod = WebViewFactory.class.getDeclaredMethod("getProvider");
            getProviderClassMethod.setAccessible(true);
            getProviderClassMethod.invoke(null);
        } catch (Exception e) {
            SdkLog.error("TBLSdk.RollBack", "Invoke resetWebViewContext exception: " + e);
        }
        // Logs the time taken by the whole reset in milliseconds, including failed attempts.
        SdkLog.info("TBLSdk.RollBack", "Time of createSysWebViewProvider: " + (SystemClock.elapsedRealtime() - time) + " ms");
    }

    private static void resetAssetManager() {
        try {
            // A fresh manager starts without the app's paths; updateAssetPathList adds them.
            AssetManager webViewAssetManager = AssetManager.class.getConstructor().newInstance();
            updateAssetPathList(webViewAssetManager);
            // Before API 28 the string block cache is cleared and rebuilt so that it covers the
            // paths just added.
            if (Build.VERSION.SDK_INT < 28) {
                try {
                    Field mStringBlocks = AssetManager.class.getDeclaredField("mStringBlocks");
                    mStringBlocks.setAccessible(true);
                    Method ensureStringBlocks = AssetManager.class.getDeclaredMethod("ensureStringBlocks");
                    ensureStringBlocks.setAccessible(true);
                    mStringBlocks.set(webViewAssetManager, null);
                    ensureStringBlocks.invoke(webViewAssetManager);
                } catch (Exception e) {
                    SdkLog.debug("TBLSdk.RollBack", "StringBlocks exception: " + e);
                }
            }
            Collection<WeakReference<Resources>> activeResources = null;
            Class<?> resourcesManagerClass = Class.forName("android.app.ResourcesManager");
            Method mGetInstance = resourcesManagerClass.getDeclaredMethod("getInstance");
            mGetInstance.setAccessible(true);
            Object resourcesManager = mGetInstance.invoke(null);
            try {
                Field mActiveResources = resourcesManagerClass.getDeclaredField("mActiveResources");
                mActiveResources.setAccessible(true);
                ArrayMap<?, WeakReference<Resources>> activeResourcesRef = (ArrayMap<?, WeakReference<Resources>>) mActiveResources.get(resourcesManager);
                // Releases that keep a map of active resources expose it as mActiveResources;
                // otherwise the mResourceReferences collection is read.
                activeResources = activeResourcesRef.values();
            } catch (NoSuchFieldException e) {
                Field mActiveResources = resourcesManagerClass.getDeclaredField("mResourceReferences");
                mActiveResources.setAccessible(true);
                activeResources = (Collection<WeakReference<Resources>>) mActiveResources.get(resourcesManager);
            }
            if (activeResources == null) {
                SdkLog.error("TBLSdk.RollBack", "Failed to get the list of resource references");
            } else {
                Field mResourcesImplField = null, mAssetsField = null;
                // Only one of the two fields is resolved: mResourcesImpl when present, otherwise
                // mAssets directly on Resources.
                try {
                    mResourcesImplField = Resources.class.getDeclaredField("mResourcesImpl");
                    mResourcesImplField.setAccessible(true);
                } catch (Throwable t) {
                    mAssetsField = Resources.class.getDeclaredField("mAssets");
                    mAssetsField.setAccessible(true);
                }
                for (WeakReference<Resources> wrActiveResources : activeResources) {
                    Resources resources = wrActiveResources.get();
                    // Entries whose Resources object has already been collected are skipped.
                    if (resources == null) {
                        continue;
                    }
                    try {
                        // When mResourcesImpl was found, mAssetsField is null and this call
                        // throws. The catch then writes the manager into the ResourcesImpl
                        // object's mAssets field instead.
                        mAssetsField.set(resources, webViewAssetManager);
                    } catch (Throwable t) {
                        // Newer platforms keep the AssetManager inside ResourcesImpl
                        Object implObj = mResourcesImplField.get(resources);
                        Field implAssetsField = implObj.getClass().getDeclaredField("mAssets");
                        implAssetsField.setAccessible(true);
                        implAssetsField.set(implObj, webViewAssetManager);
                    }
                    // Reapplying the current configuration makes each Resources object pick up the
                    // new assets.
                    resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
                }
            }
        } catch (Exception e) {
            SdkLog.error("TBLSdk.RollBack", "Reset AssetManager exception: " + e);
        }
    }

    private static void updateAssetPathList(AssetManager assetManager) {
        // Records the paths the new manager already holds; only the keys are used, as a set.
        HashMap<String, Boolean> defaultAssets = null;
        try {
            ArrayList<String> assetPathList = getAssetPathList(assetManager);
            if (assetPathList != null && assetPathList.size() > 0) {
                defaultAssets = new HashMap<>();
                for (String asset : assetPathList) {
                    defaultAssets.put(asset, false);
                }
            }
        } catch (Exception e) {
            SdkLog.error("TBLSdk.RollBack", "Failed to get default asset list: " + e);
        }
        try {
            AssetManager defaultAM = AppContextHolder.getContext().getResources().getAssets();
            List<String> newAssets = new ArrayList<>();
            // Example: the new manager holds a.apk, and the app holds a.apk, b.apk and
            // x_tbl_webview_res.apk; only b.apk is added.
            for (String asset : getAssetPathList(defaultAM)) {
                if (!asset.contains("tbl_webview_res")) {
                    // Nothing is added when the new manager listed no paths, because defaultAssets
                    // then stays null.
                    if (defaultAssets != null && !defaultAssets.containsKey(asset)) {
                        newAssets.add(asset);
                    }
                }
            }
            if (!newAssets.isEmpty()) {
                Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
                addAssetPath.setAccessible(true);
                for (String asset : newAssets) {
                    Integer addResult = (Integer) addAssetPath.invoke(assetManager, asset);
                    // A result of 0 means the path was not added. The failure is logged and the
                    // remaining paths are still tried.
                    if (addResult == 0) {
                        SdkLog.error("TBLSdk.RollBack", "Failed to add additional asset when rollback");
                    }
                }
            }
        } catch (Exception e) {
            SdkLog.error("TBLSdk.RollBack", "Invoke updateAssetPathList exception: " + e);
        }
    }
}
