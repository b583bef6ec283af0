/*
 * A retry policy that only logs failed updates through the attached controller's logger and
 * reports a fixed 30-second interval; network changes and successes are ignored.
 */
package app.retry

import android.content.Context
import com.heytap.nearx.cloudconfig.CloudConfigCtrl

class DefaultRetryPolicy : RetryPolicy {

    private var cloudConfigCtrl: CloudConfigCtrl? = null

    override fun getRetryTime(): Long {
        // 30 seconds expressed in milliseconds.
        return 30 * 1000
    }

    override fun attach(cloudConfigCtrl: CloudConfigCtrl, context: Context, map: Map<String, String>) {
        this.cloudConfigCtrl = cloudConfigCtrl
    }

    override fun onCheckUpdateFailed(tag: String) {
        cloudConfigCtrl?.logger?.debug("DefaultRetryPolicyTAG", "request failed.....default policy catch")
    }

    override fun onNetChanged() {
        //do nothing
    }

    override fun onRetrySuccess() {
        //do nothing
    }
}
