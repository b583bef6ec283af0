package com.platform.usercenter.sdk.verifysystembasic.trace.rumtime

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The verify SDK's trace channel: each trace map gets the fields of every interceptor added, then
 * goes to the upload factory set at start-up. Traces before {@link Builder#create} are dropped.
 */
class VerifySysAutoTrace private constructor() {
    private val interceptors = CopyOnWriteArrayList<ITraceInterceptor>()

    @Volatile
    private var uploadFactory: IUploadFactory? = null

    fun upload(rawMap: Map<String, String>) {
        val factory = uploadFactory ?: return
        val map = LinkedHashMap(rawMap)
        for (interceptor in interceptors) {
            map.putAll(interceptor.intercept(LinkedHashMap(map)))
        }
        factory.upload(map)
    }

    class Builder {
        private val interceptors = ArrayList<ITraceInterceptor>()
        private var uploadFactory: IUploadFactory? = null

        fun addTraceInterceptor(interceptor: ITraceInterceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun uploadFactory(factory: IUploadFactory): Builder {
            uploadFactory = factory
            return this
        }

        /** Sets up the shared channel with this builder's interceptors and upload factory. */
        fun create(): VerifySysAutoTrace {
            val trace = get()
            trace.interceptors.clear()
            trace.interceptors.addAll(interceptors)
            trace.uploadFactory = uploadFactory
            return trace
        }
    }

    companion object {
        private val INSTANCE = VerifySysAutoTrace()

        @JvmStatic
        fun get(): VerifySysAutoTrace = INSTANCE
    }
}
