/*
 * Binds quick-service list items of the service-centers type. Each holder's root view gets a data
 * binding when it is created. Each convert call gives the ServiceCentersView its entity plus a
 * callback that runs the entity's view-details action. Items whose root view is not a
 * ServiceCentersView are left unchanged.
 */
package com.heytap.store.support.component.quickServices.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.support.component.SupportItemModuleType
import entity.ServiceCenterEntity
import com.heytap.store.support.component.quickServices.serviceCenters.ServiceCentersView
import com.heytap.store.support.impl.R
import app.quickservice.QuickServiceEntity

class ServiceCentersProvider : BaseItemProvider<QuickServiceEntity>() {

    override val itemViewType: Int = SupportItemModuleType.SERVICE_CENTERS_MODULE.ordinal

    override val layoutId = R.layout.service_center_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: QuickServiceEntity) {
        if (helper.itemView is ServiceCentersView) {
            // The cast throws if this item type carries anything other than a
            // ServiceCenterEntity.
            val entity = item.data as ServiceCenterEntity
            (helper.itemView as ServiceCentersView).apply {
                // Replaced on each bind, so a recycled view opens the details of the entity it now
                // shows. The action is resolved only when the click happens.
                callback = {
                    val callBack = ActionResponse.createActionCallback(entity.viewDetailsAction, this@ServiceCentersProvider.context)
                    callBack.invoke()
                }
                setData(entity)
            }
        }
    }


}
