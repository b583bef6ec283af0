package com.heytap.nearx.cloudconfig.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.device.DeviceInfo
import com.oplus.nearx.cloudconfig.datasource.DirConfig

/**
 * Network changes of a heytap cloud config instance (registered when its network-change update
 * switch is on): on Wi-Fi, a check that waits for Wi-Fi (retry state 1) runs again.
 */
class NetStateChangeReceiver(
    private val ctrl: CloudConfigCtrl,
    private val dirConfig: DirConfig
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (DeviceInfo.getNetworkType(context) != "WIFI") return
        if (dirConfig.versionState() == 1) ctrl.checkUpdateWithRetry(true)
    }
}
