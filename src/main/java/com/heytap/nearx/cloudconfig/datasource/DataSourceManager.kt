/*
 * Keeps the configs of one product in sync across bundled asset sources, configs already on disk
 * and remote updates. validateLocalConfigs drives startup: it registers the default ids with
 * configLoader, unpacks and checks each asset source, and then scans the local directory. Each
 * stage's results go to configLoader. Remote checks are made by a lazily built
 * ConfigUpdateChecker, which exists only when the controller holds a ConfigSyncComponent. The
 * manager also acts as the callback of the dispatcher and checker, so their results, failures and
 * stats come back through it to the controller.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import cloudconfig.core.Callback as ConfigListener
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import cloudconfig.core.ByteSource as ConfigSource
import api.ConfigSyncComponent
import com.heytap.env.TestEnv
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ConfigItem as ConfigResult
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.heytap.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.LocalSourceCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.LogicDispatcher
import com.heytap.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.heytap.nearx.cloudconfig.device.DeviceMatchConditions
import com.heytap.nearx.cloudconfig.impl.ConfigStateDispatcher
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.heytap.nearx.net.ICloudHttpClient
import utils.CloudLog
import app.retry.DefaultRetryPolicy
import app.retry.RetryPolicy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Built only through createInstance. It implements both listener interfaces, so it is handed as
 * `this` to configLoader and to the update checker.
 */
