package transformer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** A ResultTransformer as an Rx transformer, for Observable.compose. */
class ResultTransformerWrapper<T>(private val transformer: ResultTransformer<T>) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> = transformer.applyInterceptor(upstream)
}
