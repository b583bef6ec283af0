package io.galvafen.rxjava.transformer

import io.reactivex.rxjava3.core.ObservableTransformer

/** Filters for the mall's RxJava 3 chains. */
object RxFilter {

    /** Lets only non-null items through (items from Java sources may still be null). */
    @JvmStatic
    fun <T : Any> filterNotNull(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.filter { item: T? -> item != null } }
}
