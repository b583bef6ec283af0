/*
 * Binds brand support list items to a QuickServicesView. Data binding is attached to each new
 * holder's view, and on each bind the item's single BrandSupportContentResponse goes straight to
 * the view with no mapping.
 */
package com.heytap.store.support.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.support.api.response.BrandSupportContentResponse
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.component.quickServices.QuickServicesView
import com.heytap.store.support.impl.R
import entity.ModuleItem

class QuickServicesProvider : BaseItemProvider<ModuleItem>() {

    override val itemViewType = SupportItemModuleType.BRAND_SUPPORT.ordinal

    override val layoutId = R.layout.support_item_quick_services_layout


    override fun convert(helper: BaseViewHolder, item: ModuleItem) {
        // A holder whose view is not a QuickServicesView is left unchanged.
        if (helper.itemView is QuickServicesView) {
            // Unchecked cast: a list or other type here throws ClassCastException, unlike
            // PeltaLorProvider, which expects a list.
            val response = item.data as BrandSupportContentResponse
            (helper.itemView as QuickServicesView).setData(response)
        }
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Data binding is attached before the library's own holder setup runs.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }
}
