package com.oplus.nearx.cloudconfig.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.device.DeviceInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Checks for updates again when the device comes back to WIFI and an earlier download waited for it
 * (version state 1 in the instance's [DirConfig]).
 */
class NetStateReceiver private constructor() : BroadcastReceiver() {
    private val controllers = CopyOnWriteArrayList<Pair<CloudConfigCtrl, DirConfig>>()
    private var registered = false

    companion object {
        val instance by lazy { NetStateReceiver() }
    }

    @Synchronized
    fun register(context: Context, ctrl: CloudConfigCtrl, dirConfig: DirConfig) {
        if (controllers.none { it.first == ctrl }) controllers.add(ctrl to dirConfig)
        if (!registered) {
            context.applicationContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            registered = true
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (DeviceInfo.networkType(context) != "WIFI") return
        controllers.forEach { (ctrl, dirConfig) ->
            if (dirConfig.versionState() == 1) ctrl.checkUpdate()
        }
    }
}
