package app.rx

import app.rx.errors.ErrorLogInterceptor
import app.rx.errors.ToastErrorInterceptor
import mapping.MappedTransferWrapper as MappedResultTransfer
import mapping.MappedTransfer as MappingTransformer
import transformer.ResultTransformerWrapper as ResultTransfer
import transformer.ResultTransformer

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
