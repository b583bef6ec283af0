package cloudconfig.core

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import java.io.IOException
import java.lang.reflect.Type

/**
 * ResultT is the entity type handled; ReturnT is what the interface method returns, and it is
 * covariant.
 */
interface CallAdapter2<ResultT, out ReturnT> {

    /**
     * A null result from create means this factory cannot handle the return type.
     */
    abstract class CallAdapterFactory {

        /**
         * Returns a call adapter for interface methods that return `returnType`, or null if it cannot be
         * handled by this factory.
         */
        abstract fun create(
                returnType: Type,
                annotations: Array<Annotation>,
                retrofit: CloudConfigCtrl): CallAdapter2<*, *>?
    }

    /**
     * Returns the entity type that this adapter works with.
     */
    fun entityType(): Type

    /**
     * Adapts the call for `configId` to the return type of the method described by `methodParams`.
     */
    @Throws(IOException::class)
    fun adapt(configId: String?, methodParams: com.oplus.nearx.cloudconfig.bean.ServiceMethod, args: Array<Any>): ReturnT?
}
