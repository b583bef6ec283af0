package com.heytap.store.context

import com.heytap.store.businessbase.helper.ConfigManagerDataHelper

/** Loads the configs bundled with the app (assets oppo_config.json, oppo_rn_config.json) before the server's arrive. */
class AssetConfigLoader {
    fun init() {
        ConfigManagerDataHelper.setConfigDataFromAsset()
        ConfigManagerDataHelper.loadRnPageConfigFromAsset()
    }
}
