/*
 * Keeps one tracking context per track name in a static map and resolves the TrackConfig for it. A
 * caller-supplied config has its empty package, version and app name filled from AppInfoUtils.
 * Without one, the config is read from PackageManager, falling back to TrackConfig.DEFAULT when
 * the package cannot be found. getConfig retries that lookup while the stored config is still
 * DEFAULT, and map access goes through the class-synchronized static methods.
 */
package app.track;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import trackutil.AppInfoUtils;
import trackutil.TrackLogger;

public class TrackContext2 {

    @NonNull
    private final Context context;

    private final String trackName;

    private TrackConfig config;

    /**
     * Keyed by track name; entries are never removed, so each context lives as long as the class.
     */
    private static Map<String, TrackContext2> instances = new HashMap<>();

    private TrackContext2(String trackName, @NonNull Context context, @Nullable TrackConfig config) {
        this.trackName = trackName;
        this.context = context;
        if (config != null) {
            this.config = fillMissingConfig(context, config);
        } else {
            this.config = loadDefaultConfig(context);
        }
    }

    public static synchronized TrackContext2 getOrCreate(String trackName, @NonNull Context context, @Nullable TrackConfig config) {
        // An existing entry is returned as is, and the context and config passed on later calls
        // are ignored.
        TrackContext2 instance = findInstance(trackName);
        if (instance == null) {
            instance = new TrackContext2(trackName, context, config);
            instances.put(trackName, instance);
        }
        return instance;
    }

    private TrackConfig loadDefaultConfig(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            TrackLogger.log("OTrackContext", () -> getDefaultConfigErrorMessage());
        }
        if (packageInfo == null) {
            // DEFAULT itself is returned, not a copy, so getConfig can recognise it and try again.
            return TrackConfig.DEFAULT;
        }
        return new TrackConfig.Builder()
                .withPackageName(packageInfo.packageName)
                .withVersionName(packageInfo.versionName)
                .withAppName(packageInfo.applicationInfo.loadLabel(packageManager).toString())
                .build();
    }

    /**
     * Changes the given config in place and returns that same object; only empty or null values
     * are replaced.
     */
    private TrackConfig fillMissingConfig(Context mContext, @NonNull TrackConfig config) {
        if (TextUtils.isEmpty(config.getPackageName())) {
            config.setPackageName(AppInfoUtils.getPackageName(mContext));
        }
        if (TextUtils.isEmpty(config.getVersionName())) {
            config.setVersionName(AppInfoUtils.getVersionName(mContext));
        }
        if (TextUtils.isEmpty(config.getAppName())) {
            config.setAppName(AppInfoUtils.getAppName(mContext));
        }
        return config;
    }

    @NonNull
    public TrackConfig getConfig() {
        // Identity comparison: any config other than the DEFAULT instance is kept, even if its
        // fields are empty.
        if (!TrackConfig.DEFAULT.equals(config)) {
            return config;
        }
        config = loadDefaultConfig(context);
        return config;
    }


    @Nullable
    public static synchronized TrackContext2 findInstance(String appId) {
        return instances.get(appId);
    }

    private static String getDefaultConfigErrorMessage() {
        return "createDefaultConfig PackageManager.NameNotFoundException.";
    }
}
