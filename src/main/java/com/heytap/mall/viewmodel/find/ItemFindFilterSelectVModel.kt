/*
 * Holds one filter group and the options chosen in it for a filter list item. On construction it
 * turns each option of the group into an ItemFilterOptionVModel. Each of those models has a select
 * listener that updates one shared ProductFilterRequest by adding or removing the option's code
 * and the option object. When the view attaches, a RecyclerVModel with a flexbox layout manager is
 * bound into the includeOption slot and filled with those option models. Outside code reads the
 * request through getFilterRequest, hears each toggle through the selected-text callback, and can
 * undo a choice with deselectOption.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import androidx.databinding.ObservableInt
import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFindFilterSelectBinding
import com.heytap.mall.http.request.mall.home.ProductFilterRequest
import com.heytap.mall.http.response.mall.find.FindFilterGroupResponse
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.app.core.viewmodel.common.widget.RecyclerVModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder
import mvvm.core.view.binding.item.BindingItem
import mvvm.core.view.binding.item.BindingViewHolder

class ItemFindFilterSelectVModel(private val group: FindFilterGroupResponse) :
  BaseViewModel<BindingViewHolder<ItemFindFilterSelectBinding>>(), DiffItem<FindFilterGroupResponse> {

  override val layoutId: Int get() = R.layout.item_find_filter_select
  override val itemData: FindFilterGroupResponse get() = group

  private val colorOn = ObservableInt()
  private val colorOff = ObservableInt()
  private val colorDisabled = ObservableInt()

  private var onSelectedTextChange: ((selectedText: String) -> Unit)? = null

  private lateinit var contentVModel: RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>

  /**
   * Built once in init, in the order of group.filterOptions; a null options list leaves it empty.
   * The adapter and deselectOption both work on these same instances.
   */
  private val optionViewModels = mutableListOf<ItemFilterOptionVModel>()
  /**
   * Created on first access with empty mutable lists, which is what lets the listeners cast
   * filterOptions and options to MutableList. A null groupType becomes an empty string.
   */
  private val selectedFilterRequest: ProductFilterRequest by lazy {
    ProductFilterRequest(group.groupType ?: "", mutableListOf(), group.groupName, mutableListOf())
  }

  init {
    colorOn.set(getDimensionPixelSize(2131166044))
    colorOff.set(getDimensionPixelSize(2131165900))
    colorDisabled.set(getDimensionPixelSize(2131165967))
    createOptionViewModels()
  }

  private fun createOptionViewModels() {
    group.filterOptions?.forEach { op ->
      optionViewModels += createOptionViewModel(op)
    }
  }

  private fun createContentVModel(): RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>> {
    return RecyclerVModel<BindingItem<WidgetRecyclerViewBinding>>().apply {
      setLayoutManager(
        FlexboxFixedLayoutManager(
          this@ItemFindFilterSelectVModel.context,
          0
        )
      )
    }
  }

  private fun initContent() {
    contentVModel = createContentVModel()
    // Reads viewIF.binding, so it needs a bound view; that is why this runs from onViewAttached
    // and not from init.
    ViewModelBinder.bind(viewIF.binding.includeOption, this, contentVModel)

    contentVModel.adapter.apply {
      // Fills the adapter only when it is empty, so the same option models are not added a second
      // time.
      if (isEmpty()) {
        addAll(optionViewModels)
        notifyDataSetChanged()
      }
    }
  }

  private fun createOptionViewModel(option: FindFilterOptionResponse): ItemFilterOptionVModel =
    ItemFilterOptionVModel(option).apply {
      // Runs on both select and deselect and passes the option's name either way, so the text
      // alone does not tell the callback which one happened. On removal, one matching entry is
      // dropped from each list.
      selectListener = { selected, option ->
        if (selected) {
          (selectedFilterRequest.filterOptions as MutableList).add(option.optCode)
          (selectedFilterRequest.options as MutableList).add(option)
        } else {
          (selectedFilterRequest.filterOptions as MutableList).remove(option.optCode)
          (selectedFilterRequest.options as MutableList).remove(option)
        }
        onSelectedTextChange?.invoke(option.optName)
      }
    }

  override fun onViewAttached(view: View) {
    initContent()
  }

  fun getOnSelectedTextChange(): ((selectedText: String) -> Unit)? = onSelectedTextChange

  fun getFilterRequest(): ProductFilterRequest = selectedFilterRequest

  fun getColorOff(): ObservableInt = colorOff

  fun getColorOn(): ObservableInt = colorOn

  /**
   * Two groups match when name, type and option list are all equal; the list comparison relies on
   * how FindFilterOptionResponse defines equals.
   */
  override fun itemEquals(t: FindFilterGroupResponse): Boolean =
    group.groupName == t.groupName
        && group.groupType == t.groupType
        && group.filterOptions == t.filterOptions

  /**
   * Removes only the code from filterOptions. Unlike deselectOption, it leaves the options list
   * and the option model's selected flag as they are.
   */
  fun removeFilterOption(filterCode: String) {
    (selectedFilterRequest.filterOptions as MutableList).remove(filterCode)
  }

  fun getGroup(): FindFilterGroupResponse = group

  fun setOnSelectedTextChange(onSelectedTextChange: ((selectedText: String) -> Unit)?) {
    this.onSelectedTextChange = onSelectedTextChange
  }

  fun isSelfDefinitionPrice(): Boolean {
    return group.groupType == "SELF-DEFINITION-PRICE"
  }

  fun getColorDisabled(): ObservableInt {
    return colorDisabled
  }

  fun deselectOption(unselected: FindFilterOptionResponse) {
    (selectedFilterRequest.filterOptions as MutableList).remove(unselected.optCode)
    (selectedFilterRequest.options as MutableList).remove(unselected)
    // Matched by optCode, not by object identity, so an option from another response object with
    // the same code still clears the right row.
    val vModel = optionViewModels.find { it.option.optCode == unselected.optCode }
    vModel?.selected?.set(false)
    // contentVModel is lateinit and assigned only in initContent on attach, so the adapter refresh
    // is limited to the attached state.
    if (isAttached()) {
      contentVModel.adapter.notifyDataSetChanged()
    }
  }
}
