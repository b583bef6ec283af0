/*
 * Drives a refreshable, paged grid whose items come from two requests run together, one for
 * discover modules and one for bottom-list topics. loadData zips both responses, buildItems turns
 * them into item view models, and the result is appended to the adapter on the main thread. Two
 * cursors, lastIndex and lastTopicId, are added to later request bodies once set, and onRefresh
 * resets them to -1. onViewAttached registers a scroll listener that reports visible positions to
 * a VideoScrollHelper.
 */
package com.heytap.mall.viewmodel.discover

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mvvm.core.view.binding.item.BindingItem
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.http.api.impl.DiscoverServiceImpl
import decoration.SpaceItemDecoration
import com.heytap.mall.enums.TopicModuleType
import com.heytap.mall.helper.VideoScrollHelper
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.discover.TopicContentResponse
import com.heytap.mall.http.response.mall.ModuleResponse
import com.heytap.mall.spanSizeLookup.StoreSpanSizeLookup
import com.heytap.mall.util.ModuleType
import com.heytap.mall.util.parse
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.viewmodel.ItemGeneralTitleVModel
import com.heytap.mall.viewmodel.ItemTextViewModel
import com.heytap.mall.viewmodel.ItemTopicsVModel
import com.heytap.mall.viewmodel.PlaceholderItemFactory
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.lazy.LazyLoadable
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.utils.lazy.helper.LazyHelperOwner
import io.galvafen.utils.lazy.helper.LazyHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.RequestBody

