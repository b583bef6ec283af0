package com.heytap.nearx.track.internal.common.troublectrl

import com.heytap.nearx.track.common.log.TrackLog
import com.heytap.nearx.track.internal.cloudctrl.SDKConfigService
import com.heytap.nearx.track.internal.common.TimeoutObserver
import com.heytap.nearx.track.internal.common.troublectrl.model.HealthCheckResult
import com.heytap.nearx.track.internal.upload.net.RequestHelper

/**
 * Holds back a module's uploads while the upload server reports trouble. Healthy: every upload goes.
 * Light or serious trouble: per 5 minutes at most allowRequestCountEach5Minute requests carrying at most
 * allowUploadCountEach5Minute events go (that level's TroubleConfig). Block: nothing goes, but after
 * retryTimeInterval the server's health is asked again. A trouble report older than expireTime is dropped.
 */
internal class HealthChecker(private val moduleId: Long) {

    @Volatile
    private var result = HealthCheckResult(HealthLevel.HEALTH, 0)
    private var windowStart = 0L
    private var requestCount = 0L
    private var uploadCount = 0L
    private var lastCheckTime = 0L

    fun updateHealthResult(result: HealthCheckResult) {
        this.result = result
        resetWindow(System.currentTimeMillis())
    }

    /** Tells [callback] whether [count] events may be uploaded to [uploadHost] now. */
    fun checkUploadHealth(count: Int, uploadHost: String, callback: (Boolean) -> Unit) {
        val current = result
        if (current.level == HealthLevel.HEALTH) {
            callback(true)
            return
        }
        SDKConfigService.instance.getTroubleConfig(current.level, object : TimeoutObserver<SDKConfigService.TroubleConfig>(SDKConfigService.TroubleConfig()) {
            override fun onData(data: SDKConfigService.TroubleConfig?) {
                callback(allow(current, data ?: SDKConfigService.TroubleConfig(), count, uploadHost))
            }
        })
    }

    @Synchronized
    private fun allow(current: HealthCheckResult, config: SDKConfigService.TroubleConfig, count: Int, uploadHost: String): Boolean {
        val now = System.currentTimeMillis()
        if (now - current.time > config.expireTime) {
            TrackLog.log("moduleId=[$moduleId], trouble [${current.level.healthName()}] expired", "HealthChecker")
            result = HealthCheckResult(HealthLevel.HEALTH, now)
            return true
        }
        if (current.level == HealthLevel.BLOCK) {
            if (now - lastCheckTime < config.retryTimeInterval || uploadHost.isEmpty()) return false
            lastCheckTime = now
            result = RequestHelper.checkHealth(moduleId, uploadHost)
            return result.level != HealthLevel.BLOCK
        }
        if (now - windowStart >= WINDOW) resetWindow(now)
        if (requestCount + 1 > config.allowRequestCountEach5Minute || uploadCount + count > config.allowUploadCountEach5Minute) {
            TrackLog.log("moduleId=[$moduleId], level=[${current.level.healthName()}], limit reached, not upload", "HealthChecker")
            return false
        }
        requestCount++
        uploadCount += count
        return true
    }

    @Synchronized
    private fun resetWindow(now: Long) {
        windowStart = now
        requestCount = 0
        uploadCount = 0
    }

    private companion object {
        const val WINDOW = 5 * 60 * 1000L
    }
}
