/*
 * Retries failed config update checks after a delay, and reports a custom event once the retry
 * budget is spent. attach must run first, because it stores the context, controller and report
 * parameters that later steps read. A failure callback schedules a task on one scheduler thread.
 * That task samples connectivity, calls checkUpdateInternal, decrements remainingRetries and
 * cancels itself. Later failures with a new tag schedule again until the count reaches zero. At
 * that point the count is reset and the failure event is sent instead.
 */
package retry

import android.content.Context
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.device.DeviceInfo
import utils.CloudFileUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 自定义的重试策略，按固定间隔重试，次数用尽后上报失败。
 */
class CustomRetryPolicy(
    private var maxRetryNum: Int,
    retryTime: Long
) : RetryPolicy {

    private companion object {
        /**
         * One single-thread scheduler in the companion is shared by all instances, so retry tasks
         * from different policies run one after another on the same thread.
         */
        val executor: ScheduledExecutorService? = Executors.newScheduledThreadPool(1)
    }
    /**
     * The scheduled task writes this flag and reportFailure reads it on the caller's thread, hence
     * volatile. It stays false until a task has run.
     */
    @Volatile
    private var netConnected = false
    private var context: Context? = null
    private var retryTask: ScheduledFuture<*>? = null
    @Volatile
    private var remainingRetries: Int = maxRetryNum
    private var params: MutableMap<String, String>? = null
    private var ctrl: CloudConfigCtrl? = null
    /**
     * Non-positive intervals fall back to 30 seconds. The value serves as both the initial delay
     * and the period of the scheduled task.
     */
    private var retryIntervalSeconds: Long = if (retryTime <= 0) 30 else retryTime
    private var lastTag = ""
    private val offlineMessage = "网络处于关闭状态....重试失败"
    private val onlineMessage = "网络处于连接状态....重试失败"

    init {
        // 参数非法时使用默认重试次数
        maxRetryNum = if (maxRetryNum > 0) maxRetryNum else 3
        // Field initializers run before this block, so remainingRetries first copies the raw
        // argument and must be reset here. For example, maxRetryNum -1 becomes 3, and
        // remainingRetries goes from -1 to 3.
        remainingRetries = maxRetryNum
    }

    override fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>) {
        this.context = context
        this.ctrl = cloudConfigCtrl
        params = map.toMutableMap()
        params?.put("net_type", DeviceInfo.Z.getNetworkType(context))
        params?.put("client_version", "3.2.2.1")
    }

    override fun onNetChanged() {
        // do nothing
    }

    override fun onCheckUpdateFailed(tag: String) {
        // A failure carrying the same tag as the previous one is ignored, so only a change of tag
        // schedules a new retry.
        if (lastTag != tag) {
            lastTag = tag
            scheduleRetry()
        }
    }

    @Synchronized
    override fun onRetrySuccess() {
        remainingRetries = maxRetryNum
    }

    /**
     * Converts the interval to milliseconds; for example, 30 seconds gives 30000.
     */
    override val retryTime: Long
        get() = retryIntervalSeconds * 1000

    /**
     * 取消执行中的重试任务。
     */
    @Synchronized
    private fun cancelRetryTask() {
        if (retryTask != null) {
            ctrl?.let { control ->
                control.logger.log("CustomPolicyTAG", "custom retry policy cancel Task")
            }
            // The reference is cleared only when cancel succeeds, so a task that already finished
            // or was already cancelled stays referenced.
            if (retryTask?.cancel(true) == true) {
                retryTask = null
            }
        }
    }

    /**
     * 安排延迟重试。
     */
    @Synchronized
    private fun scheduleRetry() {
        // Any task still referenced is cancelled before a new one is started.
        if (remainingRetries > 0) {
            if (retryTask != null) {
                cancelRetryTask()
            }
            retryTask = startRetryTask()
        } else {
            // With the budget spent, the count is restored before reporting, so the next failure
            // starts a fresh cycle. For example, with maxRetryNum 3, after three doRetry calls the
            // next scheduleRetry reports instead of retrying.
            remainingRetries = maxRetryNum
            reportFailure()
        }
    }

    /**
     * 将失败结果上报给 CloudControl。
     */
    private fun reportFailure() {
        // Nothing is reported until attach has supplied a context. The step code and message
        // follow the last connectivity state sampled by a task.
        context?.let { ctx: Context ->
            ctrl?.recordCustomEvent(
                ctx,
                "10010",
                "10013",
                buildReportParams(if (netConnected) -10 else -9, "false", if (netConnected) onlineMessage else offlineMessage)
            )
        }
    }

    /**
     * 使用线程池定时执行重试。
     */
    private fun startRetryTask(): ScheduledFuture<*>? {
        return executor?.scheduleAtFixedRate(
            {
                if (executor?.isShutdown != true) {
                    // Connectivity is sampled on every tick, and it counts as offline when no
                    // context is set.
                    netConnected = context?.let { CloudFileUtils.isNetworkAvailable(it) } ?: false
                    if (Thread.currentThread().isInterrupted) {
                        ctrl?.let { control ->
                            control.logger.log("CustomPolicyTAG", "custom retry policy exception")
                        }
                    } else if (!netConnected) {
                        // While offline, the retry runs whatever the remaining count is. While
                        // online, it runs only while retries remain.
                        doRetry()
                    } else if (netConnected && remainingRetries > 0) {
                        doRetry()
                    } else {
                        // Online with no retries left, the count is reset and the task keeps
                        // ticking without checking.
                        synchronized(this) { remainingRetries = maxRetryNum }
                    }
                }
            },
            retryIntervalSeconds,
            retryIntervalSeconds,
            TimeUnit.SECONDS
        )
    }

    /**
     * 触发一次重试操作。
     */
    private fun doRetry() {
        ctrl?.let { control ->
            control.logger.log(
                "CustomPolicyTAG",
                "custom retry policy netState:$netConnected start"
            )
        }
        ctrl?.checkUpdateInternal(true)
        synchronized(this) { remainingRetries-- }
        // Cancelling the periodic task here means each scheduled task performs at most one check.
        // The next check comes from another failure callback.
        cancelRetryTask()
    }

    /**
     * 构造供上报使用的参数。
     */
    private fun buildReportParams(step: Int, isSuccess: String, errStack: String): Map<String, String> {
        params?.put("time_stamp", System.currentTimeMillis().toString())
        params?.put("step", step.toString())
        params?.put("is_success", isSuccess)
        // The error text is kept under its own key beside the isSuccess value.
        params?.put("error_message", errStack)
        // A snapshot of params is returned, or an empty map if attach never ran.
        return params?.toMap() ?: ConcurrentHashMap()
    }
}
