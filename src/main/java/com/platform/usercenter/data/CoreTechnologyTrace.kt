/*
 * Builds tracking maps for core technology events. Each of the three functions returns a fresh map
 * with the same six keys, a shared event_id and log_tag, and a method_id and type naming the case.
 * @JvmStatic exposes them as static methods to Java callers.
 */
package com.platform.usercenter.data

import java.util.Collections
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * CT: result, event_id, method_id, className, log_tag, type
 */
object CoreTechnologyTrace {

    @JvmStatic
    fun netFail(result: String, className: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["result"] = result
        map["event_id"] = "10607100001"
        map["method_id"] = "net_fail"
        map["className"] = className
        map["log_tag"] = "106"
        map["type"] = "net_fail"
        // The map is wrapped as a read-only view, so callers that try to add or change entries get
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map)
    }

    @JvmStatic
    fun protocolFail(result: String, className: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["result"] = result
        map["event_id"] = "10607100001"
        map["method_id"] = "protocol_fail"
        map["className"] = className
        map["log_tag"] = "106"
        map["type"] = "protocol_fail"
        return Collections.unmodifiableMap(map)
    }

    @JvmStatic
    fun requestDetails(result: String, className: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["result"] = result
        map["event_id"] = "10607100001"
        map["method_id"] = "request_details"
        map["className"] = className
        map["log_tag"] = "106"
        // Unlike in the other two functions, type here differs from method_id.
        map["type"] = "interceptor"
        return Collections.unmodifiableMap(map)
    }

}
