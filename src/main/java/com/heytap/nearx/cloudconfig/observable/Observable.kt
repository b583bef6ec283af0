/*
 * A small push-based stream: OnSubscribe is called with each new observer, and emit pushes values
 * to every registered subscriber, kept in a copy-on-write list so delivery can overlap subscribe
 * and dispose. map, subscribeOn and observeOn build a new Observable whose source subscribes to
 * this one and relays values, passing errors only to ErrorConsumer subscribers. Disposing such a
 * result disposes this upstream Observable too.
 */
package com.heytap.nearx.cloudconfig.observable

import java.util.concurrent.CopyOnWriteArrayList

class Observable<T> private constructor(
    private val onSubscribe: OnSubscribe<T>,
    private val onDispose: (() -> Unit)?
) {

    companion object {

        @JvmOverloads
        fun <T> create(
            onSubscribe: OnSubscribe<T>,
            onDispose: (() -> Unit)? = null
        ): Observable<T> {
            return Observable(onSubscribe, onDispose)
        }

        /**
         * Null results are dropped, and nothing happens when the function is absent.
         */
        private fun <T> deliverTo(function: ((T) -> Unit)?, result: T?) {
            result?.let {
                function?.invoke(it)
            }
        }
    }

    private val subscribers = CopyOnWriteArrayList<Observer<T>>()
    private var scheduler: Scheduler? = null

    fun subscribeObserver(
        observer: Observer<T>,
        isAutoDispose: Boolean = false
    ): Disposable {
        // Skipping duplicates keeps one entry per observer, so one dispose removes it fully;
        // onSubscribe is still called again.
        if (!subscribers.contains(observer)) {
            subscribers.add(observer)
        }
        try {
            // An exception thrown by the source is reported to every current subscriber, not only
            // this one.
            onSubscribe.call(observer)
        } catch (e: Exception) {
            notifyError(e)
        }
        val disposable = object : Disposable {
            override fun dispose() {
                subscribers.apply {
                    synchronized(this) {
                        if (indexOf(observer) >= 0) {
                            remove(observer)
                        }
                    }
                }
                // onDispose runs whenever the list is empty after removal: with two subscribers,
                // the first dispose only removes one, and the second also runs onDispose.
                if (subscribers.isNullOrEmpty()) {
                    onDispose?.invoke()
                }
            }
        }
        // A LambdaObserver disposes itself after its first value or error; any other observer is
        // unsubscribed at once, after onSubscribe has already run.
        if (isAutoDispose) {
            when (observer) {
                is LambdaObserver<*> -> observer.setDisposable(disposable)
                else -> disposable.dispose()
            }
        }
        return disposable
    }

    fun subscribe(
        onNext: (T) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ): Disposable {
        return subscribeObserver(LambdaObserver(onNext, onError))
    }

    /** The first value (or error) only; then the subscription ends. */
    fun subscribeOnce(onNext: (T) -> Unit): Disposable {
        return subscribeObserver(LambdaObserver(onNext, null), true)
    }

    fun notifyError(e: Throwable) {
        subscribers.forEach {
            it.onError(e)
        }
    }

    /**
     * Each subscriber is invoked as a plain function with the value; true means at least one
     * subscriber remained to receive it.
     */
    @Suppress("UNCHECKED_CAST")
    fun emit(result: Any): Boolean {
        subscribers.forEach {
            deliverTo(it as (Any) -> Unit, result)
        }
        return !subscribers.isNullOrEmpty()
    }

    fun observeOn(scheduler: Scheduler): Observable<T> {
        val mappedObservable = Observable.create(object : OnSubscribe<T> {
            override fun call(subscriber: ((T) -> Unit)) {
                this@Observable.subscribe(
                    {
                        // Each value is handed to a worker from the given scheduler, so delivery
                        // leaves the emitting thread.
                        scheduler.worker().schedule(Runnable {
                            deliverTo(subscriber, it)
                        })
                    },
                    {
                        if (subscriber is ErrorConsumer) {
                            subscriber.onError(it)
                        }
                    }
                )
            }
        }, onDispose = {
            dispose()
        })
        // Copies this Observable's subscribeOn scheduler into the result's field; the returned
        // wrapper is not used, so calling subscribeOn on the result afterwards throws.
        this@Observable.scheduler?.let {
            mappedObservable.subscribeOn(it)
        }
        return mappedObservable
    }

    fun subscribeOn(scheduler: Scheduler): Observable<T> {
        // Only one scheduler can be set per Observable; a second call throws
        // IllegalArgumentException.
        if (this@Observable.scheduler != null) {
            throw IllegalArgumentException("you already had set target scheduler for subscriber!!")
        }
        this@Observable.scheduler = scheduler
        return Observable.create(object : OnSubscribe<T> {
            override fun call(subscriber: ((T) -> Unit)) {
                this@Observable.subscribe(
                    {
                        this@Observable.scheduler!!.worker().schedule(
                            Runnable {
                                deliverTo(subscriber, it)
                            })
                    },
                    {
                        if (subscriber is ErrorConsumer) {
                            subscriber.onError(it)
                        }
                    }
                )
            }
        }, onDispose = {
            dispose()
        })
    }

    fun dispose() {
        subscribers.clear()
        onDispose?.invoke()
    }

    fun <R> map(transformer: (T) -> R): Observable<R> {
        val mappedObservable = Observable.create(object : OnSubscribe<R> {
            override fun call(subscriber: ((R) -> Unit)) {
                this@Observable.subscribe({
                    // The transformer runs on the thread that emitted upstream, and only non-null
                    // results reach the subscriber.
                    deliverTo(subscriber, transformer(it))
                }, {
                    if (subscriber is ErrorConsumer) {
                        subscriber.onError(it)
                    }
                })
            }
        }, onDispose = {
            dispose()
        })
        this@Observable.scheduler?.let {
            mappedObservable.subscribeOn(it)
        }
        return mappedObservable
    }
}
