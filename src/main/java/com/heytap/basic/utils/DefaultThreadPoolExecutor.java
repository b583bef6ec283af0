/*
 * Runs tasks on a standard thread pool and, after each task ends, logs any failure together with
 * the name of the worker thread.
 */
package com.heytap.basic.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.LogUtil2;

public class DefaultThreadPoolExecutor extends ThreadPoolExecutor {
    public DefaultThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        Throwable lastThrowable;
        super.afterExecute(r, t);
        // A non-null t means the task threw straight out of run(). A Runnable that is not a Future
        // has nothing more to report, so this branch logs only t.
        if (t != null || !(r instanceof Future)) {
            lastThrowable = t;
            if (lastThrowable != null) {
                Thread thread = Thread.currentThread();
                LogUtil2.e("DefaultThreadPoolExecutor", "Running thread appeared exception! Thread [%s], because [%s]", thread.getName(), lastThrowable.getMessage());
                return;
            }
            return;
        }
        // Failures of submitted tasks are held inside the Future; fetch them to log them.
        try {
            ((Future) r).get();
            lastThrowable = t;
        } catch (CancellationException ce) {
            // A cancelled task is logged with the cancellation exception itself.
            lastThrowable = ce;
        } catch (ExecutionException ee) {
            // Unwraps the wrapper so the logged message is the one the task itself threw.
            lastThrowable = ee.getCause();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get() cleared. t is always null on this path, so
            // nothing is logged.
            Thread.currentThread().interrupt();
            lastThrowable = t;
        }
        if (lastThrowable != null) {
            Thread thread = Thread.currentThread();
            LogUtil2.e("DefaultThreadPoolExecutor", "Running thread appeared exception! Thread [%s], because [%s]", thread.getName(), lastThrowable.getMessage());
        }
    }
}
