/*
 * Forces ahead-of-time compilation of the SDK's secondary dex files inside the host app's own
 * process. dexOptimize builds a DexClassLoader over the files and, from API 29, sends each name in
 * CoreFileNames.dexNames through compilePackage, which keeps asking the package service to
 * register and compile the file until the expected odex file appears. Package-service calls go
 * through a PackageManager built by reflection over a proxied binder, or through raw shell-command
 * transactions on the same binder. The binder and PackageManager sit in shared single-slot arrays
 * that double as locks, and are rebuilt once the binder dies.
 */
package app.tbl.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import app.tbl.report.ErrorReporter;

public final class DexOptimizer {

    /**
     * Single-slot holder, reused only while the cached binder is alive; the array is also a lock,
     * taken before binderCache's lock in getPackageManager.
     */
    private static final PackageManager[] packageManagerCache = {null};

    /**
     * Cached binder of the "package" service; the slot is overwritten whenever isBinderAlive
     * reports the old one dead.
     */
    private static final IBinder[] binderCache = {null};

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passed with every shell command so the service can report its exit result; results are
     * dispatched to the main looper, and this base ResultReceiver does nothing with them.
     */
    private static final ResultReceiver resultReceiver = new ResultReceiver(mainHandler);

    /**
     * Runs `pm compile -f --secondary-dex` for this package; API 31+ asks only for the verify
     * filter, older releases for speed-profile. Failures surface as IllegalStateException from
     * runPmShellCommand.
     */
    private static void performDexOptSecondary(Context context) throws IllegalStateException {
        String filter;
        if (Build.VERSION.SDK_INT >= 31) {
            filter = "verify";
        } else {
            filter = "speed-profile";
        }
        String[] args = {"compile", "-f", "--secondary-dex", "-m", filter, context.getPackageName()};
        runPmShellCommand(context, args);
    }

    /**
     * For each expected dex name, derives its odex path under dexPath and compiles the file when
     * that odex is absent. Names whose odex path cannot be derived are skipped; a failed compile
     * is reported with code 3001 and the loop moves on to the next name. On API 31+ a successful
     * compile, including one skipped because the odex already existed, is followed by a wait for
     * the matching vdex.
     */
    private static void forceRunPackageCompile(Context context, String dexPath) {

        for (String name : CoreFileNames.dexNames) {
            SdkLog.debug("TBLSdk.DexOptimizer", "forceRunPackageCompile for: " + name);
            String oatDir = getOdexDirectory(dexPath, name);
            if (TextUtils.isEmpty(oatDir)) {
                continue;
            }
            String dexPathFull = FileUtils2.joinPath(dexPath, name);
            if (!compilePackage(context, dexPathFull, oatDir)) {
                ErrorReporter.report(9, String.valueOf(3001));
            } else if (Build.VERSION.SDK_INT >= 31) {
                waitForVdex(context, oatDir);
            }
        }
    }

    /**
     * Calls the hidden PackageManager.registerDexModule with a null callback so the service learns
     * of the dex file at path; whether it compiled anything is judged by the caller through the
     * odex file. Reflection and target errors are unwrapped into IllegalStateException.
     */
    private static void registerDexModule(Context context, String path) throws IllegalStateException {
        SdkLog.debug("TBLSdk.DexOptimizer", "registerDexModule with: " + path);
        PackageManager pm = getPackageManager(context);
        Class<?> registerCallbackClass;
        try {
            registerCallbackClass = Class.forName("android.content.pm.PackageManager$DexModuleRegisterCallback");
            ReflectUtils.findInstanceMethod(pm, "registerDexModule", String.class, registerCallbackClass)
                    .invoke(pm, path, null);
        } catch (InvocationTargetException ite) {
            throw new IllegalStateException(ite.getTargetException());
        } catch (Throwable tr) {
            if (tr instanceof IllegalStateException) {
                throw (IllegalStateException) tr;
            }
            throw new IllegalStateException(tr);
        }
    }

    /**
     * Asks the service to reconcile this package's recorded secondary dex files before a new one
     * is registered.
     */
    private static void reconcileSecondaryDexFiles(Context context) throws IllegalStateException {
        String[] args = {
                "reconcile-secondary-dex-files",
                context.getPackageName()
        };
        runPmShellCommand(context, args);
    }

