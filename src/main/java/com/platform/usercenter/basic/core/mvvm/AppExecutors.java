package com.platform.usercenter.basic.core.mvvm;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared executors: one for disk and a pool for network and I/O. */
public class AppExecutors {
    private static volatile AppExecutors sInstance;

    public final ExecutorService dbExecutor;
    private final ExecutorService networkIO;

    private AppExecutors() {
        dbExecutor = Executors.newSingleThreadExecutor();
        networkIO = Executors.newFixedThreadPool(3);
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
}
