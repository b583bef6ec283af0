package com.platform.usercenter.trace.rumtime

/**
 * Adds common fields (log-in state, ssoid, trace ids ...) to a trace record before it is uploaded;
 * returns the fields to add.
 */
fun interface TraceInterceptor {
    fun intercept(rawMap: MutableMap<String, String>): Map<String, String>
}