    /**
     * Sends a shell command straight to the package service binder, the same route `cmd package`
     * takes.
     */
    private static void runPmShellCommand(Context context, String[] args) throws IllegalStateException {
        IBinder binder = getPackageBinder(context);
        // Calling identity is cleared for the transaction and restored in finally, even when the
        // transaction throws.
        long identity = Binder.clearCallingIdentity();
        Parcel reply = null;
        Parcel data = null;
        try {
            SdkLog.debug("TBLSdk.DexOptimizer", "Run PMS shell command with args: " + Arrays.toString(args));
            data = Parcel.obtain();
            reply = Parcel.obtain();
            // The parcel layout must match what Binder's shell-command handler reads: stdin,
            // stdout and stderr descriptors, the argument array, a shell callback (none here) and
            // a result receiver, in that order.
            data.writeFileDescriptor(FileDescriptor.in);
            data.writeFileDescriptor(FileDescriptor.out);
            data.writeFileDescriptor(FileDescriptor.err);
            data.writeStringArray(args);
            data.writeStrongBinder(null);
            ResultReceiver receiver = resultReceiver;
            receiver.writeToParcel(data, 0);
            // shell command transaction code ('_CMD')
            binder.transact(1598246212, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, which the catch below then
            // wraps.
            reply.readException();
        } catch (Throwable tr) {
            throw new IllegalStateException("Failed to trigger secondary dexopt", tr);
        } finally {
            if (reply != null) {
                reply.recycle();
            }
            if (data != null) {
                data.recycle();
            }
            Binder.restoreCallingIdentity(identity);
        }
    }

    /**
     * Returns true once the file at oatPath exists. Each of up to three rounds reconciles,
     * registers the dex module and checks, then runs secondary dexopt, checks, sleeps 3 s and
     * checks again; errors from every step are only logged. A file that never appears therefore
     * costs three rounds and 9 s of sleep before false is returned, and any unexpected throwable
     * also yields false.
     */
    private static boolean compilePackage(Context context, String dexPath, String oatPath) {
        boolean isOk = true;
        try {
            File oatFile = new File(oatPath);
            if (oatFile.exists()) {
                SdkLog.info("TBLSdk.DexOptimizer", "Odex file exists, skip package compile");
                return true;
            }
            try {
                // The odex's parent directory is created up front; a failure here is only logged
                // and the compile attempts still run.
                File oatDir = oatFile.getParentFile();
                if (!oatDir.exists()) {
                    oatDir.mkdirs();
                }
            } catch (Throwable tr) {
                SdkLog.error("TBLSdk.DexOptimizer", "Failed to make oat path: " + tr);
            }
            int retryCount = 0;
            while (retryCount < 3) {
                try {
                    reconcileSecondaryDexFiles(context);
                } catch (Throwable tr) {
                    SdkLog.error("TBLSdk.DexOptimizer", "Invoke reconcileSecondaryDexFiles exception, " + tr);
                }
                try {
                    registerDexModule(context, dexPath);
                } catch (Throwable tr) {
                    SdkLog.error("TBLSdk.DexOptimizer", "Invoke registerDexModule exception, " + tr);
                }
                if (oatFile.exists()) {
                    SdkLog.info("TBLSdk.DexOptimizer", "Dexopt was triggered successfully by registerDexModule");
                    return true;
                } else {
                    try {
                        performDexOptSecondary(context);
                    } catch (Throwable tr) {
                        SdkLog.error("TBLSdk.DexOptimizer", "Invoke performDexOptSecondary exception: " + tr);
                    }
                    if (oatFile.exists()) {
                        SdkLog.info("TBLSdk.DexOptimizer", "Dexopt was triggered successfully by performDexOptSecondary");
                        return true;
                    } else {
                        SystemClock.sleep(3000L);
                        if (oatFile.exists()) {
                            SdkLog.debug("TBLSdk.DexOptimizer", "Dexopt was triggered successfully after sleep");
                            return true;
                        } else if (retryCount == 2) {
                            SdkLog.warn("TBLSdk.DexOptimizer", "Oat file does not exist after max retries");
                            return false;
                        } else {
                            retryCount++;
                        }
                    }
                }
            }
            return isOk;
        } catch (Throwable tr) {
            SdkLog.error("TBLSdk.DexOptimizer", "Invoke package compile exception: " + tr);
            return false;
        }
    }

    /**
     * Polls for the vdex beside the given odex with doubling sleeps, at most 1+2+4+8+16+32 = 63 s
     * in total, and only logs the outcome; the caller is never told whether it appeared.
     */
    private static void waitForVdex(Context context, String oatPath) {
        // Example: ".../oat/arm64/core.odex" becomes ".../oat/arm64/core.vdex".
        String vdex = oatPath.substring(0, oatPath.lastIndexOf(".odex")) + ".vdex";
        File vdexFile = new File(vdex);
        long[] sleepTimeList = {1000, 2000, 4000, 8000, 16000, 32000};
        int retry = 0;
        while (!vdexFile.exists() && retry < 6) {
            SystemClock.sleep(sleepTimeList[retry]);
            retry++;
        }
        if (vdexFile.exists()) {
            SdkLog.debug("TBLSdk.DexOptimizer", "Vdex file has generated");
        } else {
            SdkLog.error("TBLSdk.DexOptimizer", "Vdex file does not generated");
        }
    }

    /**
     * Yields "<dexPath>/oat/<isa>"; an empty ISA throws, which getOdexDirectory turns into a null
     * result.
     */
    private static String getOatDirectory(String dexPath) {
        String isa = SysUtils.getCurrentIsa();
        if (TextUtils.isEmpty(isa)) {
            throw new RuntimeException("Failed to get ISA");
        }
        return dexPath + "/oat/" + isa;
    }

    /**
     * Returns the odex file path, not a directory: the dex name with its extension swapped for
     * ".odex", joined under the oat directory, or null on any error.
     */
    private static String getOdexDirectory(String dexPath, String dexName) {
        try {
            String oatDir = getOatDirectory(dexPath);
            return FileUtils2.joinPath(oatDir, replaceExtension(dexName, ".odex"));
        } catch (Throwable e) {
            SdkLog.error("TBLSdk.DexOptimizer", "Invoke getOdexDirectory failed: " + e);
        }
        return null;
    }

    /**
     * Replaces everything from the last dot, so ("core.jar", ".odex") gives "core.odex".
     */
    private static String replaceExtension(String filePath, String newExt) {
        String ext = ".";
        int dexExtIndex = filePath.lastIndexOf(ext);
        return new StringBuilder(newExt.length() + dexExtIndex - 1)
                .append(filePath, 0, dexExtIndex)
                .append(newExt)
                .toString();
    }

    /**
     * Builds an ApplicationPackageManager whose IPackageManager talks through a proxy of the
     * package binder, and caches it while that binder stays alive. The base context is unwrapped
     * because the constructor is looked up by the runtime class of the context it receives. Every
     * failure becomes IllegalStateException.
     */
    private static final PackageManager getPackageManager(Context context) throws IllegalStateException {
        synchronized (packageManagerCache) {
            PackageManager[] packageManagers = packageManagerCache;
            PackageManager pm;
            try {
                if (packageManagers[0] != null) {
                    IBinder[] cache = binderCache;
                    synchronized (cache) {
                        IBinder binder = cache[0];
                        if (binder != null && binder.isBinderAlive()) {
                            return packageManagers[0];
                        }
                    }
                }
                // The proxy implements the same interfaces as the raw binder and forwards every
                // call to it, changing only the transact flags.
                final IBinder rawBinder = getPackageBinder(context);
                IBinder proxyBinder =
                        (IBinder) Proxy.newProxyInstance(context.getClassLoader(),
                                rawBinder.getClass().getInterfaces(),
                                new InvocationHandler() {
                                    @Override
                                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                        // clear the transaction flags so every call is synchronous
                                        if ("transact".equals(method.getName())) {
                                            args[3] = 0;
                                        }
                                        return method.invoke(rawBinder, args);
                                    }
                                });
                Class<?> stubClass = Class.forName("android.content.pm.IPackageManager$Stub");
                Object iPm = ReflectUtils.findMethod(stubClass, "asInterface", IBinder.class)
                        .invoke(null, proxyBinder);
                Class<?> amPm = Class.forName("android.app.ApplicationPackageManager");
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                Class<?>[] args = {context.getClass(),
                        Class.forName("android.content.pm.IPackageManager")};
                Constructor<?> cst = ReflectUtils.findConstructor(amPm, args);
                pm = (PackageManager) cst.newInstance(context, iPm);
                packageManagerCache[0] = pm;
            } catch (InvocationTargetException ite) {
                throw new IllegalStateException(ite.getTargetException());
            } catch (Throwable tr) {
                if (tr instanceof IllegalStateException) {
                    throw (IllegalStateException) tr;
                }
                throw new IllegalStateException(tr);
            }
            return pm;
        }
    }

