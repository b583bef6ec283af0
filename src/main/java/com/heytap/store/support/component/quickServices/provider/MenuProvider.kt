/*
 * Binds quick-service list items of the menu type. Each holder's root view gets a data binding
 * when it is created. Each convert call then gives the MenuView a card whose click callback runs
 * the card's right-side action.
 */
package com.heytap.store.support.component.quickServices.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.support.component.SupportItemModuleType
import model.CardModel as MenuEntity
import com.heytap.store.support.component.quickServices.menu.MenuView
import com.heytap.store.support.impl.R
import app.quickservice.QuickServiceEntity

class MenuProvider : BaseItemProvider<QuickServiceEntity>() {

    override val itemViewType: Int = SupportItemModuleType.MENU_MODULE.ordinal

    override val layoutId = R.layout.item_menu_layout

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches a data binding to the inflated item layout before the base class handles the
        // new holder.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: QuickServiceEntity) {
        if (helper.itemView is MenuView) {
            val entity = item.data as MenuEntity
            // Rebuilt on every bind, so a recycled view clicks through to the action of the card
            // it now shows; the action is resolved only at click time.
            entity.clickCallback = {
                val callBack = ActionResponse.createActionCallback(entity.rightAction, context)
                callBack.invoke()
            }
            (helper.itemView as MenuView).setData(entity)
        }
    }

}
