/*
 * Exposes the file at a config trace's path as a single-entity provider and reports it to one
 * registered listener. The File object is rebuilt from the trace's path when a query sees the path
 * differ or a matching change arrives.
 */
package com.heytap.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.ConfigState
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.heytap.nearx.cloudconfig.bean.EntityQueryParams
import api.EntityProvider
import java.io.File

class ConfigFile(private val configTrace: ConfigTrace) : EntityProvider<File> {

    override fun hasInit(): Boolean = file.exists()

    private val configId = configTrace.configId

    private var listener: ((configId: String, file: File) -> Unit)? = null

    private var file = File(configTrace.configPath)
    private fun notifyListener() {
        listener?.invoke(configId, file)
    }

    fun setFileListener(fileListener: (configId: String, file: File) -> Unit) {
        // Registering the same listener again does nothing. A new listener is told at once only if
        // the trace state is local or network.
        if (listener != fileListener) {
            listener = fileListener
            if (ConfigState.isLocal(configTrace.state) || ConfigState.isNetState(configTrace.state)) {
                notifyListener()
            }
        }


    }

    override fun onConfigChanged(configId: String, version: Int, configName: String) {

        val newFile = File(configTrace.configPath)
        // For a matching id, a negative version with no file on disk still notifies, so the
        // listener learns the file is gone. Any other matching change notifies only once the file
        // exists.
        if (version < 0 && !newFile.exists() && configTrace.configId == configId) {
            file = File(configTrace.configPath)
            notifyListener()
        } else {
            if (configTrace.configId == configId && newFile.exists()) {
                file = newFile
                notifyListener()
            }

        }

    }

    override fun queryEntities(queryParams: EntityQueryParams): List<File> {
        if (file.absolutePath != configTrace.configPath) {
            file = File(configTrace.configPath)
        }
        return listOf(file)
    }

}
