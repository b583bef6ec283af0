package com.heytap.nearx.track.internal.utils

import logging.CloudLogger

/** The tracker's log calls through its logger (TrackLog.getLogger()). */
internal object TrackLogger {
    fun d(logger: CloudLogger, tag: String, message: String) = logger.debug(tag, message)

    fun debug(logger: CloudLogger, tag: String, message: String) = logger.debug(tag, message)

    fun log(logger: CloudLogger, tag: String, message: String) = logger.info(tag, message)

    fun error(logger: CloudLogger, tag: String, message: String) = logger.error(tag, message)
}
