/*
 * Uploads one module's stored track records in batches and keeps per-interval upload statistics.
 * run() resolves either a configured URL or a fallback host, then calls uploadData(). Each round
 * of uploadData() reads up to 100 rows from the nextId cursor, posts them as one JSON body, and
 * then deletes them or raises their retry count. dispatchBatch() starts another round after a full
 * batch and otherwise ends the task. Every upload also saves an account record for its time
 * interval, and stored account records are sent back as track events at most once every five
 * minutes.
 */
package com.heytap.nearx.track.internal.upload.task.dao

import android.app.AlarmManager
import android.app.Application
import androidx.annotation.CallSuper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.event.TrackEvent
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.JsonObjectWrapper
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.content.AppContextHolder
import com.heytap.nearx.track.internal.common.queue.TaskQueue
import com.heytap.nearx.track.internal.storage.TrackDbManager
import com.heytap.nearx.track.internal.storage.data.ModuleConfig
import com.heytap.nearx.track.internal.storage.data.TrackAccountData
import com.heytap.nearx.track.internal.storage.data.TrackDataBean
import com.heytap.nearx.track.internal.upload.net.RequestHelper
import com.heytap.nearx.track.internal.utils.ProcessUtil
import com.heytap.nearx.track.internal.utils.TrackLogger
import com.heytap.nearx.track.internal.utils.TrackParseUtil
import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.event.base.IEvent
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone
import kotlin.math.abs

