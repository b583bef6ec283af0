@file:JvmName("RxJava2Interop")

package com.heytap.mall.util.rx

import io.reactivex.rxjava3.core.Observable

/**
 * The store's shared streams (its RxBus, the signed-in user's status) are RxJava 2; the mall's chains are
 * RxJava 3. Mirrors this stream as an RxJava 3 one: items, error and completion pass through, and
 * disposing the mirror disposes the subscription to this stream.
 */
fun <T : Any> io.reactivex.Observable<T>.asRx3(): Observable<T> = Observable.create { emitter ->
    val subscription = subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
    emitter.setCancellable { subscription.dispose() }
}
