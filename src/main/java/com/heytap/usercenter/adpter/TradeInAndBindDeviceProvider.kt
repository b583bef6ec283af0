/*
 * Renders the device-info module row of the account list by wrapping an
 * ItemTradeInAndBindDeviceView that is built in code, so layoutId 0 is never inflated. convert
 * hands the row's module response to that view, and only if the holder's view has that type.
 */
package com.heytap.usercenter.adpter

import android.view.ViewGroup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.view.ItemTradeInAndBindDeviceView

/**
 * Package: com.heytap.usercenter.adpter
 * FileName: TradeInAndBindDeviceProvider
 * Description: 以旧换新
 */

class TradeInAndBindDeviceProvider : BaseItemProvider<AccountListEntity>() {

    /**
     * The enum ordinal ties this provider to DEVICE_INFO_MODULE rows; it must not match another
     * provider's type.
     */
    override val itemViewType: Int by lazy { AccountListEntity.ModuleType.DEVICE_INFO_MODULE.ordinal }

    override val layoutId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: ItemTradeInAndBindDeviceView = ItemTradeInAndBindDeviceView(context)
        return BaseViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: AccountListEntity) {
        val view = helper.itemView
        if (view is ItemTradeInAndBindDeviceView) {
            view.setData(item.tradeInAndBindDeviceModuleResponse)
        }
    }

}