internal class DataSourceManager private constructor(
    private val controller: CloudConfigCtrl,
    private val productId: String,
    private val sampleRatio: Int,
    private val dirConfig: DirConfig,
    private val matchConditions: DeviceMatchConditions
) : ConfigListener<ConfigResult>,
    DataSourceCallback {

    companion object {

        fun createInstance(
            controller: CloudConfigCtrl,
            productId: String,
            sampleRatio: Int,
            dirConfig: DirConfig,
            matchConditions: DeviceMatchConditions
        ): DataSourceManager {
            return DataSourceManager(
                controller,
                productId,
                sampleRatio,
                dirConfig,
                matchConditions
            )
        }
    }

    /**
     * Cached dimen value, refreshed from dirConfig on every setDimen call.
     */
    private var currentDimen: Int = 0
    /**
     * Built on first access, after construction, so the configLoader it reads is already set. It
     * is null when no ConfigSyncComponent is registered, and every use goes through `?.`. A
     * missing HTTP client falls back to ICloudHttpClient.defaultClient(), and a missing
     * RetryPolicy falls back to DefaultRetryPolicy.
     */
    private val configUpdateChecker: ConfigUpdateChecker? by lazy {
        val httpClient: ICloudHttpClient =
            controller.getComponent(ICloudHttpClient::class.java) ?: ICloudHttpClient.defaultClient()
        val syncComponent = controller.getComponent(ConfigSyncComponent::class.java)
        val retryPolicy = controller.getComponent(RetryPolicy::class.java) ?: DefaultRetryPolicy()
        syncComponent?.run {
            ConfigUpdateChecker(
                dirConfig,
                controller,
                configLoader,
                httpClient,
                this,
                retryPolicy,
                ConfigDataSource(
                    httpClient,
                    controller,
                    productId,
                    matchConditions
                ),
                this@DataSourceManager.signatureKey(),
                this@DataSourceManager
            )
        }
    }

    /**
     * Holds the registered config ids and their traces, and receives this manager as its callback.
     */
    val configLoader: ConfigStateDispatcher =
        ConfigStateDispatcher(this, dirConfig, controller.logger)

    /** Load config of assets.
     * @param context
     * @param localConfigs */
    private fun loadAssetConfigs(
            context: Context,
            localConfigs: List<ConfigSource>
    ): List<ConfigResult> {
        // An exception thrown by one source is caught inside the loop, logged and reported to the
        // controller, and the loop goes on with the next source. Only sources whose data passes
        // the validity check add an entry to the returned list.
        return CopyOnWriteArrayList<ConfigResult>().apply {
            localConfigs.forEach { local ->
                try {
                    var srcTask = LocalSourceCloudTask(
                        dirConfig,
                        local.sourceBytes().inputStream(),
                        signatureKey(),
                        ::queryConfigItem
                    ).process()
                    srcTask.let {
                        if (it.isDataValid) {
                            when (it.updateConfig!!.type) {
                                1 -> {
                                    trace("Local unzip ConfigItem[${it.updateConfig?.configId}] and copy to database dir: $it", tag = "Asset")
                                    DatabaseHandleCloudTask(dirConfig, it, null).runTask()
                                }
                                2 -> {
                                    trace("Local unzip ConfigItem[${it.updateConfig?.configId}] and copy to file dir: $it", tag = "Asset")
                                    FileHandleCloudTask(dirConfig, it, null).runTask()
                                }
                                3 -> {
                                    trace("Local unzip ConfigItem[${it.updateConfig?.configId}] and copy to ZipFile dir: $it", tag = "Asset")
                                    PluginFileHandlerCloudTask(dirConfig, it, null).execute()
                                }
                            }
                            add(it.updateConfig!!.let { c -> ConfigResult(c.configId, c.type, c.version) })
                        } else {
                            trace("Local ConfigItem[${it.updateConfig?.configId}] ,$it taskName:LocalSourceCloudTask checkFileFailed", tag = "Asset")
                        }
                    }

                } catch (t: Exception) {
                    trace("copy default assetConfigs failed: $t", tag = "Asset")
                    controller.onUnexpectedException(t.message ?: "copy default assetConfigs failed: ", t)
                }
            }
        }
    }

    /**
     * Debuggable controllers use the TestEnv key and others use the fixed constant. The same key
     * goes to LocalSourceCloudTask for asset checks and to ConfigUpdateChecker.
     */
    private fun signatureKey(): String {
        return if (controller.debuggable()) {
            TestEnv.cloudConfigSignatureKey()
        } else {
            "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"
        }
    }

    private fun loadLocalConfigs(): List<ConfigResult> {
        trace("start checkout local configFiles and do merge when duplicated.", tag = "DataSource")
        // If the directory scan throws, the error is reported and an empty list is returned, so
        // startup goes on with no cached configs.
        return try {
            dirConfig.checkoutLocalConfigs()
        } catch (tr: Exception) {
            trace("checkUpdateRequest failed, reason is $tr", tag = "Request")
            controller.onUnexpectedException(tr.message ?: "", tr)
            CopyOnWriteArrayList()
        }.also {
            trace("refresh local configs and newConfigList is $it", tag = "DataSource")
        }
    }

    /**
     * Reports a load failure with code -4 for every id currently registered in configLoader. It is
     * synchronized so that calls do not overlap.
     */
    @Synchronized
    fun notifyRequestFailed() {
        configLoader.configIds.forEach {
            configLoader.onConfigLoadFailed(
                0,
                it,
                -4,
                java.lang.IllegalStateException("request configs failed [timeInterval or network Useless] when checking update..")
            )
        }

    }

    /**
     * The stored dimen is written only when it differs. For example, if the stored value is 1 and
     * dimen is 2, then 2 is saved. If both are 2, nothing is written.
     */
    fun setDimen(dimen: Int) {
        currentDimen = dirConfig.dimen()
        if (currentDimen != dimen) {
            currentDimen = dimen
            dirConfig.saveDimen(currentDimen)
        }
    }

    fun requestConfigs(
            context: Context,
            keyList: MutableList<String>
    ): Boolean {
        (keyList + configLoader.configIds).let {
            // If both the caller's keys and the registered ids are empty, the method returns false
            // and the checker is never built.
            return if (it.isEmpty()) {
                false
            } else {
                // Keys from the caller and every id already registered with configLoader are
                // merged, and distinct() drops duplicates. When configUpdateChecker is null, because no
                // ConfigSyncComponent was registered, the call returns false without making a
                // request.
                configUpdateChecker?.requestUpdateForKeys(context, productId, it.distinct()) ?: false
            }

        }
    }

    /**
     * config_code, type and version are dereferenced with `!!`, so each must be non-null. A null
     * value throws a NullPointerException.
     */
    override fun newStat(configItem: UpdateConfigItem): TaskStat {
        return TaskStat.create(
            sampleRatio,
            productId,
            configItem.config_code!!,
            configItem.type!!,
            configItem.version!!,
            controller.context.packageName,
            matchConditions.toMap(),
            controller,
            configLoader
        ) { msg ->
            trace(msg, tag = "TASK")
        }
    }

    /**
     * Acts only when the config has no local version (the value is 0 or below) and LogicDispatcher
     * has no task running for it. If the network is off, a -4 failure is reported at once. With
     * gateway updates on and a nonzero local version from dirConfig, it only logs. In every other
     * case it forces an update for this one id.
     */
    fun checkInitialUpdate(context: Context, configId: String, networkEnable: Boolean) {
        (dirConfig.localConfigVersion(configId) <= 0 && !LogicDispatcher.getInstance().isRunning(configId)).let {
            if (it) {
                if (!networkEnable) {
                    configLoader.onConfigLoadFailed(0, configId,
                        -4,
                        java.lang.IllegalStateException("request configs failed [timeInterval or network Useless] when checking update.."))
                    return
                }
                val isExistUpdateWithGateway = dirConfig.getLocalVersion()
                if (controller.isGatewayUpdate() && isExistUpdateWithGateway != 0) {
                    CloudLog.d("InitCheckUpdate", "本地存在配置并且已有网关，初始化不进行请求更新")
                } else {
                    controller.forceUpdate(false, listOf(configId))
                }
            }
        }
    }

    fun validateLocalConfigs(context: Context,
                             localConfigs: List<ConfigSource>,
                             defaultConfigs: List<String>,
                             callback: (validConfigList: List<ConfigResult>,
                                        onFinished: () -> Unit) -> Unit) {
        // Ids are registered before any load, so the hard-coded and cache notifications that
        // follow refer to known configs.
        configLoader.onConfigBuild(defaultConfigs)

        // 1.加载默认配置文件
        loadAssetConfigs(context, localConfigs).let {
            // notice assets configLists.
            configLoader.onHardCodeLoaded(it)
        }

        // 2.扫描本地配置文件
        loadLocalConfigs().let {
            // The callback gets the scanned list plus an onFinished function. Only when the caller
            // invokes that function is onCacheConfigLoaded fired, so the caller decides when the
            // cache stage ends.
            callback(it) {
                // notice cache configLists.
                configLoader.onCacheConfigLoaded(it)
            }
        }

    }

    private fun trace(msg: Any, tag: String = "DataSource") {
        controller.logger.debug(tag, msg.toString())
    }

    /**
     * Passed as a function reference into LocalSourceCloudTask, so asset processing can read the
     * current trace of a config from configLoader.
     */
    private fun queryConfigItem(configId: String): ConfigTrace {
        return configLoader.getTrace(configId)
    }

    /**
     * Forwards to the controller with the arguments in a different order: type first, then id,
     * then version.
     */
    fun notifyConfigChecked(configId: String, configType: Int, version: Int) {
        controller.onConfigItemChecked(configType, configId, version)
    }

    /**
     * Has no effect when the checker is null.
     */
    fun refreshConfigs() {
        configUpdateChecker?.clearCache()
    }

    /**
     * Only logs the failure. Nothing is forwarded to the controller.
     */
    override fun onFailure(t: Throwable) {
        trace("on config Data loaded failure: $t")
    }

    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        controller.onUnexpectedException(msg, throwable)
    }


    fun buildConfigs(configList: List<String>) {
        configLoader.onConfigBuild(configList)
    }

    override fun onResult(result: ConfigResult) {
        // Forwards each loaded result to configUpdateChecker. Nothing happens when no sync component
        // exists.
        configUpdateChecker?.removeDownloadingConfig(result.configId,
                result.configType,
                result.version)
    }

    override fun recordCustomEvent(context: Context,
            categoryId: String,
            eventId: String,
            map: Map<String, String>) {
        controller.recordCustomEvent(context, categoryId, eventId, map)
    }

    /**
     * Gives the same map of device match conditions that is passed into each TaskStat.
     */
    fun matchMap(): Map<String, String> {
        return matchConditions.toMap()
    }

}
