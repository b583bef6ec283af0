/*
 * Chooses the item provider for each account-page entry by mapping the entry's moduleId string
 * onto a ModuleType ordinal, the same number each provider reports as its itemViewType. Entries
 * whose moduleId matches none of the listed names get -1, which EmptyItemProvider claims.
 */
package com.heytap.usercenter.adpter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.heytap.usercenter.data.enetity.AccountListEntity
import com.heytap.usercenter.data.enetity.AccountListEntity.ModuleType

class AccountDynamicViewAdapter(private val pageStartMills: Long) : BaseProviderMultiAdapter<AccountListEntity>() {
    /**
     * Kept as public fields, unlike the other providers, so callers can reach these two instances
     * after registration.
     */
    val allOrdersProvider = AllOrdersProvider()
    val reviewItemProvider = ReviewItemProvider(pageStartMills)
    init {
        addItemProvider(MenuItemProvider(pageStartMills))
        addItemProvider(DeviceBlankItemProvider())
        addItemProvider(TradeInAndBindDeviceProvider())
        addItemProvider(TradeInProvider())
        addItemProvider(EmptyItemProvider())
        addItemProvider(allOrdersProvider)
        addItemProvider(reviewItemProvider)
    }

    /**
     * For example, moduleId "ALL_ORDERS_MODULE" equals ModuleType.ALL_ORDERS_MODULE.name and
     * returns that ordinal, which AllOrdersProvider declares as its type.
     */
    override fun getItemType(data: List<AccountListEntity>, position: Int): Int {
        return when (data[position].moduleId) {
            ModuleType.ACCOUNT_MENU_MODULE.name -> ModuleType.ACCOUNT_MENU_MODULE.ordinal
            ModuleType.ALL_ORDERS_MODULE.name -> ModuleType.ALL_ORDERS_MODULE.ordinal
            ModuleType.TRADE_IN_MODULE.name -> ModuleType.TRADE_IN_MODULE.ordinal
            ModuleType.REVIEW_MODULE.name -> ModuleType.REVIEW_MODULE.ordinal
            ModuleType.DEVICE_INFO_MODULE.name -> ModuleType.DEVICE_INFO_MODULE.ordinal
            ModuleType.DEVICE_BLANK_MODULE.name -> ModuleType.DEVICE_BLANK_MODULE.ordinal

            else -> -1
        }
    }
}
