/*
 * Each call returns a new, unshared, empty insertion-ordered nested map.
 */
package io.galvafen.http2.config.domain

private object UrlHeadersFactory : () -> LinkedHashMap<String, LinkedHashMap<String, Any>> {

    override fun invoke(): LinkedHashMap<String, LinkedHashMap<String, Any>> {
        return linkedMapOf()
    }
}
