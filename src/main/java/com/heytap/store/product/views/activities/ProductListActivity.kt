/*
 * Shows a product grid for the tag code passed in the "data" extra. The view model loads the
 * category config and the goods and reports back through onProductCategoryConfig and
 * onProductCategoryGoods, with doFinally called at the end. Each refresh asks for the config only
 * until one has arrived, then asks for goods with the current filterRequests. The config fills
 * filterGroups and builds one request each for the SORT and PRICESORT groups. The sort dropdown
 * and the price toggle exclude each other: applying one empties the other's codes and drops it
 * from filterRequests before goods are reloaded.
 */
package com.heytap.store.product.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.databinding.ObservableField
import com.heytap.store.base.core.activity.StoreBaseActivity
import com.heytap.store.base.core.datareport.ReportIntentUtil
import com.heytap.store.base.core.manager.GridWrapperLayoutManager
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.businessbase.analytics.NearxAnalytics
import com.heytap.store.businessbase.helper.PopupHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.databinding.ActivityProductListBinding
import com.heytap.store.product.http.response.category.StoreProductSaleResponse
import com.heytap.store.product.http.response.product.FindFilterGroupResponse
import com.heytap.store.product.http.response.product.FindFilterOptionResponse
import com.heytap.store.product.http.response.product.ProductConfigResponse
import com.heytap.store.product.http.response.product.ProductFilterRequest
import com.heytap.store.product.listener.IProductListResp
import com.heytap.store.product.viewmodels.ActivityProductListVModel
import com.heytap.store.product.views.adapters.CategoryProductAdapter
import com.heytap.store.product.views.popupWindow.SortFilterWindow
import com.oplus.nearx.track.TrackApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import skeleton.SkeletonScreen
import locator.ServiceLocator
import app.dispatch.DispatcherHolder
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Serves as its own pull-to-refresh listener and as the response listener of its view model,
 * because createViewModel passes this activity in.
 */
