/*
 * Adapts an RxJava Observer to two callbacks: items go to onSuccess, while stream errors and
 * exceptions thrown by onSuccess go to onFailure, a no-op unless overridden.
 */
package com.heytap.store.businessbase.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver2<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: T & Any) {
        try {
            onSuccess(t)
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }

    override fun onComplete() {}

    abstract fun onSuccess(t: T?)
    open fun onFailure(e: Throwable?) {}
}
