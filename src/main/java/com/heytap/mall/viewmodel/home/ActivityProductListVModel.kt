/*
 * Loads one tag's product list in two stages and shows it in a two-column grid, with a filter
 * header above it. Attaching the view triggers an auto-refresh, and onRefresh runs both loads. The
 * config load fetches the first category entry, sets the title, builds two dropdown option windows
 * and a full filter dialog from its filter groups, and binds the header filter row. Every option
 * pick changes selectedFilters and then reloads the goods, whose request sends that list as JSON
 * and whose result replaces the adapter contents. The option callbacks depend on filterVModel, so
 * they only work once the config has loaded.
 */
package com.heytap.mall.viewmodel.home

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.BarUtils
import com.galvafen.app.core.databinding.FrameHeaderRefreshRecyclerFooterBinding
import com.heytap.mall.bean.FilterType
import com.heytap.mall.bean.MediaType
import com.heytap.mall.bean.analytics.NearxAnalytics
import decoration.SpaceItemDecoration
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.request.mall.home.ProductFilterRequest
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse
import com.heytap.mall.http.response.product.ProductConfigResponse
import com.heytap.mall.network.api.config.ApiConfigHolder
import com.heytap.mall.spanSizeLookup.FindSpanSizeLookup
import com.heytap.mall.util.createProductItemVModel
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.view.find.FindFilterDialog
import com.heytap.mall.view.find.FindFilterOptionWindow
import com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel
import com.heytap.mall.viewmodel.find.ItemFindFilterVModel
import com.heytap.mall.viewmodel.find.ItemFindFilteredVModel
import com.heytap.mall.viewmodel.me.settings.PageLoadingVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import framework.mvvm.view.binding.holder.ActivityBindingHolder

/**
 * 活动商品列表页
 */
