/*
 * Downloads one configuration package over HTTP and checks its signature before passing it on.
 * process runs download, which saves the response body to a temporary file. It then runs
 * verifyAndStore, which parses a binary header from that file, verifies the head and payload
 * against publicKey, and rewrites only the payload to a second path keyed by the header's version.
 * Each failure is reported to stat and becomes a null path. process therefore always returns a
 * DownloadTaskResult, whose isNeedOpt is true only when verification and storage both succeeded.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.bufferedSink
import com.oplus.nearx.cloudconfig.bean.bufferedSource
import com.oplus.nearx.cloudconfig.bean.fileSink
import com.oplus.nearx.cloudconfig.bean.fileSource
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.oplus.nearx.net.CloudHttpRequest
import com.oplus.nearx.net.ICloudHttpClient
import cloudconfig.core.CloudTask
import crypto.HexUtils.EcdsaVerifier
import utils.CloudLog
import java.io.File

/**
 *
 * 从服务器下载配置文件
 */
class NetSourceDownCloudTask(
        private val dirConfig: DirConfig,
        private val client: ICloudHttpClient,
        private val stat: TaskStat?,
        private val configItem: UpdateConfigItem,
        private val publicKey: String,
        private val retryTimeOut: Int
) : CloudTask<UpdateConfigItem, DownloadTaskResult> {

    companion object {
        private const val DEFAULT_CONNECT_TIMOUT = 10000
        private const val DEFAULT_RETRY_TIMOUT = 30000
        private const val FILE_TMP_STATE_FILE = "temp_file"
        private const val FILE_TMP_FILE = "temp_config"
    }

    override fun configId(): String = configItem.config_code.toString()

    private val logTag: String = "NetSourceDownCloudTask"

    /**
     * Returns the raw download's path, or null when the item has no url, the response is
     * unsuccessful, or an exception is raised and passed to stat. A successful response with a
     * null body still yields a path, to an empty file.
     */
    private fun download(): String? {
        try {
            val url = configItem.url
            if (url == null) {
                return null
            }
            CloudLog.i(logTag, "开始下载 : ${configItem.url}")
            stat?.onStep(0)
            val downloadTimeOut = DEFAULT_RETRY_TIMOUT

            // The read timeout is the smaller of retryTimeOut and 30000: 45000 gives 30000, while
            // 5000 gives 5000. The connect timeout is fixed at 10000.
            val request = CloudHttpRequest.CloudHttpRequestBuilder().url(url)
                    .timeout(DEFAULT_CONNECT_TIMOUT, if (retryTimeOut > downloadTimeOut) downloadTimeOut else retryTimeOut, -1)
                    .build()
            CloudLog.i(logTag, "构建Requset 请求体: url: ${request.url} header:${request.header} configs:${request.configs}，准备发送请求 ")
            val response = client.sendRequest(request)
            CloudLog.i(logTag, "请求完成，返回值 : 请求状态码 : ${response.code} 错误信息 : ${response.message} 下载数据: ${response.body?.size ?: 0}")
            if (response.isSuccess) {
                // A null config code falls back to an empty code, and a null version to -1.
                val tempPath = dirConfig.path(configItem.config_code
                        ?: "", configItem.version ?: -1, fileName = FILE_TMP_STATE_FILE)
                val sink = bufferedSink(fileSink(File(tempPath)))
                response.body?.apply {
                    sink.write(this)
                }
                sink.flush()
                sink.close()
                CloudLog.i(logTag, "下载成功！！")
                return tempPath
            } else {
                CloudLog.i(logTag, "下载失败！！")
            }


        } catch (e: Exception) {
            stat?.onException(e)
        }
        return null
    }

    /**
     * 校验签名数据，如果一致，将文件内容写入配置文件并返回其路径
     */
    private fun verifyAndStore(filePath: String?): Pair<Boolean, String?> {
        // A null path means the download failed, so parsing is skipped and (false, null) is
        // returned.
        filePath?.let {
            // Kept so the catch block can close the source if parsing throws before the explicit
            // close.
            var closeSource: (() -> Unit)? = null
            try {
                stat?.onStep(1)
                val source = bufferedSource(fileSource(File(filePath)))
                closeSource = { source.close() }
                // The first two shorts of the header are skipped without being checked.
                source.readShort()
                source.readShort()
                // 头部长度
                val headLength = source.readInt()
                // 签名的长度
                val sinLength = source.readShort()
                val signature = source.readByteArray(sinLength.toLong())
                // 文件头中的版本号
                val version = source.readInt()
                source.readByte()
                // 读取头部全部信息
                val head = source.readByteArray((headLength - 2 - sinLength - 4 - 1).toLong())
                // 读取文件内容
                val fileData = source.readByteArray()
                source.close()

                // Covers the payload together with the head bytes; on failure step -101 is
                // reported and nothing is written.
                val success = EcdsaVerifier.verify(fileData, head, publicKey)
                if (!success) {
                    stat?.onStep(-101)
                    stat?.onException(IllegalArgumentException("配置项文件头部签名校验失败....请检查下载配置项文件是否正常"))
                    return Pair(false, null)
                }
                // Keyed by the header's version, not the item's. The downloaded file is deleted
                // only after this copy is written.
                val finalPath = dirConfig.path(configId(), version, fileName = FILE_TMP_FILE)
                val sink = bufferedSink(fileSink(File(finalPath)))
                sink.write(fileData)
                sink.flush()
                sink.close()
                File(filePath).delete()
                return Pair(true, finalPath)
            } catch (e: Exception) {
                runCatching { closeSource?.invoke() }
                stat?.onException(e)
            }
        }
        return Pair(false, null)
    }

    override fun process(): DownloadTaskResult {
        val filePath = download()
        val pathPair = verifyAndStore(filePath)
        val verifyResult = pathPair.first
        val finalPath = pathPair.second
        // Missing fields default to an empty code, type 0 and version -1.
        val configItemData = ConfigItem(configItem.config_code
                ?: "", configItem.type?:0, configItem.version ?: -1 )
        return DownloadTaskResult(isNeedOpt = verifyResult, filePath = finalPath, configItem = configItemData)
    }

    /**
     * Built on first use, when execute wraps this task in CloudTaskLogic.
     */
    private val logic by lazy {
        object : CloudTaskLogic<UpdateConfigItem, DownloadTaskResult>(this) {}
    }

    fun execute(): DownloadTaskResult = logic.execute()

}
