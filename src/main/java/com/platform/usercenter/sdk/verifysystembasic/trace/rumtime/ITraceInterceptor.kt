package com.platform.usercenter.sdk.verifysystembasic.trace.rumtime

/**
 * Interceptor for trace data.
 */
public fun interface ITraceInterceptor {
    /**
     * @param rawMap raw trace data, can be modified to add extra trace data
     * @return updated trace data
     */
    fun intercept(rawMap: MutableMap<String, String>): MutableMap<String, String>
}
