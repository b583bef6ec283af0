/*
 * Checks whether a newer app version exists and shows an update dialog for it. A cached version
 * record drives this. It is read from shared preferences when the single instance is built, and it
 * is rewritten after each server fetch or skip. checkVersion uses that cache when it already holds
 * a version above 34; otherwise it starts a fetch through checkNewVersion, which runs
 * requestVersionInfo and then tries the dialog. The checking flag blocks overlapping fetches until
 * the stream ends.
 */
package com.heytap.mall.helper

import android.app.Dialog
import com.heytap.store.context.AppContext
import com.heytap.mall.http.api.impl.AccountServiceImpl
import com.heytap.mall.http.helper.RequestBodyHelper
import com.heytap.mall.http.response.account.VersionResponse
import com.heytap.mall.http.response.mall.HttpMallResponse
import com.heytap.mall.util.exitApp
import com.heytap.mall.util.openMarket
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.unwrapData
import com.heytap.mall.util.rx.RxTransformers
import com.heytap.mall.view.GeneralLeftRightConfirmDialog
import io.galvafen.cache.sp.SharedPreHelper
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.base.core.util.json.Gsons
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 应用版本检查与更新提示
 */
class AppVersionHelper private constructor() {

    /**
     * checkNewVersion disposes the previous subscription first, so only one fetch stream is active
     * at a time.
     */
    private var versionDisposable: Disposable? = null
    /**
     * Kept so that showNewVersionDialog can refuse to open a second dialog while this one is still
     * showing.
     */
    private var dialog: Dialog? = null
    /**
     * Shared by the check, dialog and skip logic; it stays null when nothing is stored under
     * "version_info".
     */
    private var cachedVersion: VersionResponse? = null
    private var checking: Boolean = false

    init {
        // Loading here lets checkVersion decide from the last saved record without a network round
        // trip.
        loadCachedVersion()
    }

    fun checkNewVersion() {
        versionDisposable?.dispose()
        versionDisposable = requestVersionInfo()
            .compose(unwrapData())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The dialog is tried after a fetch whether it succeeds or fails, so a record
                // cached earlier can still prompt the user.
                showNewVersionDialog()
            }
            .doOnError {
                showNewVersionDialog()
            }.doFinally {
                // doFinally runs on success, error and disposal, so the flag is always cleared and
                // a later checkVersion can fetch again.
                checking = false
                versionDisposable?.dispose()
            }
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("checkNewVersion"))
    }

    fun checkVersion() {
        // 正在检查时不重复请求
        if (checking) return
        // A null versionCode counts as 1, so it never passes the > 34 test and a fetch is started
        // instead.
        if (cachedVersion != null && (cachedVersion!!.versionCode ?: 1) > 34) {
            showNewVersionDialog()
        } else {
            checking = true
            checkNewVersion()
        }
    }

    fun requestVersionInfo(): Observable<HttpMallResponse<VersionResponse>> {
        return AccountServiceImpl.get().fetchVersion(
            bizContent = RequestBodyHelper.create("packageName" to AppContext.me().packageName)
        )
            .subscribeOn(Schedulers.io())
            .compose(RxTransformers.handleResponse())
            .compose(RxTransformers.handleResponse())
            .doOnNext { response ->
                cachedVersion?.takeIf {
                    // A skip is carried over only if the old record was not a forced update and
                    // the server returns the same versionCode. For example, if cached code 40 was
                    // skipped and code 40 comes back, isSkip stays true; if code 41 comes back,
                    // isSkip resets.
                    it.mustUpdate != true && it.versionCode == response.data?.versionCode
                }?.let {
                    response.data?.isSkip = it.isSkip
                }
                cachedVersion = response.data
                // Saved as JSON under the key that loadCachedVersion reads, so the next launch
                // starts from this record.
                SharedPreHelper.putString("version_info", Gsons.toJson(response.data))
            }
    }

    fun showNewVersionDialog(showDialog: Boolean = true) {
        // Returns early when there is no record, its code is 34 or less, a dialog is already
        // showing, or the user skipped this non-forced version. Passing showDialog = false ignores
        // the skip flag.
        if (cachedVersion == null || (cachedVersion?.versionCode ?: 1) <= 34 || (dialog?.run { isShowing } == true) ||
            showDialog && (cachedVersion!!.isSkip && cachedVersion!!.mustUpdate != true)
        ) return

        // Without a current activity nothing is shown and the dialog field keeps its old value.
        val activity = ActivityHelper.currentActivity() ?: return
        dialog = GeneralLeftRightConfirmDialog.createVersionUpdateDialog(
            activity,
            cachedVersion!!,
            false,
            {
                // Cancel handler: for a forced update, cancelling leaves the app.
                if (cachedVersion!!.mustUpdate == true) {
                    exitApp()
                } else {
                    // 非强制更新时点击取消在本地记录跳过，App 再次启动不再提示
                    instance.skipVersion(cachedVersion!!)
                }
            },
            {
                // Confirm handler: sends the user to the market with the cached record.
                openMarket(activity, cachedVersion!!)
            }
        )
        dialog!!.show()
    }

    /**
     * 非强制更新时记录跳过该版本
     */
    fun skipVersion(versionInfo: VersionResponse) {
        // A forced update can never be marked as skipped.
        if (versionInfo.mustUpdate == true) return
        versionInfo.isSkip = true
        // In the dialog flow versionInfo is cachedVersion itself, so the flag also applies in
        // memory until the next fetch.
        SharedPreHelper.putString("version_info", Gsons.toJson(versionInfo))
    }

    private fun loadCachedVersion() {
        val versionInfoStr = SharedPreHelper.getString2("version_info")
        cachedVersion = Gsons.fromJson(versionInfoStr, VersionResponse::class.java)
    }

    companion object {
        /**
         * Synchronized lazy creation gives one shared instance across threads.
         */
        private val instanceLazy: Lazy<AppVersionHelper> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppVersionHelper() }

        val instance: AppVersionHelper
            get() = instanceLazy.value
    }
}
