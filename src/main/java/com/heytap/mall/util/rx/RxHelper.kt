@file:JvmName("RxHelper")

package com.heytap.mall.util.rx

import com.heytap.mall.R
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.parseModuleViewModels
import com.heytap.mall.viewmodel.ItemBottomVModel
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import io.reactivex.rxjava3.core.Observable

/**
 * A null data field becomes an empty list rather than an error, so callers always receive a list.
 */
fun <T> unwrapList(): io.galvafen.rxjava.c.e.b<HttpMallResponse<List<T>>, List<T>> = io.galvafen.rxjava.c.b.d(object : io.galvafen.rxjava.c.e.a<HttpMallResponse<List<T>>, List<T>> {
    override fun applyTransfer(observable: Observable<HttpMallResponse<List<T>>>): Observable<List<T>> =
            observable.map { response ->
                return@map response.data ?: listOf()
            }
})

fun <T> unwrapData(): io.galvafen.rxjava.c.e.b<HttpMallResponse<T>, T> = io.galvafen.rxjava.c.b.d(object : io.galvafen.rxjava.c.e.a<HttpMallResponse<T>, T> {
    override fun applyTransfer(observable: Observable<HttpMallResponse<T>>): Observable<T> =
            observable.compose(RxTransformers.handleResponse()).map { it.data!! }
})

fun <T> forEachIndexed(itemFunc: (index: Int, item: T) -> Unit): io.galvafen.rxjava.c.c.a<List<T>> = io.galvafen.rxjava.c.b.c(object : io.galvafen.rxjava.c.c.b<List<T>> {
    override fun applyInterceptor(observable: Observable<List<T>>): Observable<List<T>> {
        return observable.doOnNext { list ->
            for (i in list.indices) {
                itemFunc(i, list[i])
            }
        }
    }
})

fun <T> forEachIndexedWithAdapter(listModel: HFSRecyclerVModel<*>, handlerFunc: (index:
Int, item: T) -> Unit): io.galvafen.rxjava.c.e.b<List<T>, List<T>> = io.galvafen.rxjava.c.b.d(object : io.galvafen.rxjava.c.e.a<List<T>, List<T>> {
    override fun applyTransfer(observable: Observable<List<T>>): Observable<List<T>> {
        val adapter = listModel.J()
        // Adapter refresh runs only when the stream completes, while doFinally runs on completion,
        // error or dispose.
        return io.galvafen.rxjava.c.a.a(observable.compose(forEachIndexed(handlerFunc)))
                .doOnComplete {
                    adapter.k()
                }
                .doFinally {
                    listModel.N()
                }
    }
})

fun addHomepageModules(mainModule: String, brandModuleId: String, brandModule: String, listModel: RecyclerVModel<*>, startFunc: (List<HomepageModuleResponse>) -> Unit = {
    listModel.t().clear()
}): io.galvafen.rxjava.c.c.a<List<HomepageModuleResponse>> = io.galvafen.rxjava.c.b.c(object : io.galvafen.rxjava.c.c.b<List<HomepageModuleResponse>> {
    // The adapter is captured once when the transformer is built; if listModel was not ready at
    // that point, every emission is filtered out.
    private var adapter: ViewModelAdapter? = if (listModel.o()) listModel.t() else null
    override fun applyInterceptor(observable: Observable<List<HomepageModuleResponse>>): Observable<List<HomepageModuleResponse>> {
        return io.galvafen.rxjava.c.a.a(observable.filter {
            listModel.o()
        }.filter {
            adapter != null
        }.doOnNext {
            // By default this clears the adapter, so each emission replaces the list, followed by
            // a leading placeholder item.
            startFunc(it)
            adapter?.add(PlaceholderItemFactory.create())
        }.compose(forEachIndexed<HomepageModuleResponse> { _, item ->
            item.mainModule = mainModule
            // Every module is tagged with the same brand info before its view models are built.
            item.brandModuleId = brandModuleId
            item.brandModule = brandModule
            adapter?.addAll(item.parseModuleViewModels())
        })).doOnComplete {
            // The "no more" footer is added only on completion, after all modules, and then the
            // adapter is refreshed.
            adapter?.add(ItemBottomVModel(io.galvafen.resources.b.l(R.string.no_more_load), R.color.color_load_more_bg))
            adapter?.k()
        }
    }
})
