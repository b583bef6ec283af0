/*
 * Runs upload requests for one appId on a dedicated background thread, where they reach a
 * TrackUpload instance one at a time. Each public method builds a Message with a code in what, the
 * appId in arg1 and usually the data type in arg2. It passes the Message to sendImmediately or
 * sendDelayed, which both check and enqueue under one lock. WorkerHandler decodes each message on
 * the worker looper and calls uploadWithTrackBean, flush or flushAll. A schedule method and its
 * matching request method end in the same flush call and differ only in delay.
 */
package upload

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.record.TrackBean
import com.oplus.nearx.track.internal.upload.TrackUpload
import com.oplus.nearx.track.internal.utils.TrackLogUtil

class UploadWorker(private val appId: Long, trackUploadManager: TrackUpload) {

    /**
     * Held across the hasMessages check and the send, so two callers cannot both see no pending
     * message and both enqueue the same code.
     */
    private val lock = Any()

    private val handler: Handler

    init {
        HandlerThread(THREAD_NAME, 5).apply {
            start()
            // Built inside apply after start(), so the thread's looper exists when WorkerHandler
            // binds to it; every message then runs on that one thread in queue order.
            handler = WorkerHandler(looper, trackUploadManager)
        }
    }

    companion object {
        const val THREAD_NAME = "com.oplus.nearx.track.internal.upload.TrackUploadManager.Worker"

        /**
         * Hash and timing use separate codes for BIZ and other data types, and hasMessages matches
         * only on what. So a pending BIZ request never suppresses a non-BIZ one, and the reverse
         * holds too.
         */
        private const val MESSAGE_UPLOAD_EVENT = 10
        private const val MESSAGE_FLUSH_TIMING_BIZ = 100
        private const val MESSAGE_SCHEDULE_TIMING_BIZ = 101
        private const val MESSAGE_FLUSH_TIMING = 110
        private const val MESSAGE_SCHEDULE_TIMING = 111
        private const val MESSAGE_FLUSH_HASH_BIZ = 300
        private const val MESSAGE_SCHEDULE_HASH_BIZ = 301
        private const val MESSAGE_FLUSH_HASH = 310
        private const val MESSAGE_SCHEDULE_HASH = 311
        private const val MESSAGE_FLUSH_ALL = 400
    }


    private fun sendImmediately(msg: Message) {
        synchronized(lock) {
            if (handler == null) {
                TrackLogUtil.logger().warn("Worker", "Dead worker dropping a message: ${msg.what}")
            } else {
                // upload events are always queued; other messages are not queued twice
                if (msg.what != MESSAGE_UPLOAD_EVENT && handler.hasMessages(msg.what)) {
                    return
                }
                TrackLogUtil.logger().debug(
                    "Worker", "appId=[$appId] send immediately messageId=[${msg.what}]---" + "current thread[${Thread.currentThread()}]"
                )
                handler.sendMessage(msg)
            }
        }

    }

    /**
     * A later request with the same code is dropped while one is pending, and the earlier due time
     * stands. For example, scheduling 60000 ms and then 1000 ms still flushes only after 60000 ms.
     */
    private fun sendDelayed(msg: Message, delay: Long) {
        synchronized(lock) {
            if (handler == null) {
                TrackLogUtil.logger().warn("Worker", "Dead worker dropping a message: ${msg.what}")
            } else
                if (!handler.hasMessages(msg.what)) {
                    TrackLogUtil.logger().debug(
                        "Worker", "appId=[$appId] delay ${delay}ms send messageId=[${msg.what}]---" + "current thread[${Thread.currentThread()}]"
                    )
                    handler.sendMessageDelayed(msg, delay)
                } else {
                    TrackLogUtil.logger().warn("Worker", "appId=[$appId] mHandler has Messages what: ${msg.what}")
                }
        }
    }

    /**
     * 请求 Worker 线程上报全部待上报数据。
     */
    fun requestFlushAll() {
        val message = Message.obtain()
        message.what = MESSAGE_FLUSH_ALL
        message.arg1 = appId.toInt()
        sendImmediately(message)
    }

