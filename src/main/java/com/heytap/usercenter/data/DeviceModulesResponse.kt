/*
 * Wraps the modules list that Gson reads from the JSON key modules.
 */
package com.heytap.usercenter.data

import com.google.gson.annotations.SerializedName

data class DeviceModulesResponse(
    @SerializedName("modules") var modules: List<TradeInAndBindDeviceModuleResponse>? = null
)
