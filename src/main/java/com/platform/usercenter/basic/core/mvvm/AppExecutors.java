package com.platform.usercenter.basic.core.mvvm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared executors: one for disk, a pool for network and I/O, and the main thread. */
public class AppExecutors {
    private static volatile AppExecutors sInstance;

    public final ExecutorService dbExecutor;
    private final ExecutorService networkIO;
    private final Executor mainThread;

    private AppExecutors() {
        dbExecutor = Executors.newSingleThreadExecutor();
        networkIO = Executors.newFixedThreadPool(3);
        mainThread = new MainThreadExecutor();
    }

    public static AppExecutors getInstance() {
        if (sInstance == null) {
            synchronized (AppExecutors.class) {
                if (sInstance == null) {
                    sInstance = new AppExecutors();
                }
            }
        }
        return sInstance;
    }

    public Executor diskIO() {
        return dbExecutor;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor ioExecutor() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
