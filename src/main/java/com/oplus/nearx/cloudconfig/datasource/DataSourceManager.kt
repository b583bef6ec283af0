/*
 * Loads and refreshes configuration items for one product. validateLocalConfigs is the startup
 * path: it registers trackers in configRepository, unpacks the bundled byte sources through
 * LocalSourceCloudTask and a storage task chosen by config type, then reads cached configs from
 * dirConfig. It hands those cached configs to a caller callback together with a continuation that
 * marks them loaded. checkUpdate and checkSingleConfigUpdate send remote requests through a lazily
 * built ConfigUpdateLogic, which exists only when the controller supplies an AreaHostProvider. The
 * class also serves as the Callback and CloudEventListener for that logic, so results, stats,
 * exceptions and events flow back here and on to the controller.
 */
package com.oplus.nearx.cloudconfig.datasource

import android.content.Context
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.LocalSourceCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.LogicDispatcher
import com.oplus.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.cloudconfig.impl.ConfigStateTracker
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.oplus.nearx.net.ICloudHttpClient
import cloudconfig.core.AreaHostProvider
import cloudconfig.core.ByteSource
import cloudconfig.core.Callback
import baseurl.BaseUrlProvider
import retry.DefaultRetryPolicy
import retry.RetryPolicy
import utils.CloudFileUtils
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor is private, so instances come only from create in the companion object.
 */
