/*
 * Decides when to ask the user to turn on app notifications and carries out the request.
 * showPermissionDialog returns at once if notifications are already enabled. Otherwise it reads a
 * stored timestamp on a background thread and, once more than seven days have passed since the
 * last prompt, shows a dialog on the UI thread and stores the new time. The dialog's allow button
 * calls requestNotificationPermission, which on API 33+ asks for POST_NOTIFICATIONS unless a
 * stored reject flag is set, and otherwise opens the system notification settings. One shared
 * instance holds the dialog between calls.
 */
package com.heytap.store.message.impl.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.base.core.util.runOnUiThread
import com.heytap.store.message.impl.dialog.NotificationPermissionDialog

import java.util.Date

class NotificationPermissionUtils {
    private var dialog: NotificationPermissionDialog? = null

    companion object {
        /**
         * The lazy instance is synchronized, so every caller shares one dialog field.
         */
        private val sharedInstance: NotificationPermissionUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificationPermissionUtils()
        }

        fun getInstance(): NotificationPermissionUtils = sharedInstance
    }


    /**
     * 获取两个时间之间的 天 数
     */
    private fun daysSince(time: Long): Long {
        val milliseconds =
            Date().time - Date(time).time//当前时间戳减去传入的时间戳
        var result: Long =
            milliseconds.millisToDay()
        // A stored time in the future gives a negative difference, which is clamped to 0 days.
        result = if (result <= 0) 0 else result
        return result
    }

    private fun Long.millisToDay(): Long = this.millisToHour() / 24
    private fun Long.millisToHour(): Long = this.millisToMinute() / 60
    private fun Long.millisToMinute(): Long = this.millisToSecond() / 60
    private fun Long.millisToSecond(): Long = this / 1000

    // 保存当前时间
    private fun saveCurrentTime() {
        val endTime = Date().time
        EasyDataStore.putLongData("notification_end_time", endTime)
    }

    //冷却期是否到期
    private fun isPromptExpired(): Boolean {
        // With nothing stored, the default of 7 ms after the epoch gives a very large day count,
        // so the first prompt is allowed.
        val time = EasyDataStore.getLongData("notification_end_time", 7L)
        if (time <= 0) {
            return true
        }
        val daysSince = daysSince(time)
        // Whole days are counted, so 7 days 23 hours gives 7 and the prompt stays blocked until
        // the eighth full day.
        return if (daysSince > 7) true else false
    }

    //是否拒绝过通知权限
    private fun isNotificationRejected(): Boolean {
        return EasyDataStore.getBooleanData("reject_notification", false)
    }

    //打开app响应通知权限设置
    private fun openAppNotificationSettings(activity: Activity) {
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    activity.packageName
                )
                intent.putExtra("android.provider.extra.CHANNEL_ID", activity.applicationInfo.uid)
            } else {
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            // Code 300 is the same request code used by the runtime permission request below.
            activity.startActivityForResult(intent, 300)
        } catch (e: Exception) {
            e.printStackTrace()
            //其他跳转
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", activity.packageName)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivityForResult(intent, 300)
        }
    }

    /**
     * 检查当前是否已开启通知权限
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 检测弹出权限弹窗
     */
    fun showPermissionDialog(activity: Activity) {
        if (isNotificationEnabled(activity)) {
            //已开启通知权限，直接返回
            return
        }
        // The stored data is read off the main thread, and only the dialog work goes back to the
        // UI thread.
        doAsync {
            if (!isPromptExpired()) {
                //弹窗尚在冷却中
                return@doAsync
            }
            runOnUiThread {
                if (dialog == null) {
                    dialog = NotificationPermissionDialog(activity)
                }
                // The dialog keeps its Activity until it is dismissed, and the listener is
                // reset each time to request with the latest one.
                dialog?.setAllowListener {
                    requestNotificationPermission(activity)
                }
                // Clearing the field on dismiss makes the next prompt build a new dialog with the
                // Activity passed at that time.
                dialog?.setOnDismissListener { dialog = null }
                // The time is saved when the dialog is shown, not when the user answers, so the
                // seven-day cooldown starts from showing it.
                saveCurrentTime()
                dialog?.show()
            }
        }
    }

    /** Whether the notification-permission prompt is on screen now (the home holds its own popups back meanwhile). */
    fun isPermissionDialogShowing(): Boolean = dialog?.isShowing == true

    //保存拒绝过通知权限
    fun setRejectNotification(isReject: Boolean) {
        EasyDataStore.putBooleanData("reject_notification", isReject)
    }

    fun requestNotificationPermission(activity: Activity) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        // Below API 33 there is no runtime notification permission to request, so only the
        // settings screen can change it.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_DENIED
            ) {
                // Once setRejectNotification(true) has been stored, the system request is skipped
                // and the user is sent to settings.
                if (isNotificationRejected()) {
                    //申请通知权限被拒绝，执行打开跳转
                    openAppNotificationSettings(activity)
                } else {
                    //尚未申请拒绝权限，申请通知权限
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), 300)

                }
            } else {
                // The permission is already granted here, so this call opens the settings screen
                // instead of asking again.
                openAppNotificationSettings(activity)
            }
        } else {
            openAppNotificationSettings(activity)
        }
    }

}
