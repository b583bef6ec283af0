/*
 * Supplies business-specific header values for network requests by implementing IBizHeaderManager.
 * While the SDK config is open, the open id comes from a guid JSON built from the agent's DUID;
 * otherwise it comes from the interface default. The remaining values come from the device-id,
 * app-version and package helpers.
 */
package com.platform.usercenter.sdk.verifysystembasic.data.request

import android.content.Context
import com.platform.usercenter.BaseApp
import com.platform.usercenter.network.data.HeaderOpenIdBean
import com.platform.usercenter.network.header.IBizHeaderManager
import com.platform.usercenter.sdk.verifysystembasic.biometric.AuthenticateUtil
import com.platform.usercenter.sdk.verifysystembasic.open.VerifySdkClient
import com.platform.usercenter.sdk.verifysystembasic.opensdk.VerifyAgent
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.tools.ApkInfoHelper
import org.json.JSONObject

class VerifySysHeader : IBizHeaderManager {
    override fun getHeaderOpenId(context: Context?): HeaderOpenIdBean {
        // When DUID is null the guid is sent as an empty string, so the JSON always carries the
        // key.
        return if (VerifySdkClient.get().verifySdkConfig.isOpen) {
            val jsonObject = JSONObject()
            jsonObject.put(
                "guid",
                VerifyAgent.DUID ?: ""
            )
            HeaderOpenIdBean.createFromJson(jsonObject.toString())
        } else {
            super.getHeaderOpenId(context)
        }
    }

    override fun instantVerson(): String? = ""

    override fun userDeviceID(): String? = AuthenticateUtil.getDeviceId()

    /**
     * Reads BaseApp.mContext, which must be set first. For example, version code 12 and package
     * a.b give "/12/a.b".
     */
    override fun extApp(): String? {
        val appVersionCode = ApkInfoHelper.getVersionCode(BaseApp.mContext)
        val packageName = BaseApp.mContext.packageName
        return "/$appVersionCode/$packageName"
    }

    override fun pushId(): String? = null

    override fun fromPkg(context: Context): String? {
        return ApkInfoUtil.getBusinessPkgName(context)
    }

    override fun fromPkgVersion(context: Context?, pkgname: String?): Int {
        return ApkInfoHelper.getVersionCode(context, pkgname)
    }
}
