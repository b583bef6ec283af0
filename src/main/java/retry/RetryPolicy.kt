/*
 * Contract for a retry strategy that is attached to a CloudConfigCtrl and then receives failure,
 * success and network callbacks.
 */
package retry

import android.content.Context
import com.oplus.nearx.cloudconfig.CloudConfigCtrl

/**
 * 描述重试策略的行为。
 */
interface RetryPolicy {
    fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>)

    fun onCheckUpdateFailed(tag: String)

    fun onRetrySuccess()

    val retryTime: Long

    fun onNetChanged()
}
