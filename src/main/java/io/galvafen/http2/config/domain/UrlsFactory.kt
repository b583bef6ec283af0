/*
 * Each call returns a new empty insertion-ordered string-to-string map.
 */
package io.galvafen.http2.config.domain

private object UrlsFactory : () -> LinkedHashMap<String, String> {

    override fun invoke(): LinkedHashMap<String, String> {
        return linkedMapOf()
    }
}
