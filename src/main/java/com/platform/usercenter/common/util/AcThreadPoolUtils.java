package com.platform.usercenter.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The account SDK's threads: a worker pool, an I/O pool, and the main thread; plus a bounded blocking wait. */
public final class AcThreadPoolUtils {
    private static final String TAG = "AcThreadPoolUtils";
    private static final ExecutorService WORKER = Executors.newFixedThreadPool(4);
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final ExecutorService SCHEDULER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Starts an asynchronous call; the call hands its result to the submitter. */
    public interface BlockTask<T> {
        Object run(Submitter<T> submitter);
    }

    private AcThreadPoolUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnWorkerThread(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void runOnIoThread(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void runOnSchedulerThread(Runnable runnable) {
        SCHEDULER.execute(runnable);
    }

    public static void runOnSchedulerCallBackThread(Runnable runnable) {
        SCHEDULER.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * Starts the task and waits up to timeout milliseconds for its submitted result; null when the
     * time runs out or the thread is interrupted.
     */
    public static <T> T runInBlock(long timeout, BlockTask<T> task) {
        Submitter<T> submitter = new Submitter<>();
        task.run(submitter);
        try {
            if (submitter.latch().await(timeout, TimeUnit.MILLISECONDS)) {
                return submitter.value();
            }
            AcLogUtil.e(TAG, "runInBlock timeout " + timeout);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return null;
    }
}
