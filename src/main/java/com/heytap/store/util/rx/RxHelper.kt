/*
 * Builds a mapped transfer that turns a stream of HttpMallResponse wrappers into a stream of their
 * data payloads, reusing the null filters in RxFilter before unwrapping.
 */
package com.heytap.store.util.rx

import mapping.MappedTransfer
import mapping.MappedTransferWrapper
import app.rx.TransferFactory
import com.heytap.store.http.response.mall.HttpMallResponse
import com.heytap.store.util.rx.RxFilter.filterResponseNotNull
import io.reactivex.Observable

object RxHelper {

/*
 * Http观察者帮助类
 */

/**
 * 数据处理
 * 非空 & 数据非空 过滤，转换为 T
 */
fun <T> dataProcessor(): MappedTransferWrapper<HttpMallResponse<T>, T> = TransferFactory.wrapMapped(object : MappedTransfer<HttpMallResponse<T>, T> {
    // The !! is guarded by filterResponseNotNull, which removes responses with null data, so
    // unwrapping never throws here.
    override fun applyTransfer(observable: Observable<HttpMallResponse<T>>): Observable<T> =
            observable.compose(filterResponseNotNull<T>())
                    .map { it.data!! }
})
}
