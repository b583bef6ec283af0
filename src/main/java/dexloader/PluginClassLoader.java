/*
 * Builds the class loader for plugin code and hides it behind loadClass, which returns null on
 * failure instead of throwing. The apk-path constructor reads a dex list and chooses one of three
 * routes: a fast loader, a direct DexClassLoader for wrapped parents, or a DexClassLoader built on
 * a worker thread with a time limit. The three-argument constructor makes a PathClassLoader
 * instead. Both time their work with elapsed realtime in milliseconds and send the figure to
 * ErrorReporter.
 */
package dexloader;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tbl.report.ErrorReporter;
import app.tbl.core.ClassLoaderHelper;
import app.tbl.core.EnvUtils;
import app.tbl.core.SdkLog;

public class PluginClassLoader {

    private static final String TAG = "TBLSdk.DexLoader";
    /**
     * Limit on how long the worker-thread build may take before it is cancelled.
     */
    private static final int TIMEOUT_SECONDS = 10;
    /**
     * Stays null when construction returns early or times out, and loadClass then returns null.
     */
    private ClassLoader delegate;

    public PluginClassLoader(String apkPath, ClassLoader parent) throws FileNotFoundException {
        if (TextUtils.isEmpty(apkPath)) {
            throw new FileNotFoundException("librarySearchPath is empty");
        }
        long begin = SystemClock.elapsedRealtime();
        String dexFileList;
        // A ClassLoaderWrapper parent selects readCoreString instead of readCoreProperty for the dex
        // list.
        if (parent instanceof ClassLoaderWrapper) {
            dexFileList = EnvUtils.readCoreString(apkPath);
        } else {
            dexFileList = EnvUtils.readCoreProperty(apkPath);
        }
        // Both reader methods may return an empty list, and an empty list is treated the same as a
        // missing apk path.
        if (TextUtils.isEmpty(dexFileList)) {
            throw new FileNotFoundException("dexFileList is empty");
        }
        SdkLog.info(TAG, "Create DexClassLoader, dexPath is: " + dexFileList);
        boolean result = tryCreateClassLoader(dexFileList, apkPath, parent);
        // A true result means the background build timed out, so the timing report is skipped and
        // the delegate stays null.
        if (result) {
            SdkLog.error(TAG, "Create ClassLoader timeout");
            ErrorReporter.report(8, String.valueOf(29));
            return;
        }
        long time = SystemClock.elapsedRealtime() - begin;
        SdkLog.info(TAG, "Time of createDexClassLoader: " + time + " ms");
        ErrorReporter.report(3, String.valueOf(time));
    }

    private static BaseDexClassLoader createDexClassLoader(String dexPath, String dexOutputDir, String librarySearchPath, ClassLoader parent) {
        // On API level 29, FallbackDexClassLoader is used and the chmod step is skipped.
        if (Build.VERSION.SDK_INT == 29) {
            return new FallbackDexClassLoader(dexPath, new File(dexOutputDir), librarySearchPath, parent);
        }
        // Each dex file is set to mode 400 (owner read-only) before DexClassLoader opens it.
        List<File> sopathFiles = parsePathFiles(dexPath);
        for (File sopathFile : sopathFiles) {
            chmodFile("400", sopathFile.getAbsolutePath());
        }
        return new DexClassLoader(dexPath, dexOutputDir, librarySearchPath, parent);
    }

