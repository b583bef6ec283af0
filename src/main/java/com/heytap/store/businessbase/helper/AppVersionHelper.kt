/*
 * Keeps the latest server version info in a process-wide singleton, stored as JSON under
 * "version_info", and decides whether to show an upgrade dialog. obsNewVersion fetches the version
 * through AppService and passes it to checkNewVersion. That method carries over the stored skip
 * flag, saves the new record, then calls showNewVersionDialog. The dialog is built by
 * createUpdateDialog on the UI thread over the current activity, and its buttons exit, skip or
 * start the update while reporting analytics. A non-mandatory version that was prompted gets a
 * boolean flag keyed by its version code, so it is not prompted again.
 */
package com.heytap.store.businessbase.helper

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import com.heytap.store.base.R
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.bean.VersionResponse
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.HomeAnalytics
import com.heytap.store.businessbase.view.GeneralLeftRightConfirmDialog
import com.heytap.store.platform.tools.AppLogger
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import locator.ServiceLocator
import com.binaryfork.spanny.Spanny

/**
 * 应用版本号辅助类
 */
class AppVersionHelper private constructor() {

    companion object {
        /**
         * SYNCHRONIZED gives one instance even when first reached from several threads; building
         * it reads the stored version.
         */
        private val instance: Lazy<AppVersionHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy AppVersionHelper()
        }

