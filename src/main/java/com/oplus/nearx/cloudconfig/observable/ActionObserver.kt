/*
 * Wraps a result callback and an optional error callback as an Observer2; after either one runs,
 * it disposes the Disposable given to setDisposable, if one was set.
 */
package com.oplus.nearx.cloudconfig.observable

class ActionObserver<T>(
    private val onNext: (T) -> Unit,
    private val onErrorAction: ((Throwable) -> Unit)?
) : Observer2<T> {

    private var disposable: Disposable? = null

    override fun invoke(result: T) {
        onNext.invoke(result)

        disposable?.dispose()
    }

    override fun onError(e: Throwable) {
        onErrorAction?.invoke(e)

        disposable?.dispose()
    }

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }
}
