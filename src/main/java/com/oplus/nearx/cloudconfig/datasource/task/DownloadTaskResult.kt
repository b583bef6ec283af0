package com.oplus.nearx.cloudconfig.datasource.task

import com.oplus.nearx.cloudconfig.bean.ConfigItem
import java.io.File

/** What a fetch task leaves: whether it produced a usable file, where, and for which config. */
class DownloadTaskResult(val isNeedOpt: Boolean, val filePath: String?, val configItem: ConfigItem?) {
    @get:JvmName("isSuccessful")
    val isSuccess: Boolean
        get() = isNeedOpt && !filePath.isNullOrEmpty()

    fun isSuccess(): Boolean = isSuccess
    fun filePath(): String? = filePath
    fun configItem(): ConfigItem? = configItem

    /** The folder holding the file ("" when there is none). */
    fun downloadDir(): String = filePath?.let { File(it).parent } ?: ""

    override fun toString(): String = "DownloadTaskResult(success=$isNeedOpt, filePath=$filePath, configItem=$configItem)"
}
