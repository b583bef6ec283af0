/*
 * Runs Google Play in-app update checks through one shared helper that is bound to whichever
 * activity last called getInstance. checkForUpdate goes ahead only if the config switch is on and
 * three throttles have passed, each based on a timestamp saved in EasyDataStore. It then registers
 * a result launcher and creates a fresh AppUpdateManager, which starts the Play update flow once
 * an allowed, stale-enough update is found. When a download finishes, either the install listener
 * or a later recheckDownloadedUpdate call shows an indefinite snackbar whose action calls
 * completeUpdate. The saved timestamps keep the throttles in force across app restarts.
 */
package com.heytap.store.helper

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.heytap.store.R
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.platform.tools.AppContextHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import locator.ServiceLocator

/**
 * The constructor is private, so every caller shares the lazily created instance from the
 * companion.
 */
class GooglePlayVersionHelper private constructor() {
    private var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var appUpdateManager: AppUpdateManager? = null
    private var activity: ComponentActivity? = null
    private val appService: Lazy<AppService?> = lazy {
        ServiceLocator.getInstance()
            .getService(AppService::class.java)
    }
    /**
     * This flag is set only by tapping a snackbar that recheckDownloadedUpdate raised, and it
     * lives only in memory. Once set, it blocks further rechecks for the rest of the process.
     */
    private var tipsClicked = false
    /**
     * The listener is one fixed object, so unregisterListener with the same reference can detach
     * it from an old manager before a new one is built.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // 下载完成，通知用户重启应用
            showDownloadSnackbar(false)
        }
    }

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GooglePlayVersionHelper() }

        fun getInstance(activity: ComponentActivity): GooglePlayVersionHelper {
            // A destroyed activity (the call from MainActivity.onDestroy, after ON_DESTROY) is not
            // held again, since no later event would clear it.
            if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return instance
            // An observer is added only when a different activity is attached, so re-attaching the
            // same activity does not stack observers. The identity check inside the observer stops
            // a destroyed older activity from clearing a newer one.
            if (instance.activity !== activity) {
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && instance.activity === activity) {
                        instance.activity = null
                        instance.updateLauncher = null
                    }
                })
            }
            instance.activity = activity
            return instance
        }
    }

    /**
     * 最近一次更新操作时间是否已经过[ConfigManagerDataHelper.getGooglePlayUpgradeInterval]
     */
    private fun isUpgradeIntervalPassed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = EasyDataStore.getLongData("GooglePlayVersionHelper_upgradeIntervalDate", 0L)
        // Example: with a delay of 86_400_000 ms and no saved key (0), this passes at once. After
        // a save at time t, it passes only once now is strictly greater than t + delay.
        return currentTime - ConfigManagerDataHelper.getUpgradeIntervalDelayTime() > lastTime
    }

    /**
     * 最近一次更新提示点击时间是否已经过[ConfigManagerDataHelper.getGooglePlayTipsInterval]
     */
    private fun isTipsIntervalPassed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = EasyDataStore.getLongData("GooglePlayVersionHelper_tipsClickDate", 0L)
        return currentTime - ConfigManagerDataHelper.getTipsShowDelayTime() > lastTime
    }

    /**
     * 最近一次用户取消更新时间是否已经过[ConfigManagerDataHelper.getGooglePlayRejectInterval]
     */
    private fun isRejectIntervalPassed(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastTime = EasyDataStore.getLongData("GooglePlayVersionHelper_userRejectDate", 0L)
        // This key is written by the launcher callback in checkForUpdate when the Play flow
        // returns RESULT_CANCELED.
        return currentTime - ConfigManagerDataHelper.getUpgradeDelayTime() > lastTime
    }

    /**
     * 是否允许查看google play新版本
     */
    private fun isUpdateEnabled(): Boolean {
        return ConfigManagerDataHelper.isSupported()
    }

    /**
     * 查看google play新版本
     */
    private fun checkGooglePlayNewVersion(updateLauncher: ActivityResultLauncher<IntentSenderRequest>): Boolean {
        // 创建AppUpdateManager实例
        appUpdateManager?.unregisterListener(installStateListener)
        // A new manager is created on every check. The listener was detached from the previous
        // manager just above and is attached to this one in the success callback.
        appUpdateManager = AppUpdateManagerFactory.create(AppContextHolder.getAppContext())
        val appUpdateInfo = appUpdateManager?.appUpdateInfo

        // The install listener is registered inside the success callback; it is moved from the
        // previous manager to the current one, so only one listener reports a download.
        appUpdateInfo?.addOnSuccessListener { info: AppUpdateInfo ->
            // 注册监听器
            appUpdateManager?.registerListener(installStateListener)

            // 检查是否有更新
            val updateType = resolveUpdateType()
            // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS is accepted as well as UPDATE_AVAILABLE, so
            // an update already in progress also starts the flow again.
            if (info.isUpdateTypeAllowed(updateType) && (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {

                val clientVersionStalenessDays = info.clientVersionStalenessDays()
                // Example: with a configured value of 7 and Play reporting 3 days, the callback
                // returns without starting the flow. A null staleness skips this gate entirely.
                if (clientVersionStalenessDays != null && ConfigManagerDataHelper.getStalenessDays() > clientVersionStalenessDays) {
                    // 不满足更新要求，则不更新
                    return@addOnSuccessListener
                }
                try {
                    // 启动更新流程
                    appUpdateManager?.startUpdateFlowForResult(
                        info,
                        updateLauncher,
                        AppUpdateOptions.newBuilder(updateType).build()
                    )
                    // The upgrade-interval timestamp is saved only if startUpdateFlowForResult
                    // returns without throwing.
                    EasyDataStore.putLongData(
                        "GooglePlayVersionHelper_upgradeIntervalDate",
                        System.currentTimeMillis()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The result is always true, because the update decision happens later in the asynchronous
        // callback.
        return true
    }

    fun recheckDownloadedUpdate() {
        if (!tipsClicked && isTipsIntervalPassed() && isUpdateEnabled()) {
            // This reuses the manager from the last check. If checkForUpdate never created one, or
            // clearUpdateManager reset it, nothing happens.
            appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
                // 检查是否已经下载完成
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    // 下载完成，提示用户重启应用
                    showDownloadSnackbar(true)
                }
            }
        }
    }

    /**
     * isBySelf is true only for calls from recheckDownloadedUpdate; the install listener passes
     * false. So only a snackbar raised by a recheck records the tips click time.
     */
    private fun showDownloadSnackbar(isBySelf: Boolean?) {
        val playStoreActivity = activity ?: return

        // The snackbar is anchored to tab_layout_main, so the attached activity must contain that
        // view.
        val rootView = playStoreActivity.findViewById<View>(R.id.tab_layout_main)
        val snackbar = Snackbar.make(
            rootView,
            getAppService()?.getLocalString()?.googlePlayDownloadSuccessTips ?: "",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.view.setOnClickListener {
            if (isBySelf == true) {
                EasyDataStore.putLongData(
                    "GooglePlayVersionHelper_tipsClickDate",
                    System.currentTimeMillis()
                )
                tipsClicked = true
            }
            // Tapping the snackbar body only hides its view; it does not restart the app.
            it.visibility = View.GONE
        }
        snackbar.setAction(
            getAppService()?.getLocalString()?.googlePlayDownloadSuccessRestart
                ?: ""
        ) { appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(playStoreActivity.resources.getColor(R.color.white))
        snackbar.show()
    }

    fun checkForUpdate() {
        if (isRejectIntervalPassed() && isUpdateEnabled() && isUpgradeIntervalPassed()) {
            // A new launcher is registered on each call that passes the gates. The ActivityResult
            // API expects registration before the activity reaches STARTED.
            updateLauncher = activity?.registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    EasyDataStore.putLongData("GooglePlayVersionHelper_userRejectDate", System.currentTimeMillis())
                }
            }
            if (null != updateLauncher) {
                checkGooglePlayNewVersion(updateLauncher!!)
            }
        }
    }

    /**
     * Detaching the listener stops download events from reaching the snackbar. Because the manager
     * becomes null, recheckDownloadedUpdate does nothing until the next checkForUpdate.
     */
    fun clearUpdateManager() {
        appUpdateManager?.unregisterListener(installStateListener)
        appUpdateManager = null
    }

    private fun getAppService() = appService.value

    /**
     * 更新类型：配置为灵活更新时为FLEXIBLE，否则为IMMEDIATE
     */
    private fun resolveUpdateType(): Int {
        // When isVersionNotNewer is true, the update is FLEXIBLE: it downloads in the background
        // and the snackbar asks for a restart. Otherwise the full-screen IMMEDIATE flow is used.
        return if (ConfigManagerDataHelper.isVersionNotNewer()) {
            AppUpdateType.FLEXIBLE
        } else {
            AppUpdateType.IMMEDIATE
        }
    }
}
