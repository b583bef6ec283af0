/*
 * Reads a config package from a local input stream, checks its signature, and stages its content
 * as a temp config file. readConfig parses the binary header and skips the package when dirConfig
 * says so or when a local copy at least as new already exists. Otherwise it verifies the ECDSA
 * signature with publicKey, writes the content, and records the new version in the config store.
 * parseConfigStream turns any failure into null and closes the stream, and process maps the trace
 * to a SourceDownRet. configId() returns an empty string until parsing has read the id.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import app.crypto.verify.SignatureUtil2
import com.heytap.nearx.cloudconfig.bean.CloudConfig
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.toSink as fileToSink
import com.oplus.nearx.cloudconfig.bean.toSource as inputStreamToSource
import com.oplus.nearx.cloudconfig.bean.bufferSink as toBufferedSink
import com.oplus.nearx.cloudconfig.bean.bufferSource as toBufferedSource
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.datasource.task.TaskLogic as CloudTaskExecutor
import cloudconfig.core.CloudTask as ConfigTask
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * 解析本地配置数据流
 */
class LocalSourceCloudTask(
        private val dirConfig: DirConfig,
        private val inputStream: InputStream,
        private val publicKey: String,
        private val newTrace: (id: String) -> ConfigTrace) : ConfigTask<InputStream, SourceDownRet> {

    /**
     * 临时变量，记录当前id
     */
    private var configId: String = ""


    private val executor by lazy {
        object : CloudTaskExecutor<InputStream, SourceDownRet>(this) {
        }
    }


    /**
     * 流解析和验证
     */
    private fun readConfig(inputStream: InputStream): ConfigTrace? {
        // The header is cmd (2 bytes), flag (2), content length (4), id length (2), the id bytes,
        // version (4) and type (1). After the signature comes the signed content, which is read to
        // the end of the stream.
        val source = inputStream.inputStreamToSource().toBufferedSource()
        // 1. cmd  读取短整形类型
        source.readShort()
        // 2 flag  读取短整形类型
        source.readShort()
        // 3. 内容长度 读取整形类型
        val inContentSize = source.readInt()
        // 4. 配置项 id 的长度
        val netCode = source.readShort().toInt()
        // 5. 配置项 id
        val netMsg = String(source.readByteArray(netCode.toLong()), Charsets.UTF_8)
        configId = netMsg
        // 6. 版本 读取整形类型
        val timeStamp = source.readInt()
        // 7. 配置类型 读取单字节类型
        val configType = source.readByte().toInt()
        // 签名长度：内容长度减去 id 长度(2)、id、版本(4)、类型(1)
        val sig = source.readByteArray((inContentSize - 2 - netCode - 4 - 1).toLong())
        // 读取文件内容，验签需要用到
        val content = source.readByteArray()
        source.close()

        var finalResult: ConfigTrace? = null
        // When this is true, finalResult stays null and process reports the package as invalid.
        if (dirConfig.shouldSkipLocalConfig(configId, timeStamp)) {
            //什么都不做
        } else {
            val version = dirConfig.localConfigVersion(configId)
            val tmpFilePath = dirConfig.resolvePath(configId, version, configType)
            finalResult =
                    if (version >= timeStamp && File(tmpFilePath).exists()) {
                        newTrace.invoke(configId).apply {
                            this.configType = configType
                            this.version = version
                            this.configPath = tmpFilePath
                        }
                        //不做更新
                        null
                    } else {
                        if (SignatureUtil2.EcdsaVerifier
                                        .verify(content/*目标数据*/, sig, publicKey)/*公钥*/) {
                            //验签通过
                            val tmpFilePath = dirConfig.resolvePath(configId, timeStamp, suffix = "temp_config")
                            val bufferedSink = File(tmpFilePath).fileToSink().toBufferedSink()
                            try {
                                bufferedSink.write(content)
                                bufferedSink.flush()
                            } finally {
                                bufferedSink.close()
                            }
                            newTrace.invoke(configId).apply {
                                this.configType = configType
                                this.version = timeStamp
                                this.configPath = tmpFilePath
                            }.also {
                                it.configStore().updateConfigVersion(it.configId, timeStamp)
                            }
                        } else {
                            // A failed signature check writes nothing and yields null.
                            null
                        }
                    }
        }
        return finalResult
    }

    @Throws(IOException::class)
    private fun parseConfigStream(inputStream: InputStream): ConfigTrace? {
        var finalTrace: ConfigTrace? = null
        try {
            val readConfig = readConfig(inputStream)
            finalTrace = readConfig
        } catch (e: Exception) {
            // 解析失败时返回 null
        } finally {
            // Closes the caller's stream in every case, even when readConfig already closed the
            // source built on it.
            inputStream.close()
        }
        return finalTrace
    }


    @Throws(IOException::class)
    override fun process(): SourceDownRet {
        val trace = parseConfigStream(inputStream)
        return trace?.run {
            // A failed parse gives an invalid result with an empty path and no CloudConfig.
            SourceDownRet(true, trace.configPath, CloudConfig(trace.configId, trace.configType, trace.version))
        } ?: SourceDownRet(false, "", null)
    }


    @Throws(IOException::class)
    fun runTask(): SourceDownRet = executor.execute()

    override fun configId(): String = configId
}