class ProductListActivity : StoreBaseActivity<ActivityProductListVModel, ActivityProductListBinding>(), OnRefreshListener,
    IProductListResp {

    companion object {
        @JvmStatic
        fun intentFor(context: Context, tagCode: String): Intent {
            val intent = Intent(context, ProductListActivity::class.java)
            // A context that is not an Activity has no task to launch into, so Android needs
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The "data" key must match the one createViewModel reads back.
            intent.putExtra("data", tagCode)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, tagCode: String) {
            context.startActivity(intentFor(context, tagCode))
        }
    }

    /**
     * Resolved from the service locator on first use and may be null; logSortClick then gets a
     * null start_source, and org.json's put drops the key.
     */
    private val appService: AppService? by lazy {
        with(ServiceLocator.instance) {
            getRegistry().get(AppService::class.java)
        }
    }

    private var smartRefresh: SmartRefreshLayout? = null
    private var skeleton: SkeletonScreen? = null
    /**
     * Set from the config's tagName once the config arrives.
     */
    val activityTitle = ObservableField<String>()

    override val layoutId: Int by lazy { R.layout.activity_product_list }

    override val pageName: String by lazy { javaClass.simpleName }

    override val needLoadingView: Boolean = false

    override val showStatusBar: Boolean = true

    override val navigationBarColor: Int = R.color.color_ffffff

    override val needAppBar: Boolean = true

    /**
     * Order matters: initData calls onRefresh with smartRefresh!!, and smartRefresh is only
     * assigned in initRefresh. The skeleton is shown before any request so that doFinally has
     * something to hide.
     */
    override fun onCreateActivityFragment() {
        initSkeletonView()
        initRefresh()
        initView()
        initData()
        //如果是通过 push 进来的，就上报一下 push 着陆页
        ReportIntentUtil.reportPushMsgLandingPageForActivity(intent, this)
    }

    private val categoryProductAdapter = CategoryProductAdapter()
    private val filterRequests: ArrayList<ProductFilterRequest> = ArrayList()
    private var categoryId: String = ""
    /**
     * Becomes true only in onProductCategoryConfig, so a failed config load is retried on the next
     * pull-to-refresh.
     */
    private var isFilterLoaded: Boolean = false
    /**
     * Only ever appended to, and the config is accepted once, so it holds that single config's
     * groups. onPriceSort treats it being empty as "no filter config".
     */
    private var filterGroups: ArrayList<FindFilterGroupResponse> = ArrayList()
    /**
     * Assigned only when the config carries filterGroups. sortCallback and onPriceSort can only
     * reach it after that, because both need those groups to exist.
     */
    private lateinit var sortWindow: SortFilterWindow
    /**
     * The sort window writes it back from its callback, so the next showAsDropDown opens with the
     * last choice marked.
     */
    private var selectedId: Int = 0
    /**
     * Stays null when the config has no SORT group; priceFilterRequest behaves the same for
     * PRICESORT.
     */
    private var sortFilterRequest: ProductFilterRequest? = null
    private var priceFilterRequest: ProductFilterRequest? = null
    private var sortGroup: FindFilterGroupResponse? = null
    private var priceSortGroup: FindFilterGroupResponse? = null
    /**
     * Taken when the activity object is built. It is stamped on every product and used for the
     * exposure_time of the sort clicks.
     */
    private val pageStartMills: Long = System.currentTimeMillis()
    private var filterData: String = ""

    /**
     * On the first load, and after a failed config load, both requests go out together. Later
     * refreshes only reload goods with whatever sort and price requests are in filterRequests.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!isFilterLoaded) {
            viewModel.getCategoryConfig()
        }
        viewModel.getCategoryGoods(filterRequests)
    }

    override fun createViewModel(): ActivityProductListVModel {
        // A missing extra becomes an empty tag code rather than null.
        val data = intent.getStringExtra("data") ?: ""
        return ActivityProductListVModel(data, this)
    }

    fun onBackClick() {
        finish()
    }

    /**
     * Marks the config as loaded before reading it, so later refreshes skip the config request
     * even if filterGroups is null.
     */
    override fun onProductCategoryConfig(categoryConfig: ProductConfigResponse) {
        isFilterLoaded = true
        categoryId = categoryConfig.tagCode ?: ""
        activityTitle.set(categoryConfig.tagName)

        // 添加筛选组信息
        categoryConfig.filterGroups?.let { groups ->
            filterGroups.addAll(groups)

            // 查找 SORT 和 PRICESORT 类型的组
            sortGroup = groups.find { it.groupType == "SORT" }
            // find returns the first match, so only one SORT and one PRICESORT group are used.
            priceSortGroup = groups.find { it.groupType == "PRICESORT" }

            // 初始化 sortFilterRequest 和 priceFilterRequest
            initSortFilterRequest()

            // 更新排序弹窗数据
            val sortOptions = sortGroup?.filterOptions ?: emptyList()
            // With no SORT group the window is still built, with an empty option list.
            sortWindow = createSortFilterWindow(sortOptions)
            // Closing the dropdown resets the arrow on the filter bar.
            sortWindow.setOnDismissListener {
                binding.findFilterView.updateSortArrowStatus(true)
            }
            setFilterViewData(groups)
        }
    }

    /**
     * Each request starts with empty code and option lists; they are filled only when the user
     * picks an option.
     */
    private fun initSortFilterRequest() {
        sortGroup?.let {
            sortFilterRequest = ProductFilterRequest(
                it.groupType ?: "",
                ArrayList(),
                it.groupName,
                ArrayList()
            )
        }
        priceSortGroup?.let {
            priceFilterRequest = ProductFilterRequest(
                it.groupType ?: "",
                ArrayList(),
                it.groupName,
                ArrayList()
            )
        }
    }

    override fun onProductCategoryGoods(productList: List<StoreProductSaleResponse>) {
        initGoodsData(productList)
    }

    private fun initSkeletonView() {
        // The skeleton stays over flSkeleton until doFinally hides it.
        val mSkeleton = PopupHelper.showPopup(
            binding.flSkeleton,
            R.layout.fragment_product_list_skeleton
        )
        skeleton = mSkeleton
        skeleton?.show()
    }

    /**
     * Each result replaces the adapter's data instead of appending to it, which fits load-more
     * being turned off in initRefresh.
     */
    private fun initGoodsData(list: List<StoreProductSaleResponse>) {
        // 遍历响应数据并添加过滤数据和开始毫秒数，并更新商品分类列表
        for (response in list) {
            response.filterData = filterData // 添加过滤数据
            response.pageStartMills = pageStartMills // 添加页面开始毫秒数
        }

        // 获取商品列表并更新分类
        val items = viewModel.getData(list) // 处理响应数据
        categoryProductAdapter.setData(items) // 更新商品分类列表
        categoryProductAdapter.setFooterView() // 设置分类列表尾部视图
    }

    /**
     * Only pull-down refresh is enabled. The content is blocked while refreshing, so a filter
     * can't be tapped mid-load.
     */
    private fun initRefresh() {
        smartRefresh = binding.refreshLayout
        smartRefresh?.setEnableRefresh(true)
        smartRefresh?.setEnableLoadMore(false)
        smartRefresh?.setEnableAutoLoadMore(false)
        smartRefresh?.setEnableLoadMoreWhenContentNotFull(false)
        smartRefresh?.setEnableOverScrollDrag(false)
        smartRefresh?.setEnableOverScrollBounce(false)
        smartRefresh?.setDisableContentWhenRefresh(true)
        smartRefresh?.setDisableContentWhenLoading(true)
        smartRefresh?.setOnRefreshListener(this)
    }

    private fun initView() {
        binding.view = this
        // Tablets get three columns and other devices two.
        val spanCount = if (SplitUtils.isPad()) {
            3
        } else {
            2
        }
        binding.recyclerView.layoutManager =
            GridWrapperLayoutManager(
                this,
                spanCount
            )
        binding.recyclerView.adapter = categoryProductAdapter
    }

    private fun createSortFilterWindow(list: List<FindFilterOptionResponse>): SortFilterWindow {
        // The callback stores the chosen id before applying it, so the window and selectedId stay
        // in step.
        return SortFilterWindow(this, list, selectedId) { item, currentSelectedId ->
            selectedId = currentSelectedId
            updateSortFilter(item)
        }
    }

    private fun setFilterViewData(groups: List<FindFilterGroupResponse>) {
        // 检查是否存在除 SORT 和 PRICESORT 之外的 groupType
        val hasOtherGroupTypes = groups.any {
            // True if any group is neither SORT nor PRICESORT; it drives isContainMoreFilter.
            it.groupType != "SORT" && it.groupType != "PRICESORT"
        }

        with(binding.findFilterView) {
            // 处理排序筛选逻辑
            if (sortGroup == null) {
                // 当 sortGroup 为 null 时，隐藏排序视图
                isSortVisible.set(false)
            } else {
                // When SORT has options, the bar shows the first option's name and is marked
                // sorted as the default state.
                isSortVisible.set(true)
                // 当 sortGroup 不为 null 时，设置排序内容
                if (!sortGroup?.filterOptions.isNullOrEmpty()) {
                    sort.set(sortGroup?.filterOptions?.getOrNull(0)?.optName.orEmpty())
                    isSorted.set(true)
                }
            }

            // 处理价格筛选组
            if (priceSortGroup == null) {
                isPriceSortVisible.set(false)
            } else {
                isPriceSortVisible.set(true)
                // The price slot shows the group name by default. The lines below replace it only
                // when there is no sort group.
                priceFilter.set(priceSortGroup?.groupName)
                if (sortGroup == null && !priceSortGroup?.filterOptions.isNullOrEmpty()) {
                    // The condition above ensures filterOptions is non-null and has at least one
                    // element. For example, a first option with code HIGHTOLOW gives
                    // isPriceFiltered true and the descending icon.
                    val option = priceSortGroup!!.filterOptions!![0]
                    priceFilter.set(option.optName)
                    val (isFiltered, iconRes) = getPriceFilterData(option.optCode)
                    isPriceFiltered.set(isFiltered)
                    priceIconRes.set(iconRes)
                }
            }

            // 设置回调
            sortCallback = { view ->
                logSortClick(sortFilterRequest)
                sortWindow.showAsDropDown(view, selectedId)
            }
            // Both callbacks log the click before acting on it, so mod_cont reports the selection
            // as it was before the tap.
            priceCallback = {
                logSortClick(priceFilterRequest)
                onPriceSort()
            }

            isContainMoreFilter.set(hasOtherGroupTypes)
            backgroundColor.set(ResourceHelper.getColor(R.color.color_find_filter_background_top))
        }
    }

    private fun getPriceFilterData(optCode: String?): Pair<Boolean, Int> {
        // Any other code, including null, shows the neutral icon as unfiltered.
        return when (optCode) {
            "LOWTOHIGH" -> Pair(true, R.drawable.ic_price_ascend_filter)
            "HIGHTOLOW" -> Pair(true, R.drawable.ic_price_descend_filter)
            else -> Pair(false, R.drawable.ic_price_filter)
        }
    }

    /**
     * Applying a sort resets the price side of the bar to its neutral icon and unfiltered state,
     * since the two modes exclude each other.
     */
    private fun updateSortFilter(item: FindFilterOptionResponse) {
        // 更新筛选视图
        with(binding.findFilterView) {
            isSorted.set(true) // 标记排序已选中
            updateSortContent(item.optName) // 更新排序内容
            if (filterGroups.size > 1) { // 如果筛选组大于 1，更新价格排序内容
                // The price label is taken from priceSortGroup, the group of type PRICESORT.
                priceSortGroup?.let { updatePriceSortContent(it.groupName) }
            }
            isPriceFiltered.set(false) // 价格过滤器未选中
            priceIconRes.set(R.drawable.ic_price_filter)        } // 设置价格过滤器图标为默认

        // 更新排序筛选请求
        sortFilterRequest?.apply {
            // Clearing before adding keeps one selection. filterOptions holds the code sent in the
            // request, and options holds the object that logSortClick reads.
            filterOptions?.clear()
            options?.clear()
            filterOptions?.add(item.optCode ?: "") // 添加排序选项
            options?.add(item) // 添加排序选项到筛选选项中
        }

        // 添加排序筛选请求到筛选请求列表
        if (sortFilterRequest == null || !filterRequests.contains(sortFilterRequest)) {
            // The contains check stops a repeated sort pick from listing the same request twice.
            // resetGeneralFilter then takes the price request out before goods are reloaded.
            filterRequests.add(sortFilterRequest!!) // 添加排序筛选请求到列表
        }

        // 重置价格筛选请求
        resetGeneralFilter(priceFilterRequest)

        // 获取分类商品
        viewModel.getCategoryGoods(filterRequests) // 获取分类商品
    }

    /**
     * Toggles between the first two price options. With options [A, B]: current codes empty gives
     * A, [A] gives B, and [B] gives A. With one option, A is always chosen.
     */
    private fun onPriceSort() {
        if (filterGroups.isEmpty()) {
            return // 如果筛选组为空，直接返回
        }

        priceSortGroup?.filterOptions?.takeIf { it.isNotEmpty() }?.let { options ->
            if (priceFilterRequest == null) {
                // A return inside the let leaves onPriceSort entirely, so nothing is logged as
                // applied and no request is sent.
                return
            }
            val currentOptions = priceFilterRequest?.filterOptions
            val selectedOption = when {
                currentOptions?.isEmpty() == true -> options[0] // 如果请求为空，选择第一个选项
                options.size > 1 -> {
                    // 如果存在第二个选项，选择未选中的选项
                    if (currentOptions?.get(0) == options[0].optCode) {
                        options[1]
                    } else {
                        options[0]
                    }
                }
                else -> options[0] // 默认选择第一个选项
            }

            // 更新筛选视图
            binding.findFilterView.updatePriceSortContent(selectedOption.optName)
            // Sets the label, icon, request, sort reset and reload in one place.
            updatePriceFilterIcon(selectedOption)
        }
    }

    private fun updatePriceFilterIcon(item: FindFilterOptionResponse?) {
        // 根据传入的筛选项获取价格筛选数据
        val (isFiltered, iconRes) = getPriceFilterData(item?.optCode)

        // 更新筛选视图
        with(binding.findFilterView) {
            // Putting the sort slot back to its group name shows that the sort choice has been
            // dropped.
            isSorted.set(false) // 将排序状态设置为未排序
            sortGroup?.let { sortGroup ->
                updateSortContent(sortGroup.groupName) // 更新排序内容
            }
            updatePriceSortContent(item?.optName) // 更新价格排序内容
            isPriceFiltered.set(isFiltered) // 设置是否已筛选价格
            priceIconRes.set(iconRes) // 设置价格图标资源
        }

        // 更新价格筛选请求
        priceFilterRequest?.apply {
            // With a null item the request ends up with empty lists, yet it is still added to
            // filterRequests below.
            filterOptions?.clear() // 清空价格筛选选项列表
            options?.clear() // 清空价格筛选选项列表
            item?.let {
                filterOptions?.add(it.optCode ?: "") // 添加价格筛选选项到筛选选项列表
                options?.add(it) // 添加价格筛选选项到筛选选项列表
            }
        }

        // 添加价格筛选请求到筛选请求列表
        if (priceFilterRequest == null || !filterRequests.contains(priceFilterRequest)) {
            // The contains check keeps toggling from adding the same price request again.
            filterRequests.add(priceFilterRequest!!) // 添加价格筛选请求到列表
        }

        // 重置通用筛选请求
        resetGeneralFilter(sortFilterRequest)
        // Clears the dropdown's marked option, to match the cleared sort request.
        sortWindow.resetSelected() // 重置选中的筛选项

        // 根据筛选条件获取分类商品
        viewModel.getCategoryGoods(filterRequests) // 获取分类商品
    }

    /**
     * Clears only the option codes and takes the request out of filterRequests, so the next goods
     * call leaves that group out.
     */
    private fun resetGeneralFilter(filterItem: ProductFilterRequest?) {
        filterItem?.apply {
            filterOptions?.clear()
        }
        if (filterItem != null && filterRequests.contains(filterItem)) {
            filterRequests.remove(filterItem)
        }
    }

    private fun initData() {
        onRefresh(smartRefresh!!)
    }

    /**
     * Runs after the view model's request ends; it stops the refresh spinner and removes the
     * skeleton.
     */
    override fun doFinally() {
        smartRefresh?.finishRefresh()
        skeleton?.hide()
    }

    override fun changeScreenOrientation() {
        // For app type 1 the system picks the orientation freely and the base class handling is
        // skipped.
        if (DispatcherHolder.getDispatcher().getAppType() == 1) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; //自动旋转方向
            return
        }

        super.changeScreenOrientation()
    }

    /**
     * Does nothing for a group that is absent from the config.
     */
    private fun logSortClick(filterItem: ProductFilterRequest?) {
        filterItem ?: return
        val nearxAnalytics = NearxAnalytics.CATEGORY_CLICK
        val exposureTime = System.currentTimeMillis() - pageStartMills
        // With no chosen option only the group name is sent. Otherwise it is the name plus the
        // first option's name, for example "Price,Low to high".
        val modContent = if (filterItem.options.isNullOrEmpty()) {
            filterItem.groupName
        } else {
            "${filterItem.groupName},${filterItem.options?.get(0)?.optName}"
        }
        val jsonObject = JSONObject().apply {
            // The type id and event id go in both as a key/value pair in the payload and as the
            // arguments of trackEvent.
            put(nearxAnalytics.typeId, nearxAnalytics.eventId)
            put("page_id", "LIST")
            put("mod_name", "SORT_ICON")
            put("mod_cont", modContent)
            put("pre_page_url", "homepage")
            put("pre_mod_name", "home_tag_module")
            put("exposure_time", exposureTime)
            put("start_source", appService?.getStartSource())
        }
        TrackApi.z.getInstance(20330L)
            .trackEvent(nearxAnalytics.typeId, nearxAnalytics.eventId, jsonObject)
    }
}
