/*
 * Defines the contract for running one proxied interface method with a config id and call
 * arguments, and builds the concrete implementation. create validates the return type, parses the
 * method's parameters, and always returns an EntityServiceMethod.
 */
package com.heytap.nearx.cloudconfig.proxy

import reflection.containsTypeVariable as hasUnresolvableType
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.MethodParams
import java.io.IOException
import java.lang.reflect.Method

abstract class ServiceMethod<T> {
    @Throws(IOException::class)
    abstract fun invoke(configId: String?,
        args: Array<Any>
    ): T?

    companion object ServiceMethodFactory {
        fun <T> create(
                cloudConfigCtrl: CloudConfigCtrl, method: Method
        ): ServiceMethod<T> {
            val returnType = method.genericReturnType
            // The return type must be fully concrete: a return type such as List<T> or List<?> is
            // rejected here, before any parameter parsing or adapter lookup runs.
            if (returnType.hasUnresolvableType()) {
                throw IllegalArgumentException("Method " + method
                        + " return type must not include a type variable or wildcard: " + returnType)
            }
            if (returnType === Void.TYPE) {
                throw IllegalArgumentException("$method : Service methods cannot return void.")
            }

            val methodParams = MethodParams.create(cloudConfigCtrl, method)

            return EntityServiceMethod.create<Any, T>(cloudConfigCtrl, method, methodParams)
        }
    }


}
