package com.heytap.store.businessbase.common

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer that hands each value to onSuccess and every error, including one thrown by onSuccess,
 * to onFailure.
 */
abstract class BaseObserver<T> : Observer<T> {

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

    abstract fun onSuccess(t: T)

    open fun onFailure(e: Throwable?) {}
}
