/*
 * Keeps the web layer's offline packages in step with a remote configuration. init wires a
 * resource loader, an installer, observers and a permission launcher to one activity, then fetches
 * a status file. A status whose regions match the store's country code and app version leads to a
 * fetch of the package config, after storage permission where needed. The result reaches
 * syncOfflineConfig through observed values and is compared with the copy saved under
 * "offline_config". Packages and their dependencies are then downloaded, installed or deleted, and
 * matchOfflineResource serves intercepted requests from the loader.
 */
package com.heytap.store.web.manager

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebResourceResponse
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.util.Strings
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.web.entity.PackageInfo
import com.heytap.store.web.entity.PackageStatus
import com.heytap.store.web.utils.FileUtils
import com.heytap.store.web.utils.GsonUtils
import download.DownloadCallback
import locator.ServiceLocator
import observable.ObservableValue
import observable.bind
import app.offline.PackageInstaller as OfflinePackageInstaller
import app.offline.OfflineResourceLoader
import app.offline.PackageDownloader
import app.webresource.PackageInstaller
import app.webresource.ResourceInterceptor
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object OffLinePackageManager {
    /**
     * Holds the result of the latest install or resource update. Each download, install or reuse
     * overwrites it, so it reflects only the last package handled.
     */
    private var resourceUpdated: Boolean = false
    private var installer: PackageInstaller? = null
    private var resourceStore: ResourceInterceptor? = null
    /**
     * Set in init. The storage-permission request goes through it, and its answer arrives in
     * onPermissionResult.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var logTag = "PackageManager"
    /**
     * Resolved from the service locator on first access. checkPackageStatus reads the store
     * country code and version name from it.
     */
    val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }
    /**
     * Three channels from the network callbacks to the observers bound in init: the package config
     * line, the config fetch's failure signal, and the status line.
     */
    private var offlineConfigData = ObservableValue<String>()
    private var pkgInfoData = ObservableValue<String>()
    private var offlineStatusData = ObservableValue<String>()

    /**
     * Initializes the offline package preparation environment.
     *
     * @param context Target context for initialization
     */
    fun init(context: FragmentActivity) {
        // The loader and installer must exist before any download finishes, because
        // downloadPackage and installPackage dereference them with !!.
        resourceStore = OfflineResourceLoader(context)
        installer = OfflinePackageInstaller(context)
        // Observers are bound before the first fetch starts, so the status it posts is handled by
        // applyPackageStatus.
        observeConfigChanges(context = context)
        // AndroidX only allows registerForActivityResult before the activity is started, so the
        // launcher is registered here rather than when permission is first needed.
        registerPermissionLauncher(context = context)
        fetchOfflineStatus()
    }

    /**
     * Matches resource requests against offline packages.
     *
     * @param uri Uri of the web resource to intercept
     * @return WebResourceResponse if cache hit, null otherwise
     */
    fun matchOfflineResource(uri: Uri): WebResourceResponse? {
        // Any exception from the loader is logged and turned into null, the same result as a cache
        // miss. Before init, resourceStore is null and the result is also null.
        return try {
            resourceStore?.getResource(uri = uri)
        } catch (e: Exception) {
            AppLogger.debug(
                tag = logTag,
                message = "离线包匹配异常"
            )
            null
        }
    }

    /**
     * Fetches the offline package status.
     */
    private fun fetchOfflineStatus() {
        // The status file's first line is posted to offlineStatusData. Every failure path posts an
        // empty string instead, which applyPackageStatus saves and then stops on.
        val client = OkHttpClient()
        FirebasePerfOkHttpClient.enqueue(
            client.newCall(Request.Builder().url("https://app.static-cdn.example/app/web/release/store_offline_status.json").build()),
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    offlineStatusData.postValue("")
                    AppLogger.debug(
                        tag = logTag,
                        message = "start load offline config.json file failure"
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    // Non-200 responses are closed here because their body is never read; in the
                    // success branch, use closes the reader and with it the body stream.
                    if (response.code != 200) {
                        response.close()
                        val noOffLine = "fail"

                        AppLogger.debug(
                            tag = logTag,
                            message = noOffLine
                        )

                        offlineStatusData.postValue("")
                    } else {
                        try {
                            val inputStream = response.body?.byteStream()
                            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                            // Only the first line is read, so the status JSON must fit on one
                            // line. An empty body gives null, which applyPackageStatus stores as
                            // an empty string.
                            offlineStatusData.postValue(bufferedReader.use { it.readLine() })

                            AppLogger.debug(tag = logTag, message = "success ")
                        } catch (e: Exception) {
                            val jsonFormatException = "offline config.json format json exception"

                            AppLogger.debug(
                                tag = logTag,
                                message = jsonFormatException + " " + e.message
                            )

                            offlineStatusData.postValue("")
                        }
                    }
                }
            })
    }

    /**
     * Fetches and processes package configuration from remote server.
     */
    private fun fetchPackageInfo() {
        // The timestamp query parameter makes every request URL distinct, so no cached copy of an
        // older config can answer it.
        val url = "https://cdn.static-cdn.example/offline-pkg/offline-pkg-info.json?t=${System.currentTimeMillis()}"
        val client = OkHttpClient()
        FirebasePerfOkHttpClient.enqueue(client.newCall(Request.Builder().url(url).build()), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AppLogger.debug(
                    tag = logTag,
                    message = "start load offline config.json file failure"
                )
                // A network failure goes to pkgInfoData, whose observer keeps the saved packages
                // by reusing or re-downloading them.
                pkgInfoData.postValue("")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code != 200) {
                    response.close()
                    // A non-200 status is handled like a network failure: the saved packages are
                    // kept.
                    pkgInfoData.postValue("")
                } else {
                    try {
                        val inputStream = response.body?.byteStream()
                        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                        val readLine = bufferedReader.use { reader ->
                            return@use reader.readLine()
                        }
                        // Success posts to offlineConfigData, whose observer parses the line and
                        // syncs it against the saved config.
                        offlineConfigData.postValue(readLine)
                    } catch (e: Exception) {
                        val jsonFormatException = "offline config.json format json exception"

                        AppLogger.debug(
                            tag = logTag,
                            message = jsonFormatException + " " + e.message
                        )

                        // A read error posts an empty string to offlineConfigData, not
                        // pkgInfoData. applyPackageConfig treats that as no config and deletes the
                        // saved packages.
                        offlineConfigData.postValue("")
                    }
                }
            }
        })
    }

    /**
     * Sets up observers for configuration changes.
     *
     * @param context Context for registering observers
     */
    private fun observeConfigChanges(context: FragmentActivity) {
        // The pkgInfoData observer ignores its value, because only the config fetch's failure
        // paths post to that channel.
        pkgInfoData.bind(owner = context) { applyEmptyConfig(context, it) }
        offlineConfigData.bind(owner = context) { applyPackageConfig(context = context, it) }
        offlineStatusData.bind(owner = context) { applyPackageStatus(context, it) }
    }

    /**
     * Falls back to the saved configuration when fetching fails.
     *
     * @param context Target context
     * @param it Empty string config
     */
    private fun applyEmptyConfig(context: FragmentActivity, it: String?) {
        // With noOffLine true, a saved config has its package and dependencies reused or
        // downloaded again. With nothing saved, an empty string is stored.
        syncOfflineConfig(context, null, "", true)
    }

    /**
     * Applies package configuration and triggers updates.
     *
     * @param context Target context
     * @param it JSON configuration string
     */
    private fun applyPackageConfig(context: FragmentActivity, it: String?) {
        // An empty string means the config could not be read, so syncOfflineConfig gets null and
        // removes the saved packages. Otherwise the same string is both parsed and later saved.
        if (TextUtils.isEmpty(it)) {
            syncOfflineConfig(context, null, "", false)
        } else {
            syncOfflineConfig(context, GsonUtils.fromJson(it!!, PackageInfo::class.java), it, false)
        }
    }

    /**
     * Applies package status configuration and triggers updates.
     *
     * @param context Target context
     * @param it JSON status string
     */
    private fun applyPackageStatus(context: FragmentActivity, it: String?) {
        // Stored before the empty check, so a failed status fetch also overwrites the previously
        // saved status with an empty string.
        EasyDataStore.putStringData("offline_status", it ?: "")
        if (TextUtils.isEmpty(it)) return
        checkPackageStatus(context, GsonUtils.fromJson(it!!, PackageStatus::class.java))
    }

    /**
     * Registers permission launcher for storage permissions.
     *
     * @param context Target context
     */
    private fun registerPermissionLauncher(context: FragmentActivity) {
        permissionLauncher =
            context.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionResult(it)
            }
    }

    /**
     * Handles permission request results.
     *
     * @param it Map of permission results
     */
    private fun onPermissionResult(it: Map<String, Boolean>) {
        // Counts the granted permissions. With the two storage permissions requested, the config
        // is fetched only when both are granted; for example, write granted and read denied gives
        // 1 and stops.
        it.filterValues { value -> value }.count().let { grantedCount ->
            if (grantedCount > 1) fetchPackageInfo()
        }
    }

    /**
     * Checks package status against current environment.
     *
     * @param context Target context
     * @param it Package status configuration
     */
    private fun checkPackageStatus(context: FragmentActivity, it: PackageStatus?) {
        // The store country code and the app version name are the two filters applied to the
        // status regions below.
        val countryCodeFilter = appService?.getStoreViewCode()
        val versionFilter = appService?.getVersionName()

        // A region is kept when its countryCode matches the store code ignoring case, at least one
        // of its versions equals the version name, and enabled is true. For store code "in" and
        // version 4.2.0, {countryCode "IN", versions ["4.2.0"], enabled true} passes, but enabled
        // null or versions null fails. A null or empty region list yields null.
        val regions = it?.regions?.takeIf { regions -> regions.isNotEmpty() }?.filter {
            Strings.isEqualsIgnoreCase(countryCodeFilter, it.countryCode)
        }?.filter {
            it.versions?.filter { version -> TextUtils.equals(version, versionFilter) }
                .takeIf { set -> !set.isNullOrEmpty() } != null && it.enabled == true
        }

        // One matching region is enough to move on to the config fetch.
        if (!regions.isNullOrEmpty()) {
            requestStoragePermission(context)
        }
    }

    /**
     * Requests storage permissions if needed, then fetches the package configuration.
     *
     * @param context Target context
     */
    private fun requestStoragePermission(context: FragmentActivity) {
        // From Android 11 (API 30) on, no storage permission is requested and the config is
        // fetched directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fetchPackageInfo()
            return
        }

        // WRITE_EXTERNAL_STORAGE alone decides whether to ask. When it is missing, both storage
        // permissions are requested and the fetch waits for onPermissionResult.
        if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher?.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        } else {
            fetchPackageInfo()
        }
    }

    /**
     * Synchronizes offline configuration with server state.
     *
     * @param context Target context
     * @param it Server configuration
     * @param str Raw configuration string
     * @param noOffLine Without a server configuration: true restores the saved packages, false deletes them
     */
    private fun syncOfflineConfig(
        context: FragmentActivity,
        it: PackageInfo?,
        str: String,
        noOffLine: Boolean
    ) {
        // The saved config is the baseline that the server config is compared with, by filename.
        // It is replaced with str only when a server config is present or nothing was saved.
        val localInfo = loadSavedPackageInfo()

        if (localInfo != null) {
            if (it == null) {
                // With no server config, noOffLine picks between restoring the saved packages
                // (fetch failed) and removing them (config empty or unreadable). In both cases the
                // saved string stays as it was.
                if (noOffLine) {
                    downloadPackage(context, localInfo)

                    localInfo.dependencies?.forEach { dependency ->
                        downloadPackage(context, dependency)
                    }
                } else {
                    deleteLocalPackage(localInfo)

                    localInfo.dependencies?.forEach { dependency ->
                        deleteLocalPackage(dependency)
                    }
                }
                return
            }

            // A new main filename removes the old package's directories first. An unchanged one
            // goes to downloadPackage, which reuses it when its files exist, and an empty new
            // filename downloads nothing.
            if (!TextUtils.equals(it.filename, localInfo.filename)) {
                deleteLocalPackage(localInfo)
            }
            if (!TextUtils.isEmpty(it.filename)) {
                downloadPackage(context, it)
            }
            val newDeps = it.dependencies
            val oldDeps = localInfo.dependencies

            // Dependencies are reconciled by filename. For example, saved [a, b] and new [b, c]
            // downloads b and c (b is reused if its files exist) and deletes only a.
            if (oldDeps.isNullOrEmpty()) {
                newDeps?.forEach { dep -> downloadPackage(context, dep) }
            } else if (newDeps.isNullOrEmpty()) {
                oldDeps.forEach { dep -> deleteLocalPackage(dep) }
            } else {
                newDeps.forEach { dep -> downloadPackage(context, dep) }

                oldDeps.filter { old ->
                    newDeps.none { new ->
                        old.filename == new.filename
                    }
                }.forEach { dep -> deleteLocalPackage(dep) }
            }

            EasyDataStore.putStringData("offline_config", str)
        } else {
            // With nothing saved, the new string is stored first, then the package and its
            // dependencies are fetched. When it is null only str is stored, which its callers pass
            // as empty.
            EasyDataStore.putStringData("offline_config", str)
            it?.let {
                downloadPackage(context, it)

                it.dependencies?.forEach { dependency ->
                    downloadPackage(context, dependency)
                }
            }
        }
    }

    private fun loadSavedPackageInfo(): PackageInfo? {
        val findStr =
            EasyDataStore.getStringData("offline_config", "")
        // An empty or missing saved string means there is no saved config.
        return if (TextUtils.isEmpty(findStr))
            null
        else
            GsonUtils.fromJson(findStr, PackageInfo::class.java)
    }

    private fun downloadPackage(context: FragmentActivity, pkg: PackageInfo?) {
        val webDir = FileUtils.getWebDir(packageInfo = pkg)
        val packageFile = FileUtils.getPackageFile(packageInfo = pkg)
        // When both the web directory and the package file already exist, the loader is asked to
        // take them up. Success skips the download; failure wipes the directories and downloads
        // again.
        if (FileUtils.pathExists(webDir) && FileUtils.pathExists(packageFile)) {
            resourceUpdated = resourceStore!!.updateResource(packageInfo = pkg)
            if (resourceUpdated) {
                return
            } else {
                deleteLocalPackage(pkg)
            }
        }

        // The result arrives through PackageDownloadListener, which records the path and installs
        // the package.
        val downloader = PackageDownloader(context)
        downloader.download(pkg, PackageDownloadListener(pkg))
    }

    private fun installPackage(pkg: PackageInfo?) {
        // Only a successful install makes the loader update its resources for the package.
        resourceUpdated = installer!!.install(pkg, false)
        if (resourceUpdated) {
            resourceStore!!.updateResource(packageInfo = pkg)
        }
    }

    private fun deleteLocalPackage(pkg: PackageInfo?) {
        // Removes both the web and work directories; the saved config string is left untouched.
        val webDir = FileUtils.getWebDir(packageInfo = pkg)
        FileUtils.delete(filePath = webDir)
        val workDir = FileUtils.getWorkDir(packageInfo = pkg)
        FileUtils.delete(filePath = workDir)
    }

    fun getOfflineConfigData(): ObservableValue<String> = offlineConfigData

    fun getOfflineStatusData(): ObservableValue<String> = offlineStatusData

    fun getPkgInfoData(): ObservableValue<String> = pkgInfoData

    /**
     * Reports only the outcome of the most recent install or resource update.
     */
    fun isResourceUpdated(): Boolean = resourceUpdated

    /**
     * Created for each download with the package it was started for, so the callback knows which
     * PackageInfo to update and install.
     */
    class PackageDownloadListener(private val pkgInfo: PackageInfo?) : DownloadCallback {
        override fun onSuccess(path: String?) {
            AppLogger.info("onSuccess" + path)
            // An empty path or a null package ends the callback without installing anything.
            if (!TextUtils.isEmpty(path)) {
                if (pkgInfo != null) {
                    // The path is written into pkgInfo, and that object is serialized over
                    // "offline_config" only when it is the package the saved config describes.
                    pkgInfo.localPath = path!!
                    if (TextUtils.equals(loadSavedPackageInfo()?.filename, pkgInfo.filename)) {
                        EasyDataStore.putStringData(
                            "offline_config",
                            Gson().toJson(pkgInfo)
                        )
                    }
                    // Every success with a path and a package reaches installation, whether or not
                    // the saved config was rewritten.
                    installPackage(pkgInfo)
                }
            }
        }

        override fun onFailure(message: String?) {
            // A failed download is only logged here, and resourceUpdated keeps its last value.
            AppLogger.info("onFailure" + message)
        }
    }
}
