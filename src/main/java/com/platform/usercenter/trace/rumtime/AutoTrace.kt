/*
 * Collects trace data as string maps, passes each through the configured interceptors on a
 * background executor and hands it to an uploader, holding it in a pending list while no uploader
 * exists. One shared AutoTrace is created lazily in the companion. Builder.build configures that
 * shared instance rather than a new one and then resubmits whatever was pending. Calling submit
 * before build is allowed: that data waits in pendingMaps, which both the executor thread and the
 * build caller touch.
 */
package com.platform.usercenter.trace.rumtime

import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AutoTrace {
    companion object {
        @Volatile
        @get:JvmName("instanceOrCreate")
        private var instance: AutoTrace? = null
            get() = synchronized(this) {
                // The instance is created once under the companion's lock, so concurrent first
                // calls still see the same object.
                field ?: AutoTrace().also { field = it }
            }

        fun getInstance(): AutoTrace {
            return instance!!
        }

        // Callers reach the instance as AutoTrace.INSTANCE / AutoTrace.companion / AutoTrace.get() too.
        @JvmField val INSTANCE = this
        @JvmField val companion = this
        fun get(): AutoTrace = getInstance()
    }
    private var uploader: TraceUploader? = null

    private var interceptors: List<TraceInterceptor>? = null

    private var executor: Executor? = null
    private val executorLazy = lazy { Executors.newSingleThreadExecutor() }

    /**
     * A copy-on-write list lets build snapshot and remove entries on the caller's thread while
     * executor tasks append to it.
     */
    private val pendingMaps = CopyOnWriteArrayList<Map<String, String>>()

    fun submit(map: Map<String, String>) {
        // With no executor set, the lazy single-thread executor runs tasks one at a time in submit
        // order.
        if (executor == null) {
            executor = defaultExecutor
        }
        executor!!.execute {
            val data = LinkedHashMap<String, String>()
            data.putAll(map)
            // Each interceptor sees the data merged so far, and its returned entries overwrite
            // equal keys: {a=1} with a result of {a=2, b=3} becomes {a=2, b=3}.
            interceptors?.forEach {
                data.putAll(it.intercept(data))
            }
            // Without an uploader the data is kept until one is set; otherwise the kept data goes first.
            if (uploader == null) {
                pendingMaps += data
            } else {
                pendingMaps.forEach {
                    uploader!!.upload(it)
                }
                pendingMaps.clear()

                uploader!!.upload(data)
            }
        }
    }

    private val defaultExecutor : Executor
        get() = executorLazy.value

    class Builder {
        private var uploadFactory: TraceUploader? = null
        private var executor: Executor? = null
        private val interceptors = mutableListOf<TraceInterceptor>()

        fun addInterceptor(interceptor: TraceInterceptor) = apply {
            interceptors += interceptor
        }

        fun setUploadFactory(factory: TraceUploader) = apply {
            uploadFactory = factory
        }

        fun build(): AutoTrace {
            Objects.requireNonNull(uploadFactory, "please set uploadFactory")
            // build reconfigures the shared instance, so a second build replaces the uploader and
            // interceptors for every caller.
            return AutoTrace.getInstance().apply {
                this@Builder.executor?.let {
                    this.executor = it
                }
                this.uploader = uploadFactory!!
                this.interceptors = this@Builder.interceptors.toList()
                // Pending maps were already intercepted when first submitted; resubmitting sends
                // them through the interceptors just set as well.
                val kept = pendingMaps.toList()
                kept.forEach { pendingMaps.remove(it) }
                kept.forEach {
                    submit(it)
                }
            }
        }
    }
}
