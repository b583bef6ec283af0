package api

import com.heytap.nearx.cloudconfig.CloudConfigCtrl

/**
 * A component of the heytap cloud config instance that gives the config update address; it is
 * attached to the instance as the instance starts.
 */
interface ConfigSyncComponent {
    fun onAttach(cloudConfig: CloudConfigCtrl)

    fun getConfigUpdateUrl(): String
}
