/*
 * Drives a topic page inside a frame that has a header, a refresh layout and a footer. Attaching
 * the view starts an auto refresh, and each refresh fetches the topic header content and the first
 * page of modules together, then replaces the whole list. Paging uses lastIndex, the id of the
 * last module received, which is sent with the next module request. Load-more appends parsed
 * modules to the same adapter; when a page comes back empty it adds a "no data" row and turns
 * further loading off. Both request chains are added to lifecycleComposite.
 */
package com.heytap.mall.viewmodel.discover.topic

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.http.api.impl.DiscoverServiceImpl
import decoration.SpaceItemDecoration
import com.heytap.mall.entity.TopicListDataEntity
import com.heytap.mall.enums.TopicModuleType
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.discover.TopicContentResponse
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.mall.spanSizeLookup.StoreSpanSizeLookup
import com.heytap.mall.util.parse
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.forEachIndexedWithAdapter
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.unwrapList
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.heytap.mall.viewmodel.ItemTextViewModel
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import framework.mvvm.view.binding.holder.ActivityBindingHolder
import mvvm.core.view.binding.item.BindingItem
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import okhttp3.RequestBody

/**
 * topId is sent as the topicId request parameter and topic becomes the header title.
 */
class ActivityTopicVModel(
    private var topId: String,
    private var topic: String
) : HFSRecyclerVModel<ActivityBindingHolder<FrameHeaderRefreshRecyclerFooterBinding>>() {

    /**
     * Paging cursor: empty before the first page and after a refresh, otherwise the id of the last
     * module loaded, as a string.
     */
    private var lastIndex: String = ""

    /**
     * 保存获取到的header和list的值
     */
    private fun saveTopicData(
        topicHeader: List<TopicContentResponse>?,
        topicList: List<ModuleResponse>?
    ) {
        TopicListDataEntity(topicHeader, topicList)
    }

    private val backgroundColorRes: Int by lazy {
        R.color.themeColor
    }

    override fun getBackgroundColorResId() = backgroundColorRes

    /**
     * Row added when load-more returns an empty page, or when a refresh produces an empty list.
     */
    private fun createEmptyViewModel(): ItemTextViewModel {
        return ItemTextViewModel().apply {
            text = this@ActivityTopicVModel.getString(R.string.no_topic_data)
            textColorRes = R.color.secondaryColor
            textSizeRes = R.dimen.primaryTextSize
            layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            paddingField.set(this@ActivityTopicVModel.getDimensionPixelOffset(R.dimen.margin3x))
            heightField.set(this@ActivityTopicVModel.getDimensionPixelOffset(R.dimen.margin3x))
        }
    }

    /**
     * 创建 Header ViewModel
     */
    private fun createHeaderViewModel(): ItemGeneralSecondaryTitleVModel {
        return ItemGeneralSecondaryTitleVModel().apply {
            setClickCallback {
                // The header's click closes the hosting activity.
                this@ActivityTopicVModel.viewIF.activity.finish()
            }
            setGravity(Gravity.CENTER)
            titleField.set(topic)
        }
    }

    /**
     * Module page request: topicId is always sent and lastIndex only when it is non-empty, so an
     * empty cursor asks for the first page. For example, after a page whose last module id is 13,
     * the body carries the topicId and lastIndex "13".
     */
    private fun buildLoadMoreBody(): RequestBody {
        val params = mutableListOf<Pair<String, Any>>().apply {
            add("topicId" to topId)
            if (this@ActivityTopicVModel.lastIndex.isNotEmpty()) {
                add("lastIndex" to this@ActivityTopicVModel.lastIndex)
            }
        }
        return RequestBodyHelper.create(*params.toTypedArray())
    }

    private fun buildTopicHeaderBody(): RequestBody {
        val params = mutableListOf<Pair<String, Any>>().apply {
            // Asks for the LIST_TOP module type of the same topic, which fills the topic info row.
            add("topicModuleType" to TopicModuleType.LIST_TOP.value)
            add("topicId" to topId)
        }
        return RequestBodyHelper.create(*params.toTypedArray())
    }

    override fun onViewAttached(view: View) {
        // Starts the refresh layout's auto refresh; the first data load runs through onRefresh.
        triggerAutoRefresh()
    }

    override fun initHeader(header: () -> ViewGroup) {
        ViewModelBinder.bind(header.invoke(), this, createHeaderViewModel())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cursor must be cleared before refreshTopicModules, because buildLoadMoreBody reads
        // lastIndex when the request is built. Re-enabling load more undoes the switch-off made
        // when an earlier page came back empty.
        lastIndex = ""
        refreshLayout.setEnableLoadMore(true)
        refreshTopicModules()
    }

    private fun triggerAutoRefresh() {
        smartRefreshLayout.autoRefresh()
    }

    init {
        // Registers PageLoadingVModel as the loading view for this frame.
        addLoadingViewCreator(PageLoadingVModel(this))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreTopicList()
    }

    /**
     * 加载下一页
     */
    private fun loadMoreTopicList() {
        val disposable = obsTopicModules()
            .doOnNext {
                // An empty page is treated as the end of the list: a "no data" row is shown and
                // load-more is disabled.
                if (it.isEmpty()) {
                    adapter.add(createEmptyViewModel())
                    adapter.notifyChanged()
                    smartRefreshLayout.setEnableLoadMore(false)
                }
            }
            .doOnNext {
                if (it.isNotEmpty()) {
                    // Moves the cursor to the last module of this page, so the next onLoadMore
                    // requests the following page.
                    lastIndex = it.last().id.toString()
                }
            }
            .compose(
                forEachIndexedWithAdapter(this) { _, item ->
                    adapter.addAll(item.parse())
                }
            )
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("loadMoreData"))

        disposable.addTo(lifecycleComposite)
    }

    private fun obsTopicHeader(): Observable<List<TopicContentResponse>> {
        return DiscoverServiceImpl.get().getTopicContent(
            bizContent = buildTopicHeaderBody()
        )
            .compose(RxTransformers.applySchedulers())
            .compose(unwrapData())
            .map {
                // Null or empty content becomes an empty list, so the stream emits a value rather
                // than null.
                if (it.content.isNullOrEmpty()) {
                    emptyList()
                } else {
                    it.content
                }
            }
    }

    private fun obsTopicModules(): Observable<List<ModuleResponse>> {
        return DiscoverServiceImpl.get().getTopicList(
            bizContent = buildLoadMoreBody()
        )
            .compose(RxTransformers.applySchedulers())
            .compose(unwrapList())
    }

    /**
     * 刷新整个 topic 页面
     */
    private fun refreshTopicModules() {
        // zip emits only after both requests have emitted. If either fails, the whole refresh
        // fails, the error is printed, and doFinally still calls finishLoading. Adapter changes
        // run on the main thread after observeOn.
        val disposable = Observable.zip(
            obsTopicHeader(),
            obsTopicModules(),
            BiFunction { topicHeader: List<TopicContentResponse>, modules: List<ModuleResponse> ->
                combineHeaderAndModules(topicHeader, modules)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::applyViewModels)
            .doFinally { finishLoading() }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("refreshTopicHeaderModule"))

        disposable.addTo(lifecycleComposite)
    }

    private fun combineHeaderAndModules(
        topicHeader: List<TopicContentResponse>?,
        modules: List<ModuleResponse>?
    ): List<BaseViewModel<*>> {
        saveTopicData(topicHeader, modules)
        val combinedModules = mutableListOf<BaseViewModel<*>>()
        // Only the last header entry becomes the topic info row, and a placeholder item is always
        // added after it.
        if (!topicHeader.isNullOrEmpty()) {
            combinedModules.add(
                ItemTopicInfoVModel(topicHeader.last())
            )
        }
        combinedModules.add(PlaceholderItemFactory.create())
        modules?.let {
            // update lastIndex
            lastIndex = it.lastOrNull()?.id?.toString() ?: ""
            it.forEach { module ->
                combinedModules.addAll(module.parse())
            }
        }
        return combinedModules
    }

    private fun applyViewModels(viewModels: List<BaseViewModel<*>>?) {
        // A refresh replaces the adapter contents instead of appending to them.
        adapter.clear()
        adapter.addAll(viewModels)
        if (viewModels.isNullOrEmpty()) {
            adapter.add(createEmptyViewModel())
        }
        adapter.notifyChanged()
    }

    override val recyclerVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>
        by lazy {
            // Grid recycler built with multiItemCount 2 and spanSize 1. StoreSpanSizeLookup
            // decides each item's span, and items are spaced by the dp_8 dimension in pixels.
            RecyclerVModel.gridLayout<BindingItem<WidgetRecyclerViewBinding>>(
                context,
                multiItemCount = 2,
                spanSize = 1
            )
                .apply {
                    setSpanSizeLookup(StoreSpanSizeLookup(this))
                    addItemDecoration(SpaceItemDecoration(io.galvafen.resources.ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
                }
        }
}
