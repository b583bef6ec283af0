/*
 * Checks a product's config items for newer versions, then downloads, stores or deletes each item
 * and reports every outcome to the state listener. requestUpdateForKeys pairs each key with its
 * local version and runs checkUpdate through Scheduler.execute. checkUpdate skips codes already
 * being checked, calls the data source, validates the response and passes its item list to
 * processUpdateList. processUpdateList sorts each item by remote version into skip, download,
 * delete, invalid or disabled cases, and downloadConfig runs the network task and then a store
 * task chosen by type. wifiRetryFlags is cleared at the start of each processUpdateList run and
 * filled by downloadConfig; it decides the version state saved afterwards.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import logging.CloudLogger
import app.retry.RetryPolicy
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.heytap.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.heytap.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.NetSourceDownCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.net.ICloudHttpClient
import core.ConfigStateListener
import api.ConfigSyncComponent
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 检查配置项更新，并下载、处理有新版本的配置项。
 */
class ConfigUpdateChecker(
    private val dirConfig: DirConfig,
    private val controller: CloudConfigCtrl,
    private val stateListener: ConfigStateListener,
    private val httpClient: ICloudHttpClient,
    private val areaHost: ConfigSyncComponent,
    private val iRetryPolicy: RetryPolicy,
    private val checkUpdateRequest: ConfigDataSource,
    private val signatureKey: String,
    private val iLogic: DataSourceCallback
) {
    /**
     * The queue of config which need to download.
     */
    private val downloadingConfigs = CopyOnWriteArrayList<String>()
    /**
     * lock the downloading list
     */
    private val downloadLock = ByteArray(0)
    /**
     * The queue of config which are checking update.
     */
    private val checkingConfigs = CopyOnWriteArraySet<String?>()
    /**
     * 记录的网络状态：1 仅WiFi下载，0 网络未知
     */
    private val wifiRetryFlags = CopyOnWriteArrayList<Int>()
    // 日志类
    private val logger: CloudLogger = controller.logger

    /**
     * 检查更新出错，逐项回调失败
     */
    private fun reportCheckUpdateFailure(checkUpdateList: List<CheckUpdateConfigItem>) {
        // The retry policy gets the current time as a string before any per-item callback, so a
        // failed batch counts as one failed check and not one per item.
        iRetryPolicy.onCheckUpdateFailed(System.currentTimeMillis().toString())

        // Every requested item is reported with type 0 and code -101, so one failed request fails
        // the whole batch: three keys give three callbacks.
        for (item in checkUpdateList) {
            stateListener.onConfigLoadFailed(
                0, item.config_code!!,
                -101,
                IllegalStateException(
                    "配置项 ：" + item.config_code + " 请求检查更新出错....."
                )
            )
        }
    }

    /**
     * 配置项已存在时回调失败
     *
     */
    private fun reportConfigExists(updateConfigItem: UpdateConfigItem) {
        // Code -5 covers two cases: local version equal to remote, and a non-plugin item whose
        // local version is newer than remote.
        val configCode = updateConfigItem.config_code!!
        stateListener.onConfigLoadFailed(
            updateConfigItem.type!!,
            configCode,
            -5,
            IllegalArgumentException("配置项已存在。")
        )
    }

    /**
     * The version in the message varies by caller: the local version for a plugin rollback or
     * plugin delete, and -1 when a delete target has no local file.
     */
    private fun reportConfigChangedFailure(
        updateConfigItem: UpdateConfigItem,
        configCacheVersion: Int
    ) {
        val configCode = updateConfigItem.config_code!!
        val configDetail = "后台已删除停用配置或者下发条件发生变更，" +
                "配置项code [" + configCode + "]，" +
                "配置项Version [" + configCacheVersion + "]" +
                "，请检查对应配置项是否正确！！"

        stateListener.onConfigLoadFailed(
            updateConfigItem.type!!,
            configCode, -8,
            IllegalArgumentException(configDetail)
        )
    }

    /**
     * 产品id或配置项code非法：返回错误码-2
     */
    private fun reportInvalidConfig(configId: String, configType: Int?) {
        // A null type is reported as 0, so the listener always receives a non-null type with code
        // -2.
        val errorMsg = "非法的产品id 或 配置项code [$configId]，请检查配置后台对应配置项是否正确！！"
        logger.warn("DataSource", errorMsg)
        stateListener.onConfigLoadFailed(
            configType ?: 0, configId,
            -2,
            IllegalArgumentException(errorMsg)
        )

    }

    /**
     *  检查是否匹配
     *
     * @param willCheckList 待更新列表
     * @param response 返回的列表
     */
    private fun checkResponseMatches(
        willCheckList: List<CheckUpdateConfigItem>,
        response: CheckUpdateConfigResponse
    ): Boolean {
        // When item_list is null or empty, nothing is compared and true is returned, so
        // checkUpdate's later error_code and empty-list checks handle those responses.
        val responseKeys = CopyOnWriteArrayList<String>()
        if (null != response.item_list && response.item_list.isNotEmpty()
        ) {
            for (updateConfigItem in response.item_list) {
                responseKeys.add(updateConfigItem.config_code!!)
            }
            for (item in willCheckList) {
                // Only the first request code missing from the response is reported, with -11, and
                // the check stops there. Extra codes in the response are ignored.
                if (!responseKeys.contains(item.config_code)) {
                    stateListener.onConfigLoadFailed(
                        0, item.config_code!!,
                        -11,
                        IllegalStateException(
                            "response config_code:" + responseKeys + " no match request config_code:" + item.config_code
                                    + ", response data:" + response.item_list
                        )
                    )
                    // A false result makes checkUpdate drop the whole response without notifying
                    // the retry policy or saving any version.
                    return false
                }
            }
        }
        return true
    }

    /**
     * 按Key进行检查更新
     */
    fun requestUpdateForKeys(
        context: Context,
        productId: String,
        keyList: List<String>
    ): Boolean {
        // The work is queued through Scheduler.execute and the method returns true at once, so the
        // return value says nothing about the outcome.
        Scheduler.execute {
            // 过滤空字段
            val validKeyList = mutableListOf<String>().apply {
                // Empty keys are dropped. Each remaining key is sent with its current local
                // version so the server can compare.
                for (key in keyList) {
                    if (!key.isNullOrEmpty()) {
                        add(key)
                    }
                }
            }

            // 构造request参数
            val checkUpdateRequestList= validKeyList.map { configCode->
                CheckUpdateConfigItem(configCode, getLocalVersion(configCode))
            }

            // check
            val urlHost = areaHost.getConfigUpdateUrl()
            // With no update URL, no request is made: the network type is reported and every item
            // fails with -101, which also notifies the retry policy.
            if (urlHost.isNullOrEmpty() ) {
                stateListener.onNetStateChanged(DeviceInfo.getNetworkType(context))
                reportCheckUpdateFailure(checkUpdateRequestList)
            } else {
                // checkUpdate catches its own exceptions, so the delaying reset below runs after
                // it returns.
                checkUpdate(context, checkUpdateRequestList, productId)
            }
            controller.setDelaying(AtomicBoolean(false))
        }
        return true
    }

    private fun checkUpdate(
        context: Context,
        checkUpdateList: List<CheckUpdateConfigItem>,
        productId: String
    ) {
        // The outer catch handles any Exception, including failures thrown by the data source and
        // null codes hit by !!. It forwards the exception to iLogic with an empty message when
        // e.message is null.
        try {
            // 过滤正在检查中的配置项
            val willCheckList: MutableList<CheckUpdateConfigItem> = mutableListOf()
            // Filtering and marking happen under one lock. When two calls race on the same code,
            // only one sends it; the other finds it in checkingConfigs and skips it.
            synchronized(checkingConfigs) {
                for (item in checkUpdateList) {
                    if (!checkingConfigs.contains(item.config_code)) {
                        willCheckList.add(item)
                    }
                }
                // If every item is already being checked, the call returns with no callback at
                // all.
                if (willCheckList.isEmpty()) {
                    return
                }
                val configCodes = arrayListOf<String?>()
                for (item in willCheckList) {
                    val configCode = item.config_code
                    // A null code is announced as the string "null", because toString is called on
                    // the nullable value.
                    stateListener.onConfigVersionChecking(configCode.toString())
                    configCodes.add(configCode)
                }
                checkingConfigs.addAll(configCodes)
            }
            // 请求参数，请求检查更新接口
            logInfo("will checking $willCheckList", "Request")
            // The URL is used as is when it already contains "/v2/checkUpdate". Otherwise the
            // product id is inserted: host h and product p1 give "h/v2/p1/checkUpdate".
            val urlHost = areaHost.getConfigUpdateUrl()
            val url: String =
                if (urlHost.contains("/v2/checkUpdate")) {
                    urlHost
                } else {
                    "$urlHost/v2/$productId/checkUpdate"
                }

            // The finally block removes the codes from checkingConfigs even when the request
            // throws, so a failed request never keeps a code blocked from later checks.
            val response = try {
                checkUpdateRequest.checkUpdate(
                    url, willCheckList,
                    dirConfig.dimen()
                )
            } finally {
                // remove the task from checking list.
                synchronized(checkingConfigs) {
                    val configCodes: MutableList<String?> = mutableListOf()
                    for (item in willCheckList) {
                        configCodes.add(item.config_code)
                    }
                    checkingConfigs.removeAll(configCodes)
                }
            }
            // 首先判断response是否匹配
            if (!checkResponseMatches(willCheckList, response)) {
                return
            }
            // A missing or non-200 error_code fails the whole batch with -101, even though the
            // codes matched.
            if (null == response.error_code
                || 200 != response.error_code
            ) {
                logInfo(
                    "request failed, errorCode is ${response.error_code}. please " +
                            "check network , request params or server response",
                    "Request"
                )
                reportCheckUpdateFailure(willCheckList)
                return

            }
            // An empty update list still counts as a failed check for the retry policy, but a
            // positive product_max_version is still saved.
            if (null == response
                    .item_list || response.item_list.isEmpty()
            ) {
                logInfo(
                    "config update list is empty, need not to pull new configs",
                    "Request"
                )
                reportCheckUpdateFailure(willCheckList)
                val maxVersion = response.product_max_version
                if (maxVersion != null && maxVersion > 0) {
                    dirConfig.setProductMaxVersion(maxVersion)
                }
                return
            }
            // Downloads happen only when product_max_version is positive. A null or non-positive
            // value goes to the else branch, which only reports items with version ≤ 0.
            val maxVersion = response.product_max_version
            if (maxVersion != null && maxVersion > 0) {
                // process the pull response sequence
                if (processUpdateList(
                        context,
                        response.item_list,
                        productId
                    )
                ) {
                    // Reached only when every download in processUpdateList succeeded: the max
                    // version is saved, the version state is set to -1 and the retry policy is
                    // told the retry succeeded.
                    dirConfig.setProductMaxVersion(maxVersion)
                    dirConfig.setVersionState(-1)
                    // 更新请求成功回调
                    iRetryPolicy.onRetrySuccess()
                } else {
                    // The state is 1 if any download in this run recorded a Wi-Fi flag; flags of 0
                    // alone leave it at 0.
                    if (wifiRetryFlags.contains(1)) {
                        dirConfig.setVersionState(1)
                    } else {
                        dirConfig.setVersionState(0)
                    }
                    // 未处于WiFi重试状态时，回调检查更新失败
                    if (dirConfig.versionState() != 1 || !dirConfig.isFlagSet()) {
                        // The failure is suppressed only when the state is 1 and dirConfig's flag
                        // is set, that is, while waiting for Wi-Fi.
                        iRetryPolicy.onCheckUpdateFailed(System.currentTimeMillis().toString()
                        )
                    }
                }
                // The item list is saved on both the success and the failure path.
                dirConfig.save(response.item_list)
            } else { //最大版本号为0
                logInfo(
                    "unavailable checkUpdate Request, maxVersion is 0",
                    "Request"
                )
                // 版本号不大于0的配置项回调非法
                val errorList = response.item_list.filter { item -> item.version!! <= 0 }.toList()
                // Each item with version ≤ 0 is reported as invalid (-2), including -1 and 0,
                // which processUpdateList would treat as delete and disabled. A null version
                // throws at the filter.
                errorList.forEach {
                    reportInvalidConfig(it.config_code!!, it.type)
                }
                return
            }
        } catch (e: Exception) {
            logInfo("checkUpdateRequest failed, reason is $e", "Request")
            iLogic.onUnexpectedException(e.message ?: "", e)
        }
    }

    /**
     * Download target file from internet.
     *
     * @return true if download success, false otherwise
     */
    private fun downloadConfig(context: Context, config: UpdateConfigItem): Boolean {
        // The network type is read once here for the Wi-Fi check and read again after a failure,
        // because it may have changed during the download.
        val netType = DeviceInfo.getNetworkType(context)
        // The stat object holds the result code, message and custom params. Success is judged by
        // stat.isSuccess, not by sourceRet.
        val stat = iLogic.newStat(config)
        val tag = "Down[" + config.config_code + "]"
        logInfo(
            "检查网络状态: 当前为「" +
                    (if (null != config.download_under_wifi && config.download_under_wifi == 1
                    ) {
                        "仅Wifi下载"
                    } else "有网络均可下载") + '」', tag
        )

        var downloadResult = false
        // A Wi-Fi-only item on another network records flag 1, sets result -12, is reported and
        // returns false before any network task. No custom event is recorded on this path.
        if (null != config.download_under_wifi && config.download_under_wifi == 1 && netType !="WIFI") {
            //记录WiFi状态
            wifiRetryFlags.add(1)
            stat.setResultCode(-12)
            // 网络状态回调，网络状态不匹配回调用户
            stateListener.onConfigLoadFailed(
                config.type!!, config.config_code!!, stat.resultCode(), IllegalStateException(
                    "当前设备网络类型 [" + netType + "] " +
                            "与下载配置项：" + config.config_code + " 设置网络类型 [WIFI]" +
                            " 不匹配 ,请检查当前设置网络..."
                )
            )
            return false
        }

        try {
            // The retry policy's retry time is narrowed to Int before it is passed to the download
            // task.
            val sourceRet = NetSourceDownCloudTask(
                dirConfig, httpClient, stat, config,
                signatureKey, iRetryPolicy.getRetryTime().toInt()
            ).runTask()

            // Invalid data is only logged here; the failure report below depends on what the task
            // left in stat.
            if (sourceRet.isDataValid) {
                logInfo(
                    "配置项 [" + sourceRet.updateConfig?.configId + "]下载校验成功，文件目录为: " + sourceRet.tempConfigFile,
                    tag
                )
                // 解压且存放到指定的目录
                when (config.type) {
                    // Type 1 goes to the database, type 2 to the file directory and type 3 to the
                    // plugin directory, which is started with execute rather than runTask. Any
                    // other type is only logged.
                    1 -> {
                        logInfo(
                            "解压配置项[" + sourceRet.updateConfig?.configId + "] 并存放至 数据库",
                            tag
                        )
                        DatabaseHandleCloudTask(dirConfig, sourceRet, stat)
                            .runTask()
                    }
                    2 -> {
                        logInfo(
                            "解压配置项[" + sourceRet.updateConfig?.configId +
                                    "] 并存放至文件目录",
                            tag
                        )
                        FileHandleCloudTask(dirConfig, sourceRet, stat)
                            .runTask()
                    }
                    3 -> {
                        logInfo(
                            "解压配置项[" + sourceRet.updateConfig?.configId +
                                    "] 存放至插件包目录",
                            tag
                        )
                        PluginFileHandlerCloudTask(dirConfig, sourceRet, stat)
                            .execute()
                    }
                    else -> logInfo(
                        "未知的配置项" + sourceRet.updateConfig?.configId +
                                "]，解压失败",
                        tag
                    )
                }
            } else {
                logInfo(
                    "配置项 [" + sourceRet.updateConfig?.configId + "] 下载失败...",
                    tag
                )
            }
            // The result is read from stat after the store task, so a download that succeeds but
            // fails to store still returns false.
            downloadResult = stat.isSuccess()
        } catch (e: Throwable) {
            // Catching Throwable means errors as well as exceptions end up in stat. They are then
            // reported by the failure block below instead of propagating.
            stat.onException(e)
        }
        // The failure is reported once with stat's code and message. Then UNKNOWN network adds
        // flag 0, and Wi-Fi with a Wi-Fi-only item adds flag 1. Any other network adds no flag.
        if (!stat.isSuccess()) {
            stateListener.onConfigLoadFailed(
                config.type!!, config.config_code!!, stat.resultCode(), IllegalStateException(
                    "下载失败异常配置项：" + config.config_code
                            + ", 错误信息 ：message-> " + stat.resultMessage()
                )
            )
            val currentNet = DeviceInfo.getNetworkType(context)
            logInfo("cloudConfig:[" + config.config_code!! + "].... 下载失败了,当前网络状态：" + currentNet, tag)
            if (currentNet == "UNKNOWN") {
                wifiRetryFlags.add(0)
            }
            if (currentNet == "WIFI" && config.download_under_wifi != null
                && config.download_under_wifi == 1
            ) {
                wifiRetryFlags.add(1)
            }
        }
        // The custom event is recorded whenever stat returns params, on success and on failure
        // alike.
        val customMaps = stat.customParams(context)
        if (null != customMaps) {
            iLogic.recordCustomEvent(
                context, "10010",
                "10011", customMaps
            )
        }
        return downloadResult
    }

    /**
     * 更新处理总集合
     */
    private fun processUpdateList(
        context: Context,
        updateList: List<UpdateConfigItem>,
        productId: String
    ): Boolean {
        // finalResult drops to false only through downloads. Items that are skipped, deleted,
        // invalid or disabled leave it unchanged.
        var finalResult = true
        // The flags are cleared for each run, so the version state chosen in checkUpdate reflects
        // only this response.
        wifiRetryFlags.clear()
        for (updateConfigItem in updateList) {
            // A null remote version is treated as 0 and falls into the disabled branch.
            val maxVersion = updateConfigItem.version ?: 0
            val configCode = updateConfigItem.config_code!!
            val localVersion = getLocalVersion(configCode)

            //远端版本号大于0的情况：
            if (maxVersion > 0) {
                //远端版本号等于本地版本号：本地已存在该版本，不用下载
                if (localVersion == maxVersion) {
                    // Equal versions mean the item is already stored, so no download is made and
                    // -5 is reported.
                    reportConfigExists(updateConfigItem)
                    continue
                }
                //本地版本号大于远端版本号
                if (localVersion > maxVersion) {
                    // Local newer than remote, e.g. local 5 and remote 3: a plugin (type 3)
                    // reports -8 with version 5, and any other type reports -5.
                    if (updateConfigItem.type == 3) {
                        //插件包版本号回退时回调配置变更失败
                        reportConfigChangedFailure(updateConfigItem, localVersion)
                    } else {
                        //其他类型按已存在处理
                        reportConfigExists(updateConfigItem)
                    }
                    continue
                }
                logInfo(
                    "start download ConfigItem: " +
                            updateConfigItem, "Down[" + updateConfigItem.config_code + "]"
                )
                // 回调，通知监听的下载对象
                stateListener.onConfigNewVersion(
                    updateConfigItem.type!!,
                    configCode,
                    maxVersion
                )
                // The code is added before downloading. It is removed only through
                // removeDownloadingConfig or clearCache, not here.
                synchronized(downloadLock) { downloadingConfigs.add(configCode) }
                // Downloads run one after another on this thread, and one failure does not stop
                // the later items.
                val downloadResult = downloadConfig(context, updateConfigItem)
                // The result is the AND of all downloads: results true, false, true give false.
                finalResult =
                    if (finalResult && downloadResult
                    ) java.lang.Boolean.TRUE else java.lang.Boolean.FALSE
            } else if (-1 == maxVersion) { //删除本地某个项目
                //plugin不删除
                if(updateConfigItem.type != 3) {
                    // Remote version -1 means delete. The path is resolved from the current local
                    // version, and an existing file is deleted and announced through
                    // onConfigUpdated with version -1.
                    val versionPath = dirConfig.resolvePath(
                        configCode, getLocalVersion(configCode), updateConfigItem.type!!
                    )
                    val versionFile = File(versionPath)
                    if (versionFile.exists()) {
                        dirConfig.deleteConfig(
                            configCode,
                            updateConfigItem.type!!,
                            versionFile
                        )
                        logInfo(
                            "start delete local ConfigItem: $versionFile",
                            "Clean"
                        )
                        stateListener.onConfigUpdated(
                            updateConfigItem.type!!,
                            configCode, maxVersion, versionFile.path
                        )
                    } else { //不存在本地目录，记录一个异常版本号
                        logInfo("unavailable module was found $configCode", "Clean")
                        // No local file to delete: reported as a changed config (-8) with version
                        // -1.
                        reportConfigChangedFailure(updateConfigItem, maxVersion)

                    }
                }else{
                    // Plugins are never deleted by this branch; they are reported with -8 and
                    // their local version.
                    reportConfigChangedFailure(updateConfigItem, localVersion)
                }

                //非法的配置项
            } else if (-2 == maxVersion) {
                // Remote -2 marks an invalid config. Versions below -2 match no branch and get no
                // callback.
                reportInvalidConfig(configCode, updateConfigItem.type)
            } else if (0 == maxVersion) {
                //后台已停用配置
                val errorMsg = "后台已停用配置，配置项code [$configCode]，请检查对应配置项是否正确！！"
                // Remote 0 means the config was disabled on the server; it is logged and reported
                // with -3.
                logger.warn("DataSource", errorMsg)
                stateListener.onConfigLoadFailed(
                    updateConfigItem.type ?: 0, configCode,
                    -3,
                    IllegalArgumentException(errorMsg)
                )
            }
        }
        // 检查完成，记录本次检查时间戳
        if (finalResult) {
            // The check time is stored under "<productId>-lastCheckUpdateTime", and only when
            // every download in this run succeeded.
            val lastCheckUpdateTime = System.currentTimeMillis()
            controller.getDelayController()
                .saveLastCheckUpdateTime(
                    "$productId-lastCheckUpdateTime", lastCheckUpdateTime
                )
        }
        return finalResult
    }

    /**
     * 移除下载队列中的任务.
     */
    fun removeDownloadingConfig(configId: String, configType: Int, version: Int) {
        // Removal holds the same lock as the add in processUpdateList. An id that is not present
        // is a no-op.
        synchronized(downloadLock) {
            if (downloadingConfigs.contains(configId)) {
                downloadingConfigs.remove(configId)
            }
        }
    }

    /**
     * 清空下载中和检查中的配置项列表
     */
    fun clearCache() {
        // Both collections are cleared without taking their locks. A check still in flight later
        // removes its codes in its finally block, which does nothing once they are gone.
        downloadingConfigs.clear()
        checkingConfigs.clear()
    }

    /**
     * 获取文件的本地版本
     */
    private fun getLocalVersion(name: String): Int {
        // The same lookup is used for the request payload and for the version comparisons in
        // processUpdateList.
        return dirConfig.localConfigVersion(name)
    }

    private fun logInfo(o: Any, tag: String) {
        // All messages are logged at debug level under the given tag, using the argument's
        // toString.
        logger.debug(tag, o.toString())
    }

}
