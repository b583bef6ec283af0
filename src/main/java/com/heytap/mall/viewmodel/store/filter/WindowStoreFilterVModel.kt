/*
 * Drives a filter popup listing option groups in a two-column grid. On attach, it binds the
 * recycler and fills it once, with a full-width header per group followed by that group's option
 * items. Tapping an option goes through `toggleOption`, which updates the item's `selected` flag
 * and the ordered `selectedOptionVModels` list, under single or multi-select rules. `confirm`
 * turns the selection into per-group requests plus a slash-joined label, passes both to
 * `onConfirm`, and dismisses. `cancel` only dismisses.
 */
package com.heytap.mall.viewmodel.store.filter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.WindowStoreFilterBinding
import com.heytap.mall.http.request.mall.store.AccessoryFilterRequest
import com.heytap.mall.http.response.mall.store.AccessoryFilterOptionResponse
import com.heytap.mall.http.response.mall.store.AccessoryFilterResponse
import com.heytap.store.businessbase.font.OppoFont
import com.heytap.mall.viewmodel.ItemTextViewModel
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import io.galvafen.resources.ResourceProvider
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.holder.WindowBindingHolder

/**
 * Filter window.
 */
class WindowStoreFilterVModel(
    private val groups: List<AccessoryFilterResponse>,
    private val onConfirm: (List<AccessoryFilterRequest>, String) -> Unit
) : BaseViewModel<WindowBindingHolder<WindowStoreFilterBinding>>() {
    companion object {
        private val ITEM_PADDING = ResourceProvider.getDimensionPixelSize(R.dimen.dp_5)
        private val GROUP_PADDING = ResourceProvider.getDimensionPixelSize(2131165912)
    }

    /**
     * Rebuilt on every confirm. The same list instance is handed to `onConfirm` and is cleared
     * again by the next `collectRequests`.
     */
    private val filterRequests = ArrayList<AccessoryFilterRequest>()
    /**
     * Kept in tap order across all groups. This order determines the label text.
     */
    private val selectedOptionVModels = ArrayList<ItemStoreFilterOptionVModel>()
    val selectedCount = ObservableInt()
    val alpha = ObservableFloat()

    /**
     * Created once on first use, so reattaching reuses the same recycler model and its adapter
     * contents.
     */
    private val contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> by lazy {
        createContentVModel()
    }

    /**
     * Build select label.
     */
    private fun buildSelectedLabel(): String {
        val builder = StringBuilder()
        // Example: selecting "Red", then "Blue", then "Case" gives "Red/ Blue/ Case". No selection
        // gives an empty string.
        if (selectedOptionVModels.isNotEmpty()) {
            builder.append(selectedOptionVModels[0].option.optName)
            // The first name is already appended. With a single selection, this sublist is empty.
            for (optionVModel in selectedOptionVModels.subList(1, selectedOptionVModels.size)) {
                builder.append("/ ").append(optionVModel.option.optName)
            }
            return builder.toString()
        }
        return ""
    }

    /**
     * Grid span size.
     * Option items takes one part.
     * Group header takes two parts thus span on one complete line.
     */
    private fun createSpanSizeLookup(vModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers return 2, so they take a full row of the two-column grid, while each
                // option takes one cell.
                val item = vModel.adapter.getItems()[position]
                return if (item is ItemStoreFilterOptionVModel) 1 else 2
            }
        }
    }

    /**
     * Fill in filter option groups into adapter.
     */
    private fun populateAdapter() {
        val adapter = contentVModel.adapter
        // Filling only an empty adapter keeps repeated attaches from adding the groups twice.
        if (!adapter.isEmpty()) {
            return
        }
        // Items are added in group order, each header directly followed by its options. The span
        // lookup relies on these positions.
        for (group in groups) {
            adapter.add(createGroupHeader(group.groupName))
            for (filterOption in group.filterOptions) {
                adapter.add(
                    createOptionVModel(
                        filterOption,
                        group.isMultiSelect(),
                        group.groupType
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Collect all selected filter groups.
     */
    private fun collectRequests() {
        filterRequests.clear()
        // Produces one request per group, in `groups` order. Within a group, codes follow
        // selection order.
        for (group in groups) {
            val request = AccessoryFilterRequest(groupType = group.groupType)
            for (optionVModel in selectedOptionVModels) {
                if (group.groupType == optionVModel.groupType && optionVModel.selected.get()) {
                    request.filterOptions.add(optionVModel.option.optCode)
                }
            }
            // Groups with nothing selected are omitted, so no selection yields an empty list.
            if (request.filterOptions.isNotEmpty()) {
                filterRequests.add(request)
            }
        }
    }

    /**
     * Toggle select status of one filter option.
     */
    private fun toggleOption(viewModel: ItemStoreFilterOptionVModel) {
        // The mode was fixed at item creation from `group.isMultiSelect()`.
        if (viewModel.multiSelect) {
            toggleMulti(viewModel)
        } else {
            toggleSingle(viewModel)
        }
    }

    /**
     * Toggle multiple selection status.
     */
    private fun toggleMulti(viewModel: ItemStoreFilterOptionVModel) {
        // Tapping a selected option removes it. Otherwise, it is appended to the end of the
        // selection order.
        if (viewModel.selected.get()) {
            viewModel.selected.set(false)
            selectedOptionVModels.remove(viewModel)
        } else {
            viewModel.selected.set(true)
            selectedOptionVModels.add(viewModel)
        }
    }

    /**
     * Toggle single selection status.
     */
    private fun toggleSingle(viewModel: ItemStoreFilterOptionVModel) {
        // Tapping the already chosen option clears it, leaving the group with no choice.
        if (viewModel.selected.get()) {
            // Already selected. Deselect it.
            viewModel.selected.set(false)
            selectedOptionVModels.remove(viewModel)
        } else {
            // Not selected. Remove the old "single selected" vm.
            selectedOptionVModels.filter { it.groupType == viewModel.groupType && it.selected.get() }
                .firstOrNull()?.run {
                    selectedOptionVModels.remove(this)
                    selected.set(false)
                }
            selectedOptionVModels.add(viewModel)
            viewModel.selected.set(true)
        }
    }

    /**
     * Create filter group header.
     */
    private fun createGroupHeader(attribute: String): ItemTextViewModel {
        val itemTextViewModel = ItemTextViewModel()
        // `MATCH_PARENT` lets the header fill the full row that the span lookup gives it.
        itemTextViewModel.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
        itemTextViewModel.text = attribute
        itemTextViewModel.textSizeRes = R.dimen.text_size_15
        itemTextViewModel.textColorRes = R.color.font_333
        itemTextViewModel.widthField.set(itemTextViewModel.getDimensionPixelOffset(R.dimen.dp_16))
        itemTextViewModel.marginField.set(itemTextViewModel.getDimensionPixelOffset(R.dimen.dp_16))
        itemTextViewModel.paddingField.set(itemTextViewModel.getDimensionPixelOffset(R.dimen.dp_40))
        itemTextViewModel.heightField.set(itemTextViewModel.getDimensionPixelOffset(R.dimen.dp_16))
        itemTextViewModel.font = OppoFont.SANS_TEXT_MEDIUM_500
        return itemTextViewModel
    }

    /**
     * Create content v-model.
     */
    private fun createContentVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
        // Uses two columns, matching the span sizes of 1 for options and 2 for headers.
        val recyclerVModel = RecyclerVModel.gridLayout<BindingItem<WidgetRecyclerViewBinding>>(context, 2, 1)
        // The same offset is applied to all four sides.
        getDimensionPixelOffset(2131166167).let { recyclerVModel.paddingLeft = it; recyclerVModel.paddingTop = it; recyclerVModel.paddingRight = it; recyclerVModel.paddingBottom = it }
        (recyclerVModel.getLayoutManager() as GridLayoutManager).spanSizeLookup = createSpanSizeLookup(recyclerVModel)
        return recyclerVModel
    }

    /**
     * Create filter option item.
     */
    private fun createOptionVModel(
        option: AccessoryFilterOptionResponse, isMultiSelect: Boolean,
        groupType: String
    ): ItemStoreFilterOptionVModel {
        val viewModel = ItemStoreFilterOptionVModel(option)
        viewModel.multiSelect = isMultiSelect
        viewModel.groupType = groupType
        // Sends taps back into this window, so the toggling rules and the shared selection list
        // stay in one place.
        viewModel.callback = { toggleOption(it) }
        return viewModel
    }

    override fun onViewAttached(view: View) {
        // The recycler is bound before populating, so the added items appear in the window's list.
        ViewModelBinder.bind(viewIF.binding.includeRecycler, this, contentVModel)
        populateAdapter()
    }

    /**
     * Dismiss without filtering.
     */
    fun cancel() {
        // `onConfirm` is not called. Item selection flags and `selectedOptionVModels` are left as
        // they are.
        viewIF.window.dismiss()
    }

    /**
     * Confirm filtering.
     * Return selected options.
     */
    fun confirm() {
        // Requests are collected first. The label is built separately from the same selection
        // list, in tap order.
        collectRequests()
        val label = buildSelectedLabel()
        onConfirm.invoke(filterRequests, label)
        viewIF.window.dismiss()
    }

    override val layoutId: Int by lazy { R.layout.window_store_filter }
}
