package com.heytap.store.base.core.util

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val threadPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

/** What a [doAsync] task runs with: a weak hold on the object that started it. */
class AsyncContext<T>(val weakRef: WeakReference<T>)

/** Runs [task] on the app's thread pool; an exception is printed, not thrown. */
fun <T> T.doAsync(task: AsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AsyncContext(WeakReference(this))
    return threadPool.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/** Runs [block] on the app's thread pool. */
fun runOnThreadPool(block: () -> Unit) {
    threadPool.execute(block)
}

/** Runs [block] on the main thread: now when called there, else posted. */
fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Runs [block] on the main thread after [delayMillis]. */
fun postDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}
