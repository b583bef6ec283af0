package mapping

import io.reactivex.Observable

/** A step that turns a stream of results into a stream of another type (e.g. a response into its data). */
interface MappedTransfer<T, R> {
    fun applyTransfer(observable: Observable<T>): Observable<R>
}