        fun getInstance(): AppVersionHelper {
            return instance.value
        }
    }

    /**
     * When no AppService is registered, fetching, event reporting and the installed-version lookup
     * are all skipped.
     */
    private val appService: AppService? by lazy {
        ServiceLocator.getInstance().getService(AppService::class.java)
    }

    /**
     * Last known server version. The dialog lambdas read it at click time, not at creation time.
     */
    private var versionResponse: VersionResponse? = null

    /**
     * Kept so a second dialog is not stacked on one already showing.
     */
    private var updateDialog: Dialog? = null

    init {
        loadVersionInfo()
    }

    /**
     * 从本地存储中读取服务器版本
     */
    private fun loadVersionInfo() {
        // Restores the previous record so checkNewVersion can carry its skip flag over to a fresh
        // fetch.
        val str = EasyDataStore.getStringData("version_info")
        versionResponse = Gsons.fromJson(str, VersionResponse::class.java)
    }

    private fun reportUpdateClick(text: String, skipLink: String) {
        appService?.onEvent(
            "Home_Upgrade_Pop_Up_Click",
            mutableMapOf(
                "current_screen" to "Homepage",
                "module" to "COMMON_POP_UP_UPGRADE",
                "button_name" to text,
                "page_content" to skipLink
            )
        )
        HomeAnalytics.trackButtonClick("UPDATE", skipLink, "COMMON_POP_UP_UPGRADE")
    }

    private fun reportDialogView() {
        appService?.onEvent(
            "Home_Upgrade_Pop_Up_View",
            mutableMapOf(
                "current_screen" to "Homepage",
                "module" to "COMMON_POP_UP_UPGRADE",
            )
        )
        HomeAnalytics.trackExposure("COMMON_POP_UP_UPGRADE")
    }

    /**
     * 判断是否需要提示更新
     */
    fun checkNewVersion(data: VersionResponse?): Boolean {
        //版本id已被忽略时，不提示
        val lastVersion = data?.versionCode
        // The key is the version code as a string; a null data gives the key "null".
        if (EasyDataStore.getBooleanData(lastVersion.toString(), false)) {
            return false
        }

        // 判断是否忽略
        if (versionResponse?.mustUpdate != true && versionResponse != null && versionResponse?.versionCode == data?.versionCode) {
            data?.isSkip = versionResponse?.isSkip ?: false
        }

        AppLogger.log("AppVersionHelper checkNewVersion it.data=${data}")
        // This must be set before showNewVersionDialog, which reads versionResponse rather than
        // data.
        versionResponse = data
        EasyDataStore.putStringData(
            "version_info",
            Gsons.toJson(data)
        )

        //显示新版本更新提示
        val ret = showNewVersionDialog()
        // Mandatory versions never get the flag, so they prompt on every check.
        if (ret && versionResponse?.mustUpdate != true) {
            EasyDataStore.putBooleanData(lastVersion.toString(), true)
        }
        return ret
    }

    fun createUpdateDialog(
        context: Context,
        versionInfo: VersionResponse,
        dismissOnConfirm: Boolean,
        leftFunc: (text: String) -> Unit,
        rightFunc: (text: String) -> Unit
    ): Dialog {
        val dialog = GeneralLeftRightConfirmDialog(context)
        // A null mustUpdate counts as optional here.
        val mustUpdate = versionInfo.mustUpdate == true
        val cancelText = if (mustUpdate) {
            context.getString(R.string.str_app_must_update_exit)
        } else {
            context.getString(R.string.str_app_update_skip)
        }

        dialog.viewModel.apply {
            this.dismissOnConfirm = dismissOnConfirm
            title.set(
                ResourcesHelper.getAppString(
                    R.string.str_app_must_update_title,
                    versionInfo.appName ?: ""
                )
            )
            content.set(Spanny(versionInfo.versionName + "\n" + versionInfo.description))
            this.cancelText = cancelText
            confirmText = ResourcesHelper.getAppString(R.string.str_app_must_update_go)
            confirmCallback = leftFunc
            cancelCallback = rightFunc
            showClose = false
        }
        // A mandatory dialog cannot be dismissed with back or an outside tap.
        dialog.setCancelable(!mustUpdate)
        return dialog
    }

    @SuppressLint("CheckResult")
    fun obsNewVersion(callBack: ((Boolean) -> Unit)?) {
        // Each emission runs checkNewVersion and reports its result. An error reports false and is
        // logged by the subscribe error handler. Without an AppService, callBack is never called.
        appService?.fetchVersion()
            ?.observeOn(SchedulerProvider.scheduler())
            ?.doOnNext {
                callBack?.invoke(checkNewVersion(it))
            }
            ?.doOnError {
                callBack?.invoke(false)
            }
            ?.subscribe(Functions.emptyConsumer(), {
                RxAction.errorPrint("obsNewVersion")
            })
    }

    fun showNewVersionDialog(checkSkip: Boolean = true): Boolean {
        val info = versionResponse ?: return false

        //不需要更新直接返回
        if (info.versionCode <= (appService?.getVersionCode() ?: 0)) return false

        if (updateDialog?.isShowing == true) return false

        // Passing checkSkip=false shows even a skipped version. A null mustUpdate does not
        // suppress the dialog here.
        if (checkSkip && info.isSkip && info.mustUpdate == false) return false

        runOnUiThread {
            // With no current activity, nothing is shown, yet the method has already returned
            // true.
            val activity = ActivityHelper.currentActivity() ?: return@runOnUiThread
            updateDialog = createUpdateDialog(activity,
                versionResponse!!,
                dismissOnConfirm = false,
                leftFunc = { leftText ->
                    if (versionResponse!!.mustUpdate == true) {
                        exitApp()
                    } else {
                        skipVersion(versionResponse!!)
                    }
                    reportUpdateClick(leftText, "")
                },
                rightFunc = { rightText ->
                    startAppUpdate(
                        activity,
                        versionResponse!!
                    ) { uri ->
                        reportUpdateClick(rightText, uri)
                    }
                }
            )
            updateDialog!!.show()
            reportDialogView()
        }
        return true
    }

    /**
     * 忽略当前新版本
     */
    fun skipVersion(info: VersionResponse) {
        // Mandatory versions cannot be skipped.
        if (info.mustUpdate == true) return
        // This changes the passed object. From the dialog it is versionResponse itself, so memory
        // and storage agree.
        info.isSkip = true
        val data = Gsons.toJson(info)
        EasyDataStore.putStringData("version_info", data)
    }
}
