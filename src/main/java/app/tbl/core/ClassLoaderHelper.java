package app.tbl.core;

import android.os.Build;

import java.io.File;

import dalvik.system.DexClassLoader;

/** Loads classes of the installed TBL core through a class loader over the core's dex files. */
public final class ClassLoaderHelper {
    private static ClassLoader sLoader;

    private ClassLoaderHelper() {
    }

    private static synchronized ClassLoader loader() {
        if (sLoader == null) {
            String coreDir = EnvUtils.getCoreDir();
            StringBuilder path = new StringBuilder();
            for (String dex : CoreFileNames.dexNames) {
                String file = FileUtils2.joinPath(coreDir, dex);
                if (new File(file).isFile()) {
                    if (path.length() > 0) {
                        path.append(File.pathSeparator);
                    }
                    path.append(file);
                }
            }
            if (path.length() == 0) {
                return null;
            }
            sLoader = new DexClassLoader(path.toString(), prepareOptimizedDir(), coreDir, ClassLoaderHelper.class.getClassLoader());
        }
        return sLoader;
    }

    /** The directory for the core's optimised dex; created when missing. */
    public static String prepareOptimizedDir() {
        return prepareOptimizedDir(EnvUtils.getCoreFilesDir());
    }

    /** The directory for optimised dex under baseDir; created when missing. */
    public static String prepareOptimizedDir(String baseDir) {
        String dir = FileUtils2.joinPath(baseDir, "oat");
        FileUtils2.ensureDir(dir);
        return dir;
    }

    /**
     * Whether dex under dir can be loaded without a separate optimised-dex directory: from Android 11 on
     * the runtime ignores it (Android 10 keeps the fallback loader).
     */
    public static boolean isFastLoadSupported(String dir) {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && dir != null && new File(dir).isDirectory();
    }

    /** The core's class of that name; null when no core is installed or the core lacks it. */
    public static Class<?> loadClass(String className) {
        ClassLoader loader = loader();
        if (loader == null) {
            return null;
        }
        try {
            return loader.loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
