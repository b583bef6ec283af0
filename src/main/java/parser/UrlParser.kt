package parser

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Parses a url into its parts (scheme, host, port, path); null when it is no valid http(s) url. */
open class UrlParser {
    open fun parse(url: String): HttpUrl? = url.toHttpUrlOrNull()
}
