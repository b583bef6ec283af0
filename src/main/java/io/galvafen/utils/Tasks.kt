/*
 * Helpers that move work between threads. Background work goes to BackgroundExecutor with the
 * receiver wrapped in a WeakReference inside an AsyncContext. Main-thread work is either posted to
 * one lazily created main-Looper Handler or run in place when the caller is already on the main
 * thread. asyncResult and doAsync both pass a thrown error to exceptionHandler, but only
 * asyncResult throws it again.
 */
package io.galvafen.utils

import android.content.Context
import com.heytap.store.base.core.util.AsyncContext
import com.heytap.store.base.core.util.BackgroundExecutor
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.Future

/**
 * 主线程 Handler
 */
val handler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

/**
 * 日志打印崩溃
 */
private val crashLogger: (Throwable) -> Unit = { throwable -> throwable.printStackTrace() }

fun <T, R> T.asyncResult(
    exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
    task: AsyncContext<T>.() -> R
): Future<R> {
    val context = AsyncContext(WeakReference(this))
    return BackgroundExecutor.submit<R> {
        try {
            context.task()
        } catch (e: Throwable) {
            exceptionHandler?.invoke(e)
            // Throwing again after the handler runs lets the failure reach the returned Future
            // instead of being hidden behind a normal result.
            throw e
        }
    }
}

fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
    task: AsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AsyncContext(WeakReference(this))
    return BackgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            // The error is not thrown again, so the lambda completes with Unit even when the task
            // fails.
            exceptionHandler?.invoke(thr)
        }
    }
}

/**
 * 延迟任务
 */
fun runDelayed(delay: Long, f: () -> Unit) {
    // The lambda runs on the main thread after at least delay milliseconds, because it goes
    // through the shared main-Looper handler.
    handler.postDelayed({ f() }, delay)
}

/**
 * 将任务切换到线程池处理
 */
fun runOnThreadPool(task: () -> Unit) {
    BackgroundExecutor.submit<Unit> {
        task()
    }
}

/**
 * 扩展一个主线程切换的方法
 */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    // Comparing loopers picks the path: on the main thread f runs before this call returns; on any
    // other thread it runs later, once the posted message is handled.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        this.f()
    } else {
        handler.post {
            this@runOnUiThread.f()
        }
    }
}

/**
 * 快速执行切换到主线程
 */
fun runOnMainThread(f: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        f.invoke()
    } else {
        handler.post {
            f()
        }
    }
}
