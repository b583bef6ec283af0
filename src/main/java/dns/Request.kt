package dns

import java.util.concurrent.ConcurrentHashMap

/**
 * One DNS lookup going through the interceptor chain: the host and port to resolve, and the
 * attributes earlier interceptors leave for later ones (for example "force local dns").
 */
class Request(private val url: Url) {

    /** The address part of the lookup. */
    class Url(private val host: String, private val port: Int?) {
        fun host(): String = host
        fun port(): Int? = port
    }

    private val attributes = ConcurrentHashMap<String, Any>()

    fun url(): Url = url

    fun putAttribute(key: String, value: Any) {
        attributes[key] = value
    }

    fun getAttribute(key: String): Any? = attributes[key]
}
