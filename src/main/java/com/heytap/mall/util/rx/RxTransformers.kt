package com.heytap.mall.util.rx

import com.heytap.mall.http.error.Errors
import com.heytap.mall.http.response.mall.HttpMallResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** Transformers shared by the mall API calls. */
object RxTransformers {
    private const val SUCCESS = 1

    /**
     * A mall response whose ret is not success becomes an [Errors.OnePlusApiResponseException]
     * with the server's code and message; every other item passes unchanged.
     */
    fun <T : Any> handleResponse(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.map { response ->
            if (response is HttpMallResponse<*> && response.ret != SUCCESS) {
                throw Errors.OnePlusApiResponseException(response.errCode, response.errMsg)
            }
            response
        }
    }

    /** Subscribes on the io scheduler. */
    fun <T : Any> applyIoSchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()) }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
