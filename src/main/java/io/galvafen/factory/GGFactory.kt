package io.galvafen.factory

import io.galvafen.facebook.method.FacebookShareHelper
import io.galvafen.twitter.method.TwitterShareHelper
import java.util.concurrent.CopyOnWriteArrayList

/** The galvafen share layer's helpers, looked up by the interface they implement. */
object GGFactory {

    private val added = CopyOnWriteArrayList<Any>()

    private val methods: List<Any> = listOf(FacebookShareHelper(), TwitterShareHelper())

    /** Registers [method] (for a [MethodFactory], the helper it yields); the latest added is found first, then the built-in helpers. */
    @JvmStatic
    fun add(method: Any) {
        added.add(0, if (method is MethodFactory) method.create() else method)
    }

    @JvmStatic
    fun <T> getMethod(clazz: Class<T>): T =
        clazz.cast((added + methods).firstOrNull { clazz.isInstance(it) } ?: throw IllegalArgumentException("no share helper for ${clazz.name}"))
}
