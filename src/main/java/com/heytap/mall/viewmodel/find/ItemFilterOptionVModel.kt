/*
 * Represents one selectable option in a filter list. toggle flips the observable selected flag and
 * then reports the new state and the option to selectListener. itemEquals compares only optCode
 * and optName when list diffing matches items.
 */
package com.heytap.mall.viewmodel.find

import android.view.View
import androidx.databinding.ObservableBoolean
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemFilterOptionBinding
import com.heytap.mall.http.response.mall.find.FindFilterOptionResponse
import mvvm.core.view.binding.item.BindingViewHolder
import io.galvafen.adapter.diffuitl.DiffItem
import io.galvafen.mvvm.core.viewmodel.BaseViewModel

class ItemFilterOptionVModel(
        val option: FindFilterOptionResponse
) : BaseViewModel<BindingViewHolder<ItemFilterOptionBinding>>(), DiffItem<FindFilterOptionResponse> {

    override val layoutId: Int by lazy { R.layout.item_filter_option }

    override val itemData: FindFilterOptionResponse by lazy {
        option
    }

    /**
     * 是否选中
     */
    val selected = ObservableBoolean()

    /**
     * 选中状态变化回调
     */
    var selectListener: ((Boolean, FindFilterOptionResponse) -> Unit)? = null

    init {
        // Each option starts out unselected.
        selected.set(false)
    }

    override fun onViewAttached(view: View) {
    }

    /**
     * 切换
     */
    fun toggle() {
        selected.set(!selected.get())
        // The listener gets the state after the flip, so an unselected option reports true.
        selectListener?.invoke(selected.get(), option)
    }

    override fun itemEquals(t: FindFilterOptionResponse): Boolean {
        return option.optCode == t.optCode && option.optName == t.optName
    }
}
