/*
 * Keeps one ConfigTrace per config id in a concurrent map and updates its type, version, path,
 * step and state as each ConfigStateListener callback arrives, creating the trace on first sight
 * of an id. Each callback is then forwarded to a snapshot of the registered listeners. Failure,
 * new-version and update events also go to the DataSourceManager callback. Ids announced by
 * onConfigBuild are remembered in registeredIds, and every trace's isLoaded flag mirrors
 * membership in that list at the time the trace is created or updated.
 */
package com.heytap.nearx.cloudconfig.impl

import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.heytap.nearx.cloudconfig.datasource.DataSourceManager
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import core.ConfigStateListener
import logging.CloudLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Desc 云控配置项各状态更新分发及关联数据保存
 * @Param dirConfig:添加读取本地数据所需文件路径信息
 * @param callback:配置项信息对外分发
 **/
internal class ConfigStateDispatcher(
    private val callback: DataSourceManager,
    private val dirConfig: DirConfig,
    private val logger: CloudLogger
) : ConfigStateListener {

    /**
     * Registered ids come first in registration order, followed by trace ids that were never
     * registered; e.g. registered [a, b] and traces {b, c} give [a, b, c]. With no traces the
     * registeredIds list itself is returned rather than a new list.
     */
    val configIds
        get() = if (traces.isNotEmpty()) registeredIds + traces.keys.filter {
            !registeredIds.contains(it)
        } else registeredIds

    /**
     * Ids from onConfigBuild, each kept once; additions are filtered under a lock so concurrent
     * builds do not duplicate an id.
     */
    private val registeredIds = CopyOnWriteArrayList<String>()

    /**
     * Filled lazily by whichever callback first sees an id; map methods such as putIfAbsent keep a
     * single trace per id.
     */
    private val traces = ConcurrentHashMap<String, ConfigTrace>()
    /**
     * Copy-on-write storage, and each dispatch iterates a toList() snapshot, so a listener added
     * during a dispatch only receives later events.
     */
    private val stateListeners = CopyOnWriteArrayList<ConfigStateListener>()

    /**
     * Listeners equal to one already present are ignored, so each receives an event once.
     */
    override fun addConfigStateListener(stateListener: ConfigStateListener) {
        if (!stateListeners.contains(stateListener)) {
            stateListeners.add(stateListener)
        }
    }

    /**
     * On a miss a new trace is built and offered with putIfAbsent; if another thread inserted
     * first, that trace is returned instead, so all callers share one instance per id.
     */
    fun getTrace(configId: String): ConfigTrace  =
        this.traces[configId]
            ?: ConfigTrace(dirConfig, configId).let {
                logInfo("new Trace[$configId] is created.")
                this.traces.putIfAbsent(configId, it) ?: it
            }

    /**
     * Each item's version is recorded in dirConfig first, then its trace is created or refreshed,
     * given a resolved path and moved to state 1; listeners get the whole list once all items are
     * processed.
     */
    override fun onCacheConfigLoaded(configList: List<ConfigItem>) {
        logInfo("onConfig cached .. $configList")
        configList.forEach {
            dirConfig.updateConfigVersion(it.configId, it.version)
            if (this.traces[it.configId] == null) {
                // isLoaded reflects whether onConfigBuild has already registered this id.
                this.traces[it.configId] = ConfigTrace(dirConfig, it.configId, it.configType, it.version, isLoaded = registeredIds.contains(it.configId))
                logInfo("new Trace[${it.configId}] is create when onCacheConfigLoaded....")
            } else {
                traces[it.configId]!!.apply {
                    configType = it.configType
                    version = it.version
                    isLoaded = registeredIds.contains(it.configId)
                }
            }
            this.traces[it.configId]?.apply {
                configPath = this.dirConfig.resolvePath(it.configId, it.version, it.configType)
                updateState(1)
            }
        }
        stateListeners.toList().forEach { it.onCacheConfigLoaded(configList) }
    }

    override fun onConfigBuild(configIdList: List<String>) {
        logInfo("onConfigBuild and preload.. $configIdList")
        if (configIdList.isNotEmpty()) {
            // Filter and addAll run under one lock, so two concurrent builds cannot both add the
            // same id; only the newly added ids mark their existing traces as loaded.
            synchronized(registeredIds){
                registeredIds.addAll(configIdList.filter {
                    !registeredIds.contains(it)
                }.also {
                    it.forEach {id->
                        traces[id]?.isLoaded = true
                    }
                })
            }
            // Listeners hear of a build only when the id list is non-empty.
            stateListeners.toList().forEach { it.onConfigBuild(configIdList) }
        }
    }

    /**
     * No trace is created for an unknown id here. The callback always gets a throwable,
     * synthesising an IllegalStateException that names the step when none was supplied.
     */
    override fun onConfigLoadFailed(configType: Int, configId: String, currentStep: Int, throwable: Throwable?) {
        logWarn("onConfig loading failed.. [$configId, $configType] -> $currentStep(message:$throwable)")
        traces[configId]?.apply {
            this.currentStep = currentStep
            updateState(200)
        }
        stateListeners.toList().forEach { it.onConfigLoadFailed(configType, configId, currentStep, throwable) }
        callback.onFailure(throwable ?: IllegalStateException("download failed, current step is $currentStep"))
    }

    /**
     * putIfAbsent keeps a trace created concurrently by another callback instead of overwriting
     * it.
     */
    override fun onConfigLoading(configType: Int, configId: String, step: Int) {
        if (this.traces[configId] == null) {
            this.traces.putIfAbsent(configId, ConfigTrace(dirConfig, configId))
            logInfo("new Trace[$configId] is create when onConfigLoading....")
        }
        traces[configId]?.apply {
            currentStep = step
            updateState(40)
        }
        stateListeners.toList().forEach { it.onConfigLoading(configType, configId, step) }
    }

    /**
     * Only the type and state change here; the trace's version stays as it was until
     * onConfigUpdated.
     */
    override fun onConfigNewVersion(configType: Int, configId: String, version: Int) {
        if (this.traces[configId] == null) {
            this.traces.putIfAbsent(configId, ConfigTrace(dirConfig, configId))
            logInfo("new Trace[$configId] is create when onConfigNewVersion....")
        }
        this.traces[configId]?.apply {
            this.configType = configType
            updateState(20)
        }
        stateListeners.toList().forEach { it.onConfigNewVersion(configType, configId, version) }
        callback.notifyConfigChecked(configId, configType, version)
    }

    override fun onConfigUpdated(configType: Int, configId: String, version: Int, path: String) {
        logInfo("onConfigUpdated .. [$configId, $configType, $version] -> $path")
        // dirConfig gets the new version only when a path was delivered.
        if (path.isNotEmpty()) {
            dirConfig.updateConfigVersion(configId, version)
        }

        if (this.traces[configId] == null) {
            this.traces.putIfAbsent(configId, ConfigTrace(dirConfig, configId))
            logInfo("new Trace[$configId] is create when onConfigUpdated....")
        }

        traces[configId]?.apply {
            this.configType = configType
            configPath = path
            this.version = version
            // A positive version gives state 101; version 0 or below gives -8, e.g. version 0
            // leads to -8.
            updateState(if (version > 0) 101 else -8)
        }
        stateListeners.toList().forEach { it.onConfigUpdated(configType, configId, version, path) }
        callback.onResult(ConfigItem(configId, configType, version))
    }

    override fun onConfigVersionChecking(configId: String) {
        if (this.traces[configId] == null) {
            // A trace first created here takes its isLoaded flag from current registration, unlike
            // the bare traces made by the loading and update callbacks.
            this.traces.putIfAbsent(configId, ConfigTrace(dirConfig, configId, isLoaded = registeredIds.contains(configId)))
            logInfo("new Trace[$configId] is create when onConfigVersionChecking....")
        }
        traces[configId]?.apply { updateState(10) }
        stateListeners.toList().forEach { it.onConfigVersionChecking(configId) }
    }

    /**
     * Unlike onCacheConfigLoaded, this neither records versions in dirConfig nor sets a path or
     * state on the traces.
     */
    override fun onHardCodeLoaded(configList: List<ConfigItem>) {
        logInfo("on hardcoded Configs copied and preload.. $configList")
        configList.forEach {
            if (traces[it.configId] == null) {
                // The fifth argument marks the trace as hard-coded, matching isHardCoded on the
                // update path.
                traces[it.configId] = ConfigTrace(dirConfig, it.configId, it.configType, it.version, true, registeredIds.contains(it.configId))
                logInfo("new Trace[${it.configId}] is create when onHardCodeLoaded....")
            } else {
                traces[it.configId]!!.apply {
                    configType = it.configType
                    version = it.version
                    isHardCoded = true
                    isLoaded = registeredIds.contains(it.configId)
                }
            }

        }
        stateListeners.toList().forEach { it.onHardCodeLoaded(configList) }
    }

    /**
     * Has no trace bookkeeping; it is only forwarded.
     */
    override fun onNetStateChanged(networkType: String) {
        stateListeners.toList().forEach { it.onNetStateChanged(networkType) }
    }

    private fun logInfo(msg: String) {
        logger.info("ConfigState", msg)
    }

    private fun logWarn(msg: String) {
        logger.warn("ConfigState", msg)
    }
}
