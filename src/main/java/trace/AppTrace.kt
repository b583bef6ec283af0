package trace

import com.heytap.nearx.net.NetRequest
import com.heytap.nearx.net.NetResponse

/** Lets the app trace the SDK's server requests: wraps [action] (the request) and returns its response. */
interface AppTrace {
    fun interceptor(request: NetRequest, method: String, action: () -> NetResponse?): NetResponse?
}
