/*
 * Fills a trade-in banner list item from a HomepageModuleResponse. On every bind, buildEntity maps
 * the response into a new TradeInEntity. convert hands that entity to a TradeInView and then sets
 * its action lambda, which runs the stored action with the provider's context when invoked.
 */
package com.heytap.store.support.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.support.api.response.HomepageModuleResponse
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.component.tradeIn.TradeInEntity
import com.heytap.store.support.component.tradeIn.TradeInView
import com.heytap.store.support.impl.R
import entity.ModuleItem

class TradeInProvider : BaseItemProvider<ModuleItem>() {
    override val itemViewType = SupportItemModuleType.TRADE_IN_MODULE.ordinal
    override val layoutId = R.layout.support_item_trade_in_banner_layout

    private fun buildEntity(item: ModuleItem): TradeInEntity {
        // Throws if the item's data is of any other type.
        val response = item.data as HomepageModuleResponse
        return TradeInEntity().apply {
            title.set(response.mainTitle ?: "")
            // Fields are remapped: subTitle becomes the button text, desc the price and amountDesc
            // the original price, and missing values become empty strings.
            buttonText.set(response.subTitle ?: "")
            price.set(response.desc ?: "")
            originalPrice.set(response.amountDesc ?: "")
            imageUrl.set(response.media?.mediaUrl ?: "")
            // With no action, actionResponse keeps the value a new TradeInEntity starts with.
            response.action?.let { actionResponse = it }
            // Every item gets the same label; it is not taken from the response.
            discount.set("BONUS")
        }
    }

    override fun convert(helper: BaseViewHolder, item: ModuleItem) {
        if (helper.itemView is TradeInView) {
            val entity = buildEntity(item)
            (helper.itemView as TradeInView).setData(entity)
            // actionResponse is copied from the response in buildEntity, so the click forwards
            // the configured action.
            entity.action = {
                ActionResponse.createActionCallback(entity.actionResponse, context)()
            }
        }
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }
}
