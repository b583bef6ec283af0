/*
 * Supplies transformers that unwrap HttpMallResponse data and reshape lists. Type-changing steps
 * are MappedTransfers wrapped with wrapMapped, while same-type steps are ResultTransformers
 * wrapped with wrap. convertList and dataProcessor are built on RxFilter, so their handling of
 * errors and null data follows those filters.
 */
package com.heytap.store.base.core.rx

import com.heytap.store.base.core.bean.HttpMallResponse
import transformer.ResultTransformer
import transformer.ResultTransformerWrapper
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.flatMapIterable
import mapping.MappedTransfer
import mapping.MappedTransferWrapper
import transfer.wrap
import transfer.wrapMapped

object RxHelper {

    @JvmStatic
    fun <T : Any, R> convertList(convert: (T) -> R): ObservableTransformer<List<T>, List<R>>
        = object : MappedTransfer<List<T>, List<R>> {
            override fun applyTransfer(observable: Observable<List<T>>): Observable<List<R>> {
                // The common processor runs on the whole list before it is flattened. toList then
                // gathers every converted element until upstream completes, so an upstream
                // emitting [1, 2] and then [3] yields one list [c(1), c(2), c(3)].
                return observable.compose(RxFilter.commonProcessor<List<T>>())
                    .flatMapIterable()
                    .map {
                        convert(it)
                    }.toList().toObservable()
            }
        }.wrapMapped()


    /**
     * 列表数据空值处理
     */
    @JvmStatic
    fun <T> listNullToEmpty(): MappedTransferWrapper<HttpMallResponse<List<T>>, List<T>>
        = object : MappedTransfer<HttpMallResponse<List<T>>, List<T>> {
            override fun applyTransfer(observable: Observable<HttpMallResponse<List<T>>>): Observable<List<T>>
                = observable.map {
                    // Null data and empty data both become emptyList(); the cast runs only when
                    // data is present and non-empty.
                    if (it.data.isNullOrEmpty()) emptyList() else it.data as List<T>
                }
        }.wrapMapped()

    /**
     * 数据列表处理
     */
    @JvmStatic
    fun <T> dataListProcessor(): MappedTransferWrapper<HttpMallResponse<List<T>>, List<T>>
        = object : MappedTransfer<HttpMallResponse<List<T>>, List<T>> {
            // Null data becomes an empty list, so unlike dataProcessor this step never drops a
            // response.
            override fun applyTransfer(observable: Observable<HttpMallResponse<List<T>>>): Observable<List<T>>
                = observable.map { response -> response.data ?: listOf() }
        }.wrapMapped()

    /**
     * 数据处理
     */
    @JvmStatic
    fun <T> dataProcessor(): MappedTransferWrapper<HttpMallResponse<T>, T>
        = object : MappedTransfer<HttpMallResponse<T>, T> {
            // filterResponseNotNull removes responses with null data first, so data!! sees only
            // non-null values. A null-data response therefore produces no item and no error.
            override fun applyTransfer(observable: Observable<HttpMallResponse<T>>): Observable<T> =
                observable.compose(RxFilter.filterResponseNotNull<T>()).map { response -> response.data!! }
        }.wrapMapped()

    /**
     * 列表每个元素附加操作
     */
    @JvmStatic
    fun <T> forEachItem(itemFunc: (Int, T) -> Unit): ResultTransformerWrapper<List<T>>
        = object : ResultTransformer<List<T>> {
            override fun applyInterceptor(observable: Observable<List<T>>): Observable<List<T>> {
                // itemFunc runs once per element, with indices starting at 0 for each emitted
                // list. The list itself is passed on unchanged.
                return observable.doOnNext { list ->
                    list.forEachIndexed { index, item ->
                        itemFunc.invoke(index, item)
                    }
                }
            }
        }.wrap()

}
