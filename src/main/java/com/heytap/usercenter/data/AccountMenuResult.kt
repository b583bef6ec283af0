/*
 * Bundles a nullable, mutable list of ActionResponse items with nullable support, membership-info
 * and device-module responses into one data class value.
 */
package com.heytap.usercenter.data

import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.usercenter.data.support.SupportLayoutResponse

data class AccountMenuResult(
    var menu: MutableList<ActionResponse>?, // 菜单列表
    var support: SupportLayoutResponse?,
    var vipMemberShipInfoResponse: VipMemberShipInfoResponse?,
    var deviceModulesResponse: DeviceModulesResponse?
)
