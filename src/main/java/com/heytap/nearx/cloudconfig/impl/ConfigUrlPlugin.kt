/*
 * Supplies a fixed config update URL, given at construction, and does nothing on attach.
 */
package com.heytap.nearx.cloudconfig.impl

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import api.ConfigSyncComponent

/**
 * DESC   : 只提供config的更新地址
 */
class ConfigUrlPlugin(private val configUrl: String) : ConfigSyncComponent {
    override fun onAttach(cloudConfig: CloudConfigCtrl) {
    }

    override fun getConfigUpdateUrl(): String {
        return configUrl
    }

}
