/*
 * Keeps one `ConfigTrace` per config id and updates it as the configuration lifecycle reports
 * events: cache load, hard-coded load, build, version check, new version, loading, update and
 * failure. Each event first creates or updates the trace and sets its state. It then forwards the
 * event to every registered listener, iterating over a snapshot. Some events also report onward to
 * the `DataSourceManager`: failures, newly found versions and finished updates. `loadedConfigIds`
 * and `configMap` are read across events, so the order of events affects each trace's `isLoaded`
 * flag.
 */
package com.oplus.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.datasource.DataSourceManager
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import core.ConfigPaths
import core.ConfigStateListener
import logging.CloudLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements the same listener interface it fans out to, so it can sit between the event source
 * and the other listeners.
 */
class ConfigStateTracker(callback: DataSourceManager, private val dirConfig: DirConfig, private val logger: CloudLogger): ConfigStateListener {

    private val dataSourceManager: DataSourceManager = callback
    /**
     * Ids reported by `onConfigBuild`, in arrival order. `onConfigBuild` skips ids already in the
     * list.
     */
    private val loadedConfigIds = CopyOnWriteArrayList<String>()
    /**
     * Concurrent map holding one trace per config id; entries are only added or updated, never
     * removed.
     */
    private val configMap = ConcurrentHashMap<String, ConfigTrace>()
    /**
     * Downstream listeners that receive every event after the tracker has handled it.
     */
    private val stateListeners = CopyOnWriteArrayList<ConfigStateListener>()

    /**
     * 返回已经构建ConfigInfo
     */
    val configIds: List<String>
        get() {
            // Loaded ids come first, then ids that are only tracked. For example, loaded [a] with
            // traces {a, b} gives [a, b]. With no traces, the loaded list itself is returned.
            if (configMap.isNotEmpty()) {
                return loadedConfigIds.plus(configMap.keys.filter { !loadedConfigIds.contains(it) })
            }
            return loadedConfigIds
        }

    override fun addConfigStateListener(stateListener: ConfigStateListener) {
        // Adding the same listener twice keeps one registration, so it receives each event once.
        if (!stateListeners.contains(stateListener)) {
            stateListeners.add(stateListener)
        }
    }

    /**
     * If two callers race, `putIfAbsent` returns the trace that won, so both get the same
     * instance. The "created" log may still print for a trace that gets discarded.
     */
    fun getTrace(configId: String): ConfigTrace {
        return configMap[configId] ?: ConfigTrace(dirConfig, configId).apply {
            logInfo( "new Trace[$configId] is created.")
        }.let {
            configMap.putIfAbsent(configId, it) ?: it
        }
    }

    /**
     * 数据缓存加载完
     */
    override fun onCacheConfigLoaded(configList: List<ConfigItem>) {
        logInfo( "onConfig cached .. $configList")
        // Saves each item's version to `dirConfig` before touching the trace. `isLoaded` is taken
        // from whatever `onConfigBuild` has already reported.
        for (configItem in configList) {
            dirConfig.updateConfigVersion(configItem.configId, configItem.version)
            if (configMap[configItem.configId] == null) {
                configMap[configItem.configId] = ConfigTrace(dirConfig, configItem.configId, configItem.configType, configItem.version, isLoaded = loadedConfigIds.contains(configItem.configId))
                logInfo( "new Trace[${configItem.configId}] is create when onCacheConfigLoaded....")
            } else {
                configMap[configItem.configId]?.run {
                    configType = configItem.configType
                    version = configItem.version
                    isLoaded = loadedConfigIds.contains(configItem.configId)
                }
            }
            // The path is derived from directory, id, version and type, so it is rebuilt here
            // whether the trace was just created or updated.
            configMap[configItem.configId]?.let {
                it.configPath = ConfigPaths.pathOf(it.dirConfig, configItem.configId, configItem.version, configItem.configType)
                it.updateState(1)
            }
        }
        // Listeners are notified once for the whole list, after every trace has been updated.
        for (listener in stateListeners.toList()) {
            listener.onCacheConfigLoaded(configList)
        }
    }

    /**
     * 配置构建完成
     */
    override fun onConfigBuild(configIdList: List<String>) {
        logInfo( "onConfigBuild and preload.. $configIdList")
        if(configIdList.isNotEmpty()){
            // Ids already loaded are filtered out so that they are not appended again. Traces that
            // already exist are marked loaded. A trace created later picks up the flag from
            // `loadedConfigIds`.
            val newIds = configIdList.filter { !loadedConfigIds.contains(it) }
            for (id in newIds){
                configMap[id]?.isLoaded = true
            }
            loadedConfigIds.addAll(newIds)
        }
        for (listener in stateListeners.toList()) {
            listener.onConfigBuild(configIdList)
        }
    }

