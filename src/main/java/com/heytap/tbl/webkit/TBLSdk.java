/*
 * Sets up a WebView core through static state: initTBLEnvironment records the context and
 * callback, works out which kind of process is running, and in the main or a secondary process
 * calls initCore. initCore creates an SdkDelegate and starts an AsyncTask that checks the core
 * status off the main thread; the task releases checkLatch once it has a status, so isCoreReady
 * can block for up to 300 ms. Events pass through internalCallback, which logs and reports
 * timings, then reposts each one on the main looper to the caller's callback. Core updates from
 * setTBLApkPath or setTBLApkUrl wait on a worker thread for updateLatch and then ask the delegate
 * to start updating. initTBLEnvironment must run first, because scheduleCoreUpdate needs the
 * process name.
 */
package com.heytap.tbl.webkit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.heytap.tbl.webkit.log.ILog;
import com.heytap.tbl.webkit.log.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.tbl.core.CoreStartupCheck;
import app.tbl.core.EnvUtils;
import app.tbl.core.ProcessHelper;
import app.tbl.core.SdkDelegate;
import app.tbl.core.SdkLog;
import app.tbl.core.SdkVersion;
import app.tbl.report.ErrorReporter;

public class TBLSdk
{
    /**
     * Optional logger: if set before initTBLEnvironment it becomes the Logger implementation, and
     * after a successful pre-init it causes LogHookInstaller.installHooks to run.
     */
    private static ILog logHook;
    private static Context appContext;
    /**
     * When true, initCore returns at once and isCoreReady checks synchronously through
     * checkCoreReady instead of waiting for the background task.
     */
    private static boolean sharedMode;
    /**
     * Written only on the main thread: an error posted with STATUS_RUNTIME_MISMATCH is stored
     * here, and the next posted core-ready event sees it, resets it to 0 and drops that
     * onCoreReady.
     */
    private static int pendingErrorCode;
    private static TBLSdkInitCallback initCallback;
    /**
     * Once true it stays true, because refreshPreInitFlag only recomputes it while it is false;
     * when true, the check task skips provider hooking and WebView pre-init.
     */
    private static volatile boolean preInitDisabled;
    private static volatile boolean forceSystemWebView;
    private static volatile boolean systemWebViewEnabled;
    private static SdkDelegate coreManager;
    /**
     * In a secondary process the check only needs a saved version, and onPostExecute reports a
     * non-match status directly instead of passing it to coreManager.
     */
    private static volatile boolean secondaryProcess;
    /**
     * May be preset through setUseWebViewProcessName; otherwise initTBLEnvironment fills it from
     * ProcessHelper.
     */
    private static volatile String processName;
    /**
     * Written from the check task's background thread or from checkCoreReady and read from any
     * caller thread, which is why it is volatile.
     */
    private static volatile boolean coreReady;
    private static volatile boolean preInitStarted;
    private static volatile boolean initStarted;
    /**
     * Base time (elapsedRealtime) for the core-ready, init-finish and check timings that are
     * logged and reported.
     */
    private static volatile long initStartTime;
    /**
     * Stays 0 until an update setter runs; onCoreReady reports the update time only when this is
     * positive.
     */
    private static volatile long updateStartTime;
    /**
     * initCore creates this latch with a count of 1, and the check task counts it down once it has
     * a status, unless the task was cancelled by a timeout.
     */
    private static CountDownLatch checkLatch;
    /**
     * Released by the delegate's update-finish runnable or by an init error, either of which
     * unblocks a pending scheduleCoreUpdate thread.
     */
    private static CountDownLatch updateLatch;
    private static Handler mainHandler;

    @SuppressLint("NoAndroidAsyncTaskCheck")
    private static AsyncTask<Void, Void, Integer> checkTask;

