package base

import android.app.Activity
import com.heytap.store.platform.share.factory.ServiceFactory
import com.heytap.store.platform.share.factory.service.ResultEmitterService

/**
 * Keeps the service of the request in progress: getService builds a new one from the provider
 * (releasing the previous one), sendResult hands it the result and releases it.
 */
abstract class ResultServiceBase<Result, ResultObservable, Service : ResultEmitterService<Result, ResultObservable>, Provider> {

    private var service: Service? = null
    /** The service of the request in progress, if any. */
    protected val handler: Service? get() = service

    @Suppress("UNCHECKED_CAST")
    protected fun getService(activity: Activity, provider: Provider): Service {
        service?.release()
        val newService = (provider as ServiceFactory).newService() as Service
        service = newService
        return newService
    }

    protected fun sendResult(result: Result) {
        val current = service ?: return
        service = null
        current.emit(result)
        current.release()
    }
}
