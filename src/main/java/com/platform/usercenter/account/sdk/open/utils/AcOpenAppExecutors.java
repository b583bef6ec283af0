/*
 * Supplies a shared executor for disk work. getInstance lazily creates one instance backed by a
 * single-thread executor, so tasks submitted through diskIO run one at a time, in submission
 * order.
 */
package com.platform.usercenter.account.sdk.open.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AcOpenAppExecutors {

    private final Executor diskIO;

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AcOpenAppExecutors INSTANCE;


    /**
     * Instances built with these public constructors are separate from INSTANCE and do not replace
     * it.
     */
    public AcOpenAppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    public static AcOpenAppExecutors getInstance() {
        if (INSTANCE == null) {
            synchronized (AcOpenAppExecutors.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AcOpenAppExecutors();
                }
            }
        }
        return INSTANCE;
    }


    public AcOpenAppExecutors() {
        this(Executors.newSingleThreadExecutor());
    }

    public Executor diskIO() {
        return diskIO;
    }
}
