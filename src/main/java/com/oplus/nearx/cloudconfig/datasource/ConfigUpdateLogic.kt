/*
 * Runs a cloud-config update check on a background scheduler: non-empty keys are paired with their
 * local versions, sent to the check-update endpoint, and the response drives download, storage and
 * failure reporting. requestUpdate claims codes in checkingConfigCodes so overlapping calls skip
 * codes already being checked. It then makes sure every requested code appears in the response
 * before acting on it. Items with a positive version go to downloadConfigs, which downloads each
 * changed one and hands it to a file, database or plugin task by type. networkRetryTypes is
 * cleared per batch and filled by downloadConfig, and requestUpdate reads it to pick the version
 * state and decide whether to notify the retry policy.
 */
package com.oplus.nearx.cloudconfig.datasource

import android.content.Context

import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.CheckUpdateConfigResponse
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.NetSourceDownCloudTask
import com.oplus.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.oplus.nearx.cloudconfig.device.DeviceInfo
import com.oplus.nearx.cloudconfig.observable.Scheduler
import com.oplus.nearx.cloudconfig.stat.StatPatterns
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.oplus.nearx.net.ICloudHttpClient

import cloudconfig.core.AreaHostProvider
import core.ConfigStateListener

import retry.RetryPolicy

import logging.CloudLogger

import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * All collaborators are fixed at construction; the mutable state is the concurrent collections
 * below, which are shared between scheduler runs.
 */
