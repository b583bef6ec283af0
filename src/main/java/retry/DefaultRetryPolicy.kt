/*
 * Implements RetryPolicy without retrying. attach keeps only the controller, and a failed check is
 * just logged through its logger. Before attach, failures are dropped silently. The other
 * callbacks do nothing, and retryTime is fixed at 30000.
 */
package retry

import android.content.Context
import com.oplus.nearx.cloudconfig.CloudConfigCtrl

/**
 * SDK 默认的重试策略，只记录失败日志。
 */
class DefaultRetryPolicy : RetryPolicy {
    private var ctrl: CloudConfigCtrl? = null

    override fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>) {
        ctrl = cloudConfigCtrl
    }

    override fun onNetChanged() {
        //do nothing
    }

    override fun onRetrySuccess() {
        //do nothing
    }

    override fun onCheckUpdateFailed(tag: String) {
        ctrl?.let { control -> control.logger.log("DefaultRetryPolicyTAG", "request failed.....default policy catch") }
    }

    override val retryTime: Long
        get() = 30 * 1000
}
