package core

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.MethodParams
import java.io.IOException
import java.lang.reflect.Type

/**
 * Adapts a config service method of the heytap cloud config instance to its return type:
 * ResultT is the entity type queried, ReturnT what the method returns.
 */
interface CallAdapter<ResultT, out ReturnT> {

    /** Gives the adapter for a return type, or null when this factory can't handle it. */
    abstract class Factory {
        abstract fun get(returnType: Type, annotations: Array<Annotation>, cloudConfig: CloudConfigCtrl): CallAdapter<*, *>?
    }

    /** The entity type this adapter queries. */
    fun entityType(): Type

    @Throws(IOException::class)
    fun adapt(configId: String?, methodParams: MethodParams, args: Array<out Any?>): ReturnT?
}
