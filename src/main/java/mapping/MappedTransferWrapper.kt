package mapping

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** A MappedTransfer as an Rx transformer, for Observable.compose. */
class MappedTransferWrapper<T, R>(private val transfer: MappedTransfer<T, R>) : ObservableTransformer<T, R> {
    override fun apply(upstream: Observable<T>): ObservableSource<R> = transfer.applyTransfer(upstream)
}
