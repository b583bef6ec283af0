/*
 * Adapts an onNext lambda and an optional onError lambda into an Observer, which unsubscribes
 * itself after a value or error once a Disposable is attached.
 */
package com.heytap.nearx.cloudconfig.observable

class LambdaObserver<T>(
    private val onNextCallback: (T) -> Unit,
    private val onErrorCallback: ((Throwable) -> Unit)?
) : Observer<T> {

    private var disposable: Disposable? = null

    override fun onError(e: Throwable) {
        onErrorCallback?.invoke(e)
        disposable?.dispose()
    }

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }

    override fun invoke(result: T) {
        onNextCallback.invoke(result)
        disposable?.dispose()
    }
}
