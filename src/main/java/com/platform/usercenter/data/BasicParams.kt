/*
 * Data holder for display flags. Only isExp and currentArea take part in equals, hashCode and
 * copy. The body properties are read from configuration when each instance is built and stay
 * mutable.
 */
package com.platform.usercenter.data

import com.platform.usercenter.appinfo.device.AndroidVersion
import com.platform.usercenter.basic.provider.ConfigStrings
import com.platform.usercenter.utils.EUConfigurations

data class BasicParams(val isExp: Boolean, val currentArea: String) {
    var westEurope: Boolean = EUConfigurations.isEU()
    var isOrange: Boolean = AndroidVersion.ORANGE
    var isRed: Boolean = AndroidVersion.RED
    var brandOrange: String = ConfigStrings.getBrandOrange()
    var brandRedUppercase: String = ConfigStrings.getBrandRedUppercase()
    var brand: String = "HeyTap"
    var showOpLogin = false
}
