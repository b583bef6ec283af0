/*
 * RxJava transformers that unwrap HttpMallResponse payloads and push lists into recycler adapters.
 * unwrapList and unwrapData extract the response data. forEachIndexed runs a per-element callback
 * as a side effect and passes the list on unchanged. The adapter helpers build on forEachIndexed,
 * then switch to the main thread to notify the adapter when the stream completes.
 */
@file:JvmName("RxHelper")

package com.heytap.mall.util.rx

import com.heytap.mall.R
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.http.response.mall.home.HomepageModuleResponse
import com.heytap.mall.util.parse
import com.heytap.mall.viewmodel.ItemBottomVModel
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.adapter.ViewModelAdapter
import io.galvafen.resources.ResourceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * A null data field becomes an empty list; unlike unwrapData, no handleResponse step is applied.
 */
fun <T : Any> unwrapList(): ObservableTransformer<HttpMallResponse<out List<T>>, List<T>> = ObservableTransformer { observable ->
            observable.map { response ->
                return@map response.data ?: listOf()
            }
}

/**
 * handleResponse runs first, then data is asserted non-null. A null payload therefore throws a
 * NullPointerException that reaches subscribers as onError.
 */
fun <T : Any> unwrapData(): ObservableTransformer<HttpMallResponse<T>, T> = ObservableTransformer { observable ->
            observable.compose(RxTransformers.handleResponse()).map { it.data!! }
}

fun <T : Any> forEachIndexed(itemFunc: (index: Int, item: T) -> Unit): ObservableTransformer<List<T>, List<T>> = ObservableTransformer { observable ->
        observable.doOnNext { list ->
            for (i in list.indices) {
                // Callbacks run on whichever thread emits, because the callers only apply
                // observeOn afterwards.
                itemFunc(i, list[i])
            }
        }
}

fun <T : Any> forEachIndexedWithAdapter(listModel: HFSRecyclerVModel<*>, handlerFunc: (index:
Int, item: T) -> Unit): ObservableTransformer<List<T>, List<T>> = ObservableTransformer { observable ->
        val adapter = listModel.adapter
        // Item callbacks run on the upstream thread, while notification happens on the main
        // thread. notifyChanged fires only on completion, but doFinally finishes the refresh on
        // completion, error or disposal.
        observable.compose(forEachIndexed(handlerFunc)).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    adapter.notifyChanged()
                }
                .doFinally {
                    listModel.smartRefreshLayout.finishRefresh()
                }
}

fun addHomepageModules(mainModule: String, brandModuleId: String, brandModule: String, listModel: RecyclerVModel<*>, startFunc: (List<HomepageModuleResponse>) -> Unit = {
    listModel.adapter.clear()
}): ObservableTransformer<List<HomepageModuleResponse>, List<HomepageModuleResponse>> = object : ObservableTransformer<List<HomepageModuleResponse>, List<HomepageModuleResponse>> {
    // Captured once, when the transformer is created. If the model is not attached at that moment,
    // adapter stays null and the second filter drops every emission, even if the model attaches
    // later.
    private var adapter: ViewModelAdapter? = if (listModel.isAttached()) listModel.adapter else null
    override fun apply(observable: Observable<List<HomepageModuleResponse>>): Observable<List<HomepageModuleResponse>> {
        return observable.filter {
            listModel.isAttached()
        }.filter {
            adapter != null
        }.doOnNext {
            // For each emitted list, the default startFunc clears the adapter, then the
            // placeholder goes in before any module items. Example: one emission of 3 modules
            // gives clear, placeholder, the items from 3 parse calls, and then the bottom item
            // once the stream completes.
            startFunc(it)
            adapter?.add(PlaceholderItemFactory.create())
        }.compose(forEachIndexed<HomepageModuleResponse> { _, item ->
            item.mainModule = mainModule
            item.brandModuleId = brandModuleId
            item.brandModule = brandModule
            adapter?.addAll(item.parse())
        }).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
            // Appended once, on completion, after every emission has been added.
            adapter?.add(ItemBottomVModel(ResourceProvider.getString(R.string.no_more_load), R.color.color_load_more_bg))
            adapter?.notifyChanged()
        }
    }
}
