package util

import android.content.Context
import android.os.Looper
import utils.CloudFileUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Thread, context, network and type helpers of the heytap cloud config SDK. */
object CloudConfigUtils {

    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    fun getApplicationContext(context: Context?): Context? = context?.applicationContext

    fun isNetworkConnected(context: Context): Boolean = CloudFileUtils.isNetworkAvailable(context)

    fun getRawType(type: Type): Class<*> = CloudFileUtils.getRawType(type)

    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type = CloudFileUtils.getParameterUpperBound(index, type)

    fun getParameterType(index: Int, type: ParameterizedType): Type = getParameterUpperBound(index, type)
}
