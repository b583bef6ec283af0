package com.platform.usercenter.tools.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The account SDK's worker threads (a small pool) and the main-thread handler. */
public final class BackgroundExecutor {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService WORK = new ThreadPoolExecutor(2, 4, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
                Thread t = new Thread(r, "uc-background-" + COUNT.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    private BackgroundExecutor() {
    }

    public static BackgroundExecutor getInstance() {
        return INSTANCE;
    }

    public static Executor getWorkExecutor() {
        return WORK;
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    public static void execute(Runnable task) {
        WORK.execute(task);
    }

    public static void runOnWorkThread(Runnable task) {
        WORK.execute(task);
    }
}
