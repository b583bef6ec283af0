package app.rx

import app.rx.errors.ErrorLogInterceptor
import app.rx.errors.ToastErrorInterceptor
import app.rx.mapping.MappedResultTransfer
import app.rx.mapping.MappingTransformer
import app.rx.transfer.ResultTransfer
import app.rx.transfer.ResultTransformer

object TransferFactory {
    @JvmStatic
    fun <T> createPrimaryTransfer(): ResultTransfer<T> = wrap(ErrorLogInterceptor())

    @JvmStatic
    fun <T> createSecondaryTransfer(): ResultTransfer<T> = wrap(ToastErrorInterceptor())

    @JvmStatic
    fun <T> wrap(transfer: ResultTransformer<T>): ResultTransfer<T> = ResultTransfer(transfer)

    /**
     * Use for results that are mapped to another type before delivery.
     */
    @JvmStatic
    fun <T, R> wrapMapped(transfer: MappingTransformer<T, R>): MappedResultTransfer<T, R>
        = MappedResultTransfer(transfer)
}
