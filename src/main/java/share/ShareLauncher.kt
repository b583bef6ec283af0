package share

import android.app.Activity
import base.ResultServiceBase
import app.result.ResultWrapper

/**
 * Result is bound to ResultWrapper, and the Service and Provider parameters tie each launcher to
 * exactly one service type, so launch returns that service's observable type unchanged.
 */
abstract class ShareLauncher<Param, Result : ResultWrapper<*>, ResultObservable, Service : ResultShareService<Result, ResultObservable>, Provider : ShareServiceFactory<Service>> : ResultServiceBase<Result, ResultObservable, Service, Provider>() {
    // Obtains the service from the provider built for this share and returns its result observable
    open fun launch(activity: Activity, shareParam: Param): ResultObservable = getService(activity, createProvider(activity, shareParam)).getObservable()

    /**
     * Called once per launch, so each launch gets a provider built from its own share parameter.
     */
    protected abstract fun createProvider(activity: Activity, shareParam: Param): Provider
}