@Suppress("UNCHECKED_CAST")
abstract class BaseUploadTask<T : TrackDataBean>(val moduleId: Long) :
        TaskQueue.Task() {
    protected val application: Application = AppContextHolder.application
    private val trackContext: TrackContext = TrackContext.getContext(moduleId)

    /**
     * Returns the start and end of the account interval that contains [time].
     */
    private fun getTimeRange(time: Long): LongArray {
        val result = LongArray(2)
        // Shifts time by the zone's raw offset before flooring it to a whole day, so the day starts
        // at the local midnight at or before time; daylight saving is ignored.
        val offset = TimeZone.getDefault().rawOffset
        val todayStartStamp = (time + offset) / AlarmManager.INTERVAL_DAY * AlarmManager.INTERVAL_DAY - offset
        val accountInterval = SDKConfigService.instance.getAccountIntervalTime()
        // Example: an interval of 3,600,000 ms and a time 5,400,000 ms after local midnight gives
        // 5,400,000 / 3,600,000 = 1, so the range runs from midnight plus 1 h to midnight plus 2
        // h.
        result[0] = todayStartStamp + (time - todayStartStamp) / accountInterval * accountInterval
        result[1] = result[0] + accountInterval
        return result
    }

    /**
     * Picks the row type that is queried from the module's database and names it in logs.
     */
    abstract val beanClass: Class<T>

    /**
     * Passed as the starting id of each batch query and moved one past the last row read, so later
     * rounds of the same task skip rows that have already been tried.
     */
    private var nextId: Long = 0
    /**
     * Starts at 0, so the first call to recordAccount always passes the throttle.
     */
    private var lastRecordTime = 0L

    private var uploadUrl: String? = null
    /**
     * Set in run() before uploadData() is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadHost: String

    private fun dispatchBatch(list: List<T>?) {
        // A full batch of UPLOAD_LIMIT rows means more rows may remain, so another round starts; a
        // shorter or null batch ends the task.
        if (list != null && list.size >= UPLOAD_LIMIT) {
            uploadData()
        } else {
            endTask()
            recordAccount()
        }
    }

    private fun recordAccount() {
        val timeStamp = System.currentTimeMillis()
        // abs() also throttles when the clock has moved back by less than five minutes.
        if (abs(timeStamp - lastRecordTime) < ACCOUNT_INTERVAL) return

        lastRecordTime = timeStamp
        TrackDbManager.instance.getDataDb(moduleId)
                .takeoutAccountToUpload(100) {
                    if (it == null) return@takeoutAccountToUpload
                    TrackLog.log("record: moduleId=[$moduleId], classType=[${beanClass.simpleName}], data=[$it]", TAG_ACCOUNT)

                    for (trackAccountData in it) {
                        // Each stored account row is committed as its own event in this module's
                        // context.
                        TrackEvent<IEvent>("01_0000", "01_0000_02")
                                .add(trackAccountData)
                                .commit(TrackContext.getContext(moduleId))
                    }
                }
    }

    private fun saveAccount(isUploadSuccess: Boolean, timeStamp: Long, listSize: Int, msg: String) {
        val range = getTimeRange(timeStamp)
        // One record per request: a success counts the batch size and one successful request,
        // while a failure counts no posts, one failed request and the log text as its reason.
        val trackAccountData = TrackAccountData(
                _id = 0,
                startTime = range[0],
                endTime = range[1],
                postCount = if (isUploadSuccess) listSize.toLong() else 0,
                successRequestCount = if (isUploadSuccess) 1 else 0,
                failRequestCount = if (isUploadSuccess) 0 else 1,
                failRequestReason = msg
        )

        TrackLog.log("save: moduleId=[$moduleId], classType=[${beanClass.simpleName}], data=[$trackAccountData]", TAG_ACCOUNT)

        TrackDbManager.instance.getDataDb(moduleId).insertOrUpdateAccount(trackAccountData)
    }


    private fun uploadData() {
        // Uploading runs only in the main process and only when canUpload() allows it; otherwise
        // the task logs the state and ends.
        if (canUpload() && ProcessUtil.isMainProcess) {
            TrackDbManager.instance.getDataDb(moduleId).queryTrackMetaBeanList(nextId, UPLOAD_LIMIT, beanClass) { datas ->

                if (datas == null || datas.isEmpty()) {
                    endTask()
                    return@queryTrackMetaBeanList
                }

                (TrackContext.getContext(moduleId).healthChecker.checkUploadHealth(datas.size, uploadHost) { result ->
                    if (!result) {
                        endTask()
                        return@checkUploadHealth
                    }

                    // The cursor advances before the request, so rows from a failed request are
                    // not read again in this run.
                    nextId = datas.last()._id + 1

                    TrackParseUtil.packCommonHead(moduleId) { commonHeader ->
                        val jsonArray = JSONArray()
                        for (data in datas) {
                            jsonArray.put(TrackParseUtil.toJsonByColumnName(data))
                        }
                        val body = JSONObject()
                        body.put(KEY_HEAD, commonHeader)
                        body.put(KEY_BODY, jsonArray)

                        val response =
                                RequestHelper.uploadTrackData(uploadUrl, uploadHost, moduleId, body.toString())
                        val bodyStr =
                                response.body?.toString(Charsets.UTF_8)
                        val code = response.code
                        val msg = response.msg
                        val log =
                                "code=[${code}], msg=[$msg], body=[$bodyStr], uploadUrl = [$uploadUrl], uploadHost = [$uploadHost]"

                        // Success needs a successful transport, a non-null body and a body whose
                        // JSON "code" equals 200; a parse error counts as a failure.
                        val isUploadSuccess = if (!response.success || bodyStr == null) {
                            false
                        } else {
                            try {
                                val jsonBody = JsonObjectWrapper.parse(bodyStr)
                                jsonBody.getInt(KEY_CODE) == 200
                            } catch (e: Exception) {
                                TrackLogger.d(TrackLog.logger(), TAG_TASK, TrackLog.stackTrace(e))
                                false
                            }
                        }

                        TrackLog.log("moduleId=[$moduleId], dataType=[${beanClass.simpleName}], size=[${datas.size}], result=[${isUploadSuccess}], $log, data=[$body]]", TAG_UPLOAD)

                        TrackDbManager.instance.getDataDb(moduleId).apply {
                            if (isUploadSuccess) {
                                // The next round is started from the database callback, so it
                                // reads rows only after the deletion or retry-count update is
                                // done.
                                removeTrackMetaBeanList(datas) { dispatchBatch(datas) }
                            } else {
                                updateUploadtryCount(datas) { dispatchBatch(datas) }
                            }
                        }

                        // The interval is chosen from the header's post time rather than the
                        // current clock.
                        saveAccount(isUploadSuccess, commonHeader.getLong(KEY_POST_TIME), datas.size, if (isUploadSuccess) "" else log)
                    }
                })

            }
        } else {
            TrackLog.log("isCanUpload  =  ${canUpload()}  and  " +
                    "isMainProcess  ${ProcessUtil.isMainProcess}", TAG_UPLOAD)
            endTask()
        }
    }

    /**
     * Subclasses must combine their own checks with this result, as NotCoreUploadTask does with
     * &&.
     */
    @CallSuper
    open fun canUpload() = TrackLog.isUploadEnabled()

    override fun run() {
        trackContext.getModuleConfig { config: ModuleConfig? ->
            this@BaseUploadTask.uploadUrl = config?.url
            if (uploadUrl.isNullOrEmpty()) {
                SDKConfigService.instance
                        .getUploadHost(object : TimeoutObserver<String>() {
                            override fun onData(s: String?) {
                                if (s.isNullOrEmpty()) {
                                    TrackLogger.d(TrackLog.logger(), TAG_TASK, "The host is $s, not upload")
                                    endTask()
                                } else {
                                    this@BaseUploadTask.uploadHost = s
                                    uploadData()
                                }
                            }
                        })
            } else {
                // With an explicit URL, the host is set to an empty string so that the lateinit
                // field is initialised.
                this@BaseUploadTask.uploadHost = ""
                uploadData()
            }
        }
    }

    companion object {
        /**
         * Serves both as the batch size and as the threshold that triggers another round.
         */
        private const val UPLOAD_LIMIT = 100
        /**
         * Five minutes in milliseconds.
         */
        private const val ACCOUNT_INTERVAL = 300000L
        private const val TAG_ACCOUNT = "TrackAccount"
        private const val TAG_UPLOAD = "TrackUpload"
        private const val TAG_TASK = "UploadTask"
        private const val KEY_HEAD = "head"
        private const val KEY_BODY = "body"
        private const val KEY_CODE = "code"
        private const val KEY_POST_TIME = "\$postTime"
    }
}
