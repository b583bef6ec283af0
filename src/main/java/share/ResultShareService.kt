/*
 * Makes the emitter's result observable available to share callers through getObservable.
 */
package share

import com.heytap.store.platform.share.factory.service.ResultEmitterService

abstract class ResultShareService<Result, ResultObservable> : ResultEmitterService<Result, ResultObservable>() {
    fun getObservable() = resultObservable()
}
