/*
 * A small push-based stream: emit hands a value to each registered Observer2, and map, observeOn
 * and subscribeOn each build a new Observable whose OnSubscribe subscribes to this one and
 * forwards values through a transform or a scheduler worker. Subscribing adds the observer to a
 * copy-on-write list and then calls onSubscribe, which is how a chained Observable links to its
 * source. Exceptions thrown while connecting reach every current subscriber through onError2. When
 * the last subscriber disposes, onDispose runs; derived Observables pass their source's dispose2
 * as that callback, so teardown travels back up the chain.
 */
package com.oplus.nearx.cloudconfig.observable

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 对外暴露的连接观察者，变换操作
 */
class Observable<T> private constructor(private val onSubscribe: OnSubscribe<T>, private val onDispose: (() -> Unit)?) {
    //原始观察者存货列表
    private val subscribers = CopyOnWriteArrayList<Observer2<T>>()
    /**
     * Drops all subscribers at once and runs onDispose, however many subscribers were registered.
     */
    fun dispose2() {
        subscribers.clear()
        onDispose?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    fun emit(result: Any): Boolean {
        // A null result is skipped by invokeSafely. The return value, checked after delivery,
        // tells the caller whether anyone was subscribed.
        subscribers.forEach {
            it.invokeSafely(result as T)
        }
        return subscribers.isNotEmpty()
    }

    //支持一次调度器
    private var scheduler: Scheduler? = null

    /**
     * map变换
     */
    fun <R> map(transformer: (T) -> R) = create(object : OnSubscribe<R> {
        // Runs when the mapped Observable is subscribed: it subscribes to this source, so each
        // value emitted here goes through transformer and then to the downstream subscriber. A
        // null from transformer is not passed on.
        override fun call(subscriber: (R) -> Unit) {
            subscribeWithErrorHandler(
                onNext = {
                    subscriber.invokeSafely(transformer(it))
                },
                onError = {
                    (subscriber as? ErrorHandler)?.onError(it)
                })
        }
    }, { dispose2() }).also { o ->
        scheduler?.also {
            // A scheduler already set on this source is carried over to the derived Observable,
            // which then rejects any further subscribeOn.
            o.subscribeOn(it)
        }
    }

    /**
     * 调度线程
     *
     * @param scheduler 执行器
     */
    fun observeOn(scheduler: Scheduler) = create(object : OnSubscribe<T> {
        override fun call(subscriber: (T) -> Unit) {
            subscribeWithErrorHandler(
                onNext = {
                    scheduler.createWorker().schedule(Runnable {
                        // Each value gets a fresh worker from createWorker, so delivery happens
                        // wherever that worker runs it.
                        subscriber.invokeSafely(it)
                    })
                },
                onError = {
                    (subscriber as? ErrorHandler)?.onError(it)
                })
        }

    }, { dispose2() }).also { o ->
        this.scheduler?.also {
            o.subscribeOn(it)
        }
    }

    /**
     * Every current subscriber gets the error, not only the one whose subscribe call failed.
     */
    fun onError2(e: Throwable) {
        subscribers.forEach {
            it.onError(e)
        }
    }

    /**
     * 普通订阅模式
     *
     * @param autoDispose 是否自动处理订阅关系
     */
    fun subscribe(observer: Observer2<T>, autoDispose: Boolean = false): Disposable {
        // The same observer is added only once, but onSubscribe still runs on each call, so
        // subscribing again connects to the source again.
        if (!subscribers.contains(observer)) {
            subscribers.add(observer)
        }
        try {
            //连接观察者源
            onSubscribe.call(observer)
        } catch (e: Exception) {
            onError2(e)
        }
        val disposable = object : Disposable {
            override fun dispose() {
                // The lookup and the removal run under a lock on the list, so two dispose calls
                // cannot interleave between them.
                synchronized(subscribers) {
                    if (subscribers.indexOf(observer) >= 0) {
                        subscribers.remove(observer)
                    }
                }

                //取消订阅
                if (subscribers.isEmpty()) {
                    // The source is torn down once its last observer leaves.
                    onDispose?.invoke()
                }
            }
        }
        //取消订阅
        if (autoDispose) {
            // With autoDispose, an ActionObserver keeps the handle so it can dispose itself later.
            // Any other observer is removed at once, after onSubscribe has already run.
            if (observer as? ActionObserver<T> != null) {

                observer.setDisposable(disposable)
            } else {
                disposable.dispose()
            }

        }
        return disposable
    }


    /**
     * 执行线程
     *
     * @param scheduler 执行器
     */
    fun subscribeOn(scheduler: Scheduler) = if (this.scheduler != null) {
        // Only one subscribeOn is allowed per Observable. The scheduler is stored on this source
        // and read by the new Observable when values are delivered.
        throw IllegalArgumentException("you already had set target scheduler for subscriber!!")
    } else {
        this.scheduler = scheduler
        create(object : OnSubscribe<T> {
            override fun call(subscriber: (T) -> Unit) {
                subscribeWithErrorHandler(
                    onNext = {
                        this@Observable.scheduler?.createWorker()?.schedule(Runnable {
                            subscriber.invokeSafely(it)
                        })
                    },
                    onError = {
                        (subscriber as? ErrorHandler)?.onError(it)
                    })
            }

        }, { dispose2() })
    }

    fun subscribeWithErrorHandler(onNext: (T) -> Unit, onError: ((Throwable) -> Unit)?) =
        subscribe(ActionObserver(onNext, onError))

    /**
     * autoDispose is set here, so the ActionObserver receives its Disposable.
     */
    fun subscribeNext(onNext: (T) -> Unit) = subscribe(ActionObserver(onNext, null), true)

    fun subscribeAndDispose(onNext: (T) -> Unit, onError: ((Throwable) -> Unit)?) =
        subscribe(ActionObserver(onNext, onError), true)

    companion object ObservableFactory {
        //高阶扩展函数
        private fun <T> ((T) -> Unit)?.invokeSafely(result: T?) {
            // A null result and a null function are both ignored without error.
            if (result != null) {
                this?.invoke(result)
            }
        }

        // Java callers also get an overload that takes only onSubscribe.
        @JvmOverloads
        fun <T> create(
            onSubscribe: OnSubscribe<T>,
            onDispose: (() -> Unit)? = null
        ) = Observable(onSubscribe, onDispose)
    }
}