class ConfigUpdateLogic(
        private val dirConfig: DirConfig,
        private val logger: CloudLogger,
        private val stateListener: ConfigStateListener,
        private val httpClient: ICloudHttpClient,
        private val areaHost: AreaHostProvider,
        private val iRetryPolicy: RetryPolicy,
        private val checkUpdateRequest: CheckUpdateRequester,
        private val signatureKey: String,
        private val iLogic: CloudEventListener) {

    val TAG = ConfigUpdateLogic::class.java.simpleName
    private val configIds = CopyOnWriteArrayList<String>()
    private val lock = ByteArray(0)
    /**
     * Config codes whose check request is in flight; a later requestUpdate skips any code found
     * here until that request returns or throws.
     */
    private val checkingConfigCodes = CopyOnWriteArraySet<String>()
    // 1: a wifi-only item blocked off wifi or failed on wifi, 0: network state unknown
    private val networkRetryTypes = CopyOnWriteArrayList<Int>()

    /**
     * Returns true at once because the work runs later on Scheduler, so the result says nothing
     * about success. If the host fails StatPatterns.urlPattern, nothing is requested and no
     * listener is called. Empty keys are dropped, e.g. ["a", "", "b"] checks only a and b.
     */
    fun requestUpdateConfigs(context: Context, keyList: List<String>): Boolean {
        Scheduler.execute(Runnable {
            val host = areaHost.configUpdateUrl
            log("正在请求更新 方法：requestUpdateConfigs  请求Host ： $host   ", TAG)
            if (StatPatterns.urlPattern.matches(host)) {
                val idList = ArrayList<String>().apply {
                    keyList.forEach {
                        if (it.isNotEmpty()) {
                            this.add(it)
                        }
                    }
                }

                val checkList = ArrayList<CheckUpdateConfigItem>(idList.size)
                idList.forEach {
                    // Each key is sent with the version dirConfig currently holds for it, so the
                    // server can tell which ones changed.
                    checkList.add(CheckUpdateConfigItem(it, localVersionOf(it)))
                }
                requestUpdate(context, checkList)
            }
        })
        return true
    }

    private fun requestUpdate(context: Context, checkUpdateList: List<CheckUpdateConfigItem>) {
        try {
            val willCheckList = ArrayList<CheckUpdateConfigItem>()
            // Checking and adding under one lock keeps two threads from both seeing a code as
            // absent and checking it twice.
            synchronized(checkingConfigCodes) {
                checkUpdateList.forEach {
                    if (!checkingConfigCodes.contains(it.config_code)) {
                        willCheckList.add(it)
                    }
                }
                // Every requested code is already being checked, so this call does nothing and no
                // callback fires.
                if (willCheckList.isEmpty()) return
                checkingConfigCodes.addAll(willCheckList.map {
                    // onConfigVersionChecking fires once for each code newly claimed by this call,
                    // still inside the lock.
                    stateListener.onConfigVersionChecking(configId = it.config_code.toString())
                    it.config_code
                })
            }

            log("will checking $willCheckList", "Request")
            val response: CheckUpdateConfigResponse = try {
                checkUpdateRequest.checkUpdate(
                    areaHost.configUpdateUrl,
                    willCheckList,
                    dirConfig.matchConditions()
                )
            } finally {
                // Releasing in finally frees the codes even when checkUpdate throws; without it
                // they would be skipped by every later call. The exception still reaches the outer
                // catch.
                synchronized(checkingConfigCodes) {
                    checkingConfigCodes.removeAll(willCheckList.map { it.config_code })
                }
            }
            // When this is false, checkResponseMatches has already reported -11 and the method
            // ends without touching versions or the retry policy.
            if (checkResponseMatches(willCheckList, response)) {
                // A non-200 code reports -101 for each checked code and counts one check failure
                // on the retry policy.
                if (response.error_code != 200) {
                    log("request failed, errorCode is ${response.error_code}. please check network , request params or server response", "Request")
                    reportCheckUpdateFailure(willCheckList)
                    return
                }

                val itemList = response.item_list
                if (!itemList.isNullOrEmpty()) {
                    // Downloads only when the server's product max version is at least the local
                    // one. E.g. server 5 with local 7 takes the else branch, where only items with
                    // version ≤ 0 are reported as unpublished and nothing is downloaded.
                    if (response.product_max_version != null && (response.product_max_version
                                    ?: -1) >= dirConfig.maxVersion()) {
                        // Only positive versions are downloaded; dispatchResponseItems saves and
                        // reports the rest.
                        val checkList = filterValidVersions(itemList)
                        dispatchResponseItems(itemList, checkList)
                        // Full success stores the new product max version, sets the version state
                        // to -1 and resets the retry policy.
                        if (downloadConfigs(context, checkList)) {
                            response.product_max_version?.let { dirConfig.setProductMaxVersion(it) }
                            dirConfig.setVersionState(-1)
                            iRetryPolicy.onRetrySuccess()
                            return
                        } else if (networkRetryTypes.contains(1)) {

                            dirConfig.setVersionState(1)
                        } else {

                            dirConfig.setVersionState(0)
                        }
                        // With state 1 and dirConfig.isFlagSet() true, the retry policy is not
                        // told about the failure.
                        if (dirConfig.versionState() == 1 && dirConfig.isFlagSet()) {
                            return
                        }
                        iRetryPolicy.onCheckUpdateFailed(System.currentTimeMillis().toString())
                    } else {
                        log("unavailable checkUpdate Request, maxVersion is 0", "Request")
                        val toReport = mutableListOf<UpdateConfigItem>()
                        itemList.forEach {
                            if ((it.version ?: -1) <= 0) {
                                toReport.add(it)
                            }
                        }
                        toReport.forEach {
                            reportUnpublishedConfig(it.config_code ?: "", it.type)
                        }
                    }
                } else {
                    // An empty item list counts as a check failure for every code, yet a positive
                    // product max version from the server is still stored.
                    log("config update list is empty, need not to pull new configs", "Request")
                    reportCheckUpdateFailure(willCheckList)
                    response.product_max_version?.let {
                        if (it > 0) {
                            dirConfig.setProductMaxVersion(it)
                        }
                    }
                    return
                }

            }
        } catch (ex: Exception) {
            // Any exception in the flow, including one from checkUpdate, ends here and goes to
            // iLogic; nothing is rethrown.
            log("checkUpdateRequest failed, reason is $ex", "Request")
            iLogic.onUnexpectedException(ex.message ?: "", ex)
        }
    }

    /**
     * Keeps going after a failed item and returns false if any download failed. E.g. local 3 vs
     * server 3 reports -5 with no download, while server 4 downloads and saves. A null server
     * version, or a null config_code (local -1), always downloads.
     */
    private fun downloadConfigs(context: Context, downloadList: List<UpdateConfigItem>): Boolean {
        var result = true
        // Cleared per batch so requestUpdate sees only the network flags from this batch.
        networkRetryTypes.clear()
        downloadList.forEach {
            val version = it.config_code?.let { code -> localVersionOf(code) } ?: -1
            if (it.version == null || version != it.version) {
                if (downloadConfig(context, it)) {
                    dirConfig.save(it)
                } else {
                    result = false
                }
            } else {

                reportNoUpdate(it)
            }
        }
        return result
    }

    private fun downloadConfig(context: Context, config: UpdateConfigItem): Boolean {
        val networkType = DeviceInfo.networkType(context)
        val stat: TaskStat = iLogic.newStat(config)
        val tag = "Down[${config.config_code}]"
        var pass = false
        log("检查网络状态: 当前为「${if (config.download_under_wifi == 1) "" else "有网络均可下载"}」", tag)
        // A wifi-only item off wifi gets result code -12 and returns before the try, so no
        // download runs and no custom event is recorded for it.
        if (config.download_under_wifi == 1 && networkType != "WIFI") {
            networkRetryTypes.add(1)
            stat.setResultCode(-12)
            stateListener.onConfigLoadFailed(config.type ?: 0, config.config_code ?: "", stat.resultCode(), IllegalStateException("当前设备网络类型 [$networkType] 与下载配置项：${config.config_code} 设置网络类型 [${"WIFI"}] 不匹配 ,请检查当前设置网络..."))
            return false
        }
        try {
            // The download task gets the retry count from the retry policy.
            val downloadResult = NetSourceDownCloudTask(this.dirConfig, httpClient, stat, config, signatureKey, iRetryPolicy.retryTime.toInt()).execute()
            if (downloadResult.isSuccess()) {
                log(
                        ("" + "${downloadResult.configItem()?.configCode()}]下载校验成功，文件目录为: ${downloadResult.downloadDir()}"), tag)

                // Type 2 goes to file storage, 1 to the database and 3 to plugin files; any other
                // type is only logged, and the result then rests on what stat holds.
                when {
                    config.type != null && config.type == 2 -> {
                        log(
                                ("" + "${downloadResult.configItem()?.configCode()}] 并存放至文件目录"), tag)
                        FileHandleCloudTask(dirConfig, downloadResult, stat).execute()
                    }
                    config.type != null && config.type == 1 -> {
                        log(
                                ("" + "${downloadResult.configItem()?.configCode()}"), tag)
                        DatabaseHandleCloudTask(dirConfig, downloadResult, stat).execute()
                    }
                    config.type != null && config.type == 3 -> {
                        log(
                                ("" + "${downloadResult.configItem()?.configCode()}"), tag)
                        PluginFileHandlerCloudTask(dirConfig, downloadResult, stat).execute()
                    }
                    else -> {
                        log(
                                ("" + "${"未知的配置项"}${downloadResult.configItem()?.configCode()}"), tag)
                    }
                }
            } else {
                log("${downloadResult.configItem()?.configCode()}", tag)
            }
            // pass is read from stat rather than downloadResult, so a handler task that leaves
            // stat unsuccessful also makes this false.
            pass = stat.isSuccess()
        } catch (throwable: Throwable) {
            // The throwable is recorded on stat, and pass stays false.
            stat.recordError(throwable)
        } finally {
            if (!stat.isSuccess()) {
                stateListener.onConfigLoadFailed(config.type ?: 0
                        , config.config_code ?: ""
                        , stat.resultCode()
                        , IllegalStateException("${config.config_code}" + stat.resultMessage()))
                // Network type is read again at failure time: UNKNOWN adds 0, and wifi on a
                // wifi-only item adds 1, for requestUpdate to choose the version state.
                val networkType = DeviceInfo.networkType(context)
                log("cloudConfig:[${config.config_code}].... 下载失败了,当前网络状态：${networkType}", tag)
                if (networkType == "UNKNOWN") {
                    networkRetryTypes.add(0)
                }
                if (networkType == "WIFI" && config.download_under_wifi == 1) {
                    networkRetryTypes.add(1)
                }

            }
            // The custom event is recorded whenever stat yields params, on success or failure.
            stat.customParams(context)?.let {
                iLogic.recordCustomEvent(context, "10010"
                        , "10011", it)
            }
        }
        return pass

    }

    /**
     * Saves and reports the response items that are not being downloaded. E.g. response [a v3, b
     * v0, c v-2] with download [a] saves [b, c], reports b as -8 and c as -2 unpublished. Matching
     * uses UpdateConfigItem equality. If removeAll removes nothing, the list is logged instead of
     * saved, but still reported.
     */
    private fun dispatchResponseItems(responseList: List<UpdateConfigItem>, downloadList: List<UpdateConfigItem>?) {
        val toReport = responseList.toMutableList()
        downloadList?.let {
            if (!it.isNullOrEmpty()) {
                kotlin.synchronized(toReport) {
                    if (toReport.removeAll(it)) {
                        dirConfig.save(toReport)
                    } else {
                        log("${toReport}")
                    }
                }
            } else {
                dirConfig.save(toReport)
            }
        } ?: run {
            dirConfig.save(toReport)
        }
        toReport.forEach {
            if (it.version == -2) {
                reportUnpublishedConfig(it.config_code
                        ?: "", it.type
                        ?: -1)
            } else {
                reportVersionMismatch(it, it.version
                        ?: -1)
            }
        }
    }

    /**
     * Reports the item with code -8, putting its code and version in the message.
     */
    private fun reportVersionMismatch(config: UpdateConfigItem, version: Int) {
        val message = StringBuilder().apply {
            append("${config.config_code}").append("${version}")
            append("]，请检查对应配置项是否正确！！")
        }.toString()
        stateListener.onConfigLoadFailed(config.type ?: 0
                , config.config_code ?: ""
                , -8
                , IllegalArgumentException(message))
    }

    /**
     * Logs a warning and reports code -2 with the given type, or 0 when the type is null.
     */
    private fun reportUnpublishedConfig(configCode: String, configType: Int?) {
        val message = StringBuilder().apply {
            append("${configCode}")
            append("]，未发布。请检查配置后台对应配置项是否正确！！将使用业务自定义默认配置")
        }.toString()
        logger.warn("DataSource", message)
        stateListener.onConfigLoadFailed(configType ?: 0, configCode, -2, IllegalArgumentException(message))
    }

    /**
     * Counts one retry-policy failure for the whole list, then reports -101 with type 0 for each
     * code.
     */
    private fun reportCheckUpdateFailure(checkUpdateList: List<CheckUpdateConfigItem>) {
        iRetryPolicy.onCheckUpdateFailed(System.currentTimeMillis().toString())
        checkUpdateList.forEach {
            stateListener.onConfigLoadFailed(0, it.config_code ?: ""
                    , -101
                    , IllegalStateException("${it.config_code} 请求检查更新出错.....")
            )
        }
    }

    /**
     * Reports code -5 for an item whose local version already equals the server version.
     */
    private fun reportNoUpdate(config: UpdateConfigItem) {
        stateListener.onConfigLoadFailed(config.type ?: 0
                , config.config_code ?: ""
                , -5
                , IllegalArgumentException("此配置项无更新!!"))
    }

    /**
     * A null or empty item list passes. Otherwise each requested code must appear in the response;
     * the first missing one is reported -11 and stops the check. Extra codes in the response do
     * not fail it.
     */
    private fun checkResponseMatches(willCheckList: List<CheckUpdateConfigItem>, response: CheckUpdateConfigResponse): Boolean {
        val id = CopyOnWriteArrayList<String>()
        if (!response.item_list.isNullOrEmpty()) {
            response.item_list?.forEach {
                id.add(it.config_code ?: "")
            }
            willCheckList.forEach {
                if (!id.contains(it.config_code)) {
                    stateListener.onConfigLoadFailed(0, it.config_code
                            ?: ""
                            , -11,
                            IllegalStateException("response config_code:$id no match request config_code:${it.config_code}, response data:${response.item_list}")
                    )
                    return false
                }
            }
        }
        return true
    }

    /**
     * Removes configId from configIds under lock; an absent id is ignored.
     */
    fun removeConfig(configId: String, configType: Int, version: Int) {
        synchronized(lock) {
            if (configIds.contains(configId)) {
                configIds.remove(configId)
            }
        }
    }

    /**
     * Empties configIds and checkingConfigCodes without taking either lock; networkRetryTypes is
     * not touched.
     */
    fun clear() {
        configIds.clear()
        checkingConfigCodes.clear()
    }

    private fun localVersionOf(key: String): Int {
        return dirConfig.localVersion(key)
    }

    /**
     * Keeps items with version > 0; a null version counts as -1 and is dropped.
     */
    private fun filterValidVersions(checkList: List<UpdateConfigItem>): List<UpdateConfigItem> {
        val downloadList = ArrayList<UpdateConfigItem>()
        checkList.forEach {
            if ((it.version ?: -1) > 0) {
                downloadList.add(it)
            }

        }
        return downloadList
    }

    /**
     * Debug-logs any value as text, under "DataSource" unless another tag is given.
     */
    private fun log(msg: Any, tag: String = "DataSource") {
        logger.debug(tag, "$msg")
    }
}
