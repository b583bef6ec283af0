package notification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.heytap.store.base.core.datastore.EasyDataStore

/**
 * Asks for the notification permission on the main screen and keeps what the user answered, so a
 * refused request is not asked again.
 */
object NotificationPermissionHelper {
    private const val REQUEST_CODE = 301
    private const val KEY_DENIED = "notification_permission_denied"
    private const val KEY_STATUS = "notification_permission_status"

    @JvmStatic
    fun getRequestCode(): Int = REQUEST_CODE

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun setPermissionDenied(denied: Boolean) {
        EasyDataStore.putBooleanData(KEY_DENIED, denied)
    }

    /**
     * Requests the permission (Android 13 and later) when notifications are off and the user has
     * not refused it before; the answer arrives in the activity's onRequestPermissionsResult.
     */
    @JvmStatic
    fun checkPermission(activity: Activity) {
        if (isNotificationEnabled(activity) || EasyDataStore.getBooleanData(KEY_DENIED, false)) return
        if (Build.VERSION.SDK_INT >= 33) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
            }
        }
    }

    /** Stores the system's current notification setting as the last known status. */
    @JvmStatic
    fun syncStatus() {
        val context = com.heytap.store.platform.tools.AppContextHolder.get()
        val enabled = isNotificationEnabled(context)
        EasyDataStore.putBooleanData(KEY_STATUS, enabled)
        // Once notifications are on, an earlier refusal no longer applies.
        if (enabled) setPermissionDenied(false)
    }
}