class ActivityProductListVModel(
    private val tagCode: String
) : HFSRecyclerVModel<ActivityBindingHolder<FrameHeaderRefreshRecyclerFooterBinding>>() {

    /**
     * Returned unchanged by getBackgroundColorResId; the lazy delegate only defers reading a
     * constant.
     */
    private val backgroundColorRes: Int by lazy {
        2131101188
    }

    /**
     * Becomes true only when a non-empty config has arrived. Until then every refresh asks for the
     * config again, so a failed or empty response is retried on the next pull-to-refresh.
     */
    private var categoryConfigLoaded = false
    /**
     * Assigned only in the config pipeline. The dismiss and option callbacks that read it can only
     * fire after that point, and initGoodsData checks isInitialized before adding the
     * selected-filter row.
     */
    private lateinit var filterVModel: ItemFindFilterVModel

    /**
     * Every access comes after the config pipeline has set title, so the row is built with the tag
     * name rather than an empty string.
     */
    private val selectedFilterVModel: ItemFindFilteredVModel by lazy {
        createSelectedFilterVModel()
    }
    /**
     * Serialized into filterGroupQuery on each goods load. It holds the primary and secondary
     * request objects by reference, so clearing or adding to their option lists changes the next
     * query without adding them again.
     */
    private val selectedFilters = arrayListOf<ProductFilterRequest>()

    /**
     * Taken from the first config entry and passed as brandModuleId to every product item; it
     * stays empty if goods arrive before the config.
     */
    private var categoryCode = ""
    /**
     * Shared by the title row binding, the filter dialog, the selected-filter row and the product
     * items.
     */
    private val title: ObservableField<String> = ObservableField()

    init {
        addLoadingViewCreator(PageLoadingVModel(this))
    }

    /**
     * Built from the options of filter group 0 and opened by the header's screen click; dismissing
     * it folds the header row.
     */
    private lateinit var sortWindow: FindFilterOptionWindow
    /**
     * Exists only when the config has at least two filter groups, because it is built from group
     * 1; otherwise the header's sort click does nothing.
     */
    private var priceWindow: FindFilterOptionWindow? = null
    private var filterDialog: FindFilterDialog? = null

    /**
     * Tracks the user's pick from filter group 0, while the next field tracks group 1. Each is
     * added to selectedFilters at most once and then changed in place.
     */
    private  var primaryFilterRequest: ProductFilterRequest ?= null
    private  var secondaryFilterRequest: ProductFilterRequest?= null

    /**
     * The request runs on the IO scheduler and its results are handled on the main thread. If the
     * config list is empty, the first filter ends the chain, so categoryConfigLoaded stays false.
     * Only the first config entry is used. If that entry has no filter groups, the second filter
     * skips the header setup, but the flag, code and title are already set.
     */
    private fun loadCategoryConfig(){
        ApiConfigHolder.productService.getProductCategoryConfig(
            bizContent = RequestBodyHelper.create(
                "tagCode" to tagCode
            )
        ).subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ProductConfigNonEmptyPredicate)
            .map {
                categoryConfigLoaded = true
                categoryCode = it[0].tagCode
                title.set(it[0].tagName)
                it[0].filterGroups.orEmpty()
            }
            .filter(FilterGroupNonEmptyPredicate)
            .doOnNext{
                if(it.isNotEmpty()) {
                    initFilterRequests(it)
                    filterDialog = createFilterDialog(it)
                    // A missing options list on group 0 gives an empty window rather than a
                    // failure.
                    sortWindow = createSortFilterWindow(it[0].filterOptions ?: emptyList())
                    sortWindow.setOnDismissListener {
                        filterVModel.getFolded().set(true)
                    }
                }

                if(it.size>1){
                    priceWindow = createPriceFilterWindow(it[1].filterOptions ?: emptyList())
                }

                // The filter row is bound into headerContainer, so initHeader must have run before
                // the config response arrives.
                filterVModel = createFilterVModel(it)
                ViewModelBinder.bind(headerContainer, this, filterVModel)
                // Index 0 keeps the selected-filter row above the products; initGoodsData clears
                // the adapter and adds this row again once the filter header exists.
                adapter.add(0, selectedFilterVModel)
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("--getCategoryConfig--")
            ).addTo(lifecycleComposite)
    }

    /**
     * Example: with nothing selected, filterQuery is the JSON of an empty list. doFinally ends the
     * loading state on success and on error alike. Overlapping calls are not cancelled, so
     * whichever response arrives last fills the list.
     */
    private fun loadCategoryGoods() {

        val filterQuery = Gsons.toJson(selectedFilters)
        ApiConfigHolder.productService.getProductCategoryGoods(
            bizContent = RequestBodyHelper.create(
                "tagCode" to tagCode,
                "filterGroupQuery" to filterQuery
            )
        ).subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { initGoodsData(it) }
            .doFinally { finishLoading() }
            .subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("--getCategoryGoods--")
            ).addTo(lifecycleComposite)
    }

    /**
     * Example: with group "Price" holding codes A and B, and group "Sort" holding none, the result
     * is "Price:A/B,Sort:". The trailing slash is trimmed per group and the final comma is trimmed
     * once; a group with no codes keeps its colon.
     */
    private fun buildFilterSummary(): String {
        val builder = StringBuilder()
        if (selectedFilters.isEmpty()) return ""
        for (filter in selectedFilters) {
            builder.append(filter.groupName).append(":")
            for (optCode in filter.filterOptions) {
                builder.append(optCode).append("/")
            }
            if (builder.endsWith("/")) {
                builder.deleteCharAt(builder.length - 1)
            }
            builder.append(",")
        }
        if (builder.endsWith(",")) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

    /**
     * Rebuilds the whole list on each load. The selected-filter row comes first, but only when the
     * header exists, and one product item follows for each response entry. The adapter is notified
     * once, after all adds.
     */
    private fun initGoodsData(data: List<StoreProductSaleResponse>) {
        adapter.clear()
        if (::filterVModel.isInitialized) {
            adapter.add(selectedFilterVModel)
        }
        for (item in data) {
            // The video flag is passed on to the item factory.
            val isVideo = item.productMediaType == MediaType.VIDEO.type
            adapter.add(
                createProductItemVModel(
                    product = item,
                    mainModule = "Product List Page",
                    brandModuleId = categoryCode,
                    brandModule = title.get() ?: "",
                    isVideo = isVideo,
                    clickCallback = { position ->
                        trackAdClick(item, position)
                    }
                )
            )
        }
        adapter.notifyChanged()
    }

    /**
     * Both requests start with empty option lists, and a null groupType becomes "". The secondary
     * request stays null when there is only one group, which the later force-unwraps depend on.
     */
    private fun initFilterRequests(filterGroups: List<FindFilterGroupResponse>) {
        primaryFilterRequest = ProductFilterRequest(
            filterGroups[0].groupType ?: "",
            arrayListOf(),
            filterGroups[0].groupName,
            arrayListOf()
        )

        if(filterGroups.size>1) {
            secondaryFilterRequest= ProductFilterRequest (
                filterGroups[1].groupType ?: "",
                arrayListOf(),
                filterGroups[1].groupName,
                arrayListOf()
            )
        }
    }

    /*********************************** Analytics *************************************/
    private fun trackPageView(){
        // The page-view event carries only the tag code.
        val event = TrackEventBuilder.create(NearxAnalytics.PRODUCT_LIST_VIEW.typeId, NearxAnalytics.PRODUCT_LIST_VIEW.eventId)
            event.add("code", tagCode)
            .commit()
    }
    /**
     * The filter field is the summary of selectedFilters at click time, so it reflects whatever
     * the user had applied when tapping the product.
     */
    private fun trackAdClick(product: StoreProductSaleResponse, position: Int) {
        TrackEventBuilder.create(
            NearxAnalytics.PRODUCT_LIST_AD_CLICK.typeId,
            NearxAnalytics.PRODUCT_LIST_AD_CLICK.eventId
        )
            .add("product_spu", product.productCode)
            .add("filter", buildFilterSummary())
            .add("ad_position", position.toString())
            .add("code", tagCode)
            .commit()

    }

    private fun trackClick(module: String, buttonName: String) {
        TrackEventBuilder.create(
            NearxAnalytics.PRODUCT_LIST_CLICK.typeId,
            NearxAnalytics.PRODUCT_LIST_CLICK.eventId
        )
            .add("module", module)
            .add("code", tagCode)
            .add("button_name", buttonName)
            .commit()
    }

    /**
     * Sends the option name as both option_name and button_name.
     */
    private fun trackScreenOption(optionName: String) {
        TrackEventBuilder.create(
            NearxAnalytics.PRODUCT_LIST_CLICK.typeId,
            NearxAnalytics.PRODUCT_LIST_CLICK.eventId
        )
            .add("module", "list_screen_option")
            .add("option_name", optionName)
            .add("code", tagCode)
            .add("button_name", optionName)
            .commit()
    }



    /**
     * Called from the window over group 1 options. The two ordering codes mark the header as
     * selected, record a click and pick their own icon; any other code clears the selected state.
     * The secondary request then holds exactly this one code. It can only be non-null here because
     * the window calling this exists only when group 1 exists.
     */
    private fun onSortOptionSelected(option: FindFilterOptionResponse) {
        val selected: Boolean
        val iconResource =
            when (option.optCode) {
                "LOWTOHIGH" -> {
                    selected = true
                    trackClick("list_asc", option.optName)
                    2131231890
                }
                "HIGHTOLOW" -> {
                    selected = true
                    trackClick("list_desc", option.optName)
                    2131231891
                }
                else -> {
                    selected = false
                    2131231892
                }
            }
        filterVModel.getSelected().set(selected)
        filterVModel.getIconResource().set(iconResource)

        secondaryFilterRequest?.filterOptions?.let {
            it.clear()
            it.add(option.optCode)
        }
        if(selectedFilters.contains(secondaryFilterRequest).not()){
            selectedFilters.add(secondaryFilterRequest!!)
        }
        loadCategoryGoods()
    }

    /**
     * Called from the window over group 0 options. It shows the chosen name as the header's screen
     * label and replaces the primary request's options with this single code before reloading.
     */
    private fun onPriceOptionSelected(option: FindFilterOptionResponse) {
        trackScreenOption(option.optName)

        filterVModel.getScreenSelected().set(true)
        filterVModel.getScreenLabel().set(option.optName)

        primaryFilterRequest?.filterOptions?.let {
            it.clear()
            it.add(option.optCode)
        }
        if(selectedFilters.contains(primaryFilterRequest).not()){
            selectedFilters.add(primaryFilterRequest!!)
        }

        loadCategoryGoods()
    }

    /**
     * On confirm, the dialog's list replaces selectedFilters. The primary and secondary requests
     * are appended again if they hold a code, so dropdown picks survive a dialog edit. The
     * selected-filter row is refreshed before the reload.
     */
    private fun createFilterDialog(groups: List<FindFilterGroupResponse>): FindFilterDialog {
        return FindFilterDialog(context, FilterType.CATEGORY, groups, title.get() ?: "",tagCode) {
            //store selected filters from dialog
            selectedFilters.clear()
            selectedFilters.addAll(it)

            primaryFilterRequest?.filterOptions?.let{
                if(it.isNotEmpty()){
                    selectedFilters.add(primaryFilterRequest!!)
                }
            }
            secondaryFilterRequest?.filterOptions?.let{
                if(it.isNotEmpty()){
                    selectedFilters.add(secondaryFilterRequest!!)
                }
            }
            selectedFilterVModel.updateFilters(selectedFilters)
            loadCategoryGoods()
        }
    }

    /**
     * The expandable flag is true only with more than two groups. Group 0's name labels the screen
     * control, and group 1's name labels the sort control. Each click handler opens the window
     * built from the same group index.
     */
    private fun createFilterVModel(filterGroups: List<FindFilterGroupResponse>): ItemFindFilterVModel {
        val isContainMoreFilter = filterGroups.isNotEmpty() && filterGroups.size > 2
        val vm = ItemFindFilterVModel(FilterType.PRODUCT_LIST)
        vm.setCode(tagCode)
        if(filterGroups.isNotEmpty()){
            vm.setSubtitle(filterGroups[0].groupName)
            vm.getScreenLabel().set(filterGroups[0].groupName)
        }
        if(filterGroups.size>1){
            vm.setTitle(filterGroups[1].groupName)
            vm.getSortText().set(filterGroups[1].groupName)
        }
        vm.setOnScreenClick { view -> sortWindow.showAsDropDown(view) }
        vm.setOnSortClick { view -> priceWindow?.showAsDropDown(view) }
        vm.setOnListFilterAction { filterDialog?.show() }
        vm.getExpandable().set(isContainMoreFilter)
        vm.sortTint.set(getColor(2131100970))

        return vm
    }

    /**
     * Built from group 1 options. It writes the chosen name into the sort text before
     * onSortOptionSelected updates the icon and the request.
     */
    private fun createPriceFilterWindow( options: List<FindFilterOptionResponse>): FindFilterOptionWindow {
        return FindFilterOptionWindow(context, options) {
            filterVModel.getSortText().set(it.optName)
            onSortOptionSelected(it)
        }
    }

    /**
     * Removing a chip finds the first selected request whose options contain it. It drops the
     * option from both the option objects and the code list, tells the dialog to update that
     * option so it matches, and reloads. If no request matches, nothing changes.
     */
    private fun createSelectedFilterVModel(): ItemFindFilteredVModel {
        return ItemFindFilteredVModel(title.get() ?: "") {
            val request = selectedFilters.firstOrNull { filter ->
                filter.options.contains(it)
            }
            if (request != null) {
                request.options.remove(it)
                request.filterOptions.remove(it.optCode)
                filterDialog?.viewModel?.contentVModel?.updateSelectedOption(request.groupType, it)
                loadCategoryGoods()
            }
        }
    }

    /**
     * Built from group 0 options and routed to onPriceOptionSelected.
     */
    private fun createSortFilterWindow(options: List<FindFilterOptionResponse>): FindFilterOptionWindow {
        return FindFilterOptionWindow(context, options) {
            onPriceOptionSelected(it)
        }
    }

    /**
     * The back click finishes the hosting activity directly.
     */
    private fun createTitleVModel(): ItemGeneralSecondaryTitleVModel {
        return ItemGeneralSecondaryTitleVModel().apply {
            titleField = (title)
            setClickCallback {
                this@ActivityProductListVModel.viewIF.activity.finish()
            }
        }
    }

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes
    }

    /**
     * Set in initHeader and reused later by the config pipeline to bind the filter row.
     */
    private lateinit var headerContainer: ViewGroup
    override fun initHeader(header: () -> ViewGroup) {
        super.initHeader(header)
        headerContainer = header()
        // Top padding equal to the status-bar height keeps the header content below the status
        // bar.
        headerContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        ViewModelBinder.bind(headerContainer, this, createTitleVModel())
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        recyclerVModel.also {
            // Two spans per row; the span-size lookup reads the recycler model to size each item.
            it.setLayoutManager(GridWrapperLayoutManager(context, 2, 1, false))
            it.addItemDecoration(SpaceItemDecoration(io.galvafen.resources.ResourceProvider.getDimensionPixelSize(com.heytap.mall.R.dimen.dp_8)))
            it.setSpanSizeLookup(FindSpanSizeLookup(recyclerVModel))
            it.setItemAnimator(FadeInAnimator(LinearInterpolator()),300)
        }
    }

    /**
     * The config and goods requests start together, so the first goods load sends an empty filter
     * list and does not wait for the config.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        if(!categoryConfigLoaded) {
            loadCategoryConfig()
        }
        loadCategoryGoods()
    }

    /**
     * Load-more is turned off because one goods response fills the whole list. autoRefresh, after
     * a 200 ms delay, drives onRefresh, which starts both loads.
     */
    override fun onViewAttached(view: View) {
        trackPageView()
        smartRefreshLayout.setEnableLoadMore(false)
        showLoadingView()
        smartRefreshLayout.autoRefresh(200)
    }


    /**
     * Lets only non-empty group lists through. A false result drops the emission, so doOnNext
     * builds no windows, dialog or header row.
     */
    private object FilterGroupNonEmptyPredicate : Predicate<List<FindFilterGroupResponse>> {
        override fun test(filterGroups: List<FindFilterGroupResponse>): Boolean {
            return !(filterGroups == null || filterGroups.isEmpty())
        }
    }

    /**
     * Stops the config chain when the response has no entries, before the map step reads the first
     * element.
     */
    private object ProductConfigNonEmptyPredicate: Predicate<List<ProductConfigResponse> >{
        override fun test(productConfig: List<ProductConfigResponse>): Boolean {
            return !(productConfig == null || productConfig.isEmpty())
        }
    }
}
