/*
 * Base emitter type that extends the shared ResultEmitterService with result and observable types.
 */
package result.service

import com.heytap.store.platform.share.factory.service.ResultEmitterService

abstract class ResultEmitter<Result, ResultObservable> : ResultEmitterService<Result, ResultObservable>()
