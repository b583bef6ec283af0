/*
 * Runs lambdas on one shared pool and returns a Future for each task.
 */
package com.heytap.store.base.core.util

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

object BackgroundExecutor {

    /**
     * Sized at twice the core count, e.g. 16 threads on 8 cores.
     */
    private val executor: ExecutorService =
        Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2)

    fun <T> submit(task: () -> T): Future<T> = executor.submit(Callable { task() })

}
