/*
 * Wraps the IMessageService looked up through ServiceLocator in a singleton, so callers reach
 * message screens, counts and notification-permission actions without doing the lookup. The
 * service is fetched once, when the object initializes. Every method except getMessageActivity
 * uses a null-checked call, so a missing service gives null, 0, false or no action.
 * getMessageActivity uses !! and so requires the service to be registered.
 */
package app.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.heytap.store.message.service.IMessageService
import locator.ServiceLocator

object MessageManager {
  /** For callers that reach the manager through an instance (MessageManager.instance). */
  val instance: MessageManager get() = this

  //消息服务
  private val messageService =
    ServiceLocator.serviceRegistry.node.getService(IMessageService::class.java)

  fun getCategoryIntent(context: Context, dataId: String?, dataName: String?): Intent? {
    return messageService?.categoryActivityIntent(context, dataId, dataName)
  }

  fun getMessageActivity(): Activity {
    return messageService!!.getMessageActivity()
  }

  /**
   * The result of getMessageCount is discarded, so this is called only for the service's own side
   * effects.
   */
  fun refreshMessageCount() {
    messageService?.getMessageCount()
  }

  fun getNotificationRequestCode(): Int {
    return messageService?.getNotificationRequestCode() ?: 0
  }

  fun areNotificationsEnabled(context: Context): Boolean {
    return messageService?.getNotificationsEnabled(context) ?: false
  }

  fun openNotificationPermission(activity: Activity) {
    messageService?.openNotificationPermission(activity)
  }

  fun setRejectNotificationPermission(isReject: Boolean) {
    messageService?.setRejectNotificationPermission(isReject)
  }

  /**
   * 用于页面跳转
   * @param categoryId: 类目id
   */
  fun startMessageCategoryActivity(
    context: Context,
    categoryId: String = "0",
    stringValue: String? = ""
  ) {
    // With the defaults, the category is "0" and stringValue is an empty string.
    messageService?.startMessageCategoryActivity(context, categoryId, stringValue)
  }
}
