/*
 * Exposes package names, intent extra names and provider keys, each stored as an encoded string
 * and decoded by UCCommonXor8Provider on every read, plus device-form checks against
 * BaseApp.mContext.
 */
package com.platform.usercenter.sdk.verifysystembasic.utils

import com.platform.usercenter.BaseApp
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.basic.provider.UCCommonXor8Provider
import com.platform.usercenter.tools.device.UCDeviceInfoUtil
import com.platform.usercenter.tools.device.UCDeviceTypeFactory

@Keep
object ConstantProvider {

    val extraNameAppInfoXor8: String? get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("mp|ziWik|agfWixxafngWcmq")

    val packageNameNewUserCenterXor8: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxd}{&~ax")

    val ACPackageName: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxd}{&ikkg}f|")

    val OPPackageName: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gfmxd}{&ikkg}f|")

    val redPackageName: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&~ax")

    val HTPackageName: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&`mq|ix&}{mzkmf|mz")

    val greenPackageName: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&gxxg&}{mzkmf|mz")

    val verifyActionStr: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("kge&xdi|ngze&}{mzkmf|mz&{inm&kgf|iafmz")

    @get:JvmStatic
    val providerNameAppCodXor8: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("ixxKglm")

    @get:JvmStatic
    val providerSecreXor8: String get() = UCCommonXor8Provider.getNormalStrByDecryptXOR8("{mkzmCmq")

    /**
     * Both device-type checks compare against exact strings from UCDeviceTypeFactory, so a device
     * type matching neither makes both false.
     */
    @get:JvmStatic
    val isMobilePhone: Boolean get() = "Mobile" == UCDeviceTypeFactory.getDeviceType(BaseApp.mContext)

    @get:JvmStatic
    val isFoldPhone: Boolean
        get() = "foldPhone" == UCDeviceTypeFactory.getDeviceType(BaseApp.mContext)

    /**
     * True only when getFoldMode returns the string "0".
     */
    @get:JvmStatic
    val isScreenFold: Boolean get() = "0" == UCDeviceInfoUtil.getFoldMode(BaseApp.mContext)

}
