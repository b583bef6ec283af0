/*
 * Routed entry point for traffic login. init stores a Context, then trafficLogin reads the SIM
 * operator code through SimUtils and forwards the request to the routed carrier provider for that
 * code. Unrecognized codes and any exception fall back to one shared LiveData that reports error
 * -3000. init must run before trafficLogin; otherwise the null context throws, and the fallback is
 * returned.
 */
package com.platform.usercenter.account.third

import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.platform.usercenter.account.third.api.ICtTrafficProvider
import com.platform.usercenter.account.third.api.ICuTrafficProvider
import com.platform.usercenter.account.third.api.ITrafficProvider
import com.platform.usercenter.account.third.utils.SimUtils
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.core.component.ComponentCenter

@Route(path = "/third_client/provider",
        name = "三方登录入口")
class ThirdClient : ITrafficProvider {
    private var mContext: Context? = null

    /**
     * One instance is shared by every failed call. Each time it goes from no active observers to
     * one, it sets the error value again, so a fresh subscriber still receives it.
     */
    private val DEFAULT_LOGIN: LiveData<Resource<String>> = object : LiveData<Resource<String>>() {
        override fun onActive() {
            super.onActive()
            value = Resource.error(-3000, "-3000 + traffic login fail", null)
        }
    }

    override fun hasTrafficLogin(): Boolean {
        // Keeps the interface default, so this reports true.
        return super.hasTrafficLogin()
    }

    override fun init(context: Context?) {
        mContext = context
    }

    override fun trafficLogin(): LiveData<Resource<String>> {
        return try {
            when (SimUtils.getOperatorType(mContext!!)) {
                ITrafficProvider.CT ->
                    ComponentCenter.get().getRouter().getProvider(ICtTrafficProvider::class.java).requestPreLogin(ITrafficProvider.CT)
                ITrafficProvider.CM ->
                    ComponentCenter.get().getRouter().getProvider(ICtTrafficProvider::class.java).requestPreLogin(ITrafficProvider.CM)
                ITrafficProvider.CU ->
                    ComponentCenter.get().getRouter().getProvider(ICuTrafficProvider::class.java).preGetToken()
                else -> DEFAULT_LOGIN
            }
        } catch (e: Exception) {
            DEFAULT_LOGIN
        }
    }
}
