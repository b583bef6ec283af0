package track

import android.content.Context

/** The log context of the heytap cloud config SDK: the app and the device key its lines are tagged with. */
object LogUtils {
    @Volatile
    var deviceKey: String = ""
        private set

    @Volatile
    var context: Context? = null
        private set

    fun init(context: Context, deviceKey: String) {
        this.context = context.applicationContext ?: context
        this.deviceKey = deviceKey
    }
}
