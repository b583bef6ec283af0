package com.heytap.store.platform.tools

import android.util.Log

/**
 * The store's logger. Debug-level lines (debug, verbose, trace) are written only while the debug
 * environment is on ([setEnvironment]); info, warn and error lines are always written.
 */
class AppLogger {

    companion object {
        private const val DEFAULT_TAG = "OppoStore"

        @Volatile
        private var debugEnabled = true

        /** The same logger, for callers that reach it through an instance. */
        val instance: Companion get() = this

        /** The same logger, for callers that reach it as a logger object. */
        val logger: Companion get() = this

        fun setEnvironment(isDebug: Boolean) {
            debugEnabled = isDebug
        }

        fun log(message: String?) = debug(DEFAULT_TAG, message)

        fun log(tag: String, message: Any?) = debug(tag, message)

        fun logWithTag(tag: String, message: Any?) = debug(tag, message)

        fun debug(message: String?) = debug(DEFAULT_TAG, message)

        fun debug(tag: String = DEFAULT_TAG, message: Any?) {
            if (debugEnabled) Log.d(tag, message.toString())
        }

        fun d(message: String?) = debug(DEFAULT_TAG, message)

        fun d(tag: String, message: Any?) = debug(tag, message)

        fun logDebug(message: String?) = debug(DEFAULT_TAG, message)

        fun verbose(message: String?) {
            if (debugEnabled) Log.v(DEFAULT_TAG, message.toString())
        }

        fun trace(message: String?) {
            if (debugEnabled) Log.v(DEFAULT_TAG, message.toString())
        }

        fun info(message: String?) = info(DEFAULT_TAG, message)

        fun info(tag: String, message: Any?) {
            Log.i(tag, message.toString())
        }

        fun i(message: String?) = info(DEFAULT_TAG, message)

        fun i(tag: String, message: Any?) = info(tag, message)

        fun logInfo(message: String?) = info(DEFAULT_TAG, message)

        fun warn(message: String?) {
            Log.w(DEFAULT_TAG, message.toString())
        }

        fun error(message: String?) = error(DEFAULT_TAG, message)

        fun error(tag: String, message: Any?) {
            Log.e(tag, message.toString())
        }

        fun e(message: String?) = error(DEFAULT_TAG, message)

        fun e(tag: String, message: Any?) = error(tag, message)

        fun logError(message: String?) = error(DEFAULT_TAG, message)

        fun logException(message: String?) = error(DEFAULT_TAG, message)
    }
}
