package parser

import com.heytap.common.util.isIpAddress
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Parses a url into its parts (scheme, host, port, path); null when it is no valid http(s) url. */
open class UrlParser {
    open fun parse(url: String): HttpUrl? = url.toHttpUrlOrNull()

    /** True when [host] is an IPv4 or IPv6 literal rather than a name. */
    open fun verifyAsIpAddress(host: String): Boolean = isIpAddress(host)
}
