package com.heytap.store.platform.share.factory.service

import io.reactivex.subjects.PublishSubject

/**
 * One request (a share dialog, a sign-in): showDialog starts it and returns resultObserver, which
 * emits the result that the launcher passes in through emit. ResultObservable is the
 * io.reactivex Observable of Result.
 */
abstract class ResultEmitterService<Result, ResultObservable> {

    private val subject = PublishSubject.create<Any>()

    /**
     * The observable that emit feeds.
     */
    @Suppress("UNCHECKED_CAST")
    protected val resultObserver: ResultObservable
        get() = subject as ResultObservable

    /**
     * Why the request can't start (e.g. the SDK is not initialized), or null when it can.
     */
    open val error: Throwable?
        get() = null

    protected abstract fun showDialog(): ResultObservable

    /**
     * Starts the request, or, when error is set, returns an observable that fails with it.
     */
    protected fun resultObservable(): ResultObservable {
        val e = error
        if (e != null) {
            @Suppress("UNCHECKED_CAST")
            return io.reactivex.Observable.error<Result>(e) as ResultObservable
        }
        return showDialog()
    }

    /**
     * Delivers the result and ends the stream.
     */
    fun emit(result: Result) {
        result?.let { subject.onNext(it) }
        subject.onComplete()
    }

    open fun release() {
    }
}
