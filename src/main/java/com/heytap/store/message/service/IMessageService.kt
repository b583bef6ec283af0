package com.heytap.store.message.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.heytap.store.platform.htrouter.facade.template.IProvider

/**
 * The message module's service (route "/message/messageService", MessageServiceImpl): message
 * count, the messages screen and the notification permission.
 */
interface IMessageService : IProvider {
    fun getMessageCount()
    fun subtractMessageCount()
    fun clearMessageCount()
    fun getMessageActivity(): Activity
    fun categoryActivityIntent(context: Context, categoryId: String?, title: String?): Intent
    fun startMessageCategoryActivity(context: Context, categoryId: String, title: String?)

    /** Opens the messages screen on its first category. */
    fun startMessageActivity(context: Context) = startMessageCategoryActivity(context, "0", "")
    fun getNotificationRequestCode(): Int
    fun getNotificationsEnabled(context: Context): Boolean
    fun startNotificationPermission(activity: Activity)
    fun openNotificationPermission(activity: Activity)
    fun setRejectNotificationPermission(state: Boolean)
}