    /**
     * Fetches the "package" service through the hidden ServiceManager.getService and caches it; a
     * cached binder is reused only while alive.
     */
    private static IBinder getPackageBinder(Context context) throws IllegalStateException {
        IBinder[] cache = binderCache;
        synchronized (cache) {
            IBinder binder = cache[0];
            if (binder != null && binder.isBinderAlive()) {
                return binder;
            } else {
                try {
                    Class<?> smClass = Class.forName("android.os.ServiceManager");
                    Method getService = ReflectUtils.findMethod(smClass, "getService", String.class);
                    IBinder pmBinder = (IBinder) getService.invoke(null, "package");
                    binderCache[0] = pmBinder;
                    return pmBinder;
                } catch (Throwable tr) {
                    if (tr instanceof InvocationTargetException) {
                        throw new IllegalStateException(((InvocationTargetException) tr).getTargetException());
                    }
                    throw new IllegalStateException(tr);
                }
            }
        }
    }

    /**
     * From API 26 this always answers false, so the async path never runs there; below that it is
     * true until the flag file exists in dexPath.
     */
    private static boolean isFirstDexLoad(String dexPath) {
        if (Build.VERSION.SDK_INT > 25) {
            return false;
        }
        String flag = "tbl_first_dex_load_flag";
        File dexLoadFlag = new File(dexPath, flag);
        return !dexLoadFlag.exists();
    }

