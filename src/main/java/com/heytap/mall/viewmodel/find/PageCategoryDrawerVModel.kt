/*
 * Runs a filter drawer. Filter groups from the third one on become select items, each followed by
 * a spacer, plus a price input after any self-defined price group, with a cancel/confirm footer.
 * Each option tap, price edit or confirm rebuilds the ProductFilterRequest list from the select
 * items and passes it to filterCallback. Cancel clears the selection and passes an empty list.
 * customPrice is shared state: syncCustomPriceInput removes its old value from the price group
 * before a new value is stored, so applyFilters does not append a stale range. TrackEventBuilder
 * events fire only for the matching FilterType.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import android.view.ViewGroup

import com.galvafen.app.core.databinding.FrameHeaderRecyclerFooterBinding
import com.heytap.mall.R
import com.heytap.mall.bean.FilterType
import com.heytap.mall.bean.analytics.NearxAnalytics
import com.heytap.mall.http.request.mall.home.ProductFilterRequest
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import com.heytap.mall.util.AnalyticsHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.viewmodel.ItemVerticalSpaceVModel
import com.heytap.nearx.track.internal.common.event.builder.TrackEventBuilder

import mvvm.core.view.binding.item.BindingItem

import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

/**
 * 筛选抽屉页：展示分组选项、自定义价格输入与底部取消/确认按钮。
 *
 * @property filterType 当前筛选场景（分类页 / 产品列表），用于埋点 category vs product list 分支。
 */
