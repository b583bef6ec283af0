package com.heytap.nearx.track.internal.utils

import logging.CloudLogger

/**
 * The tracker's log settings made at set-up (NearxTrackHelper): the [logLevel] and the session options;
 * its companion writes the tracker's log calls through a logger (TrackLog.getLogger()).
 */
class TrackLogger(val logLevel: LogLevel) {

    var sessionOptions: SessionOptions? = null
        private set

    fun setSessionOptions(options: SessionOptions) {
        sessionOptions = options
    }

    /** Options of the app's log session, given in the tracker's config (extraConfig). */
    class SessionOptions

    internal companion object {
        fun d(context: CloudLogger, tag: String, msg: String) = context.debug(tag, msg)

        fun debug(context: CloudLogger, tag: String, msg: String) = context.debug(tag, msg)

        fun log(context: CloudLogger, tag: String, msg: String) = context.info(tag, msg)

        fun warn(context: CloudLogger, tag: String, msg: String) = context.warn(tag, msg)

        fun error(context: CloudLogger, tag: String, msg: String) = context.error(tag, msg)
    }
}
