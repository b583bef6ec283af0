/*
 * Holds one filter option for a grid cell, along with its selection and visibility flags. It never
 * changes its own selection. A tap goes through `invokeCallback` to the owner's callback. The
 * owning window then toggles `selected`, using `multiSelect` and `groupType` to decide the rules.
 */
package com.heytap.mall.viewmodel.store.filter

import android.view.View
import androidx.databinding.ObservableBoolean
import com.heytap.mall.R
import com.heytap.mall.databinding.ItemStoreFilterOptionBinding
import com.heytap.mall.http.response.mall.store.AccessoryFilterOptionResponse
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import mvvm.core.view.binding.item.BindingItem

/**
 * Filter option item.
 */
class ItemStoreFilterOptionVModel(
    val option: AccessoryFilterOptionResponse
) : BaseViewModel<BindingItem<ItemStoreFilterOptionBinding>>() {
    /** Whether this option is selected. */
    val selected = ObservableBoolean(false)

    val visible = ObservableBoolean(true)

    /** Whether this option belongs to a multi select group. */
    var multiSelect: Boolean = false

    var callback: ((ItemStoreFilterOptionVModel) -> Unit)? = null

    /**
     * The owning window sets this and compares it with a group's type. That decides which request
     * the option's code goes into.
     */
    var groupType: String = ""

    /**
     * With no callback set, a tap has no effect.
     */
    fun invokeCallback() {
        callback?.invoke(this)
    }

    override fun onViewAttached(view: View) {
    }

    override val layoutId: Int by lazy { R.layout.item_store_filter_option }
}