class DataSourceManager private constructor(
    private val controller: CloudConfigCtrl,
    private val productId: String,
    private val sampleRatio: Int,
    private val dirConfig: DirConfig,
    private val matchConditions: DeviceConditions
) : Callback<ConfigItem>, CloudEventListener {

    /**
     * Starts from the dimension stored in dirConfig; setDimen changes it and writes it back.
     */
    private var dimen = dirConfig.dimen()

    //checkUpdate Request
    private val configUpdateLogic: ConfigUpdateLogic? by lazy {
        (controller.getComponent(ICloudHttpClient::class.java) ?: ICloudHttpClient.defaultClient()).let {
            val areaHostProvider = controller.getComponent(AreaHostProvider::class.java)
            // A RetryPolicy component is used if the controller has one, otherwise
            // DefaultRetryPolicy.
            val retryPolicy = controller.getComponent(
                RetryPolicy::class.java
            ) ?: DefaultRetryPolicy()
            // Without an AreaHostProvider component there is no update logic, so every
            // configUpdateLogic call below does nothing and checkUpdate returns false.
            if (areaHostProvider != null) {
                ConfigUpdateLogic(
                    dirConfig,
                    controller.logger,
                    configRepository,
                    it,
                    areaHostProvider,
                    retryPolicy,
                    CheckUpdateRequester(it, controller.logger, productId, matchConditions),
                    signatureKey(),
                    this
                )
            } else {
                null
            }
        }
    }

    /**
     * Handles each bundled source on its own: a failure or exception is logged and reported to the
     * controller, and the loop moves on to the next source.
     */
    private fun copyAssetsConfigs(
        context: Context,
        localConfigs: List<ByteSource>
    ): List<ConfigItem> {
        val successConfigs = CopyOnWriteArrayList<ConfigItem>()
        for (localConfig in localConfigs) {
            try {
                val cloudTask =
                    LocalSourceCloudTask(
                        dirConfig,
                        ByteArrayInputStream(
                            localConfig.sourceBytes()
                        ), signatureKey(), this::trace)

                val task = cloudTask.execute()
                if (task.isSuccess) {
                    // Type 1 is stored as a database, 2 as a file and 3 as a plugin zip; any other
                    // type is unpacked but gets no storage step.
                    when (task.configItem?.configType) {
                        2 -> {
                            log("Local unzip ConfigItem[${task.configItem?.configId}] and copy to file dir: $task","Asset")
                            val fileHandleCloudTask =
                                FileHandleCloudTask(
                                    dirConfig,
                                    task,
                                    null
                                )
                            fileHandleCloudTask.execute()
                        }
                        1 -> {
                            log("Local unzip ConfigItem[${task.configItem?.configId}] and copy to database dir: $task", "Asset")
                            val handleCloudTask =
                                DatabaseHandleCloudTask(
                                    dirConfig,
                                    task,
                                    null
                                )
                            handleCloudTask.execute()
                        }
                        3 -> {
                            log("Local unzip ConfigItem[${task.configItem?.configId}] and copy to ZipFile dir: $task", "Asset")
                            val handleCloudTask =
                                PluginFileHandlerCloudTask(
                                    dirConfig,
                                    task,
                                    null
                                )
                            handleCloudTask.execute()
                        }
                    }
                    // Whether an item counts as a success depends only on the LocalSourceCloudTask
                    // result, so an item of an unhandled type is still returned here.
                    if(task.configItem != null) {
                        successConfigs.add(task.configItem!!)
                    }
                } else {
                    log("Local ConfigItem[${task.configItem?.configId}] ,$task taskName:LocalSourceCloudTask checkFileFailed", "Asset")
                }
            } catch (e: Exception) {
                log("copy default assetConfigs failed: $e","Asset")
                controller.onUnexpectedException((e.message ?: "copy default assetConfigs failed: "), e)
            }
        }
        return successConfigs
    }

    private fun signatureKey(): String {
        return BaseUrlProvider.getSignatureKey(controller)
    }

    /**
     * Returns an empty list when dirConfig throws, so startup continues with no cached configs
     * instead of failing.
     */
    private fun loadLocalConfigs(): List<ConfigItem> {
        log("start checkout local configFiles and do merge when duplicated.", "DataSource")
        var newConfigList: List<ConfigItem>
        try {
            newConfigList = dirConfig.checkoutLocalConfigs()
        } catch (e: Exception) {
            log("checkUpdateRequest failed, reason is $e","Request")
            controller.onUnexpectedException(e.message ?: "", e)
            newConfigList = CopyOnWriteArrayList()
        }

        log("refresh local configs and newConfigList is $newConfigList","DataSource")

        return newConfigList

    }

    /**
     * Marks every tracked config id as failed with code -4; null ids are only logged.
     */
    fun reportFailedConfigs() {
        configRepository.configIds.forEach {
            if (it != null) {
                configRepository.onConfigLoadFailed(
                    0,
                    it,
                    -4,
                    IllegalStateException("request configs failed [timeInterval or network Useless] when checking update..")
                )
            } else {
                log("Exception State checkingList[] configId:$it is null ","DataSource")
            }
        }
    }

    /**
     * configUpdateLogic is lazy, so it reads this property only on first use, after construction has
     * assigned it.
     */
    val configRepository : ConfigStateTracker = ConfigStateTracker(this, dirConfig, controller.logger)

    /**
     * Saves the dimension only when it differs from the current one, so repeated calls with the
     * same value do no storage work.
     */
    fun setDimen(newDimen: Int) {
        if (this.dimen != newDimen) {
            this.dimen = newDimen
            dirConfig.saveDimen(newDimen)
        }
    }

    /**
     * Requests updates for the given keys plus every tracked config id, with duplicates removed;
     * for example keyList [a, b] and tracked ids [b, c] send [a, b, c]. Returns false when that
     * list is empty, the network is down or there is no update logic.
     */
    fun checkUpdate(context: Context, keyList: List<String>): Boolean {
        val totalConfigIds = ArrayList<String>()
        totalConfigIds.addAll(keyList)
        val configs = configRepository.configIds
        totalConfigIds.addAll(configs)
        val isNetWorkAvailableNow = CloudFileUtils.isNetworkAvailable(context)
        log(
            "正在请求更新 方法：checkUpdate " +
                    " 网路状态 ： $isNetWorkAvailableNow   " ,
            "DataSource"
        )

        if (totalConfigIds.isNotEmpty() && isNetWorkAvailableNow) {
            return configUpdateLogic?.requestUpdateConfigs(context, totalConfigIds.distinct())
                ?: false
        }
        return false
    }

    /**
     * Null fields of the update item fall back to code "", type 0 and version -1; the stat's
     * messages are logged under the TASK tag.
     */
    override fun newStat(configItem: UpdateConfigItem): TaskStat {
        return TaskStat.create(
            sampleRatio, productId,
            configItem.config_code ?: "",
            configItem.type ?: 0,
            configItem.version ?: -1,
            matchConditions.packageName(),
            matchConditions.deviceParams(), controller, configRepository) {
                log(it, "TASK")
            }
    }

    fun checkSingleConfigUpdate(
        context: Context,
        configId: String,
        networkEnable: Boolean
    ) {
        // A positive interval skips the whole check without reporting any failure, unlike the
        // no-network case below.
        val intervalTime = dirConfig.intervalTime(configId)

        // 同时该configId缓存时间大于0,或者该configId请求任务存在于请求列表中，该次请求不做真正的更新检查
        if (intervalTime <= 0 && !LogicDispatcher.getInstance().isRunning(configId)) {
            if (!networkEnable) {
                configRepository.onConfigLoadFailed(
                    0,
                    configId,
                    -4,
                    IllegalStateException("request configs failed [timeInterval or network Useless] when checking update..")
                )
                return
            }
            // 该configId 缓存时间并不在间隔限制内，开始真正的更新检查
            configUpdateLogic?.requestUpdateConfigs(context, listOf(configId))
        }

    }

    /**
     * The order matters: trackers must exist before hardcoded and cached configs are reported to
     * configRepository.
     */
    fun validateLocalConfigs(
        context: Context,
        localConfigs: List<ByteSource>,
        defaultConfigs: List<String>,
        callback: (List<ConfigItem>, () -> Unit) -> Unit
    ) {
        // build each config tracer
        configRepository.onConfigBuild(defaultConfigs)

        // load hardcoded configs onEach:ByteSource as LocalSourceCloudTask
        val copyAssetConfigs = copyAssetsConfigs(context, localConfigs)
        configRepository.onHardCodeLoaded(copyAssetConfigs)

        // get fileConfigs and file merge check.
        val newConfigList = loadLocalConfigs()
        // The caller gets the cached list and a continuation; configRepository records them as
        // cache-loaded only if the callback invokes it.
        callback.invoke(newConfigList) {
            configRepository.onCacheConfigLoaded(newConfigList)
        }
    }

    /**
     * Every message goes through the controller's logger at debug level under the given tag.
     */
    private fun log(msg: Any, tag: String) {
        controller.logger.debug(tag, msg.toString())
    }


    companion object {

        /**
         * Passes its arguments straight to the private constructor.
         */
        fun create(
            controller: CloudConfigCtrl,
            productId: String,
            sampleRatio: Int,
            dirConfig: DirConfig,
            matchConditions: DeviceConditions
        ): DataSourceManager {
            return DataSourceManager(controller, productId, sampleRatio, dirConfig, matchConditions)
        }
    }

    /**
     * Passed to LocalSourceCloudTask as a function reference, so each task looks up its trace in
     * configRepository by config id.
     */
    private fun trace(configId: String): ConfigTrace {
        return configRepository.getTrace(configId)
    }

    override fun onResult(result: ConfigItem) {
        // Removes the finished config from the update logic by id, type and version; does nothing
        // when there is no update logic.
        configUpdateLogic?.removeConfig(result.configId, result.configType, result.version)
    }

    /**
     * Failures are only logged; nothing is forwarded to the controller or configRepository.
     */
    override fun onFailure(throwable: Throwable) {
        log("on config Data loaded failure: $throwable", "DataSource")
    }

    /**
     * Passes the message and throwable straight on to the controller.
     */
    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        controller.onUnexpectedException(msg, throwable)
    }

    fun notifyConfigChecked(configId: String, configType: Int, version: Int) {
        // The controller takes the type first, so the arguments are reordered here.
        controller.onConfigItemChecked(configType, configId, version)
    }

    override fun recordCustomEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: Map<String, String>
    ) {
        // Forwards the event unchanged to the controller.
        controller.recordCustomEvent(context, categoryId, eventId, map)
    }

    fun refreshConfigs() {
        // Clears the update logic's state; does nothing when there is no update logic.
        configUpdateLogic?.clear()
    }

    fun getDeviceParams(): Map<String, String> {
        // Returns the device parameters from matchConditions, the same map newStat passes into
        // each TaskStat.
        return matchConditions.deviceParams()
    }

    fun buildConfigs(configList: List<String>) {
        // Registers trackers for the given ids, the same step validateLocalConfigs runs for its
        // default configs.
        configRepository.onConfigBuild(configList)
    }


}
