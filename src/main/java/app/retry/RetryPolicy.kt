/*
 * A contract for reacting to update results: attach supplies the controller, context and event
 * parameters, the callbacks drive retries, and getRetryTime gives the interval.
 */
package app.retry

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl

/**
 * 更新结果的重试策略
 */
interface RetryPolicy {

    fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>)

    /**
     * 更新请求失败,进行的重试策略
     */
    fun onCheckUpdateFailed(tag: String)

    fun onNetChanged()

    /**
     * 远程请求成功
     */
    fun onRetrySuccess()

    /**
     * 每次重试的间隔时间
     */
    fun getRetryTime(): Long
}
