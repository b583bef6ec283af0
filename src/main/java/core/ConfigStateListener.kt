package core

import com.oplus.nearx.cloudconfig.bean.ConfigItem

/** Follows the life of the configs of one cloud config instance; every callback does nothing by default. */
interface ConfigStateListener {
    fun addConfigStateListener(stateListener: ConfigStateListener) {}
    fun onConfigBuild(configIdList: List<String>) {}
    fun onHardCodeLoaded(configList: List<ConfigItem>) {}
    fun onCacheConfigLoaded(configList: List<ConfigItem>) {}
    fun onConfigVersionChecking(configId: String) {}
    fun onConfigNewVersion(configType: Int, configId: String, version: Int) {}
    fun onConfigLoading(configType: Int, configId: String, step: Int) {}
    fun onConfigUpdated(configType: Int, configId: String, version: Int, path: String) {}
    fun onConfigLoadFailed(configType: Int, configId: String, currentStep: Int, e: Throwable?) {}
    fun onNetStateChanged(networkType: String) {}
}
