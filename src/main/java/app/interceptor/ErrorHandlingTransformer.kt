/*
 * Wraps a stream of BaseResponse results first with the global HTTP error processor and then with
 * the primary transfer, so errors go through global handling before the primary transfer applies.
 */
package app.interceptor

import com.heytap.store.base.core.processor.HttpGlobalErrorProcessor
import com.heytap.store.http.response.alita.BaseResponse
import app.rx.TransferFactory
import io.reactivex.Observable
import transformer.ResultTransformer

/**
 * describe: 错误处理转换器，集成全局错误处理功能
 */
class ErrorHandlingTransformer<T : BaseResponse?> : ResultTransformer<T> {
    override fun applyInterceptor(observable: Observable<T>): Observable<T> {
        // 集成全局错误处理功能
        return observable
            .compose(TransferFactory.wrap(HttpGlobalErrorProcessor<T>()))
            .compose(TransferFactory.createPrimaryTransfer())
    }
}