    /**
     * Runs chmod as a child process and waits for it. Exec and stream-close failures are logged,
     * never thrown, so a failed chmod does not stop loader creation.
     */
    private static void chmodFile(String permit, String file) {
        final String commond = "chmod " + permit + " " + file;
        try {
            Process process = Runtime.getRuntime().exec(commond);
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                // Sets the interrupt flag again so code further up the stack can still see the
                // interruption.
                Thread.currentThread().interrupt();
                SdkLog.warn(TAG, "chmod file interrupted: " + e.getLocalizedMessage());
            } finally {
                // Always destroys the process and closes its three streams, whether the wait
                // succeeded or not.
                process.destroy();
                process.getOutputStream().close();
                process.getInputStream().close();
                process.getErrorStream().close();
            }
        } catch (IOException e) {
            SdkLog.warn(TAG, "chmod file failed: " + e.getLocalizedMessage());
        }
    }

    private static BaseDexClassLoader createFastDexClassLoader(String dexPath, String odexPath, String librarySearchPath, ClassLoader parent) {
        SdkLog.info(TAG, "Create FastDexClassLoader");
        // The optimized dir is prepared, yet null is passed as optimizedDirectory to
        // FastDexClassLoader.
        ClassLoaderHelper.prepareOptimizedDir(odexPath);
        // The fast loader chains to the loader inside a ClassLoaderWrapper, not to the wrapper
        // itself.
        if (parent instanceof ClassLoaderWrapper) {
            parent = ((ClassLoaderWrapper) parent).getWrappedLoader();
        }
        return new FastDexClassLoader(dexPath, null, librarySearchPath, parent);
    }

    private static List<File> parsePathFiles(String patkFiles) {
        List<File> result = new ArrayList<>();
        if (patkFiles == null) {
            return result;
        }
        // Splits on the platform path separator, so a list such as "a.dex" + File.pathSeparator +
        // "b.dex" gives two files; a null list gives an empty result.
        String[] split = patkFiles.split(File.pathSeparator);
        for (String s : split) {
            result.add(new File(s));
        }
        return result;
    }

    /**
     * Returns true only when creating the class loader timed out.
     */
    private boolean tryCreateClassLoader(final String dexPath, String dexOutputDir, final ClassLoader parent) {
        // The same output directory serves as both the odex location and the native library search
        // path.
        if (ClassLoaderHelper.isFastLoadSupported(dexOutputDir)) {
            delegate = createFastDexClassLoader(dexPath, dexOutputDir, dexOutputDir, parent);
        } else if (parent instanceof ClassLoaderWrapper) {
            delegate = createDexClassLoader(dexPath, dexOutputDir, dexOutputDir, ((ClassLoaderWrapper) parent).getWrappedLoader());
        } else {
            boolean timeout = false;
            // A fresh single-thread executor is made for each call and shut down in the finally
            // block.
            ExecutorService service = Executors.newSingleThreadExecutor();
            Future<ClassLoader> task = null;
            try {
                task = service.submit(() -> createDexClassLoaderChecked(dexPath, dexOutputDir, parent));
                // Waits up to TIMEOUT_SECONDS; on success the built loader becomes the delegate.
                delegate = task.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                if (task != null) {
                    // cancel(true) interrupts the worker, but the delegate stays null no matter
                    // what the worker does afterwards.
                    task.cancel(true);
                }
                SdkLog.warn(TAG, "createDexClassLoader timeout: " + e);
                timeout = true;
            } catch (InterruptedException | RejectedExecutionException | ExecutionException e) {
                if (task != null) {
                    task.cancel(true);
                }
                SdkLog.warn(TAG, "tryCreatingClassLoader task exception: " + e);
            } finally {
                // shutdown stops new submissions but does not wait for a task that is still
                // running.
                service.shutdown();
            }
            return timeout;
        }
        return false;
    }

    /**
     * Declared to throw Exception so the lambda is compiled as a Callable, which lets task.get
     * return the loader.
     */
    private static ClassLoader createDexClassLoaderChecked(String dexPath, String dexOutputDir, ClassLoader parent) throws Exception {
        return createDexClassLoader(dexPath, dexOutputDir, dexOutputDir, parent);
    }

    public Class<?> loadClass(String className) {
        Class<?> aClass = null;
        try {
            // A null delegate means construction failed or exited early, and null is returned
            // without any log.
            return delegate != null ? delegate.loadClass(className) : aClass;
        } catch (ClassNotFoundException e) {
            SdkLog.error(TAG, "loadClass class failed: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Builds a PathClassLoader right away from a dex path and a native library directory, with no
     * dex-list lookup and no time limit.
     */
    public PluginClassLoader(String dexPath, String libraryPath, ClassLoader parent) throws FileNotFoundException {
        if (dexPath == null || libraryPath == null) {
            // A null path leaves the delegate null and reports nothing, so every loadClass call
            // returns null.
            return;
        }
        long begin = SystemClock.elapsedRealtime();
        // ClassLoaderWrapper parents are unwrapped so the PathClassLoader chains to the wrapped loader.
        final ClassLoader coreParent = (parent instanceof ClassLoaderWrapper) ? ((ClassLoaderWrapper) parent).getWrappedLoader() : parent;
        SdkLog.info(TAG, "Create PathClassLoader, dexPath is: " + dexPath + ", nativeLibDir is: " + libraryPath);
        delegate = createPathClassLoader(dexPath, libraryPath, coreParent);
        long time = SystemClock.elapsedRealtime() - begin;
        SdkLog.info(TAG, "Time of createPathClassLoader: " + time + " ms");
        ErrorReporter.report(5, String.valueOf(time));
    }

    private static BaseDexClassLoader createPathClassLoader(String dexPath, String nativeLibDir, ClassLoader parent) {
        return new PathClassLoader(dexPath, nativeLibDir, parent);
    }
}
