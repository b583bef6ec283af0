/*
 * Exposes the risk-control SDK through the router at this path, forwarding each
 * IRiskControlService call to the shared StoreRiskController; getTokeSync maps to getTokenSync.
 */
package com.heytap.store.platform.riskcontrol.impl.service

import android.content.Context
import com.heytap.store.platform.htrouter.facade.annotations.Route
import com.heytap.store.platform.riskcontrol.IRiskControlService
import com.heytap.store.platform.riskcontrol.impl.StoreRiskController
import config.ResultCallback
import config.SdkConfig

/**
 * riskcontrol sdk service impl
 */
@Route(path = "/riskcontrolcomponent/riskcontrolservice")
class RiskControlServiceImpl : IRiskControlService {

    /**
     * The router's init hook does nothing; the SDK starts only through initSdk.
     */
    override fun init(context: Context?) {
    }

    override fun initSdk(context: Context, config: SdkConfig): Boolean {
        return StoreRiskController.getInstance().initSdk(context, config)
    }

    override fun getTokenAsync(callBack: ResultCallback) {
        StoreRiskController.getInstance().getTokenAsync(callBack)
    }

    override fun getTokeSync(callBack: ResultCallback) {
        StoreRiskController.getInstance().getTokenSync(callBack)
    }

}
