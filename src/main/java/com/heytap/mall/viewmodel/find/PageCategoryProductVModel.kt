package com.heytap.mall.viewmodel.find

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.bean.MediaType
import com.heytap.mall.databinding.FragmentCategoryProductBinding
import com.heytap.mall.http.api.impl.FindServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.mall.find.FindConfigResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import com.heytap.mall.spanSizeLookup.FindSpanSizeLookup
import com.heytap.mall.util.createProductItemVModel
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.util.rx.unwrapData
import decoration.SpaceItemDecoration
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.resources.ResourceProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import mvvm.core.view.binding.item.BindingItem

/**
 * 商品页面: a category with filter groups shows its goods (FindService.getFindGoods) as a
 * two-column grid under pull-to-refresh. PageCategoryVModel makes one per such category.
 */
class PageCategoryProductVModel(private val config: FindConfigResponse) :
    BaseViewModel<BindingItem<FragmentCategoryProductBinding>>() {

    override val layoutId: Int get() = R.layout.fragment_category_product

    /** True while goods are being fetched; the layout's list container follows it. */
    val loadMore = ObservableBoolean(false)

    /*** 上次可见item position (while the first item is fully shown) */
    private var lastVisiblePosition = 0

    /*** 顶部状态回调 */
    private var topStateListener: ((Boolean) -> Unit)? = null

    /*** 下拉刷新回调 */
    private var refreshListener: (() -> Unit)? = null

    private val recyclerVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        val vModel = RecyclerVModel.gridLayout<BindingItem<WidgetRecyclerViewBinding>>(context, 2, 1)
        vModel.setSpanSizeLookup(FindSpanSizeLookup(vModel))
        vModel.addItemDecoration(SpaceItemDecoration(ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
        vModel
    }

    override fun onViewAttached(view: View) {
        ViewModelBinder.bind(viewIF.binding.recyclerViewBinding, this, recyclerVModel)
        registerScrollListener()
        viewIF.binding.productRefreshLayout.apply {
            setEnableLoadMore(false)
            // The host rebuilds its pages on a pull; without a host only this page reloads.
            setOnRefreshListener { refreshListener?.invoke() ?: loadGoods() }
        }
        loadGoods()
    }

    private fun loadGoods() {
        loadMore.set(true)
        FindServiceImpl.get()
            .getFindGoods(bizContent = RequestBodyHelper.create("categoryCode" to config.categoryCode))
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindGoods(it) }
            .doFinally {
                loadMore.set(false)
                viewIF.binding.productRefreshLayout.finishRefresh()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("--getFindGoods--"))
            .addTo(lifecycleComposite)
    }

    private fun bindGoods(data: List<StoreProductSaleResponse>) {
        val adapter = recyclerVModel.adapter
        adapter.clear()
        data.forEach {
            adapter.add(
                createProductItemVModel(
                    product = it,
                    mainModule = "Product List Page",
                    brandModuleId = config.categoryCode,
                    brandModule = config.categoryName,
                    isVideo = it.productMediaType == MediaType.VIDEO.type
                )
            )
        }
        adapter.notifyChanged()
    }

    private fun registerScrollListener() {
        recyclerVModel.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }
                topStateListener?.invoke(!isAboveLastVisible())
            }
        })
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        if (!isAttached()) return
        recyclerVModel.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Whether the list still shows its first screen: true with no view or no items.
     */
    fun isAboveLastVisible(): Boolean {
        if (!isAttached() || recyclerVModel.adapter.isEmpty()) return true
        val layoutManager = recyclerVModel.recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findFirstVisibleItemPosition() < lastVisiblePosition
    }

    fun setTopStateListener(listener: ((Boolean) -> Unit)?) {
        topStateListener = listener
    }

    fun setRefreshListener(listener: (() -> Unit)?) {
        refreshListener = listener
    }
}
