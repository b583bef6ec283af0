/*
 * Re-encodes an image as a JPEG under a size target and writes it to a new temporary file in the
 * app's external cache. compressFile is the entry point: it checks storage permissions, creates
 * the temp file, then runs the quality loop. Any failed step yields null instead of a file.
 */
package com.heytap.store.order.utils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.blankj.utilcode.util.PermissionUtils
import com.heytap.store.platform.tools.AppContextHolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileCompressCacheUtil {
    /**
     * 压缩文件方法
     * @param rawFile 原始文件
     * @param compressedFile 压缩后目标文件
     * @param quality 压缩质量，这里以图片大小kb为单位。
     */
    private fun compressByQualityCompressed(rawFile: File, compressedFile: File, quality: Int): File? {
        //获取bitmap
        val bitmap = FileInputStream(rawFile).use { BitmapFactory.decodeStream(it) } ?: return null
        var options = 100

        //将bitmap压缩到输出流baos中
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)

        //如果baos中大小超过期望大小，每次压缩质量降低10。
        while (baos.toByteArray().size / 1024 > quality && options > 0) {
            options -= 10
            baos.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        val fos: FileOutputStream = FileOutputStream(compressedFile)
        return try {
            fos.write(baos.toByteArray())
            fos.flush()
            fos.close()
            compressedFile
        } catch (e: Exception) {
            null
        }
    }

    private fun permissionCheck(): Boolean {
        return PermissionUtils.isGranted(Constants.WRITE_EXTERNAL_STORAGE, Constants.READ_EXTERNAL_STORAGE)
    }

    fun compressFile(rawFile: File?, quality: Int = 100): File? {
        // A null input or a missing storage permission returns null without touching the disk.
        if (rawFile != null && permissionCheck()) {
            val context = AppContextHolder.getApplication()
            val compressedFile =
                createTempFileInCache(context, rawFile.name) ?: return null
            val file = compressByQualityCompressed(rawFile, compressedFile, quality)?: return null
            Log.d(
                "FileCompressCacheUtil",
                "rawFile size is ${rawFile.length()}, compressedFile size is ${compressedFile.length()}"
            )
            return file
        }
        return null
    }

    private fun createTempFileInCache(context: Application, fileName: String): File {
        // 获取缓存目录的路径
        val cacheDir = context.externalCacheDir

        // 创建临时文件
        return File.createTempFile(fileName, null, cacheDir)
    }
}
