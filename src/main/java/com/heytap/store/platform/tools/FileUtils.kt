package com.heytap.store.platform.tools

import java.io.File

object FileUtils {
    @JvmStatic
    fun copyFile(from: File, to: File): Boolean =
        try {
            to.parentFile?.mkdirs()
            from.copyTo(to, overwrite = true)
            true
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    fun deleteDir(dir: File?): Boolean = dir?.deleteRecursively() ?: false
}
