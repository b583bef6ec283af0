/*
 * Watches a request stream for authorization errors and logs the user out through the located
 * UserService, without catching the error.
 */
package com.heytap.store.http.processor

import com.heytap.store.http.error.Errors
import com.heytap.user.UserService
import io.reactivex.Observable
import locator.ServiceLocator
import transformer.ResultTransformer

class HttpUserTokenErrorProcessor<T> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        // doOnError only observes, so the error still reaches subscribers after the logout.
        return observable.doOnError { throwable ->
            if (throwable is Errors.OnePlusAuthorizationException) {
                // If getService returns null, the logout is skipped.
                ServiceLocator.instance().getService(UserService::class.java)?.logout(true)
            }
        }
    }
}
