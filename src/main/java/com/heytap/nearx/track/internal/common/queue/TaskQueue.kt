package com.heytap.nearx.track.internal.common.queue

import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs its tasks one after another on a shared worker pool. A task may finish asynchronously: the
 * next one starts only when the current one calls [Task.complete].
 */
class TaskQueue {
    private val pending = ArrayDeque<Task>()
    private var running: Task? = null

    fun execute(task: Task) {
        synchronized(this) {
            task.queue = this
            pending.add(task)
            if (running == null) scheduleNext()
        }
    }

    private fun scheduleNext() {
        val next = pending.poll()
        running = next
        if (next != null) WORKERS.execute(next)
    }

    private fun onComplete(task: Task) {
        synchronized(this) {
            if (running === task) scheduleNext()
        }
    }

    abstract class Task : Runnable {
        internal var queue: TaskQueue? = null

        /** Lets the queue move on; later calls do nothing. */
        fun complete() {
            val q = queue ?: return
            queue = null
            q.onComplete(this)
        }

        /** Ends the task; a task with work to do at its end does it first, then calls super. */
        open fun endTask() = complete()
    }

    companion object {
        private val WORKERS: ExecutorService = Executors.newCachedThreadPool { r ->
            Thread(r, "track_task_queue").apply { isDaemon = true }
        }
    }
}