    override fun onConfigLoadFailed(configType: Int, configId: String, currentStep: Int, e: Throwable?) {
        logError( "onConfig loading failed.. [$configId, $configType] -> $currentStep(message:$e)")
        // No trace is created on failure, so an id never seen before is only logged and forwarded.
        configMap[configId]?.run {
            this.currentStep = currentStep
            updateState(200)
        }
        for (listener in stateListeners.toList()) {
            listener.onConfigLoadFailed(configType, configId, currentStep, e)
        }

        // Listeners get the original, possibly null, throwable. The data source manager always
        // gets a non-null one, built from the step when `e` is null.
        val exception = e ?: IllegalStateException("download failed, current step is $currentStep")
        dataSourceManager.onFailure(exception)

    }

    override fun onConfigLoading(configType: Int, configId: String, step: Int) {
        // A check followed by `putIfAbsent` means a concurrent insert wins and nothing is
        // overwritten.
        if (configMap[configId] == null) {
            configMap.putIfAbsent(configId, ConfigTrace(dirConfig, configId))
            logInfo( "new Trace[$configId] is create when onConfigLoading....")
        }
        configMap[configId]?.run {
            currentStep = step
            updateState(40)
        }

        for (listener in stateListeners.toList()) {
            listener.onConfigLoading(configType, configId, step)
        }
    }

    /**
     * 检查完配置有新版本
     */
    override fun onConfigNewVersion(configType: Int, configId: String, version: Int) {
        // The trace stores the type here but not the new version. The version reaches listeners
        // and `notifyConfigChecked` only as an argument.
        if (configMap[configId] == null) {
            configMap.putIfAbsent(configId, ConfigTrace(dirConfig, configId))
            logInfo( "new Trace[$configId] is create when onConfigNewVersion....")
        }
        configMap[configId]?.run {
            this.configType = configType
            updateState(20)
        }

        for (listener in stateListeners.toList()) {
            listener.onConfigNewVersion(configType, configId, version)
        }
        dataSourceManager.notifyConfigChecked(configId, configType, version)
    }

    /**
     * 下载更新完配置
     */
    override fun onConfigUpdated(configType: Int, configId: String, version: Int, path: String) {
        logInfo( "onConfigUpdated .. [$configId, $configType, $version] -> $path")
        // With an empty path the stored version in `dirConfig` is left unchanged, but the trace
        // and listeners still receive the version passed in.
        if (path.isNotEmpty()) {
            dirConfig.updateConfigVersion(configId, version)
        }

        if (configMap[configId] == null) {
            configMap.putIfAbsent(configId, ConfigTrace(dirConfig, configId))
            logInfo( "new Trace[$configId] is create when onConfigUpdated....")
        }

        configMap[configId]?.run {
            this.configType = configType
            this.configPath = path
            this.version = version
            // State depends on the version. For example, version 3 gives 101, while version 0 or a
            // negative version gives -8.
            updateState(if (version > 0) 101 else -8)
        }


        for (listener in stateListeners.toList()) {
            listener.onConfigUpdated(configType, configId, version, path)
        }
        dataSourceManager.onResult(ConfigItem(configId, configType, version))
    }

    /**
     * 配置更新时开始查询配置更新
     */
    override fun onConfigVersionChecking(configId: String) {
        if (configMap[configId] == null) {
            // Unlike other lazily created traces, this one starts with its loaded flag taken from
            // `loadedConfigIds`.
            configMap.putIfAbsent(configId, ConfigTrace(dirConfig, configId, isLoaded = loadedConfigIds.contains(configId)))
            logInfo( "new Trace[$configId] is create when onConfigVersionChecking....")
        }
        configMap[configId]?.updateState(10)
        for (listener in stateListeners.toList()) {
            listener.onConfigVersionChecking(configId)
        }
    }

    /**
     * 本地硬编码配置赋值完成并且加载
     */
    override fun onHardCodeLoaded(configList: List<ConfigItem>) {
        logInfo( "on hardcoded Configs copied and preload.. $configList")
        for (configItem in configList) {
            // Marks each trace as hard-coded but, unlike the cache path, sets no path or state and
            // does not write versions to `dirConfig`.
            if (configMap[configItem.configId] == null) {
                configMap[configItem.configId] = ConfigTrace(dirConfig, configItem.configId, configItem.configType, configItem.version, true, loadedConfigIds.contains(configItem.configId))
                logInfo( "new Trace[${configItem.configId}] is create when onHardCodeLoaded....")
            } else {
                configMap[configItem.configId]?.run {
                    configType = configItem.configType
                    version = configItem.version
                    isHardCoded = true
                    isLoaded = loadedConfigIds.contains(configItem.configId)
                }
            }
        }
        for (listener in stateListeners.toList()) {
            listener.onHardCodeLoaded(configList)
        }
    }

    private fun logInfo(msg: String) {
        logger.info("ConfigState", msg)
    }

    private fun logError(msg: String) {
        logger.error("ConfigState", msg)
    }

}
