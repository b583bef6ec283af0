/*
 * Keeps each React Native module's JS bundle up to date and builds the ReactInstanceManagers that
 * run it. The newest locally completed bundle is found first; a remote version config is then
 * fetched, and a newer zip is downloaded, checked against the md5 in its file name and unzipped.
 * It is then either patched against a copy of the asset bundle or taken as a whole bundle, and
 * marked complete in EasyDataStore under "<version>_<module>_completed". With forceCheckVersion
 * false, the caller's callback gets the cached bundle at once and the download only serves later
 * loads; with true, the callback waits for the remote check and download. Instances built from the
 * chosen file or asset bundle are cached per module name, together with their bundle version, so
 * that destroy can detect a newer bundle.
 */
package com.ixlalor.store.react.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactInstanceManagerBuilder
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.LifecycleState
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.shell.MainReactPackage
import com.google.android.gms.common.util.IOUtils
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.businessbase.helper.VersionContentResponse
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.PatchUtils
import com.heytap.store.platform.tools.AppContextHolder
import com.heytap.store.platform.tools.setField
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.ixlalor.store.react.base.webview.WebViewReactPackage
import app.dispatch.DispatcherHolder
import download.SimpleDownloadListener
import io.reactivex.internal.functions.Functions
import app.network.RetrofitManager
import schedulers.IoScheduler
import locator.ServiceLocator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object ReactNativeUtils {
    /**
     * Maps a module name to the instance and bundle version created by createInstanceManager; read
     * back through getInstanceManagers and getInstanceManagerState.
     */
    private val instanceManagers = hashMapOf<String, ReactInstanceManagerState?>()
    private val configCache = ConcurrentHashMap<String, String>()
    /**
     * Per module, counts destroy calls that found no bundle version change; reset to 0 when it
     * reaches 20.
     */
    private val retryCounts = HashMap<String, Int>()
    /**
     * Last full-screen width seen per module; seeded by preloadRNInstanceManager and updated by
     * isScreenSizeChanged.
     */
    private val realScreenWidths = HashMap<String, Int>()
    /**
     * Last window width seen per module, kept separately so a split-window resize is noticed even
     * when the real screen width is unchanged.
     */
    private val windowWidths = HashMap<String, Int>()
    /**
     * Marks modules already preloaded; nothing here clears it, so each module is preloaded at most
     * once per process.
     */
    private val preloadedModules = HashMap<String, Boolean>()

    /**
     * 获取 AppService
     */
    private val appService by lazy {
        // May resolve to null; every use goes through ?., so a missing service yields defaults
        // such as blank hosts or version code 0.
        ServiceLocator.holder.provider().find(AppService::class.java)
    }

    /**
     * 获取 instanceManagers
     */
    fun getInstanceManagers(): HashMap<String, ReactInstanceManagerState?> {
        // Returns the live map, so callers see and can change the entries this object writes.
        return instanceManagers
    }

    /**
     * 获取 configCache
     */
    fun getConfigCache(): ConcurrentHashMap<String, String> {
        return configCache
    }

    /**
     * ReactInstanceManager状态
     */
    data class ReactInstanceManagerState(
        val instanceManager: ReactInstanceManager?,
        val versionCode: Int?
    )

    /**
     * 获取本地 bundle 版本号
     */
    private fun findLatestCompletedVersion(context: Context, moduleName: String?): Int {
        /**
         * Version directories sit under the bundle root, which already includes the host app
         * version code, so only bundles fetched under the current app version are considered.
         */
        try {
            val files = File(getBundleRootDir(context, moduleName)).list()
            val versionCodeList = mutableListOf<Int>()
            // Directory names that are not integers are skipped; list() gives null when the root
            // is missing, leaving the list empty.
            files?.forEach {
                try {
                    versionCodeList.add(it.toInt())
                } catch (ignore: Exception) {
                }
            }
            // Sorted newest first so the highest version with a completed flag wins; for example,
            // with dirs 3 and 5 where only 3 is flagged, the result is 3.
            versionCodeList.sortDescending()
            versionCodeList.forEach {
                val versionCode = it
                // Same key format as downloadCompletedKey in getReactNativeFile, which writes it
                // once a bundle is fully in place.
                val key = it.toString() + "_" + moduleName + "_completed"
                if (EasyDataStore.getBooleanData(key, false)) {
                    return versionCode
                }
            }
        } catch (ignore: Exception) {
        }
        /**
         * 0 means no usable download; callers then fall back to the asset bundle.
         */
        return 0
    }

    /**
     * 加载缓存 bundle
     */
    private fun loadCachedBundle(
        context: Context,
        cachedVersion: Int,
        moduleName: String?,
        callback: (file: File?, versionCode: Int?) -> Unit
    ) {
        // The bundle path is root/<version>/<module>.android.bundle; existence is not checked
        // here, so callers test isFile themselves.
        if (cachedVersion > 0) {
            val bundleName = "$moduleName.android.bundle"
            val bundlePath =
                getBundleRootDir(context, moduleName) + "/" + cachedVersion + "/" + bundleName
            val bundleFile = File(bundlePath)
            callback(bundleFile, cachedVersion)
        } else {
            // A null file with version 0 tells callers to use the bundled asset.
            callback(null, 0)
        }
    }

    /**
     * 检测并加载最新版本
     */
    fun loadLatestVersion(
        context: Context,
        moduleName: String?,
        forceCheckVersion: Boolean,
        callback: (file: File?, versionCode: Int?) -> Unit
    ): Int {
        // In a test build set to use local assets, the callback gets the asset signal and -1 tells
        // getReactNativeFile to skip the remote check.
        if (appService?.isTest() == true && appService?.isUseLocalAssetsBundle() == true) {
            callback(null, 0)
            return -1
        }
        val cachedVersion = findLatestCompletedVersion(context, moduleName)
        // Without a forced check, the callback fires now with the cached bundle; otherwise the
        // caller must deliver it after the remote check.
        if (!forceCheckVersion) {
            loadCachedBundle(context, cachedVersion, moduleName, callback)
        }
        // The cached version is also the baseline that the remote config must exceed.
        return cachedVersion
    }

    /**
     * 加载本地 bundle 或 远程下载的 bundle
     */
    fun getReactNativeFile(
        context: Context,
        moduleName: String?,
        forceCheckVersion: Boolean,
        callback: (file: File?, versionCode: Int?) -> Unit
    ) {
        val latestVersion =
            loadLatestVersion(context, moduleName, forceCheckVersion, callback)
        // -1 comes only from the local-assets test mode above, where the callback has already run.
        if (latestVersion == -1) {
            return
        }
        // A blank URL or a version of 0 means the config offered nothing newer than latestVersion.
        getRNVersionConfig(moduleName, latestVersion) { updateUrl, remoteVersionCode ->
            if (updateUrl.isBlank() || remoteVersionCode <= 0) {
                if (forceCheckVersion) {
                    loadCachedBundle(context, latestVersion, moduleName, callback)
                }
                return@getRNVersionConfig
            }

            // 下载文件名格式举例：xxx_<md5>.zip
            val lastSlashIndex = updateUrl.lastIndexOf("/")
            // Rejects a URL with no slash, or with its only slash at index 0, since no file name
            // can be taken.
            if (lastSlashIndex <= 0) {
                return@getRNVersionConfig
            }
            val fileName = updateUrl.substring(lastSlashIndex + 1)

            // Archives are downloaded into a per-module directory apart from the versioned
            // extraction directories.
            val downloadDirPath = getDownloadDir(context, moduleName)

            // zip包解压并移到目标路径移动的结果标记
            val downloadCompletedKey = remoteVersionCode.toString() + "_" + moduleName + "_completed"
            // 完整文件包路径 补丁版本
            val patchFileDirPath = getBundleRootDir(context, moduleName) + "/" + remoteVersionCode

            // The download callback may run off the calling thread, so each branch below answers
            // through the same callback.
            downloadFile(updateUrl, fileName, downloadDirPath, downloadCompletedKey) { file ->
                if (file == null || !file.isFile) {
                    if (forceCheckVersion) {
                        loadCachedBundle(context, latestVersion, moduleName, callback)
                    }
                    return@downloadFile
                }
                // Hashing, unzipping and patching run in the background rather than on the
                // download listener's thread.
                doAsync {
                    var fis: FileInputStream? = null
                    try {
                        fis = FileInputStream(file)
                        // md5Hex gives 32 lowercase hex digits or null; the archive is accepted
                        // only if its name contains "_" followed by that hash.
                        val hash = md5Hex(fis)
                        if (hash.isNullOrEmpty() || !fileName.contains("_$hash")) {
                            // The mismatched archive is removed from the download directory before
                            // falling back to the cached bundle.
                            file.delete()
                            if (forceCheckVersion) {
                                loadCachedBundle(context, latestVersion, moduleName, callback)
                            }
                            return@doAsync
                        }

                        // 创建不存在的文件夹
                        val patchFile = File(patchFileDirPath)
                        if (!patchFile.exists()) patchFile.mkdirs()

                        // 开始解压并移动到目标路径
                        val isUnzipSuccessful = unzipBundle(
                            file.absolutePath,
                            patchFileDirPath
                        )
                        // A failed unzip leaves the completed flag false, so this version is
                        // ignored when versions are next scanned.
                        if (!isUnzipSuccessful) {
                            if (forceCheckVersion) {
                                loadCachedBundle(context, latestVersion, moduleName, callback)
                            }
                            return@doAsync
                        }

                        // The archive holds either a diff (.part) against the asset bundle or a
                        // full bundle; the diff is checked first.
                        val diffFile =
                            File(patchFileDirPath + "/" + moduleName + ".android.bundle.part")
                        val fullFile = File(patchFileDirPath + "/" + moduleName + ".android.bundle")

                        if (diffFile.isFile) {
                            val completedFile = File(
                                patchFile,
                                moduleName + ".android.bundle"
                            )
                            // 差分更新结果
                            val patchResult = PatchUtils.patch(
                                copyAssetBundle(context, moduleName).absolutePath,
                                completedFile.absolutePath,
                                diffFile.absolutePath
                            )
                            if (patchResult == 0) {
                                EasyDataStore.putBooleanData(downloadCompletedKey, true)
                                if (forceCheckVersion) {
                                    loadCachedBundle(
                                        context,
                                        remoteVersionCode,
                                        moduleName,
                                        callback
                                    )
                                }
                            } else {
                                // 差分失败，重新移动全量包到指定版本
                                val fullFileName = moduleName + ".android.bundle.whole"
                                // On patch failure, a whole bundle shipped alongside the diff is
                                // renamed onto the final path instead.
                                val fullBundleFile =
                                    File(patchFileDirPath + "/" + fullFileName)
                                val fileRenameResult = fullBundleFile.isFile && fullBundleFile.renameTo(
                                    completedFile
                                )
                                // The version is marked complete only if the rename actually
                                // produced the final file.
                                if (fileRenameResult) {
                                    EasyDataStore.putBooleanData(downloadCompletedKey, true)
                                }
                                if (forceCheckVersion) {
                                    if (fileRenameResult) {
                                        loadCachedBundle(
                                            context,
                                            remoteVersionCode,
                                            moduleName,
                                            callback
                                        )
                                    } else {
                                        loadCachedBundle(
                                            context,
                                            latestVersion,
                                            moduleName,
                                            callback
                                        )
                                    }
                                }
                            }
                        } else if (fullFile.isFile) {
                            // A full bundle counts as complete only if its last line is a
                            // sourceMappingURL comment ending in .map, which shows the file was
                            // written to its end.
                            val isMapFile = isSourceMapBundle(fullFile)
                            // Stores false when the check fails, so the unpacked file stays
                            // unused.
                            EasyDataStore.putBooleanData(downloadCompletedKey, isMapFile)
                            if (forceCheckVersion) {
                                loadCachedBundle(
                                    context,
                                    if (isMapFile) remoteVersionCode else latestVersion,
                                    moduleName,
                                    callback
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception leaves this version's flag false and, on a forced check,
                        // falls back to the previous completed version.
                        e.printStackTrace()
                        if (forceCheckVersion) {
                            loadCachedBundle(context, latestVersion, moduleName, callback)
                        }
                    } finally {
                        // Closes the hash stream on every path, including the early returns.
                        IOUtils.closeQuietly(fis)
                    }
                }
            }
        }
    }

    /**
     * 检查 bundle 文件是否含有 Source Map
     */
    private fun isSourceMapBundle(bundleFile: File): Boolean {
        // Reads the whole file into memory to get its last line; an empty file gives null and is
        // rejected.
        val sourceMappingFileName = bundleFile.readLines().lastOrNull()
        // For example, "//# sourceMappingURL=index.android.bundle.map" passes both checks.
        if (sourceMappingFileName == null || !sourceMappingFileName.trim()
                .endsWith(".map") || !sourceMappingFileName.contains("sourceMappingURL")
        ) {
            return false
        }
        return true
    }

    /**
     * copy Assets Bundle
     */
    private fun copyAssetBundle(context: Context, moduleName: String?): File {
        // This flag is set only after a full copy, so a copy cut short is redone on the next call.
        val key = "${moduleName}_original_completed"
        val originalDirPath = getOriginalDir(context, moduleName)
        val originalDir = File(originalDirPath)
        if (!originalDir.exists()) {
            originalDir.mkdirs()
        }
        val originalBundle = File(originalDir, "$moduleName.android.bundle")
        // Copies from assets when the file is missing or the flag is not set.
        if (!originalBundle.isFile || !EasyDataStore.getBooleanData(key, false)) {
            val inputStream =
                context.assets.open(
                    "$moduleName.android.bundle",
                    0
                )
            // The true argument closes both streams after copying, in 1024-byte chunks.
            IOUtils.copyStream(
                inputStream,
                FileOutputStream(originalBundle),
                true,
                1024
            )
            EasyDataStore.putBooleanData(key, true)
        }
        // This copy is the base file that PatchUtils.patch applies diffs to.
        return originalBundle
    }

    /**
     * 解压 zip 包到指定目录
     */
    private fun unzipBundle(compressedFilePath: String, outputDirectory: String): Boolean {
        var originalZipStream: InputStream? = null
        var extractZipStream: ZipInputStream? = null
        try {
            val fBundleFolder = File(outputDirectory)
            if (!fBundleFolder.exists()) {
                fBundleFolder.mkdirs()
            }
            // One buffer is reused for every entry in the archive.
            val buffer = ByteArray(1024)
            originalZipStream = FileInputStream(compressedFilePath)
            val zipInputStream = ZipInputStream(originalZipStream)
            extractZipStream = zipInputStream
            var entry: ZipEntry?
            while (zipInputStream.nextEntry.also { entry = it } != null) {
                val fileName = entry!!.name
                // Entries whose names contain "__MACOSX" or "../" are skipped and not written.
                if (fileName.contains("__MACOSX") || fileName.contains("../")) {
                    continue
                }
                // Entry names are joined onto the output directory, so nested paths in the archive
                // are kept.
                val fmd = File("$outputDirectory/$fileName")
                if (entry!!.isDirectory) {
                    fmd.mkdirs()
                } else {
                    // A file entry may come without a directory entry for its folder
                    fmd.parentFile?.mkdirs()
                    val fos = FileOutputStream(fmd)
                    try {
                        var bytesRead: Int
                        // Reading from the ZipInputStream stops at the current entry's end, where
                        // read returns -1.
                        while (extractZipStream.read(buffer).also { bytesRead = it } > 0) {
                            fos.write(buffer, 0, bytesRead)
                        }
                    } finally {
                        fos.close()
                    }
                }
                zipInputStream.closeEntry()
            }
            zipInputStream.closeEntry()
            // True only when every entry was processed without an exception; on failure, files
            // already extracted stay on disk.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(extractZipStream)
            IOUtils.closeQuietly(originalZipStream)
        }
        return false
    }

    /**
     * 计算文件流的 md5
     */
    private fun md5Hex(input: InputStream): String? {
        // Stays null if hashing throws, which the caller treats as a mismatch.
        var hash: String? = null
        try {
            // 创建拿来计算md5的，messagedugest对象
            val md = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)
            var length = 0
            // Feeds the digest chunk by chunk until read returns -1, so large archives are never
            // held in memory.
            while (input.read(buffer).also { length = it } > 0) {
                md.update(buffer, 0, length)
            }
            // digest()最后确定返回md5 hash值，返回值为16字节数组。因为是字节，不好读，所以要用BigInteger
            val bytes = md.digest()
            //BigInteger将字节数组转换为正整数
            val bigInt = BigInteger(1, bytes)
            //转换为16进制string
            val str16 = bigInt.toString(16)
            //补零操作
            hash = String.format("%32s", str16).replace(' ', '0')
        } catch (e: Exception) {
        }
        return hash
    }

    /**
     * 下载文件
     */
    private fun downloadFile(
        downloadUrl: String?,
        downloadFileName: String,
        downloadDirPath: String,
        downloadCompletedKey: String,
        callback: (downloadedFile: File?) -> Unit
    ) {
        val url = downloadUrl
        // A null or empty URL reports failure at once, on the caller's thread.
        if (url.isNullOrEmpty()) {
            callback(null)
            return
        }
        // setPassIfAlreadyCompleted lets okdownload skip the transfer when this file was already
        // fully downloaded.
        val task = DownloadTask.Builder(url, downloadDirPath, downloadFileName)
            .setPassIfAlreadyCompleted(true).build()
        doAsync {
            // Clears this version's completed flag before downloading, so it is not picked as
            // cached until processing sets it again.
            EasyDataStore.putBooleanData(downloadCompletedKey, false)
            task.enqueue(object : SimpleDownloadListener() {
                override fun taskStart(task: DownloadTask) {
                }

                override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?) {
                    // Only a COMPLETED end with an existing file yields the file; every other end
                    // cause reports null.
                    if (cause == EndCause.COMPLETED) {
                        val dfile = task.file
                        if (dfile != null && dfile.isFile) {
                            callback(task.file)
                            return
                        }
                    }
                    callback(null)
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun getRNVersionConfig(
        moduleName: String?,
        latestVersion: Int,
        callback: (updateUrl: String, versionCode: Int) -> Unit
    ) {
        // Hosts default to "" when the service is missing.
        val releaseUrl: String = appService?.getReleaseConfigHost() ?: ""
        val testUrl = appService?.getTestConfigHost() ?: ""
        val areaReleaseUrl = appService?.getReleaseConfigHostArea() ?: ""
        // The test host is used for hot-refresh testing outside production or in test builds;
        // otherwise the area release host is used.
        val rnConfigFileUrl =
            if (appService?.isRNHotRefreshTest() == true && appService?.isProductionReleaseEnvironment() == false) {
                "$testUrl/json/oppo_rn_version_config.json"
            } else if (appService?.isTest() == true) {
                "$testUrl/json/oppo_rn_version_config.json"
            } else {
                "$areaReleaseUrl/json/oppo_rn_version_config.json"
            }
        // The config request runs on the IO scheduler, and the callback is invoked from inside map
        // on that thread.
        RetrofitManager.create2(VersionConfigService::class.java).getVersionConfig(rnConfigFileUrl)
            .subscribeOn(IoScheduler.scheduler())
            .map {
                // App types 0, 1 and 2 pick the INDIA, SAAS and AP sections; any other type gives
                // null and so an empty list.
                val targetConfigMap: Map<String, List<VersionContentResponse>>? = when {
                    DispatcherHolder.getDispatcher().getAppType() == 0 -> {
                        it.data?.get("INDIA")
                    }

                    DispatcherHolder.getDispatcher().getAppType() == 1 -> {
                        it.data?.get("SAAS")
                    }

                    DispatcherHolder.getDispatcher().getAppType() == 2 -> {
                        it.data?.get("AP")
                    }

                    else -> {
                        null
                    }
                }
                // A module missing from the section gives an empty list, which ends in
                // callback("", 0).
                val list: List<VersionContentResponse> = targetConfigMap?.get(moduleName) ?: emptyList()
                // 匹配当前APP版本号大于或等于最低APP版本号 且 版本号大于 bundle 版本号 的配置
                val appVersionCode: Int = appService?.getVersionCode() ?: 0
                // Without a positive host version code no config can be matched, so no update is
                // offered.
                if (appVersionCode <= 0) {
                    callback("", 0)
                } else {
                    var isVersionConfigFounded = false
                    // Scanning from the end picks the last entry whose hostVersionCode the app
                    // meets; e.g. with [{host 100, v3}, {host 120, v5}] and app 110, v3 is chosen,
                    // and with local version 4 the result is ("", 0).
                    for (config in list.reversed()) {
                        val minHostVersionCode = config.hostVersionCode ?: 0
                        if (appVersionCode >= minHostVersionCode) {
                            val versionConfig = config
                            val latestVersionCode = versionConfig.versionCode ?: 0
                            // Only a version above the local completed one triggers a download.
                            if (latestVersion < latestVersionCode) {
                                // Swaps the release host in the URL for the test or area host,
                                // matching the host chosen for the config request.
                                if (appService?.isRNHotRefreshTest() == true && appService?.isProductionReleaseEnvironment() == false) {
                                    versionConfig.updateUrl = versionConfig.updateUrl?.replace(
                                        releaseUrl,
                                        testUrl
                                    )
                                } else {
                                    versionConfig.updateUrl = versionConfig.updateUrl?.replace(
                                        releaseUrl,
                                        areaReleaseUrl
                                    )
                                }
                                callback(
                                    versionConfig.updateUrl ?: "",
                                    latestVersionCode
                                )
                            } else {
                                callback("", 0)
                            }
                            // Only the first matching entry is considered, whether or not it is
                            // newer.
                            isVersionConfigFounded = true
                            break
                        }
                    }
                    if (!isVersionConfigFounded) {
                        callback("", 0)
                    }
                }
                // map needs a value; the result is discarded by the empty consumer.
                Unit
            }
            .doOnError {
                it.printStackTrace()
                callback("", 0)
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getRNVersionConfig"))
    }

    /**
     * ReactInstanceManager注入asset的Bundle
     */
    fun injectAssetBundle(
        applicationContext: Context,
        rnInstance: ReactInstanceManager?,
        bundleAssetsName: String,
    ) {
        var fullName = "assets://$bundleAssetsName"
        val mBundleLoader =
            JSBundleLoader.createAssetLoader(
                applicationContext,
                fullName,
                false
            )
        // Replaces the instance's private mBundleLoader by reflection so its next context
        // recreation loads this bundle.
        rnInstance?.setField("mBundleLoader", JSBundleLoader::class.java, mBundleLoader)
    }

    /**
     * ReactInstanceManager注入文件的Bundle
     */
    fun injectFileBundle(
        rnInstance: ReactInstanceManager?,
        sourcePath: String,
    ) {
        // Same reflective swap as injectAssetBundle, but loading from an absolute file path.
        val mBundleLoader = JSBundleLoader.createFileLoader(sourcePath)
        rnInstance?.setField("mBundleLoader", JSBundleLoader::class.java, mBundleLoader)
    }

    /**
     * 预加载RN实例
     */
    fun preloadRNInstanceManager(
        moduleName: String,
        moduleEntryName: String,
        bundleAssetsName: String,
        widthPixels: Int
    ) {
        //已预加载过的入口不再重复加载
        if (preloadedModules[moduleName] == true) {
            // A module already preloaded returns here, so later calls cannot refresh its widths or
            // instance.
            return
        }
        //记录已经加载过的入口
        preloadedModules[moduleName] = true
        // Both widths start as the passed value, so the first isScreenSizeChanged call compares
        // against it.
        realScreenWidths[moduleName] = widthPixels
        windowWidths[moduleName] = widthPixels
        // A forced check means the instance is built only after the remote check, using a fresh
        // download when one succeeds.
        getReactNativeFile(
            AppContextHolder.instance.context, moduleName, true
        ) { file, versionCode ->
            runOnUiThread {
                if (file != null && file.isFile) {
                    createInstanceManager(
                        sourceFileUrl = file.absolutePath,
                        moduleName = moduleName,
                        moduleEntryName = moduleEntryName,
                        isAssetBundle = false,
                        versionCode = versionCode
                    )
                } else {
                    // Without a usable downloaded file, the bundle shipped in the APK's assets is
                    // used.
                    createInstanceManager(
                        sourceFileUrl = bundleAssetsName,
                        moduleName = moduleName,
                        moduleEntryName = moduleEntryName,
                        isAssetBundle = true,
                        versionCode = versionCode
                    )
                }
            }
        }
    }

    /**
     * 创建RNInstanceManager
     */
    private fun createInstanceManager(
        sourceFileUrl: String,
        moduleName: String,
        moduleEntryName: String,
        isAssetBundle: Boolean,
        versionCode: Int?
    ) {
        val packages: List<ReactPackage> =
            ArrayList<ReactPackage>(
                listOf(
                    MainReactPackage(),
                    MainReactPackage2(),
                    WebViewReactPackage(),
                )
            )
        // Built without an activity and in BEFORE_CREATE, so the JS context can be prepared before
        // any screen shows it.
        val builder = ReactInstanceManager.builder()
            .setApplication(AppContextHolder.instance.getApplication())
            .setJSMainModulePath(moduleEntryName)
            .addPackages(packages)
            .setJavaScriptExecutorFactory(null)
            .setUseDeveloperSupport(false)
            .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
        if (isAssetBundle) {
            builder.setBundleAssetName(sourceFileUrl)
        } else {
            builder.setJSBundleFile(sourceFileUrl)
        }
        val reactInstanceManager = builder.build()
        // Starts loading the bundle in the background; the entry is stored right away, before
        // loading finishes.
        reactInstanceManager.createReactContextInBackground()
        // Stores the bundle version so destroy can later compare it with the newest completed
        // version.
        instanceManagers[moduleName] = ReactInstanceManagerState(reactInstanceManager, versionCode)
    }

    /**
     * RN准备就绪，发送事件直接到RN当前页面
     */
    fun emitDeviceEvent(context: ReactContext?, eventName: String, params: WritableMap) {
        try {
            if (context != null) {
                // Events are sent only when the context has a live React instance; failures are
                // logged, not thrown.
                val instance = context.hasActiveReactInstance()
                if (instance) {
                    val module =
                        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    module?.emit(eventName, params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 运行时屏幕尺寸发生变化
     */
    fun isScreenSizeChanged(activity: Activity, moduleName: String): Boolean {
        // A module with no recorded width, e.g. one never preloaded, reports a change and records
        // the current width.
        val oldRealWidth = realScreenWidths[moduleName]
        val newRealWidth = SplitUtils.getRealScreenWidth(AppContextHolder.instance.context)
        if (oldRealWidth == null || newRealWidth != oldRealWidth) {
            realScreenWidths[moduleName] = newRealWidth
            return true
        }
        // API 30+ reads the activity window bounds; older versions use the deprecated display
        // metrics.
        val winWidth = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            val outMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
            outMetrics.widthPixels
        }
        val oldWinWidth = windowWidths[moduleName]
        // Records the new window width so the same size is not reported as changed twice.
        if (oldWinWidth == null || winWidth != oldWinWidth) {
            windowWidths[moduleName] = winWidth
            return true
        }
        return false
    }

    /**
     * 创建RNInstanceManager
     */
    fun createReactInstanceBuilder(
        activity: Activity,
        moduleEntryName: String,
        path: String,
        isAssetBundle: Boolean
    ): ReactInstanceManagerBuilder {
        // Unlike createInstanceManager, this attaches an activity, starts in RESUMED and returns
        // the builder unbuilt for the caller to finish.
        val packages: List<ReactPackage> =
            ArrayList<ReactPackage>(
                listOf(
                    MainReactPackage(),
                    MainReactPackage2(),
                    WebViewReactPackage(),
                )
            )
        val builder = ReactInstanceManager.builder()
            .setApplication(AppContextHolder.instance.getApplication())
            .setCurrentActivity(activity)
            .setJSMainModulePath(moduleEntryName)
            .addPackages(packages)
            .setJavaScriptExecutorFactory(null)
            .setUseDeveloperSupport(false)
            .setInitialLifecycleState(LifecycleState.RESUMED)
        if (isAssetBundle) {
            builder.setBundleAssetName(path)
        } else {
            builder.setJSBundleFile(path)
        }
        return builder
    }

    //页面销毁时，bundle 版本变化则重新加载 instance
    fun destroy(
        applicationContext: Context,
        moduleName: String,
        bundleAssetsName: String,
        reactInstanceManagerState: ReactInstanceManagerState?,
        reactInstanceManager: ReactInstanceManager?
    ) {
        // With forceCheckVersion false, the callback runs synchronously with the newest completed
        // local bundle, or (null, 0).
        loadLatestVersion(
            applicationContext, moduleName, false
        ) { bundleFile, versionCode ->
            if (reactInstanceManagerState?.versionCode != versionCode) {
                if (bundleFile != null && bundleFile.isFile) {
                    injectFileBundle(
                        reactInstanceManager,
                        bundleFile.absolutePath
                    )
                } else {
                    injectAssetBundle(
                        applicationContext,
                        reactInstanceManager,
                        bundleAssetsName
                    )
                }
                // Rebuilds the JS context with the loader injected just above.
                reactInstanceManager?.recreateReactContextInBackground()
                return@loadLatestVersion
            }
            if (null == retryCounts[moduleName]) {
                retryCounts[moduleName] = 0
            }
            val retryCount = retryCounts[moduleName] ?: 0
            // Counts from 0, so the 21st consecutive call without a version change forces a
            // recreate and restarts the count.
            if (retryCount >= 20) {
                retryCounts[moduleName] = 0
                reactInstanceManager?.recreateReactContextInBackground()
            } else {
                retryCounts[moduleName] = retryCount + 1
            }
        }
    }

    /**
     * 获取模块状态
     */
    fun getInstanceManagerState(moduleName: String): ReactInstanceManagerState? {
        // Null when the module was never preloaded or its instance was not built.
        return instanceManagers[moduleName]
    }

    /**
     * 获取 originalDirPath
     */
    private fun getOriginalDir(context: Context, moduleName: String?): String {
        // Unlike the bundle root, this path has no app version, so the asset copy is reused across
        // upgrades unless its flag is unset.
        return context.cacheDir.absolutePath + "/rn/original/$moduleName"
    }

    /**
     * 获取 bundleRootDir Path
     */
    private fun getBundleRootDir(context: Context, moduleName: String?): String {
        // Includes the host version code, so bundles fetched under an older app version are not
        // picked up after an upgrade.
        return context.cacheDir.absolutePath + "/rn/$moduleName/" + appService?.getVersionCode()
    }

    /**
     * 获取 downloadDir Path
     */
    private fun getDownloadDir(context: Context, moduleName: String?): String {
        // Downloaded archives for a module share one directory across all versions.
        return context.cacheDir.absolutePath + "/rn/download/" + moduleName
    }
}
