/*
 * Binds one service method to the call adapter chosen for its return type and annotations. The
 * factory looks up that adapter once through CloudConfigCtrl.callAdapter. invoke then passes the
 * configId, the prepared method parameters and the raw arguments to adapt, and returns the result
 * unchanged.
 */
package com.oplus.nearx.cloudconfig.proxy

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import cloudconfig.core.CallAdapter2 as EntityAdapter
import com.oplus.nearx.cloudconfig.bean.ServiceMethod as MethodParams
import utils.CloudLog
import java.io.IOException
import java.lang.reflect.Method

class ServiceMethodInvoker<ResultT, ReturnT> private constructor(
    private val callAdapter: EntityAdapter<ResultT, ReturnT>,
    private val parameters: MethodParams
) : ServiceMethod<ReturnT>() {

    companion object ServiceMethodInvokerFactory {
        private var TAG = "ServiceMethodInvoker"

        private fun <ResultT, ReturnT> createCallAdapter(
            cloudConfig: CloudConfigCtrl,
            method: Method
        ): EntityAdapter<ResultT, ReturnT> {
            try {
                val returnTypeUp = method.genericReturnType
                val annotationsUp = method.annotations
                @Suppress("UNCHECKED_CAST")
                return cloudConfig.callAdapter(returnTypeUp, annotationsUp) as EntityAdapter<ResultT, ReturnT>
            } catch (e: RuntimeException) {
                CloudLog.d(TAG, "createCallAdapter Error is ${e.message}", e)
                throw e
            }
        }

        fun <ResultT, ReturnT> create(
            ccfit: CloudConfigCtrl,
            method: Method,
            params: MethodParams
        ): ServiceMethodInvoker<ResultT, ReturnT> {
            val callAdapter = createCallAdapter<ResultT, ReturnT>(ccfit, method)
            return ServiceMethodInvoker(callAdapter, params)
        }
    }


    @Throws(IOException::class)
    override fun invoke(configId: String?, args: Array<out Any>): ReturnT? {
        // Every call reuses the same adapter and parameters; only configId and args change from
        // call to call.
        return callAdapter.adapt(configId, parameters, args as Array<Any>)
    }
}
