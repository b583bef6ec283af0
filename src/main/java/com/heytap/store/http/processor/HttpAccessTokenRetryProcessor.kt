/*
 * Retries a request after an access-token error by refreshing the token, using Rx retryWhen.
 * Refreshes are kept at least retryIntervalMillis apart, and the request fails once maxRetryCount
 * is reached. The timing and the count live in instance fields.
 */
package com.heytap.store.http.processor

import app.rx.observeOnMainThread
import com.heytap.store.http.error.Errors
import com.heytap.store.http.helper.AccessTokenHelper
import io.reactivex.Observable
import transformer.ResultTransformer
import java.util.concurrent.TimeUnit

class HttpAccessTokenRetryProcessor<T>(
    private val maxRetryCount: Int = 10,
    private val retryIntervalMillis: Long = 1000L
) : ResultTransformer<T> {

    /**
     * These fields belong to the instance and are never reset, so every subscription made through
     * one processor shares the same count and timestamp.
     */
    private var retryCount = 0
    private var lastRetryTime = 0L

    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.observeOnMainThread()
            .retryWhen { thrower ->
                thrower.flatMap { error -> resolveRetry(error) }
            }
    }

    // Waits while the last refresh is too recent, gives up after maxRetryCount refreshes,
    // otherwise refreshes the access token so the request is retried.
    private fun resolveRetry(error: Throwable): Observable<*> {
        // Any item emitted by the returned Observable makes retryWhen subscribe to the request
        // again, and any error it emits ends the stream.
        if (error is Errors.OnePlusAccessTokenException) {
            val now = System.currentTimeMillis()
            val duration = now - lastRetryTime
            if (duration < retryIntervalMillis) {
                val delay = retryIntervalMillis - duration
                // The timer emits once, which retries the request after the remaining wait without
                // a refresh and without counting.
                return Observable.timer(delay, TimeUnit.MILLISECONDS)
            }
            // The first refresh, made while lastRetryTime is still 0, is not counted. With the
            // default of 10, refreshes 2 to 10 raise the count to 9, and the next token error
            // reaches 10 and fails.
            lastRetryTime.takeIf { it != 0L }?.run {
                retryCount++
                if (retryCount >= maxRetryCount) {
                    return Observable.error<Any>(error)
                }
            }
            lastRetryTime = System.currentTimeMillis()
            return AccessTokenHelper.instance().refresh()
        }
        // Any other error passes through unchanged and ends the stream.
        return Observable.error<Any>(error)
    }

    private fun hasAccessToken(): Boolean {
        return AccessTokenHelper.hasAccessToken()
    }
}
