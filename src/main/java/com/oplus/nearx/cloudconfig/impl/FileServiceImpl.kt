/*
 * Caches the latest File that providers report for each configId and pushes changes to per-config
 * observables. Listeners set in registerProvider update fileMap and emit to the matching
 * observable. The file method reads the cache; on a miss it asks the controller to fetch and
 * returns null. observeFile shares one Observable per configId, and a new subscriber gets the
 * cached file at once if there is one, or else waits for a listener to report it.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.observable.Observable
import com.oplus.nearx.cloudconfig.observable.OnSubscribe
import config.FileService
import cloudconfig.core.ConfigProvider
import logging.CloudLogger
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class FileServiceImpl(private val cloudconfig: CloudConfigCtrl, private val logger: CloudLogger) : FileService {
    private val fileMap = ConcurrentHashMap<String, File>()
    private val observableMap = ConcurrentHashMap<String, Observable<File>>()

    fun registerProvider(provider: ConfigProvider<*>){
        if (provider is QueryableProvider){
            provider.setFileListener { configId, file ->
                if (fileMap[configId] != file) {
                    fileMap[configId] = file
                    observableMap.filter { it.key == configId }.forEach {
                        it.value.emit(file)
                    }
                    logObject("on File configChanged: $configId -> $file ..")
                }
            }
        }

        if (provider is EntityListProvider){
            provider.setFileListener { configId, file ->
                if (fileMap[configId] != file) {
                    fileMap[configId] = file
                    observableMap.filter { it.key == configId }.forEach {
                        it.value.emit(file)
                    }
                    logObject("on File configChanged: $configId -> $file ..")
                }
            }
        }
    }

    override fun file(configId: String): File? {
        // On a miss the fetch is only started. The caller gets null now and should use observeFile
        // to receive the file once a provider listener stores it.
        return fileMap[configId] ?: let {
            cloudconfig.fetchConfig(configId)
            logObject("config【$configId】 is uncached, check file online .. ")
            return@let null
        }
    }

    override fun observeFile(configId: String): Observable<File> {
        return observableMap[configId] ?: let {
            cloudconfig.getProvider(configId, 2)
            val factory = Observable.create<File>(object : OnSubscribe<File> {
                override fun call(subscriber: (File) -> Unit) {
                    file(configId)?.let { file ->
                        subscriber.invoke(file)
                    }
                }
            }, {
                observableMap.remove(configId)
            })
            // If another thread stored an Observable for this configId first, that one is returned
            // and this one is dropped, so each configId keeps one.
            return@let observableMap.putIfAbsent(configId, factory) ?: factory
        }
    }

    private fun logObject(obj: Any, tag: String = "FileService") {
        logger.debug(tag, obj.toString())
    }

    override fun listFiles(): List<File> {
        return fileMap.values.toList()
    }
}
