package api

import android.content.Context
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import com.heytap.nearx.cloudconfig.impl.ConfigFile
import com.heytap.nearx.cloudconfig.impl.EntityDBProvider
import com.heytap.nearx.cloudconfig.impl.ManifestFileProvider
import com.oplus.nearx.cloudconfig.bean.ConfigTrace

/** Gives the entities of one config of the heytap cloud config instance from its local copy. */
interface EntityProvider<T> {
    fun onConfigChanged(configId: String, version: Int, configName: String)

    fun queryEntities(queryParams: EntityQueryParams): List<T>

    fun hasInit(): Boolean

    /** Makes the provider for a config from its trace. */
    interface Factory<T> {
        fun newEntityProvider(context: Context, configTrace: ConfigTrace): EntityProvider<T>
    }

    companion object {
        /** Type 1 is a database config, 2 a single file, 3 a plugin directory with its manifest. */
        private val default: Factory<Any> = object : Factory<Any> {
            @Suppress("UNCHECKED_CAST")
            override fun newEntityProvider(context: Context, configTrace: ConfigTrace): EntityProvider<Any> =
                when (configTrace.configType) {
                    2 -> ConfigFile(configTrace)
                    3 -> ManifestFileProvider(configTrace)
                    else -> EntityDBProvider(configTrace)
                } as EntityProvider<Any>
        }

        fun defaultFactory(): Factory<Any> = default
    }
}
