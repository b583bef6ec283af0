/*
 * Wraps one reflected interface method so that calls to it go through a call adapter, which the
 * controller picks from the method's generic return type and annotations. The companion looks up
 * the adapter once, when the method is built. After that, each invoke passes the config id, the
 * parsed method parameters and the call arguments straight to that adapter.
 */
package com.heytap.nearx.cloudconfig.proxy

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.MethodParams
import java.io.IOException
import java.lang.reflect.Method
import core.CallAdapter as EntityAdapter
import reflection.methodError

class EntityServiceMethod<ResultT, ReturnT> private constructor(
    private val adapter: EntityAdapter<ResultT, ReturnT>,
    private val methodParams: MethodParams
) : ServiceMethod<ReturnT>() {

    @Throws(IOException::class)
    override fun invoke(configId: String?, args: Array<Any>): ReturnT? {
        return adapter.adapt(configId, methodParams, args)
    }

    companion object EntityServiceMethodFactory {
        private fun <ResultT, ReturnT> createAdapter(
            cloudConfig: CloudConfigCtrl,
            method: Method
        ): EntityAdapter<ResultT, ReturnT> {
            // Any RuntimeException from the adapter lookup is rethrown as a method error that
            // names the return type, so the failure points at the interface method that caused it.
            try {
                val genericReturnType = method.genericReturnType
                val annotations = method.annotations
                return cloudConfig.getCallAdapter(genericReturnType, annotations) as EntityAdapter<ResultT, ReturnT>
            } catch (e: RuntimeException) {
                throw methodError(method, "Unable to just call adapter for %s ($e)", method.genericReturnType)
            }
        }

        fun <ResultT, ReturnT> create(
            cloudConfigCtrl: CloudConfigCtrl,
            method: Method,
            params: MethodParams
        ): EntityServiceMethod<ResultT, ReturnT> {
            // The adapter is resolved before the instance exists, so a method with no usable
            // adapter fails when it is created rather than on its first call.
            val adapter = createAdapter<ResultT, ReturnT>(cloudConfigCtrl, method)
            return EntityServiceMethod(adapter, params)
        }
    }


}
