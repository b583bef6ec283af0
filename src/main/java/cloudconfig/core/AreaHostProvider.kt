/*
 * Exposes a config update URL and receives the controller when attached.
 */
package cloudconfig.core

import com.oplus.nearx.cloudconfig.CloudConfigCtrl

interface AreaHostProvider {
    val configUpdateUrl: String

    fun onAttach(cloudConfig: CloudConfigCtrl)
}
