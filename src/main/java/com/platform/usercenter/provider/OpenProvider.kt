/*
 * ARouter provider for open-platform apps. It builds BasicParams from the account SDK config,
 * reports the host package name and always asks to show register privacy info. It also launches
 * UserCenterContainerActivity with the app's info and a request type. init must be called before
 * needPackInfo, because the stored context is read with !!.
 */
package com.platform.usercenter.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.usercenter.accountsdk.AccountAgentClient
import com.platform.usercenter.common.business.AppInfo
import com.platform.usercenter.ac.diff.api.IDiffProvider
import com.platform.usercenter.ac.ui.api.IHeytapProvider
import com.platform.usercenter.data.BasicParams
import com.platform.usercenter.sdk.verifysystembasic.utils.ApkInfoUtil
import com.platform.usercenter.ui.open.UserCenterContainerActivity

@Route(path = "/apk/heytap_provider", name = "给开放平台应用使用的provider")
class OpenProvider : IHeytapProvider, IDiffProvider {

    private var context: Context? = null

    override fun getBasicParams(): BasicParams {
        val getAgentClient = AccountAgentClient.get()
        val accountsdkConfig = getAgentClient.config
        val currentArea = accountsdkConfig.currentArea
        // For example, "CN" gives false, while any other area, including null, gives true.
        val westEurope = !("CN" == currentArea)
        val basicParams=BasicParams(westEurope,currentArea)
        basicParams.let {
            // This overwrites the constructor's value, so the result always reports westEurope
            // false. The orange and red flags are cleared, while brand and showOpLogin are copied
            // from the SDK config.
            it.westEurope=false
            it.isOrange=false
            it.isRed=false
            it.brandOrange=""
            it.brandRedUppercase=""
            it.brand= accountsdkConfig.brand
            it.showOpLogin= accountsdkConfig.showOpLogin

        }
        return basicParams
    }

    override fun init(context: Context) {
        this.context=context
    }

    override fun needPackInfo(): Array<String> {

        return arrayOf(this.context!!.packageName)
    }

    override fun isShowRegisterPrivacyInfo(): Boolean {
        return true
    }

    override fun startActivity(activity: Activity, bundle: Bundle?) {
        val intent = Intent(activity, UserCenterContainerActivity::class.java)
        // The app info for this activity is serialized to JSON and passed to the container.
        intent.putExtra("extra_action_appinfo_key", AppInfo.toJson(ApkInfoUtil.getAppInfo(activity, "")))

        //调用方指定48059时沿用，否则使用43690
        if (null == bundle) {
            intent.putExtra("extra_request_type_key", 43690)
        } else {
            // Bundle.getInt returns 0 for a missing key, which falls through to 43690.
            val type = bundle.getInt("extra_request_type_key")
            if (48059 == type) {
                intent.putExtra(
                    "extra_request_type_key",
                    48059
                )
            } else {
                intent.putExtra("extra_request_type_key", 43690)
            }
        }
        // putExtras runs last, so any key in the caller's bundle replaces what was set above,
        // except the request type, which is restored afterwards.
        if (bundle != null) {
            // For example, a caller type of 5 is stored as 43690. putExtras then writes 5, and the
            // next line puts 43690 back.
            val requestType = intent.getIntExtra("extra_request_type_key", 43690)
            intent.putExtras(bundle)
            intent.putExtra("extra_request_type_key", requestType)
        }
        activity.startActivity(intent)

    }
}
