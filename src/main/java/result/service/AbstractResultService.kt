/*
 * Base class for result services that ties the service type to a ResultEmitter with the same
 * result and observable types.
 */
package result.service

import base.ResultServiceBase

abstract class AbstractResultService<Param, Result, ResultObservable, Service : ResultEmitter<Result, ResultObservable>, Provider> :
    ResultServiceBase<Result, ResultObservable, Service, Provider>()
