package com.heytap.nearx.track.utils.ext

import android.os.Handler
import android.os.HandlerThread
import com.heytap.nearx.track.common.log.TrackLog

private val workThread: HandlerThread by lazy { HandlerThread("track_work").apply { start() } }
private val trackHandler: Handler by lazy { Handler(workThread.looper) }

/** The tracker's worker thread handler, for delayed work. */
fun getWorkHandler(): Handler = trackHandler

/** Runs [task] at once on this thread when [immediate], else posts it to the worker thread. */
fun dispatchTask(immediate: Boolean, task: () -> Unit) {
    if (immediate) task() else trackHandler.post(task)
}

fun String.printLog(tag: String) {
    TrackLog.log(this, tag)
}
