package service

import com.silencedut.hub.navigation.impl.ImplHub

/** Looks up the one implementation registered for a component interface: `TimeFormatter[AppEnvironment2::class.java]`. */
object TimeFormatter {
    operator fun <V> get(api: Class<V>): V =
        ImplHub.getImpl(api) ?: throw IllegalStateException("no implementation for " + api.name)
}
