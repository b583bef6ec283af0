package transformer

import io.reactivex.Observable

/** One step applied to a stream of results (filter, error handling, retry ...), returning the stream it makes. */
interface ResultTransformer<T> {
    fun applyInterceptor(observable: Observable<T>): Observable<T>
}
