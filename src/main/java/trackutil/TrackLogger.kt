package trackutil

import android.util.Log

/** Log of the tracker's context setup; the message is built only when it is written. */
object TrackLogger {

    @JvmStatic
    fun log(tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
