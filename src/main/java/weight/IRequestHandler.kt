package weight

import com.heytap.nearx.net.NetRequest
import com.heytap.nearx.net.NetResponse

/** Sends the HTTP DNS SDK's server requests through the app's http client. */
interface IRequestHandler {
    fun doRequest(request: NetRequest): NetResponse
}
