package com.heytap.store.message.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.heytap.store.message.impl.MessageActivity
import com.heytap.store.message.impl.helper.MessageHelper
import com.heytap.store.message.impl.util.NotificationPermissionUtils
import com.heytap.store.platform.htrouter.facade.annotations.Route

/**
 * This route path is how HtRouter navigation finds this implementation, so it has to match the
 * path callers request.
 */
@Route(path = "/message/messageService")
class MessageServiceImpl : IMessageService {


    override fun init(context: Context?) {

    }

    /**
     * Although named as a count getter, it only uploads the FCM token and returns nothing.
     */
    override fun getMessageCount() {
        MessageHelper.getInstanceLazy().uploadFcmToken()
    }

    override fun subtractMessageCount() {
        MessageHelper.getInstanceLazy().decrementUnreadCount()
    }

    override fun clearMessageCount() {
        MessageHelper.getInstanceLazy().clearUnreadCount()
    }

    /**
     * Returns a newly constructed instance that was not started by the system, so it has no
     * attached context.
     */
    override fun getMessageActivity(): Activity {
        return MessageActivity();
    }

    override fun categoryActivityIntent(context: Context, categoryId: String?, title: String?): Intent = MessageActivity.intentFor(context, categoryId, title)

    override fun startMessageCategoryActivity(context: Context, categoryId: String, title: String?) {
        MessageActivity.startActivity(context, categoryId, title)
    }

    /**
     * Fixed request code 300 that callers can use to recognise the notification permission result.
     */
    override fun getNotificationRequestCode()=300

    override fun getNotificationsEnabled(context: Context): Boolean {

        return NotificationPermissionUtils.getInstance().isNotificationEnabled(context)
    }

    override fun startNotificationPermission(activity: Activity) {
         NotificationPermissionUtils.getInstance().showPermissionDialog(activity)
    }

    override fun openNotificationPermission(activity: Activity) {

        NotificationPermissionUtils.getInstance().requestNotificationPermission(activity)
    }

    override fun setRejectNotificationPermission(state: Boolean) {

        NotificationPermissionUtils.getInstance().setRejectNotification(state)
    }



}