    /**
     * 请求 Worker 线程实时上报一个TrackBean数据.
     */
    fun uploadTrackBean(trackBean: TrackBean) {
        val message = Message.obtain()
        message.what = MESSAGE_UPLOAD_EVENT
        message.obj = trackBean
        message.arg1 = appId.toInt()
        sendImmediately(message)
    }

    /**
     * 提交一个 TrackBean Hash 策略信号，准备上报。
     */
    fun scheduleHashUpload(uploadIntervalTime: Long, dataType: Int) {
        val message = Message.obtain()
        message.what = if (dataType == DataType.BIZ.value()) MESSAGE_SCHEDULE_HASH_BIZ else MESSAGE_SCHEDULE_HASH
        message.arg1 = appId.toInt()
        message.arg2 = dataType
        sendDelayed(message, uploadIntervalTime)
    }

    /**
     * 发送 Hash 上报请求
     */
    fun requestHashUpload(dataType: Int) {
        val message = Message.obtain()
        message.what = if (dataType == DataType.BIZ.value()) MESSAGE_FLUSH_HASH_BIZ else MESSAGE_FLUSH_HASH
        message.arg1 = appId.toInt()
        message.arg2 = dataType
        sendImmediately(message)
    }

    /**
     * 提交一个定时上报的 TrackBean 策略信号，准备上报。
     */
    fun scheduleTimingUpload(uploadIntervalTime: Long, dataType: Int) {
        val message = Message.obtain()
        message.what = if (dataType == DataType.BIZ.value()) MESSAGE_SCHEDULE_TIMING_BIZ else MESSAGE_SCHEDULE_TIMING
        message.arg1 = appId.toInt()
        message.arg2 = dataType
        sendDelayed(message, uploadIntervalTime)
    }

    /**
     * 发送定时上报请求.
     */
    fun requestTimingUpload(dataType: Int) {
        val message = Message.obtain()
        message.what = if (dataType == DataType.BIZ.value()) MESSAGE_FLUSH_TIMING_BIZ else MESSAGE_FLUSH_TIMING
        message.arg1 = appId.toInt()
        message.arg2 = dataType
        sendImmediately(message)
    }

    private class WorkerHandler(looper: Looper, private val uploadManager: TrackUpload) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            try {
                // The appId from arg1 is used here only for logging.
                val appId = msg.arg1.toLong()
                val dataType = msg.arg2
                TrackLogUtil.logger().debug("Worker", "appId[$appId] do upload messageId=[${msg.what}]")
                when (msg.what) {
                    MESSAGE_UPLOAD_EVENT -> {
                        // If obj is not a TrackBean, the cast throws ClassCastException, which the
                        // catch below logs.
                        val trackBean = msg.obj as TrackBean
                        uploadManager.uploadWithTrackBean(trackBean)
                    }
                    // The schedule and flush codes of one pair do the same work; the data type
                    // comes from arg2 and is passed on unchanged.
                    MESSAGE_FLUSH_TIMING, MESSAGE_SCHEDULE_TIMING -> uploadManager.flush(UploadType.TIMING.value(), dataType)
                    MESSAGE_FLUSH_TIMING_BIZ, MESSAGE_SCHEDULE_TIMING_BIZ -> uploadManager.flush(UploadType.TIMING.value(), dataType)
                    MESSAGE_FLUSH_HASH, MESSAGE_SCHEDULE_HASH -> uploadManager.flush(UploadType.HASH.value(), dataType)
                    MESSAGE_FLUSH_HASH_BIZ, MESSAGE_SCHEDULE_HASH_BIZ -> uploadManager.flush(UploadType.HASH.value(), dataType)
                    // flushAll gets no arguments from the message, because requestFlushAll sets no
                    // data type.
                    MESSAGE_FLUSH_ALL -> uploadManager.flushAll()
                    else -> TrackLogUtil.logger().warn("Worker", "Unexpected message received by TrackData worker: $msg")
                }
            } catch (e: RuntimeException) {
                // Catching here keeps the exception from leaving handleMessage, so the looper
                // thread stays alive for later messages.
                TrackLogUtil.logger().warn("Worker", "Worker throw an unhandled exception", e)
            }
        }
    }
}
