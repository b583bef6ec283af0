package cloudconfig.core

import android.content.Context
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.QueryParams
import com.oplus.nearx.cloudconfig.impl.EntityDBProvider
import com.oplus.nearx.cloudconfig.impl.EntityListProvider
import com.oplus.nearx.cloudconfig.impl.QueryableProvider

/**
 * Gives the entities of one config from its local copy; told when a new version is in place.
 */
interface ConfigProvider<T> {
    fun onConfigChanged(configId: String, version: Int, configName: String)

    fun queryEntities(queryParams: QueryParams): List<T>

    fun hasInit(): Boolean

    /** Makes the provider for a config from its trace. */
    interface Factory<T> {
        fun newEntityProvider(context: Context, configTrace: ConfigTrace): ConfigProvider<T>
    }

    companion object {
        /** Type 1 is a database config, 2 a single file, 3 a plugin directory with its manifest. */
        val default: Factory<Any> = object : Factory<Any> {
            @Suppress("UNCHECKED_CAST")
            override fun newEntityProvider(context: Context, configTrace: ConfigTrace): ConfigProvider<Any> =
                when (configTrace.configType) {
                    2 -> QueryableProvider(configTrace)
                    3 -> EntityListProvider(configTrace)
                    else -> EntityDBProvider(configTrace)
                } as ConfigProvider<Any>
        }
    }
}
