/*
 * Decides where work runs: on a shared pool of five threads or on Android's main thread. The
 * companion holds one io Scheduler and one main Scheduler. On the io Scheduler, createWorker wraps
 * the pool in a new ExecutorWorker on each call, while the main Scheduler reuses one lazily built
 * MainWorker. execute sends a task straight to the pool.
 */
package com.oplus.nearx.cloudconfig.observable

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Scheduler private constructor(private val onMain: Boolean = false) {

    companion object {
        private var ioExecutor = Executors.newFixedThreadPool(5)
        private val ioScheduler = Scheduler()
        private val mainScheduler = Scheduler(true)

        fun execute(task: Runnable) {
            ioExecutor.execute(task)
        }

        @JvmStatic
        fun getIoScheduler() = ioScheduler

        @JvmStatic
        fun getMainScheduler() = mainScheduler
    }

    private val mainWorker by lazy { MainWorker() }

    fun createWorker(): Worker {
        return if (onMain) mainWorker else ExecutorWorker(ioExecutor)
    }

    interface Worker {
        fun schedule(action: Runnable)
    }

    class ExecutorWorker(private val executor: Executor) : Worker {
        override fun schedule(action: Runnable) {
            executor.execute(action)
        }
    }

    class MainWorker : Worker {

        private val handler = Handler(Looper.getMainLooper())

        override fun schedule(action: Runnable) {
            // On the main thread the action runs synchronously, before schedule returns; from any
            // other thread it is posted to the main looper and runs later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run()
            } else {
                handler.post { action.run() }
            }
        }
    }
}