class PageDiscoverVModel :
    HFSRecyclerVModel<BindingItem<FrameHeaderRefreshRecyclerFooterBinding>>(),
    LazyLoadable,
    LazyHelperOwner {
    private val backgroundColorRes: Int by lazy { R.color.gray_f3f4f6 }
    override val lazyHelper: LazyHelper = LazyHelper(this)

    /**
     * Module paging cursor. -1 means first page: the cursor is left out of the request, and
     * buildItems clears the adapter.
     */
    private var lastIndex = -1
    /**
     * Topic paging cursor. -1 leaves lastTopicId out of the topic request.
     */
    private var lastTopicId = -1

    override val recyclerVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        val vModel = RecyclerVModel.gridLayout<BindingItem<WidgetRecyclerViewBinding>>(context, 2, 1)
        // The span lookup is built from the same vModel it is installed on. The decoration spaces
        // items by the dp_8 dimension.
        vModel.setSpanSizeLookup(StoreSpanSizeLookup(vModel))
        vModel.addItemDecoration(SpaceItemDecoration(io.galvafen.resources.ResourceProvider.getDimensionPixelSize(R.dimen.dp_8)))
        vModel
    }

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
    }

    private fun createEmptyViewModel(): ItemTextViewModel {
        return ItemTextViewModel().apply {
            text = (this@PageDiscoverVModel.getString(R.string.mall_data_load_empty))
            textColorRes = (R.color.common_text_gray)
            textSizeRes = (R.dimen.font_dimen_28)
            layoutWidth = (ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = (Gravity.CENTER)
            paddingField.set(this@PageDiscoverVModel.getDimensionPixelSize(R.dimen.dimen_dimen_220))
            heightField.set(this@PageDiscoverVModel.getDimensionPixelSize(R.dimen.dimen_dimen_220))
        }
    }

    private fun createHeaderViewModel(): BaseViewModel<*> {
        return ItemGeneralTitleVModel(getString(R.string.mall_discover))
    }

    override fun initHeader(header: () -> ViewGroup) {
        val vm = createHeaderViewModel()
        ViewModelBinder.bind(
            header.invoke(),
            this,
            vm
        )
    }

    /**
     * Runs the base handling first, then requests the next page with the cursors buildItems stored
     * last time.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadData()
    }

    private fun buildModuleRequestBody(): RequestBody {
        return RequestBodyHelper.create(
            *ArrayList<Pair<String, Int>>().also {
                // Pairs are collected in a list and spread into the vararg. On the first page the
                // body is empty; after that it holds lastIndex only.
                if (lastIndex != -1) {
                    it.add(Pair("lastIndex", lastIndex))
                }
            }.toTypedArray()
        )
    }

    private fun buildTopicRequestBody(): RequestBody {
        return RequestBodyHelper.create(
            *ArrayList<Pair<String, Int>>().also {
                // topicModuleType is always sent. lastTopicId is added only once a previous page
                // has set it.
                it.add(Pair("topicModuleType", TopicModuleType.LIST_BOTTOM.value))
                if (lastTopicId != -1) {
                    it.add(Pair("lastTopicId", lastTopicId))
                }
            }.toTypedArray()
        )
    }

    private lateinit var videoScrollHelper: VideoScrollHelper

    private fun initScrollHelper() {
        videoScrollHelper = VideoScrollHelper(R.id.player_view)

        this
            .recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    videoScrollHelper.onScrollStateChanged(recyclerView)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast throws if the layout manager is not a LinearLayoutManager or a
                    // subclass. Example: first 3 and last 7 give the helper a third argument of 4.
                    val layoutManger = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisible = layoutManger.findFirstVisibleItemPosition()
                    val lastVisible = layoutManger.findLastVisibleItemPosition()
                    videoScrollHelper.onScrolled(firstVisible, lastVisible, lastVisible - firstVisible)
                }
            })
    }

    private fun loadData() {
        // zip waits for one emission from each request. If either fails, the error goes to the
        // error handler and no items are added.
        Observable.zip(
            fetchTopics(),
            fetchModules(),
            BiFunction { topic: List<TopicContentResponse>, discover: List<ModuleResponse> ->
                buildItems(topic, discover)
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On a first page buildItems has already cleared the adapter, so addAll fills an
                // empty list; on later pages it appends.
                adapter.let { adapter ->
                    adapter.addAll(it)
                    adapter.notifyChanged()
                }
            }.doFinally {
                // Runs after completion, error or disposal, so finishLoading is reached whether or
                // not the requests succeed.
                finishLoading()
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("loadDiscoverData")
            )
            .addTo(lifecycleComposite)
    }

    private fun fetchModules(): Observable<List<ModuleResponse>> {
        // Runs on the io scheduler and unwraps the response data. It then switches to the main
        // thread, so the zip combiner runs there.
        return DiscoverServiceImpl.get().getDiscoverModule(bizContent = buildModuleRequestBody())
            .subscribeOn(Schedulers.io())
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun fetchTopics(): Observable<List<TopicContentResponse>> {
        return DiscoverServiceImpl.get().getTopicContent(bizContent = buildTopicRequestBody())
            .compose(RxTransformers.handleResponse())
            .map { it.data?.content.orEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun buildItems(
        topic: List<TopicContentResponse>,
        discover: List<ModuleResponse>
    ): MutableList<BaseViewModel<*>> {
        return mutableListOf<BaseViewModel<*>>().also { list ->
            if (lastIndex == -1) {
                adapter.clear()
            }
            val preIndex = lastIndex
            if (discover.isNotEmpty()) {
                // A page with no modules leaves lastIndex unchanged.
                lastIndex = discover.last().id
            }
            discover.forEach {
                // Modules of the topic type are dropped; topics are rendered from the topic
                // request instead.
                if (it.moduleId != ModuleType.TOPIC_MODULE.value) {
                    list.addAll(it.parse())
                }
            }
            // Example: on the first page (preIndex -1), the topic block and placeholder are added
            // even with zero topics. On a later page with 3 topics but no modules, they are
            // skipped and lastTopicId keeps its old value.
            if (preIndex == -1 || (topic.isNotEmpty() && discover.isNotEmpty())) {
                topic.lastOrNull()?.let { lastTopicId = it.id }
                list.add(ItemTopicsVModel(topic))
                list.add(PlaceholderItemFactory.create())
            }
            if (discover.isEmpty()) {
                list.add(createEmptyViewModel())
                // Load more stays off until onRefresh turns it back on.
                getRefreshLayout().setEnableLoadMore(false)
            }
        }
    }

    override fun onViewAttached(view: View) {
        initScrollHelper()
    }

    private fun loadLazyData() {
        // Nothing is loaded lazily
    }

    /**
     * Resetting both cursors to -1 makes the next request bodies omit them and makes buildItems
     * clear the adapter. Load more is re-enabled because buildItems may have disabled it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lastIndex = -1
        lastTopicId = -1
        refreshLayout.setEnableLoadMore(true)
        loadData()
    }

    fun getRecyclerViewModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> = recyclerVModel

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes
    }

    override fun lazyLoadData() {
        loadLazyData()
    }
}
