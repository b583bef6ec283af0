package notification

import android.app.Activity
import android.content.Context
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.message.impl.util.NotificationPermissionUtils

/**
 * The main screen's notification permission steps: asks through the message module's permission
 * dialog (NotificationPermissionUtils, which opens the system settings with request code 300), and
 * keeps whether the user refused, under the key that dialog reads.
 */
object NotificationPermissionHelper {
    private const val REQUEST_CODE = 300
    private const val KEY_REJECTED = "reject_notification"
    private const val KEY_STATUS = "notification_permission_status"

    @JvmStatic
    fun getRequestCode(): Int = REQUEST_CODE

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationPermissionUtils.getInstance().isNotificationEnabled(context)

    @JvmStatic
    fun isPermissionDenied(): Boolean = EasyDataStore.getBooleanData(KEY_REJECTED, false)

    @JvmStatic
    fun setPermissionDenied(denied: Boolean) {
        EasyDataStore.putBooleanData(KEY_REJECTED, denied)
    }

    /** Shows the permission dialog when notifications are off (the dialog keeps its own cool-down). */
    @JvmStatic
    fun checkPermission(activity: Activity) {
        NotificationPermissionUtils.getInstance().showPermissionDialog(activity)
    }

    /** Stores the system's current notification setting as the last known status. */
    @JvmStatic
    fun syncStatus() {
        val enabled = isNotificationEnabled(com.heytap.store.platform.tools.AppContextHolder.get())
        EasyDataStore.putBooleanData(KEY_STATUS, enabled)
        // Once notifications are on, an earlier refusal no longer applies.
        if (enabled) setPermissionDenied(false)
    }
}
