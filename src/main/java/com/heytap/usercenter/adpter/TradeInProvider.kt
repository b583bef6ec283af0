/*
 * Renders the trade-in module row of the account list with an ItemTradeInView built in code, so
 * layoutId 0 is never inflated. convert passes the row's module response to the view through a
 * safe cast, so any other view type is skipped.
 */
package com.heytap.usercenter.adpter

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.view.ItemTradeInView

/**
 * Package: com.heytap.usercenter.adpter
 * FileName: TradeInProvider
 * Description: 以旧换新
 */

class TradeInProvider : BaseItemProvider<AccountListEntity>(){
    /**
     * Uses the TRADE_IN_MODULE ordinal, which keeps these rows separate from the device-info rows.
     */
    override val itemViewType: Int by lazy { AccountListEntity.ModuleType.TRADE_IN_MODULE.ordinal }

    override val layoutId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val tradeInView = ItemTradeInView(context)
        return BaseViewHolder(tradeInView)
    }

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        (helper.itemView as? ItemTradeInView)?.setData(item.tradeInAndBindDeviceModuleResponse)
    }

}
