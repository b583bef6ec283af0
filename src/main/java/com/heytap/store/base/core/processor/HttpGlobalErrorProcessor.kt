/*
 * Logs each upstream error by class name and turns host-lookup failures, socket timeouts and
 * NetworkErrorException into an http2 ConnectFailedException carrying the original message and
 * cause; every other error is re-emitted as it is.
 */
package com.heytap.store.base.core.processor

import android.accounts.NetworkErrorException
import android.util.Log
import io.http2.error.Errors
import io.reactivex.Observable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import transformer.ResultTransformer

class HttpGlobalErrorProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.onErrorResumeNext { throwable: Throwable ->
            Log.e("onErrorResumeNext:", throwable.javaClass.simpleName)
            var error = throwable
            if (throwable !is UnknownHostException && throwable !is SocketTimeoutException && throwable is NetworkErrorException) {
                // A null message is replaced so ConnectFailedException always receives a non-null
                // string.
                error = Errors.ConnectFailedException(msg = throwable.message ?: "", throwable = throwable)
            }
            if (throwable is UnknownHostException || throwable is SocketTimeoutException) {
                error = Errors.ConnectFailedException(msg = throwable.message ?: "", throwable = throwable)
            }
            // Resuming with an error Observable keeps the stream failing; only the error type may
            // change, nothing is recovered.
            Observable.error(error)
        }
    }
}
