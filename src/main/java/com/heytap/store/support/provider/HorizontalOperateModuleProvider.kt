/*
 * Shows a horizontal operation card in a multi-type list for items whose data is a
 * HomepageModuleResponse. On each bind, buildEntity copies the response into a new CardViewModel
 * and the view receives that model. A click handler is then attached that runs the response's
 * action with the provider's context. Nothing carries over between binds, because every convert
 * builds a fresh model.
 */
package com.heytap.store.support.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.bean.getFontColor
import com.heytap.store.support.api.response.HomepageModuleResponse
import com.heytap.store.support.component.SupportItemModuleType
import com.heytap.store.support.component.horizontalOperate.HorizontalOperateView
import com.heytap.store.support.impl.R
import entity.ModuleItem
import operate.CardViewModel

class HorizontalOperateModuleProvider : BaseItemProvider<ModuleItem>() {

    override val itemViewType = SupportItemModuleType.BANNER_OPERATION_MODULE.ordinal

    override val layoutId = R.layout.support_item_horizontal_operate_layout

    private fun buildEntity(item: ModuleItem):CardViewModel{
        // Throws if the item carries any other data type.
        val response = item.data as HomepageModuleResponse

        return CardViewModel().apply {

            // Missing texts become empty strings, but ico may be set to null when there is no
            // media.
            mainTitle = response.mainModule?:""
            title.set(response.mainTitle?:"")
            subTit1.set(response.subTitle1?:"")
            subTit2.set(response.subTitle2?:"")

            buttonTxt.set(response.action?.text?:"")
            ico.set(response.media?.mediaUrl)
            // Both colors are set only when an action exists; otherwise they keep the values a new
            // CardViewModel starts with.
            response.action?.let {
                priceColor.set(
                    it.getFontColor(
                        R.color.color_horizontal_operate_title
                    )
                )
            }
            response.action?.let {
                originalPriceColor.set(
                    it.getFontColor(
                        R.color.color_horizontal_operate_price
                    )
                )
            }
            mediaWidth = response.media?.mediaWidth ?: ""
            mediaHeight = response.media?.mediaHeight ?: ""
            action = response.action
            backgroundColor.set(R.color.transparent)
            media = response.media
        }
    }

    override fun convert(helper: BaseViewHolder, item: ModuleItem) {
        // A view of any other class gets no data and no click handler.
        if(helper.itemView is HorizontalOperateView){
            val entity = buildEntity(item)
            (helper.itemView as HorizontalOperateView).setData(entity)
            entity.setOnClick {
                // The callback is created and invoked on each click, and it reads entity.action at
                // that moment.
                ActionResponse.createActionCallback(entity.action,context)()
            }
        }
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        super.onViewHolderCreated(viewHolder, viewType)
    }

}
