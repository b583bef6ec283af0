/*
 * Holds one row of an account screen: a module id plus optional payloads, namely a menu action, an
 * empty-device placeholder and a trade-in/bind-device block. ModuleType lists the kinds of module
 * a row can be.
 */
package com.heytap.usercenter.data.enetity

import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.usercenter.data.TradeInAndBindDeviceModuleResponse

class AccountListEntity(var moduleId: String? = "",
                        var menu: ActionResponse? = null,
                        var deviceBlank: DeviceBlankEntity? = null,
                        var tradeInAndBindDeviceModuleResponse: TradeInAndBindDeviceModuleResponse? = null) {

    enum class ModuleType {
        ACCOUNT_MENU_MODULE,

        DEVICE_INFO_MODULE,

        TRADE_IN_MODULE,

        /**
         * 暂无设备信息模块
         */
        DEVICE_BLANK_MODULE,

        /**
         * 全部订单模块
         */
        ALL_ORDERS_MODULE,

        REVIEW_MODULE

    }
}