class PageCategoryDrawerVModel(
    private val filterType: FilterType,
    private val data: List<FindFilterGroupResponse>,
    /**
     * 埋点中使用的分类名（current_screen、subcategory）。
     */
    private val category: String,
    /** 产品列表埋点使用的 code。 */
    private val tagCode: String,
    private val filterCallback: (List<ProductFilterRequest>) -> Unit
) : HFRecyclerVModel<BindingItem<FrameHeaderRecyclerFooterBinding>>() {
    private val backgroundColorRes: Lazy<Int> = lazy { R.color.bottomBackgroundColor }
    /**
     * The same ArrayList instance is handed to filterCallback each time and cleared on the next
     * apply or cancel, so a receiver that keeps the reference sees it change.
     */
    private val selectedRequests = arrayListOf<ProductFilterRequest>()
    /**
     * Stays null until setDismissCallback is called; confirm and cancel use a safe call, so
     * closing is then a no-op.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * A blank value means no custom price, because every reader checks isNotBlank before using it.
     */
    private var customPrice: String = ""

    /**
     * 确认：
     * - 先上报确认埋点，再同步自定义价格到选项；若存在价格输入条目，读取其区间写入 [customPrice]。
     * - [trackEvent] 上报 `SecondFilter_Confirm`，`buttonChoose` 为多选摘要串。
     * - 最后应用筛选并关闭抽屉。
     */
    private fun confirm() {
        trackCategoryEvent("category_filter_confirm", LocalStringUtil.getFind().filterConfirm ?: "")
        trackProductListEvent("list_filter_confirm", LocalStringUtil.getFind().filterConfirm ?: "")
        // This runs while customPrice still holds the previous range, so that range is removed
        // before the input's current value replaces it.
        syncCustomPriceInput()
        adapter.getItems()
            .filterIsInstance<ItemFindFilterInputVModel>()
            .firstOrNull()
            ?.let { customPrice = it.buildRangeValue() }
        // The summary is built after customPrice is updated, so it already includes the new range.
        trackEvent("SecondFilter_Confirm", buildOptionSummary())
        applyFilters()
        dismissCallback?.invoke()
    }

    private fun createBottomVModel(): ItemFindFilterBottomVModel =
        ItemFindFilterBottomVModel().apply {
            leftText.set(LocalStringUtil.getFind().filterCancel.orEmpty())
            rightText.set(LocalStringUtil.getFind().filterConfirm.orEmpty())
            okListener = { cancelFilter() }
            cancelListener = { confirm() }
        }

    private fun createSpaceVModel(): ItemVerticalSpaceVModel =
        ItemVerticalSpaceVModel(
            getColor(R.color.bgColor),
            R.dimen.dp_20
        )

    private fun createFilterVModel(group: FindFilterGroupResponse): ItemFindFilterSelectVModel =
        ItemFindFilterSelectVModel(group).apply {
            getColorOn().set(this@PageCategoryDrawerVModel.getDimensionPixelSize(R.dimen.dp_58))
            getColorOff().set(this@PageCategoryDrawerVModel.getDimensionPixelSize(R.dimen.dp_10))
            getColorDisabled().set(this@PageCategoryDrawerVModel.getDimensionPixelSize(R.dimen.dp_58))
            // Each selection change is tracked and applied at once, so results refresh before the
            // user presses confirm.
            setOnSelectedTextChange {
                trackSecondFilter(it)
                trackCategoryOption(it)
                trackProductListOption(it)
                syncCustomPriceInput()
                applyFilters()
            }
        }

    private fun createPriceInputFilterVModel(group: FindFilterGroupResponse): ItemFindFilterInputVModel =
        ItemFindFilterInputVModel(group).apply {
            title.set(LocalStringUtil.getFind().filterCustomizePrice)
            textSize.set(this@PageCategoryDrawerVModel.getDimensionPixelSize(R.dimen.text_size_h9))
            textPadding.set(this@PageCategoryDrawerVModel.getDimensionPixelSize(R.dimen.dp_14))
            leftHint.set(LocalStringUtil.getFind().filterLowestPrice)
            rightHint.set(LocalStringUtil.getFind().filterHighestPrice)
            inputWidth.set(this@PageCategoryDrawerVModel.getDimensionPixelSize(R.dimen.dp_58))
            // Same order as in confirm: remove the old range, store the new text, then reapply the
            // filters.
            textListener = {
                syncCustomPriceInput()
                customPrice = it
                applyFilters()
            }
        }

    override fun getBackgroundColorResId(): Int {
        return backgroundColorRes.value
    }

    override fun initFooter(footer: () -> ViewGroup) {
        super.initFooter(footer)
        footer().apply {
            setBackgroundColor(getColor(R.color.bottomBackgroundColor))
            // Binds the footer view to the bottom item, with this drawer as the owning view model.
            ViewModelBinder.bind(this, this@PageCategoryDrawerVModel, createBottomVModel())
        }
    }

    /**
     * 拼接各分组已选选项名与自定义价格区间（逗号换为 `-`），以 `+` 分隔，末尾不留 `+`。
     */
    private fun buildOptionSummary(): String {
        // Example: selected options A and B plus customPrice "100,200" on the price group give
        // "A+B+100-200". With nothing selected the result is "".
        val sb = StringBuilder()
        // The names come from each request's options, while applyFilters works with filterOptions.
        adapter.getItems().filterIsInstance<ItemFindFilterSelectVModel>().forEach { vm ->
            vm.getFilterRequest().options.forEach { option ->
                sb.append(option.optName).append("+")
            }
            if (vm.isSelfDefinitionPrice() && customPrice.isNotBlank()) {
                sb.append(customPrice.replace(",", "-")).append("+")
            }
        }
        // Every entry appends "+", so only the one trailing separator has to be dropped.
        if (sb.endsWith("+")) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * 将每个 select 条目的 [ProductFilterRequest] 写入 [selectedRequests] 并回调。
     * - 价格区间串 [customPrice] 追加到价格组的 filterOptions。
     * - 仅把 `filterOptions` 非空的请求写入 [selectedRequests]，空分组不参与接口。
     */
    private fun applyFilters() {
        selectedRequests.clear()
        adapter.getItems().filterIsInstance<ItemFindFilterSelectVModel>().forEach { vm ->
            val request = vm.getFilterRequest()
            // The custom range is added only to the self-defined price group, and only when one
            // has been entered.
            if (vm.isSelfDefinitionPrice() && customPrice.isNotBlank()) {
                (request.filterOptions as MutableList).add(customPrice)
            }
            // Groups with no chosen values are left out, so the callback can receive an empty
            // list.
            if (request.filterOptions.isEmpty()) {
                return@forEach
            }
            selectedRequests.add(request)
        }
        filterCallback(selectedRequests)
    }


    /**
     * 通用 map 埋点（如 SecondFilter_Cancel / SecondFilter_Confirm）。
     * - `current_screen`：`Product List Page+` + [category] trim。
     * - `button_name`：cancel → `reset`；confirm → 多选摘要串。
     */
    private fun trackEvent(action: String, buttonChoose: String) {
        // Example: a category of " Phones " gives current_screen "Product List Page+Phones".
        val map = mapOf(
            "current_screen" to "Product List Page+" + category.trim(),
            "button_name" to buttonChoose
        )
        AnalyticsHelper.trackEventMap(action,map)
    }

    private fun trackCategoryEvent(module: String, buttonName: String) {
        // Category-page events are skipped for any other filter type. The product-list variants
        // below use the same guard with PRODUCT_LIST.
        if (filterType != FilterType.CATEGORY) return
        TrackEventBuilder.create(
            NearxAnalytics.CATEGORY_FUN_CLICK.typeId,
            NearxAnalytics.CATEGORY_FUN_CLICK.eventId
        ).add("module", module)
            .add("subcategory", this.category)
            .add("button_name", buttonName)
            .commit()
    }

    private fun trackCategoryOption(option: String) {
        if (filterType != FilterType.CATEGORY) return
        TrackEventBuilder.create(
            NearxAnalytics.CATEGORY_FUN_CLICK.typeId,
            NearxAnalytics.CATEGORY_FUN_CLICK.eventId
        ).add("module", "category_filter_option")
            .add("option_name", option)
            .add("subcategory", this.category)
            .add("button_name", option)
            .commit()

    }

    private fun trackSecondFilter(option: String) {
        // Unlike the TrackEventBuilder events, this one is sent for every filter type.
        AnalyticsHelper.trackEventMap("Second_Filter", mapOf(
            "current_screen" to "Product List Page+" + this.category.trim(),
            "button_name" to option))
    }

    private fun trackProductListEvent(module: String, buttonName: String) {
        if (filterType != FilterType.PRODUCT_LIST) return
        TrackEventBuilder.create(
            NearxAnalytics.PRODUCT_LIST_CLICK.typeId,
            NearxAnalytics.PRODUCT_LIST_CLICK.eventId
        ).add("module", module)
            .add("code", this.tagCode)
            .add("button_name", buttonName)
            .commit()
    }

    private fun trackProductListOption(option: String) {
        if (filterType != FilterType.PRODUCT_LIST) return
        TrackEventBuilder.create(
            NearxAnalytics.PRODUCT_LIST_CLICK.typeId,
            NearxAnalytics.PRODUCT_LIST_CLICK.eventId
        ).add("module", "list_filter_option")
            .add("option_name", option)
            .add("code", this.tagCode)
            .add("button_name", option)
            .commit()
    }


    /**
     * 重置：上报取消类埋点 → 清空 [selectedRequests] → 重建筛选列表 → 关闭抽屉 → 回调空列表。
     */
    private fun cancelFilter() {
        trackEvent(
            action = "SecondFilter_Cancel",
            buttonChoose = "reset"
        )
        trackCategoryEvent(
            module = "category_filter_cancel",
            buttonName = LocalStringUtil.getFind().filterCancel.orEmpty()
        )
        trackProductListEvent(
            module = "list_filter_cancel",
            buttonName = LocalStringUtil.getFind().filterCancel.orEmpty()
        )
        // customPrice is reset before the rebuild, so the next sync or apply starts with no range.
        selectedRequests.clear()
        customPrice = ""
        rebuildFilterGroups()
        dismissCallback?.invoke()
        // Called last, with the list already cleared, so the receiver gets an empty filter set.
        filterCallback(selectedRequests)

    }

    /**
     * Targets only the first self-defined price select item. If there is none, nothing happens.
     */
    private fun syncCustomPriceInput() {
        adapter.getItems()
            .filterIsInstance<ItemFindFilterSelectVModel>()
            .firstOrNull { it.isSelfDefinitionPrice() }
            ?.removeFilterOption(customPrice)
    }

    /** 前两个分组不在抽屉中展示，从第三个分组起重建列表。 */
    private fun rebuildFilterGroups() {
        // With fewer than three groups it returns without clearing, so the existing items stay.
        if (data.isEmpty() || data.size <= 2) return
        adapter.clear()
        val items = ArrayList<BaseViewModel<*>>()
        // Example: with 5 groups, indexes 2 to 4 each add a select item, a price input if the
        // group is self-defined price, and a spacer.
        for (group in data.subList(2, data.size)) {
            items.add(createFilterVModel(group))
            if (group.groupType == "SELF-DEFINITION-PRICE") {
                items.add(createPriceInputFilterVModel(group))
            }
            items.add(createSpaceVModel())
        }
        adapter.addAll(items)
        adapter.notifyDataSetChanged()
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    fun updateSelectedOption(groupType: String, unselected: FindFilterOptionResponse) {
        // Matches on groupType and takes the first select item found. If nothing matches, the call
        // does nothing.
        val target = adapter.getItems().firstOrNull { item ->
            item is ItemFindFilterSelectVModel && item.getGroup().groupType == groupType
        }
        (target as? ItemFindFilterSelectVModel)?.deselectOption(unselected)
    }

    /**
     * Builds new item view models each time the view attaches.
     */
    override fun onViewAttached(view: View) {
        rebuildFilterGroups()
    }

}
