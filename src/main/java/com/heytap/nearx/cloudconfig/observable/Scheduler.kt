/*
 * Hands Runnables either to a shared pool of five threads or to the Android main thread. worker()
 * picks the target: the main-thread worker is created lazily once per Scheduler, while each io
 * call wraps the same shared pool in a new ExecutorWorker.
 */
package com.heytap.nearx.cloudconfig.observable

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Scheduler private constructor(private val onMain: Boolean = false) {

    companion object {

        private var ioExecutor: ExecutorService = Executors.newFixedThreadPool(5)

        @JvmStatic
        val ioScheduler = Scheduler()

        private val mainScheduler = Scheduler(true)

        @JvmStatic
        fun io(): Scheduler = ioScheduler

        fun execute(task: Runnable) {
            ioExecutor.execute(task)
        }

    }

    fun worker(): Worker {
        return if (onMain) mainWorker else ExecutorWorker(ioExecutor)
    }

    interface Worker {

        fun schedule(action: Runnable)

    }

    private val mainWorker: MainThreadWorker by lazy {
        MainThreadWorker()
    }

    class MainThreadWorker: Worker {

        private val handler: Handler = Handler(Looper.getMainLooper())

        override fun schedule(action: Runnable) {
            // Already on the main looper, the action runs inline and synchronously; otherwise it
            // is posted to the main queue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run()
            } else {
                handler.post {
                    action.run()
                }
            }
        }
    }


    class ExecutorWorker(private val executor: Executor) : Worker {
        override fun schedule(action: Runnable) {
            executor.execute(action)
        }
    }
}
