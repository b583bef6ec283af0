package com.heytap.store.platform.riskcontrol

import android.content.Context
import com.heytap.store.platform.htrouter.facade.template.IProvider
import config.ResultCallback
import config.SdkConfig

/**
 * Routed provider contract; every method is served by the single StoreRiskController instance,
 * which throws if tokens are requested before initSdk succeeds.
 */
interface IRiskControlService : IProvider {
    /**
     * sdk初始化
     */
    fun initSdk(context: Context, config: SdkConfig): Boolean

    /**
     * 异步获取token
     * 回调参数说明： [code] ：
     * 200 不存在离线数据 isNetworkState = true
     * 201 存在离线数据 isNetworkState = false
     */
    fun getTokenAsync(callBack: ResultCallback)

    /**
     * 同步获取token
     */
    fun getTokeSync(callBack: ResultCallback)

}