    /**
     * Binds the handler to the main looper, so every post* method delivers callbacks on the main
     * thread whatever thread raised the event.
     */
    static
    {
        if (mainHandler == null)
        {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Receives events from the check task and the delegate, adds timing logs and ErrorReporter
     * codes, then forwards them through the post* methods to the caller's callback.
     */
    private static TBLSdkInitCallback internalCallback = new TBLSdkInitCallback()
    {
        @Override
        public void onCoreReady()
        {
            onCoreReadyInternal();
            if (updateStartTime > 0)
            {
                // Example: an update setter at 1000 ms and core ready at 1450 ms of
                // elapsedRealtime give a reported update time of 450 ms.
                long updateTime = SystemClock.elapsedRealtime() - updateStartTime;
                SdkLog.info("TBLSdk", "Time of core update: " + updateTime + " ms");
                ErrorReporter.report(1, String.valueOf(updateTime));
            }
        }

        @Override
        public void onInitError(int errorCode)
        {
            // Releasing updateLatch on error lets a waiting update thread move on to
            // notifyCoreUpdate instead of blocking for good.
            countDownSafely(updateLatch);
            postInitError(errorCode);
            ErrorReporter.report(8, String.valueOf(errorCode));
        }

        @Override
        public void onInitFinish()
        {
            long initTime = SystemClock.elapsedRealtime() - initStartTime;
            SdkLog.info("TBLSdk", "Time of init finish: " + initTime + " ms");
            postInitFinish();
            ErrorReporter.report(2, String.valueOf(initTime));
        }
    };

    /**
     * Callback supplied by the caller; TBLSdk invokes all three methods on the main thread through
     * mainHandler.
     */
    public interface TBLSdkInitCallback
    {
        void onCoreReady();

        void onInitError(int errorCode);

        void onInitFinish();
    }

    static void onCoreReadyInternal()
    {
        postCoreReady();
    }

    /**
     * Returns the latest version code while an update flag is set, and otherwise the current
     * version code.
     */
    public static int getLatestCoreVersion()
    {
        if (EnvUtils.hasCoreUpdateFlag())
        {
            return EnvUtils.getLatestVersionCode();
        }

        return EnvUtils.getVersionCode();
    }

    /**
     * Shared mode can only be switched on here; the environment is marked initialized before the
     * normal two-argument setup runs.
     */
    public static void initTBLEnvironment(Application appContext, TBLSdkInitCallback initCallback, boolean sharedMode)
    {
        if (sharedMode)
        {
            SdkLog.info("TBLSdk", "Enable Shared Mode");
            TBLSdk.sharedMode = true;
            EnvUtils.markInitialized();
        }
        initTBLEnvironment(appContext, initCallback);
    }

    /**
     * In normal mode this blocks the calling thread for up to 300 ms on checkLatch and returns
     * false if the check has not set coreReady by then.
     */
    public static boolean isCoreReady()
    {
        if (sharedMode == true)
        {
            return checkCoreReady();
        }
        waitForCheckCompletion();
        return coreReady;
    }

    private static void initCore()
    {
        if (sharedMode == true)
        {
            return;
        }

        if (coreReady)
        {
            return;
        }

        // Both latches exist before the task starts, so an early isCoreReady waits instead of
        // returning at once on a null latch.
        checkLatch = new CountDownLatch(1);
        updateLatch = new CountDownLatch(1);
        Runnable onUpdateFinish = () -> countDownUpdateLatch();

        // The delegate receives internalCallback for its own events and onUpdateFinish, so it can
        // release updateLatch.
        coreManager = new SdkDelegate(appContext, internalCallback, onUpdateFinish);
        startCoreCheckTask();
    }

    /**
     * Runs on the AsyncTask's background thread; the main-process checks go in order: accept a
     * pending loadable update, re-save and confirm the core path, check that the version is
     * supported, and verify the files.
     */
    private static int checkCoreStatus()
    {
        if (secondaryProcess)
        {
            if (EnvUtils.hasSavedVersion())
                return TBLStatusCode.STATUS_MATCH;
            else
                return TBLStatusCode.STATUS_NOT_FOUND;
        }

        // A loadable pending update is accepted without verifying the current core.
        if (EnvUtils.hasCoreUpdateFlag() && EnvUtils.isCoreLoadable())
        {
            return TBLStatusCode.STATUS_MATCH;
        }

        if (!EnvUtils.resaveVersionCode())
        {
            SdkLog.error("TBLSdk", "Core path not exists!");
            return TBLStatusCode.STATUS_NOT_FOUND;
        }

        if (!EnvUtils.isCurrentVersionValid())
        {
            SdkLog.error("TBLSdk", "Not support current core version");
            return TBLStatusCode.STATUS_NOT_SUPPORTED;
        }

        if (!EnvUtils.verifyCurrentCore())
        {
            SdkLog.error("TBLSdk", "Core file incomplete, check status failed!");
            return TBLStatusCode.STATUS_INCOMPLETE_LIBRARY;
        }

        return TBLStatusCode.STATUS_MATCH;
    }

    private static void refreshPreInitFlag()
    {
        if (preInitDisabled == true)
        {
            return;
        }
        // Pre-init is switched off in a quick-app environment unless disablePreInit already
        // switched it off.
        preInitDisabled = EnvUtils.isQuickApp();
    }

    @SuppressLint("NoAndroidAsyncTaskCheck")
    private static void startCoreCheckTask()
    {
        checkTask = new AsyncTask<Void, Void, Integer>()
        {
            @Override
            protected Integer doInBackground(Void... voids)
            {
                int status = checkCoreStatus();
                long times = SystemClock.elapsedRealtime() - initStartTime;
                SdkLog.debug("TBLSdk", "Time of checkCoreStatusInternal: " + times + " ms");

                if (status == TBLStatusCode.STATUS_MATCH)
                {
                    // A class-preload failure or a cancellation returns
                    // STATUS_PRE_LOAD_CLASS_FAILED before coreReady is set; the latch is skipped
                    // when cancelled, because the waiter has already timed out and reported.
                    if (!WebViewProviderHook.preloadTblClass() || isCheckTaskCancelled())
                    {
                        if (!isCheckTaskCancelled())
                        {
                            countDownSafely(checkLatch);
                        }
                        return TBLStatusCode.STATUS_PRE_LOAD_CLASS_FAILED;
                    }

                    // coreReady is set before the latch is released, so a thread woken by
                    // countDown reads true.
                    coreReady = true;
                    sdkCoreReady();

                    if (!isCheckTaskCancelled())
                    {
                        countDownSafely(checkLatch);
                    }

                    if (preInitDisabled == true)
                    {
                        /* do nothing */
                    }
                    else if (WebViewProviderHook.tryHookWebViewProvider(true))
                    {
                        preInitWebView(true);
                    }
                    else
                    {
                        // A hook failure only changes the returned status; coreReady is already
                        // true and waiters have been released.
                        status = TBLStatusCode.STATUS_HOOK_PROVIDER_FAILED;
                    }
                }
                else
                {
                    if (!isCheckTaskCancelled())
                    {
                        countDownSafely(checkLatch);
                    }
                }

                // Only these two statuses clear the saved core version, so the next start does not
                // accept the same rejected files.
                if (status == TBLStatusCode.STATUS_INCOMPLETE_LIBRARY || status == TBLStatusCode.STATUS_NOT_SUPPORTED)
                {
                    SdkLog.error("TBLSdk", "Core files invalid, will clear");
                    EnvUtils.resetCoreVersion();
                }

                return status;
            }

            @Override
            protected void onPostExecute(Integer result)
            {
                if (secondaryProcess == true)
                {
                    if (result != TBLStatusCode.STATUS_MATCH)
                    {
                        TBLSdk.sdkInitError(result);
                    }
                }
                else
                {
                    if (coreManager != null)
                    {
                        coreManager.verifyCore(result);
                    }
                }
            }

            @Override
            protected void onCancelled(Integer result)
            {
                SdkLog.debug("TBLSdk", "Check task was cancelled for time out: " + result);
            }
        }.execute();
    }

    /**
     * Logs and reports the time since init started; called from the check task's background thread
     * or from checkCoreReady.
     */
    public static void sdkCoreReady()
    {
        long coreReadyTime = SystemClock.elapsedRealtime() - initStartTime;
        SdkLog.info("TBLSdk", "Time of core ready: " + coreReadyTime + " ms");
        if (internalCallback != null)
        {
            internalCallback.onCoreReady();
        }
        ErrorReporter.report(0, String.valueOf(coreReadyTime));
    }

    public static void sdkInitError(int errorCode)
    {
        if (internalCallback != null)
        {
            internalCallback.onInitError(errorCode);
        }
    }

    public static void sdkInitFinish()
    {
        if (internalCallback != null)
        {
            internalCallback.onInitFinish();
        }
    }

    public static void setTBLApkPath(String apkPath)
    {
        EnvUtils.setApkPath(apkPath);
        // Update scheduling runs only in the main process after initTBLEnvironment; the start time
        // is then recorded for the update timing reported on the next onCoreReady.
        scheduleCoreUpdate();
        updateStartTime = SystemClock.elapsedRealtime();
    }

    public static void setTBLApkUrl(String apkUrl)
    {
        EnvUtils.setDownloadUrl(apkUrl);
        scheduleCoreUpdate();
        updateStartTime = SystemClock.elapsedRealtime();
    }

    public static void useSystemWebView(boolean enable)
    {
        // Only records the preference; isUsingSystemWebView combines it with the forced flag.
        if (systemWebViewEnabled == enable)
        {
            return;
        }
        systemWebViewEnabled = enable;
        SdkLog.info("TBLSdk", "useSystemWebView: " + enable);
    }

    /**
     * Synchronous check for shared mode: each call made while the core is not ready repeats the
     * check, and each non-match status reports an init error again; a hook failure returns false
     * without reporting anything.
     */
    private static boolean checkCoreReady()
    {
        if (coreReady)
        {
            return true;
        }

        int checkResult = CoreStartupCheck.checkCoreStatus();
        if (checkResult == TBLStatusCode.STATUS_MATCH)
        {
            if (WebViewProviderHook.tryHookWebViewProvider(false))
            {
                coreReady = true;
                sdkCoreReady();
                return true;
            }

            return false;
        }

        sdkInitError(checkResult);
        return false;
    }

    private static void waitForCheckCompletion()
    {
        try
        {
            if (checkLatch != null)
            {
                // On timeout the task is cancelled with interruption and STATUS_CORE_CHECK_TIMEOUT
                // is reported; an interrupted wait lands in the generic catch and is only logged.
                if (!checkLatch.await(300L, TimeUnit.MILLISECONDS))
                {
                    SdkLog.warn("TBLSdk", "mCheckLatch await timeout");
                    if (checkTask != null)
                    {
                        checkTask.cancel(true);
                    }
                    sdkInitError(TBLStatusCode.STATUS_CORE_CHECK_TIMEOUT);
                }
            }
        }
        catch (Exception e)
        {
            SdkLog.error("TBLSdk", "waitForCheckCompletion exception: " + e);
        }
    }

    /**
     * Each successful call starts its own HandlerThread, which waits with no time limit on
     * updateLatch, posts startUpdate to the main thread and then quits; if initCore never ran,
     * updateLatch is null and the update proceeds at once.
     */
    private static void scheduleCoreUpdate()
    {
        if (ProcessHelper.isProcessNameEmpty(processName))
        {
            SdkLog.error("TBLSdk", "Must call initTBLEnvironment first");
            return;
        }

        if (ProcessHelper.isMainProcess(processName) == false)
        {
            SdkLog.warn("TBLSdk", "Only could update TBL core in main process");
            return;
        }

        HandlerThread thread = new HandlerThread("tbl_update_thread");
        thread.start();

        Handler handler = new Handler(thread.getLooper());
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    if (updateLatch != null)
                    {
                        updateLatch.await();
                    }
                }
                catch (Exception e)
                {
                    SdkLog.error("TBLSdk", "waitForUpdateTBLCore exception: " + e);
                }
                notifyCoreUpdate();
                thread.quit();
            }
        });
    }

    private static void preInitWebView(boolean sync)
    {
        long startTime = SystemClock.elapsedRealtime();

        // Only the first call goes on to pre-init; the sync flag is passed unchanged to
        // WebViewPreInitializer.
        if (preInitStarted == true)
        {
            SdkLog.warn("TBLSdk", "preInitTBLWebView already start");
            return;
        }
        preInitStarted = true;

        WebViewPreInitializer.preInit(new StartupCallback()
        {
            @Override
            public void onSuccess()
            {
                SdkLog.info("TBLSdk", "preInitTBLWebView succ");
                long startTime2 = SystemClock.elapsedRealtime() - startTime;
                SdkLog.debug("TBLSdk", "Time of preInitTBLWebView: " + startTime2 + " ms");
                if (logHook != null)
                {
                    LogHookInstaller.installHooks();
                }
            }

            @Override
            public void onFailure()
            {
                SdkLog.error("TBLSdk", "preInitTBLWebView fail");
            }
        }, sync);
    }

    /**
     * Tolerates a null latch and logs instead of throwing, so callers on any path can release a
     * latch that may not exist.
     */
    private static void countDownSafely(CountDownLatch latch)
    {
        if (latch != null)
        {
            try
            {
                latch.countDown();
            }
            catch (Exception e)
            {
                SdkLog.error("TBLSdk", "Invoke countDown exception: " + e);
            }
        }
    }

    public static void initTBLEnvironment(Application appContext, TBLSdkInitCallback initCallback, ILog iLog)
    {
        // The logger is stored before delegating, so the two-argument overload installs it as the
        // Logger implementation.
        logHook = iLog;
        initTBLEnvironment(appContext, initCallback);
    }

    private static synchronized void postInitError(int errorCode)
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // A runtime mismatch is withheld from the caller and stored, so the postCoreReady
                // runnable can drop the matching ready event.
                if (errorCode == TBLStatusCode.STATUS_RUNTIME_MISMATCH)
                {
                    pendingErrorCode = errorCode;
                    return;
                }

                if (initCallback != null)
                {
                    initCallback.onInitError(errorCode);
                }
            }
        });
    }

    public static void initTBLEnvironment(Application appContext, TBLSdkInitCallback initCallback)
    {
        if (logHook != null)
        {
            Logger.getInstance().setLoggerImpl(logHook);
        }

        // The log path and start time are set before any check, so every later message and timing
        // uses them.
        SdkLog.setLogPath(ProcessHelper.getLogPath(appContext));

        SdkLog.info("TBLSdk", "Runtime Environment API:" + Build.VERSION.SDK_INT);
        SdkLog.info("TBLSdk", "TBL sdk info: cc19dd57_2.0.0.4");
        initStartTime = SystemClock.elapsedRealtime();

        TBLSdk.initCallback = initCallback;
        TBLSdk.appContext = appContext;

        // A null ISA result forces the system WebView, and the main-process branch below then
        // returns before initCore.
        Boolean is64Bit = EnvUtils.is64Bit();
        if (is64Bit == null)
        {
            SdkLog.error("TBLSdk", "Failed to get target ISA, use sys WebView");
            TBLSdk.forceUseSystemWebView();
        }
        else
        {
            SdkLog.debug("TBLSdk", "Target ISA is: " + (is64Bit == true ? "arm64" : "arm"));
        }

        // The context is stored before this null check, and a null context reports
        // STATUS_APPLICATION_CONTEXT_NULL before ProcessHelper is initialized.
        if (appContext == null)
        {
            SdkLog.error("TBLSdk", "The Application Context is null!!!");
            sdkInitError(TBLStatusCode.STATUS_APPLICATION_CONTEXT_NULL);
            return;
        }

        ProcessHelper.init(appContext);
        // Secondary-process detection in this branch runs only when a name was preset through
        // setUseWebViewProcessName.
        if (ProcessHelper.isProcessNameEmpty(processName))
        {
            processName = ProcessHelper.getCurrentProcessName();
        }
        else
        {
            if (ProcessHelper.isMainProcess(processName) == false &&
                    ProcessHelper.isSandboxProcess(processName) == false)
            {
                secondaryProcess = true;
                SdkLog.debug("TBLSdk", "This is secondary process");
            }
        }

        SdkLog.info("TBLSdk", "Current process name: " + processName);

        // With no process name, a single-process WebView environment still starts init once;
        // otherwise STATUS_GET_PROCESS_NAME_FAILED is reported.
        if (ProcessHelper.isProcessNameEmpty(processName))
        {
            SdkLog.error("TBLSdk", "Failed to get process name!!!");
            if (EnvUtils.isWebViewSingleProcess() && !initStarted)
            {
                initStarted = true;
                refreshPreInitFlag();
                initCore();
            }
            else
            {
                sdkInitError(TBLStatusCode.STATUS_GET_PROCESS_NAME_FAILED);
            }
        }

        // A quick-app process counts as secondary only when EnvUtils also reports a quick-app
        // environment.
        if (secondaryProcess == false && ProcessHelper.isQuickAppProcess(processName))
        {
            if (EnvUtils.isQuickApp())
            {
                secondaryProcess = true;
            }
        }

        // Initialize the core in the main process or a secondary process
        if ((ProcessHelper.isMainProcess(processName) == true || secondaryProcess == true) && initStarted == false)
        {
            // Returns before initStarted is set, so no check task runs and latches stay null while
            // the system WebView is forced.
            if (isForceUseSystemWebView())
            {
                SdkLog.warn("TBLSdk", "Force to use system WebView");
                return;
            }
            initStarted = true;
            refreshPreInitFlag();
            initCore();
        }
        else if (ProcessHelper.isSandboxProcess(processName))
        {
            // A sandbox process only hooks the class loader and records how long that takes.
            long t2 = SystemClock.elapsedRealtime();
            ProcessHelper.hookClassLoader(appContext);
            long t3 = SystemClock.elapsedRealtime() - t2;
            SdkLog.info("TBLSdk", "Time of hook classloader: " + t3 + " ms");
        }
        else
        {
            SdkLog.debug("TBLSdk", "Unknown process for sdk, do nothing!!!");
        }
    }

    public static boolean canUseTBLWebView()
    {
        // Stays false until initCore has created the delegate, and is always false in shared mode.
        return coreManager != null && coreManager.isCoreReady();
    }

    public static void disablePreInit()
    {
        TBLSdk.preInitDisabled = true;
    }

    public static void forceUseSystemWebView()
    {
        forceSystemWebView = true;
    }

    public static int getCoreVersion()
    {
        return EnvUtils.getVersionCode();
    }

    public static ILog getLogHook()
    {
        return logHook;
    }

    public static String getSdkVersion()
    {
        return SdkVersion.getSdkVersion();
    }

    public static Boolean is64BitRuntime()
    {
        return EnvUtils.is64Bit();
    }

    public static boolean isCheckTaskCancelled()
    {
        // Becomes true only after waitForCheckCompletion has cancelled the task on timeout.
        return checkTask != null && checkTask.isCancelled();
    }

    public static boolean isForceUseSystemWebView()
    {
        return forceSystemWebView;
    }

    public static boolean isUsingSystemWebView()
    {
        return systemWebViewEnabled || isForceUseSystemWebView();
    }

    private static synchronized void postCoreReady()
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (pendingErrorCode == TBLStatusCode.STATUS_RUNTIME_MISMATCH)
                {
                    pendingErrorCode = 0;
                    return;
                }

                if (initCallback != null)
                {
                    initCallback.onCoreReady();
                }
            }
        });
    }

    public static void setLogHook(ILog iLog)
    {
        logHook = iLog;
    }

    /**
     * Takes effect as a preset name only when it is called before initTBLEnvironment.
     */
    public static void setUseWebViewProcessName(String name)
    {
        TBLSdk.processName = name;
    }

    private static void notifyCoreUpdate()
    {
        // startUpdate runs on the main thread after the update thread has waited for updateLatch.
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (coreManager != null)
                {
                    coreManager.startUpdate();
                }
            }
        });
    }

    private static synchronized void postInitFinish()
    {
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (initCallback != null)
                {
                    initCallback.onInitFinish();
                }
            }
        });
    }

    /**
     * Handed to SdkDelegate as its update-finish runnable.
     */
    private static void countDownUpdateLatch()
    {
        countDownSafely(updateLatch);
    }
}
