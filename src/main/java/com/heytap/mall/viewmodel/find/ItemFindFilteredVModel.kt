/*
 * Shows a row of the currently selected filter options as a list of removable chips. updateFilters
 * flattens the options of every filter into the local list and sets the row height. When the view
 * attaches, a list view model is created and bound into the included layout, and its adapter is
 * filled with those chips. Removing a chip takes it out of the local list, reports its option to
 * the parent callback, then drops it from the adapter.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.databinding.ObservableInt
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFindFilteredBinding
import com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding
import com.heytap.mall.http.request.mall.home.ProductFilterRequest
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import com.heytap.mall.viewmodel.FixedScrollRecyclerVModel
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder

class ItemFindFilteredVModel(
    private val category: String,
    private val removeCallback: (FindFilterOptionResponse) -> Unit,
) : BaseViewModel<BindingViewHolder<ItemFindFilteredBinding>>(),
    DiffItem<Int> {
    override val layoutId: Int by lazy { R.layout.item_find_filtered }

    /**
     * This is only assigned in initContent, and the chip removal callback uses it, so removal
     * depends on onViewAttached having run.
     */
    private lateinit var contentVModel: FixedScrollRecyclerVModel<BindingItem<WidgetFixedScrollRecyclerViewBinding>>

    private val options = mutableListOf<ItemFindFilteredOptionVModel>()

    /**
     * Because the value is lazy, it is the option count at the first read and does not change when
     * options changes later.
     */
    override val itemData: Int by lazy { options.size }

    val contentHeight = ObservableInt(0)

    override fun onViewAttached(view: View) {
        initContent()
    }

    private fun initContent() {
        contentVModel = createContentVModel()
        ViewModelBinder.bind(
            viewIF.binding.includeOption,
            this,
            contentVModel,
        )
        contentVModel.adapter.apply {
            // The adapter receives the chips that were already collected, including any added by
            // updateFilters before attach.
            addAll(options)
            notifyDataSetChanged()
        }
    }

    override fun itemEquals(data: Int) = matchesCount(data)

    /**
     * This compares counts only, so two rows with the same number of chips match even when the
     * options differ.
     */
    fun matchesCount(data: Int) = options.size == data

    fun updateFilters(filters: List<ProductFilterRequest>) {
        options.clear()
        // Options keep their order across filters: filters with 2 and 3 options give 5 chips.
        filters.forEach {
            it.options.forEach {
                options.add(createOptionVModel(it))
            }
        }
        // The height depends on the filter list, not on the option count, so non-empty filters
        // whose option lists are all empty still get the 44 dimension height.
        if (filters.isEmpty()) {
            contentHeight.set(0)
            // Before binding, contentVModel is still lateinit, so it is only touched once initialized.
            if (::contentVModel.isInitialized && contentVModel.isAttached()) {
                contentVModel.rootView.layoutParams.height = 0
            }
        } else {
            contentHeight.set(getDimensionPixelOffset(R.dimen.dimen_44))
            if (::contentVModel.isInitialized && contentVModel.isAttached()) {
                contentVModel.rootView.layoutParams.height = LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun createContentVModel(): FixedScrollRecyclerVModel<BindingItem<WidgetFixedScrollRecyclerViewBinding>> {
        return FixedScrollRecyclerVModel.create(context, 0)
    }

    private fun createOptionVModel(data: FindFilterOptionResponse): ItemFindFilteredOptionVModel {
        return ItemFindFilteredOptionVModel(data, category) { vModel ->
            options.remove(vModel)
            removeCallback.invoke(vModel.option)
            contentVModel.adapter.apply {
                remove(vModel)
                notifyDataSetChanged()
            }
        }
    }
}
