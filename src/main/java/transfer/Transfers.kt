package transfer

import mapping.MappedTransfer
import mapping.MappedTransferWrapper
import transformer.ResultTransformer
import transformer.ResultTransformerWrapper

fun <T> ResultTransformer<T>.wrap(): ResultTransformerWrapper<T> = ResultTransformerWrapper(this)

fun <T, R> MappedTransfer<T, R>.wrapMapped(): MappedTransferWrapper<T, R> = MappedTransferWrapper(this)
