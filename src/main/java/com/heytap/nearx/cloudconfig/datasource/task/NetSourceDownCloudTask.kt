/*
 * Downloads a config package over HTTP, checks its ECDSA signature, and keeps only the signed
 * content as a temp config file. downloadFile saves the response body to a temp_file path keyed by
 * the item's code and version. verifyAndStore parses the same header layout as the local source
 * and verifies the content with publicKey. It then writes the content to a temp_config path keyed
 * by the header version and deletes the download. Each stage reports progress and exceptions to
 * taskStat and returns null or false instead of throwing. process joins both stages and always
 * builds a CloudConfig from configItem.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.CloudConfig
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import com.oplus.nearx.cloudconfig.bean.toSink as fileToSink
import com.oplus.nearx.cloudconfig.bean.toSource as fileToSource
import com.oplus.nearx.cloudconfig.bean.bufferSink as toBufferedSink
import com.oplus.nearx.cloudconfig.bean.bufferSource as toBufferedSource
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.datasource.task.TaskLogic as CloudTaskExecutor
import com.oplus.nearx.cloudconfig.stat.TaskStat
import com.heytap.nearx.net.ICloudHttpClient
import com.heytap.nearx.net.NetRequest
import app.crypto.verify.SignatureUtil2
import cloudconfig.core.CloudTask as ConfigTask
import java.io.File
import java.io.IOException

/**
 * 下载配置项文件，校验签名后把内容写入临时配置文件
 */
class NetSourceDownCloudTask(
        private val dirConfig: DirConfig,
        private val client: ICloudHttpClient,
        private val taskStat: TaskStat?,
        private val configItem: UpdateConfigItem,
        private val publicKey: String,
        private val retryTimeOut: Int) : ConfigTask<UpdateConfigItem, SourceDownRet> {

    override fun configId(): String = configItem.config_code.toString()

    private val executor by lazy {
        object : CloudTaskExecutor<UpdateConfigItem, SourceDownRet>(this) {
        }
    }

    companion object {

        /**
         * Upper bound for the read timeout: any larger retryTimeOut is cut down to this value.
         */
        private const val DEFAULT_RETRY_TIMEOUT: Int = 30000
    }

    /**
     * Returns (true, temp_config path) only when the file parses and the signature matches. A null
     * path, a failed check or any exception gives (false, null).
     */
    private fun verifyAndStore(filePath: String?): Pair<Boolean, String?> {
        if (null != filePath) {
            // Lets the catch block close the source when parsing throws before the explicit close.
            // runCatching there keeps a failing close from replacing the exception that gets
            // reported.
            var closeSource: (() -> Unit)? = null
            try {
                taskStat?.onStep(1)
                val bufferedSource = File(filePath).fileToSource().toBufferedSource()
                closeSource = { bufferedSource.close() }
                // 1. cmd  读取短整形类型
                bufferedSource.readShort()
                // 2 flag  读取短整形类型
                bufferedSource.readShort()
                // 3. 内容长度 读取整形类型
                val inContentSize = bufferedSource.readInt()
                // 4. 配置项 id 的长度
                val netCode = bufferedSource.readShort().toInt()
                // 5. 配置项 id
                bufferedSource.readByteArray(netCode.toLong())
                // 6. 版本 读取整形类型
                val timeStamp = bufferedSource.readInt()
                // 7. 配置类型 读取单字节类型
                bufferedSource.readByte()
                // 签名长度：内容长度减去 id 长度(2)、id、版本(4)、类型(1)
                val sig = bufferedSource.readByteArray((inContentSize - 2 - netCode - 4 - 1).toLong())
                // 读取文件内容，验签需要用到
                val content = bufferedSource.readByteArray()
                bufferedSource.close()

                // 用公钥验证签名
                return if (SignatureUtil2.EcdsaVerifier
                                .verify(content/*目标数据*/, sig, publicKey)/*公钥*/) {
                    val tmpFilePath = dirConfig.resolvePath(
                            configId(),
                            timeStamp,
                            suffix = "temp_config"
                    )
                    val bufferedSink = File(tmpFilePath).fileToSink().toBufferedSink()
                    bufferedSink.write(content)
                    bufferedSink.flush()
                    bufferedSink.close()
                    // The downloaded file is deleted only after the content has been written to
                    // the temp_config file.
                    File(filePath).delete()
                    Pair(true, tmpFilePath)
                } else {
                    // 验签失败
                    taskStat?.onStep(-101)
                    taskStat?.onException(
                            IllegalArgumentException(
                                    ("配置项文件头部签名校验失败....请检查下载配置项文件是否正常")
                            )
                    )
                    Pair(false, null)
                }
            } catch (e: Exception) {
                runCatching { closeSource?.invoke() }
                taskStat?.onException(e)
            }
        }
        return Pair(false, null)
    }

    private fun downloadFile(): String? {
        try {
            val url = configItem.url
            if (null != url) {
                taskStat?.onStep(0)
                val builder = NetRequest.Builder().url(url)
                // Example: a retryTimeOut of 45000 becomes 30000, while 20000 is kept. The connect
                // timeout stays fixed at 10000.
                val timeout = if (retryTimeOut > DEFAULT_RETRY_TIMEOUT) DEFAULT_RETRY_TIMEOUT else retryTimeOut
                val request: NetRequest = builder
                        .timeout(
                                connTimeout = 10000,
                                readTimeOut = timeout,
                                writeTimeOut = -1
                        )
                        .build()
                val response = client.sendRequest(request)
                // A non-successful response returns null without reporting an exception, so
                // verifyAndStore then yields (false, null).
                if (response.isSuccessful) {
                    // config_code and version must be non-null here. A null throws and is reported
                    // by the catch below. A null body still leaves an empty file whose path is
                    // returned.
                    val sinkName = dirConfig.resolvePath(configItem.config_code!!, configItem.version!!, suffix = "temp_file")
                    val bufferedSink = File(sinkName).fileToSink().toBufferedSink()
                    response.body?.let {
                        bufferedSink.write(it)
                    }
                    bufferedSink.flush()
                    bufferedSink.close()
                    return sinkName
                }
            }
        } catch (e: Exception) {
            taskStat?.onException(e)
        }
        return null
    }

    override fun process(): SourceDownRet {
        return verifyAndStore(downloadFile()).let {
            // config_code, type and version must be non-null even when download or verification
            // failed, because the CloudConfig is built in every case.
            SourceDownRet(it.first, it.second, CloudConfig(configItem.config_code!!, configItem.type!!, configItem.version!!))
        }
    }

    @Throws(IOException::class)
    fun runTask(): SourceDownRet = executor.execute()
}
