/*
 * Caches the latest File for each config id and pushes each change to that id's observable. watch
 * installs the same change listener on file-delivering providers: a new file replaces the cached
 * one and is emitted to any observable registered for that id. file reads the cache and, on a
 * miss, asks the controller to update that config. observeFile keeps one observable per id, which
 * hands the cached file to new subscribers. Listener callbacks and callers share both maps.
 */
package com.heytap.nearx.cloudconfig.impl

import logging.CloudLogger
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.observable.Observable
import com.heytap.nearx.cloudconfig.observable.OnSubscribe
import w3.FileService
import api.EntityProvider as Provider
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class FileServiceImpl(
    private val cloudconfig: CloudConfigCtrl,
    private val logger: CloudLogger
) : FileService {

    private val fileMap = ConcurrentHashMap<String, File>()
    private val configObservableMap = ConcurrentHashMap<String, Observable<File>>()
    fun watch(provider: Provider<*>) {
        if (provider is ConfigFile) {
            provider.setFileListener { configId, file ->
                if (fileMap[configId] != file) {
                    fileMap[configId] = file
                    // Map keys are unique, so this finds at most one observable; if none is
                    // registered, the file is only cached.
                    configObservableMap.filter { it.key == configId }.forEach { (_, observable) ->
                        observable.emit(file)
                    }
                    log("on File configChanged: $configId -> $file ..")
                }
            }
        }

        // A provider that is both ConfigFile and ManifestFileProvider gets both listeners, and the
        // equality check keeps one change from notifying twice.
        if (provider is ManifestFileProvider) {
            provider.setFileListener { configId, file ->
                if (fileMap[configId] != file) {
                    fileMap[configId] = file
                    configObservableMap.filter { it.key == configId }.forEach { (_, observable) ->
                        observable.emit(file)
                    }
                    log("on File configChanged: $configId -> $file ..")
                }
            }
        }
    }

    override fun file(configId: String): File? {
        // On a miss the update is requested and null is returned at once; the file arrives later
        // through the listener.
        return fileMap[configId] ?: run {
            cloudconfig.updateConfig(configId)
            log("config【$configId】 is uncached, check file online .. ")
            return null
        }
    }

    override fun observeFile(configId: String): Observable<File> {
        return configObservableMap.getOrPut(configId) {
            // The result of this call is not kept.
            cloudconfig.getEntityProvider(configId, 2)
            Observable.create(object : OnSubscribe<File> {
                override fun call(subscriber: (File) -> Unit) {
                    // If nothing is cached, the subscriber gets nothing now, and file() requests
                    // an update.
                    file(configId)?.apply {
                        subscriber(this)
                    }
                }
            }, {
                // The second callback drops the map entry, so a later observeFile builds a fresh
                // observable.
                configObservableMap.remove(configId)
            })
        }
    }

    private fun log(obj: Any, tag: String = "FileService") =
        logger.log(tag, obj.toString())

    override fun listFiles(): List<File> {
        // The values are copied into a list, so later cache changes do not alter the returned
        // list.
        return fileMap.values.toList()
    }
}
