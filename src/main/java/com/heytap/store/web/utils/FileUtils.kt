/*
 * Lays out and manages disk storage for offline web packages. The base folder comes from
 * getOfflinePackageDir, which takes the context from the lazily resolved appService and puts an
 * offlinepacakge folder under getCacheDir. getWebDir and getWorkDir build per-package web and work
 * trees on that base, or on the public downloads folder when no base is found, and getPackageFile
 * names the archive inside the web tree. unzip extracts an archive through copyStream and refuses
 * entries that resolve outside the target, while delete, deleteFile and deleteDirectory remove
 * single files or whole trees.
 */
package com.heytap.store.web.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.web.entity.PackageInfo
import locator.ServiceLocator
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object FileUtils {


    /**
     * Always returns true when it returns; a read or write failure throws to the caller. The
     * output stream is closed either way.
     */
    private fun copyStream(inputStream: InputStream, destFile: File): Boolean {
        var result = false
        destFile.outputStream().use { outputStream ->
            val buf = ByteArray(1024)
            var nActual = inputStream.read(buf)
            while (nActual != -1) {
                outputStream.write(buf, 0, nActual)
                nActual = inputStream.read(buf)
            }
            outputStream.close()
        }
        result = true
        return result
    }


    /**
     * Removes a tree depth-first, deleting each child before the directory itself. Returns false
     * when the path is missing or is not a directory, and stops at the first child that fails, so
     * a partly emptied tree can remain.
     */
    fun deleteDirectory(filePath: String): Boolean {
        val f = File(filePath)
        if (f.exists() && f.isDirectory) {
            val files = f.listFiles()
            // An empty directory is deleted directly, with no walk over children.
            if (files == null || files.isEmpty()) {
                return f.delete()
            } else {
                for (file in f.listFiles()) {
                    val flag = if (file.isFile) {
                        deleteFile(file.absolutePath)
                    } else {
                        deleteDirectory(file.absolutePath)
                    }
                    if (!flag)
                        return false
                }
            }
        } else {
            return false
        }

        return f.delete()
    }

    /**
     * Deletes only a regular file; a directory or a missing path gives false and nothing is
     * removed.
     */
    fun deleteFile(file: String): Boolean {
        val f = File(file)
        if (f.isFile && f.exists()) {
            return f.delete()
        } else {
            return false
        }
    }

    /**
     * @param filePath 删除的文件或文件夹路径
     * @return 是否删除成功
     */
    fun delete(filePath: String): Boolean {
        val f = File(filePath)
        // A missing path gives false; otherwise the path is routed by type, so a directory is
        // removed with all its contents.
        return if (!f.exists()) {
            false
        } else {
            if (f.isFile) {
                deleteFile(filePath)
            } else {
                deleteDirectory(filePath)
            }
        }
    }


    /**
     * 判断文件或目录在磁盘上是否存在
     *

     * @param path 文件的绝对路径
     */
    fun pathExists(path: String): Boolean {
        return File(path).exists()
    }

    fun getExternalStorageState(): String {
        var ret = ""
        try {
            // If this throws NullPointerException, the empty result never matches MEDIA_MOUNTED,
            // so isExternalStorageMounted reads as false.
            ret = android.os.Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
        }

        return ret
    }

    /**
     * Tries directories in order: the external cache only when useCard is set and storage is
     * mounted, then filesDir, then a path built from the package name, so a non-null File always
     * comes back.
     */
    fun getCacheDir(context: Context, useCard: Boolean): File? {
        var dir: File? = null
        if (useCard && isExternalStorageMounted) {
            dir = com.platform.usercenter.tools.io.FileUtils.getExternalCacheDir(context)
        }

        if (dir == null) {
            dir = context.filesDir
        }

        if (dir == null) {
            dir = File("/data/data/" + context.packageName + "/file/")
        }

        return dir
    }

    /**
     * 功能描述: <br></br>GET BufferedInputStream
     *

     * @param fileName
     */
    fun getBufferedInputStream(fileName: String): InputStream? {
        // Returns null for an empty name, a missing path, a directory, or a file that cannot be
        // opened; otherwise the caller owns the returned stream and must close it.
        if (TextUtils.isEmpty(fileName)) {
            return null
        }
        val file = File(fileName)
        if (!file.exists()) {
            return null
        }
        if (file.isDirectory) {
            return null
        }
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
        } catch (e: Exception) {
        }

        if (fis == null) {
            return null
        }

        return BufferedInputStream(fis)
    }


    val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * The comparison ignores case, and any other state, read-only included, counts as unmounted.
     */
    val isExternalStorageMounted: Boolean
        get() = Environment.MEDIA_MOUNTED.equals(getExternalStorageState(), ignoreCase = true)

    //获取web包的下载安装目录
    fun getWebDir(packageInfo: PackageInfo?): String {
        // With no service or context the downloads folder is used. Example: base B, pkgId a1 and
        // version 3 give B/web/a1/3; a null packageInfo puts the text null into both segments.
        var downDirPath = appService?.getAppContext()?.let {
            getOfflinePackageDir(it)
        }

        if (downDirPath.isNullOrEmpty()) {
            downDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        }
        return downDirPath + File.separator + "web/" + packageInfo?.pkgId + "/" + packageInfo?.version

    }

    fun getOfflinePackageDir(context: Context): String? {
        var webDir: String? = null
        getCacheDir(context, false)?.let {
            // The path is returned even when mkdirs fails, because its result is not checked.
            val dirPath = it.toString() + File.separator + "offlinepacakge"
            webDir = dirPath
            val file = File(dirPath)
            if (!file.exists()) {
                file.mkdirs()
            }
        } ?: return null

        return webDir
    }

    //获取web包的下载解压目录
    fun getWorkDir(packageInfo: PackageInfo?): String {
        var downDirPath = appService?.getAppContext()?.let {
            getOfflinePackageDir(it)
        }

        if (downDirPath.isNullOrEmpty()) {
            downDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        }
        // Same base as getWebDir but under work/, so base B, pkgId a1 and version 3 give
        // B/work/a1/3, apart from the web tree.
        return downDirPath + File.separator + "work/" + packageInfo?.pkgId + "/" + packageInfo?.version
    }

    //获取web包的下载文件目录
    fun getPackageFile(packageInfo: PackageInfo?): String {
        var downFile = StringBuilder()
        val downDirPath = getWebDir(packageInfo)
        downFile.append(downDirPath)
        downFile.append(File.separator)
        // Example: web dir B/web/a1/3 and filename p.zip give B/web/a1/3/p.zip; a null packageInfo
        // appends null.
        downFile.append(packageInfo?.filename)
        return downFile.toString()
    }

    /**
     * 解压文件
     *

     * @param zipFilePath
     * *            压缩文件
     * *
     * @param destDirectory
     * *            解压的路径
     * @return 是否解压成功，出现异常时为 false
     */
    fun unzip(zipFilePath: String, destDirectory: String): Boolean {
        // Each file copy overwrites result, so it ends true only if some file entry was written
        // and no exception followed; an archive that is empty or holds only directories returns
        // false.
        var result = false
        val destinationFolder = File(destDirectory)
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }
        var archive: ZipFile? = null
        try {
            archive = ZipFile(zipFilePath)
            // The trailing separator stops a sibling such as dest2 from passing the prefix check
            // meant for dest.
            val destCanonicalPath = destinationFolder.canonicalPath + File.separator
            val enu = archive.entries()
            while (enu.hasMoreElements()) {
                val zipEntry = enu.nextElement() as ZipEntry
                val name = zipEntry.name
                val inputStream = archive.getInputStream(zipEntry)
                // An entry may list a file before its parent directory entry, so parent folders
                // are created before the file is written.
                val destFile = File(destinationFolder, name)
                // 跳过会解压到目标目录之外的条目
                if (!destFile.canonicalPath.startsWith(destCanonicalPath)) {
                    inputStream.close()
                    continue
                }
                if (zipEntry.isDirectory) {
                    destFile.mkdirs()
                } else {
                    destFile.parentFile?.mkdirs()
                    result = copyStream(inputStream, destFile)
                }
                inputStream.close()
            }
        } catch (e: Exception) {
            // Files extracted before the failure stay on disk.
            e.printStackTrace()
            result = false
        } finally {
            if (archive != null) {
                try {
                    archive.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return result
    }
}
