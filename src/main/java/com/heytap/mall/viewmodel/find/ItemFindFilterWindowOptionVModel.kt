/*
 * Models one option row in a filter window. It keeps the option, a selected flag that starts false
 * and is exposed for binding, and a click callback. performClick hands this model itself to the
 * callback, so the receiver can read the option and change the selected flag.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import androidx.databinding.ObservableBoolean
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFindFilterWindowOptionBinding
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingViewHolder

class ItemFindFilterWindowOptionVModel(private val option: FindFilterOptionResponse) :
    BaseViewModel<BindingViewHolder<ItemFindFilterWindowOptionBinding>>(),
    DiffItem<FindFilterOptionResponse> {

    override val layoutId: Int get() = R.layout.item_find_filter_window_option
    override val itemData: FindFilterOptionResponse get() = option

    private val selected = ObservableBoolean()

    private var onItemClick: ((ItemFindFilterWindowOptionVModel) -> Unit)? = null

    init {
        selected.set(false)
    }

    override fun onViewAttached(view: View) {

    }

    fun performClick() {
        onItemClick?.invoke(this)
    }

    fun getOption(): FindFilterOptionResponse = option

    fun getSelected(): ObservableBoolean = selected

    /**
     * Rows match by optCode alone, so a reloaded option with the same code but a new name counts
     * as the same item.
     */
    override fun itemEquals(t: FindFilterOptionResponse): Boolean {
        return option.optCode == t.optCode
    }

    fun setOnItemClick(onItemClick: ((ItemFindFilterWindowOptionVModel) -> Unit)?) {
        this.onItemClick = onItemClick
    }
}
