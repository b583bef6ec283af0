/*
 * Account extension that reports foreground state from the shared process monitor and returns the
 * showAcPage flag fixed at construction.
 */
package com.calnotec

import com.heytap.usercenter.accountsdk.AcExtension
import com.platform.usercenter.account.ams.helper.AcProcessForegroundMonitor

class AcPageExtension constructor(@JvmField val showAcPage: Boolean) : AcExtension {

    override fun isForeground(): Boolean {
        return AcProcessForegroundMonitor.getInstance().isForeground
    }

    override fun isShowAcPage(): Boolean {
        return showAcPage
    }
}
