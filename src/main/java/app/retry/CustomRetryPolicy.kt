/*
 * Schedules repeated cloud-config update checks after a failed update, counts down a retry budget,
 * and logs a failure event once that budget is spent. attach must run first, because the scheduled
 * task and the event builder dereference deviceInfo, context and params. A failure with a new tag
 * calls startRetry, which replaces any pending periodic task. On each tick, if the device is
 * online and budget remains, the task runs one update check, decrements the budget and cancels
 * itself. onRetrySuccess resets the budget.
 */
package app.retry

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * description:自定义重试策略
 */
class CustomRetryPolicy(retryNum: Int, retryTime: Long) : RetryPolicy {

    private var cloudConfigCtrl: CloudConfigCtrl? = null

    private var retryFuture: ScheduledFuture<*>? = null

    //网络状态感知
    @Volatile
    private var netState: Boolean = false

    private var deviceInfo: DeviceInfo? = null

    private var context: Context? = null

    private var params: MutableMap<String, String>? = null

    /**
     * Non-positive arguments fall back to one retry and a 30-second interval. For example,
     * CustomRetryPolicy(0, -5) gives retryNum 1 and retryTime 30.
     */
    private var retryNum = if (retryNum > 0) retryNum else 1

    private var retryTime = if (retryTime > 0) retryTime else 30L

    private var lastTag: String = ""

    private val offlineMessage = "网络处于关闭状态....重试失败"

    private val connectingMessage = "网络处于连接状态....重试失败"

    //剩余的重试次数，每次重试减一，重试成功则重置
    @Volatile
    private var remainingRetries = this.retryNum

    private companion object {
        /**
         * A single-thread scheduler shared by every instance, so ticks from all policies run one
         * at a time on the same thread.
         */
        val scheduleService = Executors.newScheduledThreadPool(1)
    }

    private fun doRetry() {
        cloudConfigCtrl?.logger?.debug("CustomPolicyTAG", "custom retry policy netState:$netState start")
        cloudConfigCtrl?.checkUpdateWithRetry(true)
        synchronized(this) { remainingRetries -= 1 }
        //取消任务
        cancelRetryTask()
    }

    @Synchronized
    private fun startRetry() {
        // When the budget is spent, it is refilled for the next round and the failure event is
        // recorded instead of scheduling another task.
        if (remainingRetries <= 0) {
            remainingRetries = retryNum
            recordFailure()
            return
        }
        if (retryFuture != null) {
            cancelRetryTask()
        }
        retryFuture = scheduleRetryTask()
    }

    @Synchronized
    private fun cancelRetryTask() {
        if (retryFuture != null) {
            cloudConfigCtrl?.logger?.debug("CustomPolicyTAG", "custom retry policy cancel Task")
            // The reference is cleared only when cancel returns true.
            if (retryFuture?.cancel(true) == true) {
                retryFuture = null
            }
        }
    }

    private fun scheduleRetryTask(): ScheduledFuture<*> {
        // The task first fires after retryTime seconds, then every retryTime seconds until it is
        // cancelled; doRetry cancels it after one update check.
        return scheduleService.scheduleAtFixedRate({
            if (scheduleService.isShutdown) {
                return@scheduleAtFixedRate
            }
            netState = deviceInfo!!.isNetworkConnected()
            if (Thread.currentThread().isInterrupted) {
                cloudConfigCtrl?.logger?.debug("CustomPolicyTAG", "custom retry policy exception")
            } else {
                if (netState && remainingRetries > 0) {
                    doRetry()
                } else {
                    // When offline or out of budget, the budget is refilled and the task keeps
                    // ticking.
                    synchronized(this) { remainingRetries = retryNum }
                }
            }
        }, retryTime, retryTime, TimeUnit.SECONDS)
    }

    private fun recordFailure() {
        cloudConfigCtrl?.recordCustomEvent(context!!, "10010", "10013",
            buildRecordParams(if (netState) -10 else -9, "false", if (netState) connectingMessage else offlineMessage)
        )
    }

    /**
     * 根据参数构造相关的打点log
     */
    private fun buildRecordParams(step: Int, isSuccess: String, errorMessage: String): Map<String, String> {
        // Writes into the params map held since attach, so the previous event's values are
        // overwritten; the method returns a snapshot copy.
        params!!["time_stamp"] = System.currentTimeMillis().toString()
        params!!["step"] = step.toString()
        params!!["is_success"] = isSuccess
        params!!["error_message"] = errorMessage
        return params!!.toMap()
    }

    override fun getRetryTime(): Long {
        // Converts seconds to milliseconds, so 30 becomes 30000.
        return retryTime * 1000
    }

    override fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>) {
        this.context = context
        this.cloudConfigCtrl = cloudConfigCtrl
        this.deviceInfo = DeviceInfo(context)
        params = map.toMutableMap()
        params!!["net_type"] = DeviceInfo.getNetworkType(context)
        params!!["client_version"] = "2.4.2.6-1"
    }

    override fun onCheckUpdateFailed(tag: String) {
        // Repeated failures with the same tag are ignored; only a change of tag starts a new retry
        // round.
        if (lastTag != tag) {
            lastTag = tag
            startRetry()
        }
    }

    override fun onNetChanged() {
        //do nothing
    }

    @Synchronized
    override fun onRetrySuccess() {
        remainingRetries = retryNum
    }
}
