/*
 * Keeps one shared record of the latest app version, loaded from the data store at start,
 * refreshed from the server and shown to the user as an update dialog. checkNewVersion fetches the
 * version off the main thread, keeps a skip mark the user set on the same version, saves the
 * result under "version_info" and then calls showNewVersionDialog. showNewVersionDialog builds its
 * dialog with createUpdateAppVersionDialog only when the cached version is newer than the
 * installed one and no dialog is open. handleOnePlusVersionException uses isCheckingNewVersion so
 * that only one check runs at a time.
 */
package com.heytap.usercenter.helper

import android.app.Dialog
import android.content.Context
import androidx.activity.ComponentActivity
import com.heytap.store.base.R
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.json.Gsons
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.view.GeneralLeftRightConfirmDialog
import com.heytap.store.platform.htrouter.api.core.HtRouter
import app.network.RetrofitManager as ApiCreator
import com.heytap.store.platform.tools.LogUtil
import com.heytap.usercenter.api.AccountService
import com.heytap.store.base.core.bean.HttpMallResponse
import com.heytap.store.base.core.bean.VersionResponse
import com.heytap.usercenter.rx.RxAction
import com.binaryfork.spanny.Spanny
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable

class AppVersionHelper private constructor() {
    /**
     * Cached latest version; it is null until the store holds a value or a fetch succeeds, and
     * every dialog path returns early while it is null.
     */
    private var versionInfo: VersionResponse? = null
    private val appService by lazy {
        HtRouter.instance
            .getProvider()
            .getService(AppService::class.java)
    }
    /**
     * Subscription of the running check; checkNewVersion disposes it before starting a new one, so
     * only the newest request can update the cache.
     */
    private var versionDisposable: Disposable? = null
    private var versionUpdateDialog: Dialog? = null

    /**
     * Set only by handleOnePlusVersionException and cleared in doFinally, so while a request is in
     * flight further calls there are ignored.
     */
    private var isCheckingNewVersion = false

    init {
        initData()
    }

    private fun initData() {
        val versionString = EasyDataStore.getStringData("version_info")
        versionInfo = Gsons.fromJson(versionString, VersionResponse::class.java)
    }

