/*
 * Supplies a placeholder row: it inflates the empty item layout under view type -1 and binds
 * nothing, whatever the ModuleState holds.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.home.R
import com.heytap.store.home.viewmodels.ModuleState

class EmptyItemProvider : AsyncBaseItemProvider<ModuleState>() {
    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, data: ModuleState) {
    }


    /**
     * -1 cannot clash with the enum ordinals the other providers use, since ordinals start at 0.
     */
    override val itemViewType: Int get() {
        return -1
    }

    override val layoutId: Int get() {
        return R.layout.empty_item_view
    }
}
