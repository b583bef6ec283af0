package com.heytap.mall.util.rx

import io.reactivex.rxjava3.core.Observable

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

    /**
     * A failed HTTP exchange (an HTTP error status) becomes an [Errors.OnePlusApiResponseException]
     * with the HTTP code and message, as a refused mall call; other items and errors pass unchanged.
     */
    fun <T : Any> mapHttpData(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.onErrorResumeNext { e ->
            if (e is retrofit2.HttpException) {
                Observable.error(Errors.OnePlusApiResponseException(e.code().toString(), e.message(), e))
            } else {
                Observable.error(e)
            }
        }
    }

    /** A mall response that carries no data ends the stream without an item. */
    fun <T : Any> resultTransformer(): ObservableTransformer<HttpMallResponse<T>, HttpMallResponse<T>> =
        ObservableTransformer { upstream -> upstream.filter { it.data != null } }

    /** The data of each mall response; a response without data is skipped, not an error. */
    fun <T : Any> skipNullData(): ObservableTransformer<HttpMallResponse<T>, T> =
        ObservableTransformer { upstream -> upstream.flatMap { r -> r.data?.let { Observable.just(it) } ?: Observable.empty() } }

    /** An empty list (or other empty collection) ends the stream without an item, as no data. */
    fun <T : Any> handleEmpty(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.filter { !(it is Collection<*> && it.isEmpty()) } }

    /** Each list goes on as a read-only copy, so later readers (a cache, the list) don't share the response's list. */
    fun <T : Any> listTransformer(): ObservableTransformer<List<T>, List<T>> =
        ObservableTransformer { upstream -> upstream.map { it.toList() } }

    /** Subscribes on the io scheduler. */
    fun <T : Any> applyIoSchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()) }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}

/** Tries a failed call again, up to [RETRY_TIMES] more times, before the error goes on. */
fun <T : Any> retryOnError(): ObservableTransformer<T, T> = ObservableTransformer { it.retry(RETRY_TIMES) }

private const val RETRY_TIMES = 2L