    /**
     * Creates the flag file that makes isFirstDexLoad false on later runs; only API 25 and below
     * use it, and a creation failure is just logged.
     */
    private static void setFirstLoadDex(String dexPath) {
        if (Build.VERSION.SDK_INT > 25) {
            return;
        }
        String flag = "tbl_first_dex_load_flag";
        File dexLoadFlag = new File(dexPath, flag);
        if (!dexLoadFlag.exists()) {
            try {
                dexLoadFlag.createNewFile();
            } catch (Exception e) {
                SdkLog.error("TBLSdk.DexOptimizer", "setFirstLoadDex exception: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Does nothing when EnvUtils already reports initialization or context is null. Throwables
     * from the loading and compiling steps are caught and logged, so the caller gets no failure
     * signal; the elapsed time is reported with code 4 only when the whole path completes.
     */
    public static void dexOptimize(Context context, final String dexPath) {
        if (EnvUtils.isInitialized()) {
            return;
        }
        boolean isValid = (context != null);
        if (!isValid) {
            return;
        }
        try {
            long now = SystemClock.elapsedRealtime();
            // An empty property ends the call before any loading, and no first-load flag is
            // written.
            String dexOatDir = EnvUtils.readCoreProperty(dexPath);
            if (TextUtils.isEmpty(dexOatDir)) {
                return;
            }
            ClassLoader parent = context.getClassLoader();
            // The loader is discarded; constructing it makes the runtime open the listed dex
            // files, with dexPath given as the optimized directory, which the platform ignores
            // from API 26.
            new DexClassLoader(dexOatDir, dexPath, null, parent);
            if (Build.VERSION.SDK_INT >= 29) {
                forceRunPackageCompile(context, dexPath);
            }
            setFirstLoadDex(dexPath);
            long time = SystemClock.elapsedRealtime() - now;
            SdkLog.info("TBLSdk.DexOptimizer", "Time of dexOptimize: " + time + " ms");
            ErrorReporter.report(4, String.valueOf(time));
        } catch (Throwable tr) {
            SdkLog.error("TBLSdk.DexOptimizer", "dexOptimize exception: " + tr);
        }
    }

    /**
     * Schedules dexOptimize once, 2 s later, on a fresh Timer thread; the task cancels its own
     * timer so the thread ends after this single run, and it does nothing unless isFirstDexLoad
     * still holds.
     */
    public static void dexLoadAsync(final String dexPath) {
        int delay = 2000;
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (isFirstDexLoad(dexPath)) {
                    SdkLog.debug("TBLSdk.DexOptimizer", "Try do dexLoadAsync");
                    Context context = AppContextHolder.getContext();
                    dexOptimize(context, dexPath);
                }
            }
        };
        timer.schedule(task, delay);
    }

    /**
     * True only when EnvUtils enables async loading and this is a first load, which in turn
     * requires API 25 or lower.
     */
    public static boolean shouldLoadDexAsync(String dexPath) {
        return EnvUtils.isAsyncDexLoadEnabled() && isFirstDexLoad(dexPath);
    }
}
