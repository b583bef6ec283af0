/*
 * Builds result-transformer wrappers. The primary variant wraps an ErrorLogInterceptor and the
 * secondary a ToastErrorInterceptor, and both go through wrap. Mapped transfers get their own
 * wrapper type.
 */
package app.rx

import app.rx.errors.ErrorLogInterceptor
import app.rx.errors.ToastErrorInterceptor
import mapping.MappedTransferWrapper
import mapping.MappedTransfer
import transformer.ResultTransformerWrapper
import transformer.ResultTransformer

object TransferFactory {
    @JvmStatic
    fun <T> createPrimaryTransfer(): ResultTransformerWrapper<T> = wrap(ErrorLogInterceptor())

    @JvmStatic
    fun <T> createSecondaryTransfer(): ResultTransformerWrapper<T> = wrap(ToastErrorInterceptor())

    @JvmStatic
    fun <T> wrap(transfer: ResultTransformer<T>): ResultTransformerWrapper<T> = ResultTransformerWrapper(transfer)

    /**
     * A mapped transfer has two type parameters, so it needs MappedTransferWrapper instead of
     * wrap.
     */
    @JvmStatic
    fun <T, R> wrapMapped(transfer: MappedTransfer<T, R>): MappedTransferWrapper<T, R>
        = MappedTransferWrapper(transfer)
}
