/*
 * Rx transformer that drops items that are not HttpMallResponse and asks the AppService to log out
 * when a failed response carries the not-logged-in code. It then runs items through the global
 * error processor and casts them back to T.
 */
package com.heytap.store.businessbase.http.processor

import com.heytap.store.base.core.processor.HttpGlobalErrorProcessor
import com.heytap.store.businessbase.http.MallErrorCode
import com.heytap.store.businessbase.http.response.HttpMallResponse
import com.heytap.store.businessbase.services.AppService
import app.rx.TransferFactory
import io.reactivex.Observable
import locator.ServiceLocator
import transformer.ResultTransformer

class UserTokenErrorProcessor<T> : ResultTransformer<T> {
    companion object

    private fun handleUserTokenError(response: HttpMallResponse<*>) {
        // A ret of 1 counts as success and needs no action; a null ret is treated as failure.
        if (response.ret != null && response.ret == 1) {

        } else {
            if (response.errCode == MallErrorCode.AUTH_ERROR_LOGIN.code) {
                // No logout happens when the locator returns no AppService.
                ServiceLocator.getInstance().getService(AppService::class.java)?.tokenExpiredLogout()
            }
        }
    }

    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        return observable.filter {
            it is HttpMallResponse<*>
        }.map {
            it as HttpMallResponse<*>
        }
            .doOnNext {
                handleUserTokenError(it)
            }
            .compose(TransferFactory.wrap(HttpGlobalErrorProcessor()))
            .map {
                it as T
            }
    }
}
