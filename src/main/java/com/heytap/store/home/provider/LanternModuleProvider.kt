/*
 * Binds the lantern home-page module: rows whose view type matches this provider are inflated from
 * the lantern layout, and their payload is handed as a list to the lantern view in the binding.
 */
package com.heytap.store.home.provider

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseItemProvider
import com.heytap.store.home.R
import com.heytap.store.home.component.lantern.LanternModel
import com.heytap.store.home.enums.ModuleType
import com.heytap.store.home.viewmodels.ModuleState
import home.databinding.LanternViewBinding

class LanternModuleProvider : AsyncBaseItemProvider<ModuleState>() {
    override val itemViewType: Int = ModuleType.LANTERN_SITE_MODULE_V1.ordinal
    override val layoutId: Int = R.layout.lantern_layout

    override fun convert(binding: ViewDataBinding?, viewHolder: BaseViewHolder, item: ModuleState) {
        // Unchecked cast that assumes the payload holds LanternModel items; a binding of another
        // type makes the next line do nothing.
        val data = item.payload as ArrayList<LanternModel>
        (binding as? LanternViewBinding)?.lanternView?.setData(data)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
