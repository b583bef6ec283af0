/*
 * Hands out the local file of one config and tells a single registered listener when it changes.
 * file starts from configTrace.configPath and is refreshed by onConfigChanged and queryEntities.
 * setFileListener fires at once when the trace already reports success or failure.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.ConfigState
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.QueryParams
import cloudconfig.core.ConfigProvider
import java.io.File

/**
 * Provides the local file of a single config.
 */
internal class QueryableProvider(private val configTrace: ConfigTrace) : ConfigProvider<File> {
    private val configId: String = configTrace.configId

    private var file: File = File(configTrace.configPath)

    private var listener: ((String, File) -> Unit)? = null

    private fun notifyListener() {
        listener?.let { it(configId, file) }
    }

    fun setFileListener(fileListener: (String, File) -> Unit) {
        if (listener != fileListener) {
            listener = fileListener
            if (ConfigState.isSuccess(configTrace.state) || ConfigState.isFailure(configTrace.state)) {
                notifyListener()
            }
        }
    }

    override fun onConfigChanged(configId: String, version: Int, configName: String) {
        val newFile = File(configTrace.configPath)
        // A negative version with no file on disk still notifies, with the missing path, so the
        // listener learns the config is gone. Otherwise only an existing file for this config is
        // reported.
        if (version < 0 && !newFile.exists() && configTrace.configId == configId) {
            file = File(configTrace.configPath)
            notifyListener()
        } else {
            if (configTrace.configId == configId) {
                if (newFile.exists()) {
                    file = newFile
                    notifyListener()
                }

            }
        }
    }

    override fun queryEntities(queryParams: QueryParams): List<File> {

        // Picks up a changed configPath. The list always has one element, even when the file does
        // not exist.
        if (file.absolutePath != configTrace.configPath) {
            file = File(configTrace.configPath)
        }
        return listOf(file)
    }

    override fun hasInit(): Boolean = file.exists()
}