    /**
     * 检查新版本
     */
    fun checkNewVersion() {
        try {
            versionDisposable?.dispose()

            doAsync {
                versionDisposable = obsNewVersion()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // 同一版本且非强制升级时，保留本地的跳过标记
                        if (versionInfo != null
                            && versionInfo!!.mustUpdate != true
                            && versionInfo!!.versionCode
                            == it.data?.versionCode
                        ) {
                            // Example: the cache holds version 120 marked skipped and not forced,
                            // and the server returns 120 again, so the new record keeps isSkip
                            // true; if the server returns 121, the mark is not copied.
                            it.data?.isSkip = versionInfo!!.isSkip
                        }
                        versionInfo = it.data
                        // Saved under the same key that initData reads, so the merged record, skip
                        // mark included, is what the next launch starts from.
                        EasyDataStore.putStringData(
                            "version_info",
                            Gsons.toJson(it.data)
                        )
                        runOnUiThread { showNewVersionDialog() }
                    }
                    .doOnError {
                        LogUtil.logger.e("checkNewVersion doOnError=$it")
                        // On failure the dialog is still tried with the older cached record, so a
                        // user on an outdated build is still prompted while offline.
                        runOnUiThread { showNewVersionDialog() }
                    }
                    .doFinally {
                        // doFinally runs on success and on error, so the guard is released
                        // whichever way the request ends.
                        isCheckingNewVersion = false
                        versionDisposable?.dispose()
                    }
                    .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("checkNewVersion"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {

        /**
         * Synchronized lazy init gives a single instance, which means the cache, the dialog and
         * the guard are shared by every caller.
         */
        private val INSTANCE: AppVersionHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppVersionHelper() }

        fun get(): AppVersionHelper = INSTANCE
    }

    fun createUpdateAppVersionDialog(
        context: Context,
        versionInfo: VersionResponse,
        isDismiss: Boolean,
        leftFunc: () -> Unit,
        rightFunc: () -> Unit
    ): Dialog {
        val versionUpdateDialog = GeneralLeftRightConfirmDialog(context)
        // A forced update makes the dialog not cancelable (see setCancelable below) and selects
        // the exit text for the cancel button.
        val forceUpdate = versionInfo.mustUpdate == true
        val message = if (forceUpdate){
            context.getString(R.string.str_app_must_update_exit)
        } else{
            context.getString(R.string.str_app_update_skip)
        }

        versionUpdateDialog.viewModel.dismissOnConfirm = isDismiss
        versionUpdateDialog.apply {
            viewModel.apply {
                title.set(
                    ResourcesHelper.getAppString(
                        R.string.str_app_must_update_title,
                        versionInfo.appName ?: ""
                    )
                )

                // 展示版本名和更新说明
                content.set(
                    Spanny("${versionInfo.versionName}\n${versionInfo.description}")
                )

                cancelText = message
                confirmText = ResourcesHelper.getAppString(R.string.str_app_must_update_go)
                // confirmCallback runs the first lambda and cancelCallback runs the second;
                // showNewVersionDialog passes exitApp or skipCurrentVersion first and
                // startGooglePlayStore second.
                confirmCallback = { leftFunc() }
                cancelCallback = { rightFunc() }
                showClose = false
            }
            setCancelable(!forceUpdate)
        }
        return versionUpdateDialog
    }

    fun handleOnePlusVersionException() {
        if (isCheckingNewVersion) return
        versionInfo?.let {
            // Example: the cached code is 120 and the installed code is 110, so the dialog opens
            // with skipping ignored and no request is made; if appService is null, the cache is
            // compared with 1.
            if (it.versionCode > (appService?.getVersionCode() ?: 1) ){
                showNewVersionDialog(false)
                return
            }
        }
        isCheckingNewVersion = true
        checkNewVersion()
    }

    fun obsNewVersion(): Observable<HttpMallResponse<VersionResponse?>> =
        ApiCreator.getApiService(AccountService::class.java).fetchVersion().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map {
                it
            }

    /**
     * Returns without a dialog when there is no cache, the cache is not newer, a dialog is already
     * showing, or, when isSkipable is true, the version is skipped and not forced.
     */
    fun showNewVersionDialog(isSkipable: Boolean = true) {
        versionInfo ?: return

        // If appService is null the installed code counts as 0, so any positive cached code passes
        // this check.
        if (versionInfo!!.versionCode <= (appService?.getVersionCode() ?: 0)) return

        if (versionUpdateDialog?.isShowing == true) return

        // 可跳过时，已跳过的非强制升级版本不再提示
        if (isSkipable && versionInfo!!.isSkip && versionInfo!!.mustUpdate != true) return

        // Needs a foreground ComponentActivity as the dialog context; if there is none, nothing is
        // shown and versionUpdateDialog stays unchanged.
        val currentActivity: ComponentActivity? = ActivityHelper.currentActivity() as? ComponentActivity
        currentActivity?.let {
            versionUpdateDialog = createUpdateAppVersionDialog(
                currentActivity,
                versionInfo!!,
                false,
                {
                    if (versionInfo!!.mustUpdate == true) {
                        exitApp()
                    } else {
                        skipCurrentVersion(versionInfo!!)
                    }
                },
                {
                    startGooglePlayStore(currentActivity, versionInfo!!)
                }
            )
            versionUpdateDialog?.show()
        }
    }

    fun skipCurrentVersion(versionInfo: VersionResponse) {
        // A forced version can never be marked skipped, which matches the dialog's rule that
        // forced updates are always shown.
        if (versionInfo.mustUpdate == true) return
        versionInfo.isSkip = true
        EasyDataStore.putStringData("version_info", Gsons.toJson(versionInfo))
    }

}
