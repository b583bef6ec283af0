package service

import com.silencedut.hub.navigation.impl.ImplHub

/** Looks up the one implementation registered for a component interface: `ImplLocator[AppEnvironment2::class.java]`. */
object ImplLocator {
    operator fun <V> get(api: Class<V>): V =
        ImplHub.getImpl(api) ?: throw IllegalStateException("no implementation for " + api.name)
}
