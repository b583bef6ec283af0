/*
 * Binds blank device list items: onViewHolderCreated attaches data binding to each new item view,
 * and convert later looks that binding up and passes it the item's DeviceBlankEntity2.
 */
package com.heytap.store.support.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.home.databinding.StyleBindingBase
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.impl.R
import entity.DeviceBlankEntity2
import entity.ModuleItem

class DeviceBlankProvider : BaseItemProvider<ModuleItem>() {

    override val itemViewType = SupportItemModuleType.DEVICE_BLANK.ordinal

    override val layoutId = R.layout.item_device_blank

    override fun convert(helper: BaseViewHolder, item: ModuleItem) {
        // getBinding returns null when no binding is attached to the view, and then setStyle is
        // skipped.
        val binding = DataBindingUtil.getBinding<StyleBindingBase>(helper.itemView)
        var data = item.data as DeviceBlankEntity2
        binding?.setStyle(data)
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This runs once per holder, so getBinding in convert finds a binding on every later
        // rebind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }
}
