/*
 * Turns a reflected service Method into an invoker, rejecting return types it cannot use. create
 * checks the generic return type, builds the method's parameter description, and passes both to
 * ServiceMethodInvoker.
 */
package com.oplus.nearx.cloudconfig.proxy

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ServiceMethod as MethodParams
import utils.CloudFileUtils
import java.io.IOException
import java.lang.reflect.Method

abstract class ServiceMethod<T> {

    @Throws(IOException::class)
    abstract fun invoke(configId: String?, args: Array<out Any>): T?

    companion object ServiceMethodFactory {
        fun <T> create(cloudConfigCtrl: CloudConfigCtrl, method: Method): ServiceMethod<T> {
            val returnType = method.genericReturnType

            if (CloudFileUtils.isNull(returnType)) {
                throw IllegalArgumentException(
                    "Method $method return type must not include a type variable or wildcard: $returnType"
                )
            }
            // The check is by identity, so only primitive void is caught here.
            if (returnType === Void.TYPE) {
                throw IllegalArgumentException("$method : Service methods cannot return void.")
            }
            val params = MethodParams.create(cloudConfigCtrl, method)
            return ServiceMethodInvoker.create<Any, T>(cloudConfigCtrl, method, params)
        }
    }
}
