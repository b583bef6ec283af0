package com.oplus.nearx.track.internal.utils

import android.util.Log
import org.json.JSONObject

/** What the tracker's internals share: its logger, and the stored form of event properties. */
object TrackLogUtil {

    /** The tracker's log, written to logcat under "Track.<tag>". */
    class Logger {
        @JvmOverloads
        fun debug(tag: String, msg: String, e: Throwable? = null) {
            Log.d("Track.$tag", msg, e)
        }

        @JvmOverloads
        fun info(tag: String, msg: String, e: Throwable? = null) {
            Log.i("Track.$tag", msg, e)
        }

        @JvmOverloads
        fun warn(tag: String, msg: String, e: Throwable? = null) {
            Log.w("Track.$tag", msg, e)
        }
    }

    private val logger = Logger()

    @JvmStatic
    fun logger(): Logger = logger

    /** The properties as the JSON text stored with the event. */
    @JvmStatic
    fun jsonToString(json: JSONObject): String = json.toString()
}
