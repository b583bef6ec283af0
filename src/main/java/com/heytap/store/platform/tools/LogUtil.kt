package com.heytap.store.platform.tools

/** Another name the home and message code log through; writes through [AppLogger]. */
class LogUtil {
    companion object {
        val instance: Companion get() = this
        val logger: Companion get() = this

        fun log(message: String?) = AppLogger.log(message)
        fun log(tag: String, message: Any?) = AppLogger.log(tag, message)
        fun i(message: String?) = AppLogger.info(message)
        fun e(message: String?) = AppLogger.error(message)
    }
}
