package io.galvafen.factory

import io.galvafen.facebook.method.FacebookShareHelper
import io.galvafen.twitter.method.TwitterShareHelper

/** The galvafen share layer's helpers, looked up by the interface they implement. */
object GGFactory {

    private val methods: List<Any> = listOf(FacebookShareHelper(), TwitterShareHelper())

    @JvmStatic
    fun <T> getMethod(clazz: Class<T>): T =
        clazz.cast(methods.firstOrNull { clazz.isInstance(it) } ?: throw IllegalArgumentException("no share helper for ${clazz.name}"))
}
