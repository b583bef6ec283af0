/*
 * Reads a signed config package from an input stream, compares it with what is already stored,
 * verifies its signature and writes the payload to a temp file. process turns the returned
 * ConfigTrace into a successful DownloadTaskResult. When the package is skipped, already current,
 * fails verification or cannot be read, process returns a failed result with an empty path
 * instead. configId() reports the id parsed from the stream, so it stays empty until parsing
 * reaches that field.
 */
package com.oplus.nearx.cloudconfig.datasource.task

import com.oplus.nearx.cloudconfig.bean.ConfigItem
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.bean.bufferSink
import com.oplus.nearx.cloudconfig.bean.bufferSource
import com.oplus.nearx.cloudconfig.bean.fileSink
import com.oplus.nearx.cloudconfig.bean.inputStreamSource
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import cloudconfig.core.CloudTask
import crypto.HexUtils
import java.io.File
import java.io.IOException
import java.io.InputStream

internal class LocalSourceCloudTask(
    private val dirConfig: DirConfig,
    private val inputStream: InputStream,
    private val publicKey: String,
    private val newTrace: (String) -> ConfigTrace
) : CloudTask<InputStream, DownloadTaskResult> {

    override fun configId(): String = cachedConfigId

    @Throws(IOException::class)
    override fun process(): DownloadTaskResult {
        val t = readLocalConfig(inputStream)
        return if (t != null) DownloadTaskResult(true, t.configPath(), ConfigItem(t.configId(), t.configType(), t.configVersion())) else DownloadTaskResult(
            false,
            "",
            null
        )
    }

    private var cachedConfigId: String = ""

    @Throws(IOException::class)
    private fun readLocalConfig(inputStream: InputStream): ConfigTrace? {
        try {
            inputStreamSource(inputStream).bufferSource().use {
                it.readShort() // 头部2个字节
                it.readShort() // 配置起始位置
                val length = it.readInt() // 包长度
                val idLengthAll = it.readShort() // 组合ID长度
                val configIdByteArr = it.readByteArray(idLengthAll.toLong())
                val versionCode = it.readInt() // 4字节版本号
                val authFlag = it.readByte() // 加密标识
                // The signature takes the part of the declared length left after two bytes and the
                // id, version and flag fields, and everything after it is content. For example,
                // length 100 with a 10-byte id gives 100 - 2 - 10 - 4 - 1 = 83 signature bytes.
                val sign = it.readByteArray((length - 2 - idLengthAll - 4 - 1).toLong())
                val content = it.readByteArray()
                cachedConfigId = String(configIdByteArr)
                if (dirConfig.shouldSkipLocalConfig(cachedConfigId, versionCode)) {
                    return null
                }
                val configVersion = dirConfig.localConfigVersion(cachedConfigId)
                val configPath = dirConfig.resolvePath(cachedConfigId, configVersion, authFlag.toInt())
                // When a stored copy is at least as new, a trace is still created pointing at it,
                // but null is returned, so process reports failure and nothing is rewritten.
                if (configVersion >= versionCode && File(configPath).exists()) {
                    val trace = newTrace(cachedConfigId)
                    trace.configType = authFlag.toInt()
                    trace.setConfigVersion(configVersion)
                    trace.configPath = configPath
                    return null
                }
                val valid = HexUtils.EcdsaVerifier.verify(content, sign, publicKey)
                if (!valid) {
                    return null
                }
                // The payload is written under a temp_config suffix for the new version, and the
                // version is saved through configStore() only after the write succeeds.
                val filePath = dirConfig.resolvePath(cachedConfigId, versionCode, suffix = "temp_config")
                fileSink(File(filePath)).bufferSink().apply {
                    try {
                        write(content)
                        flush()
                    } finally {
                        close()
                    }
                }
                return newTrace(cachedConfigId).apply {
                    configType = authFlag.toInt()
                    setConfigVersion(versionCode)
                    this.configPath = filePath
                    configStore().saveConfigVersion(configId(), versionCode)
                }
            }
        } catch (t: Exception) {
        } finally {
            // Any exception while parsing, verifying or writing ends in null, and the caller's
            // stream is always closed here.
            inputStream.close()
        }
        return null
    }

    private val logic by lazy {
        object : TaskLogic<InputStream, DownloadTaskResult>(this) {}
    }

    @Throws(IOException::class)
    fun execute(): DownloadTaskResult {
        return logic.execute()
    }
}
